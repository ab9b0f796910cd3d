/*
 * Builds the outline path of a rounded rectangle for a Lottie layer from animated position, size
 * and corner radius. The constructor registers the three animations with the layer and listens to
 * them; any change marks the cached path stale and invalidates the drawable. getPath rebuilds the
 * path only when it is stale, centred on the position, and passes it through the simultaneous trim
 * paths gathered by setContents. Value callbacks can override size, position or radius.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements PathContent, BaseKeyframeAnimation2.AnimationListener, KeyPathElement {
   public final String name;
   public final boolean hidden;
   public final LottieDrawable drawable;
   public final FloatKeyframeAnimation2 cornerRadius;
   public final PointKeyframeAnimation size;
   public final BaseKeyframeAnimation2<?, PointF> position;
   public final Path path = new Path();
   public final RectF rectBounds = new RectF();
   /**
    * Collects the trim paths applied to this shape's path.
    */
   public final TypedStore pathAccumulator = new TypedStore(0);
   /**
    * Cleared on every animation or trim change; getPath rebuilds the path and sets it again.
    */
   public boolean pathCached;

   public RoundedRectContent(LottieDrawable drawable, BaseLayer layer, RoundedRectData data) {
      this.name = data.name;
      this.hidden = data.hidden;
      this.drawable = drawable;
      this.position = data.position.createAnimation();
      BaseKeyframeAnimation2<PointF, PointF> sizeAnimation = data.size.createAnimation();
      this.size = (PointKeyframeAnimation) sizeAnimation;
      BaseKeyframeAnimation2<Float, Float> cornerRadiusAnimation = data.cornerRadius.createAnimation();
      this.cornerRadius = (FloatKeyframeAnimation2) cornerRadiusAnimation;
      layer.addAnimation(this.position);
      layer.addAnimation(sizeAnimation);
      layer.addAnimation(cornerRadiusAnimation);
      this.position.addListener(this);
      sizeAnimation.addListener(this);
      cornerRadiusAnimation.addListener(this);
   }

   @Override
   public final void onValueChanged() {
      this.pathCached = false;
      this.drawable.invalidateSelf();
   }

   @Override
   public final void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
      // Keeps only SIMULTANEOUSLY trim paths from the contents before this one, and listens to
      // them so trim changes also invalidate the path.
      for (int i = 0; i < contentsBefore.size(); ++i) {
         ContentNode content = (ContentNode) contentsBefore.get(i);
         if (content instanceof TrimPathContent) {
            TrimPathContent trimPath = (TrimPathContent) content;
            if (trimPath.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
               ((List) this.pathAccumulator.contents).add(trimPath);
               trimPath.addUpdateListener(this);
            }
         }
      }

   }

   @Override
   public final void addValueCallback(@Nullable ValueHolder3 callback, Object property) {
      // Properties other than these three are ignored.
      if (property == LottieProperty.RECTANGLE_SIZE) {
         this.size.setValueCallback(callback);
      } else if (property == LottieProperty.POSITION) {
         this.position.setValueCallback(callback);
      } else if (property == LottieProperty.CORNER_RADIUS) {
         this.cornerRadius.setValueCallback(callback);
      }

   }

   @Override
   public final Path getPath() {
      if (this.pathCached) {
         return this.path;
      } else {
         this.path.reset();
         // A hidden shape yields an empty path, which is still cached.
         if (this.hidden) {
            this.pathCached = true;
            return this.path;
         } else {
            PointF size = (PointF) this.size.getValue();
            float halfWidth = size.x / 2.0F;
            float halfHeight = size.y / 2.0F;
            FloatKeyframeAnimation2 cornerRadius = this.cornerRadius;
            // Radius is clamped to half the smaller side; size 100x40 gives halves 50 and 20, so a
            // radius of 30 becomes 20 and the short sides turn into full semicircles.
            float radius = cornerRadius == null ? 0.0F : ((FloatKeyframeAnimation2) cornerRadius).currentValue();
            float twoCornerRadius = Math.min(halfWidth, halfHeight);
            if (radius > twoCornerRadius) {
               radius = twoCornerRadius;
            }

            PointF position = (PointF) this.position.getValue();
            // Starts on the right edge just below the top-right corner and runs clockwise on
            // screen: right edge, bottom-right arc, bottom edge, bottom-left arc, left edge,
            // top-left arc, top edge, top-right arc.
            this.path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
            this.path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
            // With a zero radius each arc is skipped and the lines meet at sharp corners.
            if (radius > 0.0F) {
               // Each arc uses a square of side twice the radius fitted into its corner and sweeps
               // 90 degrees from the given start angle.
               this.rectBounds.set(position.x + halfWidth - 2.0F * radius, position.y + halfHeight - 2.0F * radius, position.x + halfWidth, position.y + halfHeight);
               this.path.arcTo(this.rectBounds, 0.0F, 90.0F, false);
            }

            this.path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
            if (radius > 0.0F) {
               this.rectBounds.set(position.x - halfWidth, position.y + halfHeight - 2.0F * radius, position.x - halfWidth + 2.0F * radius, position.y + halfHeight);
               this.path.arcTo(this.rectBounds, 90.0F, 90.0F, false);
            }

            this.path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
            if (radius > 0.0F) {
               this.rectBounds.set(position.x - halfWidth, position.y - halfHeight, position.x - halfWidth + 2.0F * radius, position.y - halfHeight + 2.0F * radius);
               this.path.arcTo(this.rectBounds, 180.0F, 90.0F, false);
            }

            this.path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
            if (radius > 0.0F) {
               this.rectBounds.set(position.x + halfWidth - 2.0F * radius, position.y - halfHeight, position.x + halfWidth, position.y - halfHeight + 2.0F * radius);
               this.path.arcTo(this.rectBounds, 270.0F, 90.0F, false);
            }

            this.path.close();
            // Applies the collected trim paths to the finished path before caching it.
            this.pathAccumulator.applyPathMeasures(this.path);
            this.pathCached = true;
            return this.path;
         }
      }
   }

   @Override
   public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
      MathUtils.addMatchingNode(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public final String getName() {
      return this.name;
   }
}
