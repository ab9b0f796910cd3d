/*
 * Fills the combined outline of the path contents that follow it with a linear or radial gradient.
 * The constructor builds colour, opacity, start-point and end-point keyframe animations from the
 * fill data, and onValueChanged, the listener callback, invalidates the drawable. getBounds and
 * draw rebuild the shared path from pathContents under the parent matrix on every call. Shaders
 * are cached per gradient type under a key from getGradientCacheKey, which rounds animation
 * progress into cacheSteps buckets, so frames in the same bucket reuse one shader. f installs
 * opacity, colour-filter or colour-override values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
   /**
    * Shader caches keyed by getGradientCacheKey; this class only adds entries and never removes
    * them.
    */
   public final LongSparseArray<LinearGradient> linearGradientCache;
   public final LongSparseArray<RadialGradient> radialGradientCache;
   /**
    * Scratch path shared by getBounds and draw; each of those calls resets and refills it.
    */
   public final Path path;
   public final AntiAliasPaint paint;
   public final RectF boundsRect;
   public final com.airbnb.lottie.model.layer.a layer;
   @NonNull
   public final String name;
   public final boolean hidden;
   public final LottieDrawable lottieDrawable;
   /**
    * Raw list that setContents fills with PathContent entries only.
    */
   public final ArrayList pathContents;
   public final GradientType gradientType;
   public final IntegerKeyframeAnimation opacityAnimation;
   public final GradientColorKeyframeAnimation colorsAnimation;
   public final PointKeyframeAnimation startPointAnimation;
   public final PointKeyframeAnimation endPointAnimation;
   @Nullable
   public StaticValueKeyframe colorFilterAnimation;
   @Nullable
   public StaticValueKeyframe colorCallbackAnimation;
   public final int cacheSteps;

   public GradientFillContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, GradientFillData fill) {
      this.linearGradientCache = new LongSparseArray<>();
      this.radialGradientCache = new LongSparseArray<>();
      this.path = new Path();
      this.paint = new AntiAliasPaint(1);
      this.boundsRect = new RectF();
      this.pathContents = new ArrayList();
      this.layer = layer;
      this.name = fill.name;
      this.hidden = fill.hidden;
      this.lottieDrawable = lottieDrawable;
      this.gradientType = fill.gradientType;
      this.path.setFillType(fill.fillType);
      // cacheSteps is the value of lottieDrawable.b.b() divided by 32 and truncated: 96 gives 3
      // steps, and anything below 32 gives 0, which makes every frame share one cache key.
      this.cacheSteps = (int)(lottieDrawable.b.b() / 32.0F);
      GradientColorKeyframeAnimation dataSource = (GradientColorKeyframeAnimation)fill.gradientColor.createAnimation();
      this.colorsAnimation = dataSource;
      dataSource.a(this);
      layer.e(dataSource);
      IntegerKeyframeAnimation dataSource1 = (IntegerKeyframeAnimation)fill.opacity.createAnimation();
      this.opacityAnimation = dataSource1;
      dataSource1.a(this);
      layer.e(dataSource1);
      PointKeyframeAnimation dataSource2 = (PointKeyframeAnimation)fill.startPoint.createAnimation();
      this.startPointAnimation = dataSource2;
      dataSource2.a(this);
      layer.e(dataSource2);
      PointKeyframeAnimation dataSource3 = (PointKeyframeAnimation)fill.endPoint.createAnimation();
      this.endPointAnimation = dataSource3;
      dataSource3.a(this);
      layer.e(dataSource3);
   }

   @Override
   public void setContents(List<ContentNode> contentsBefore, List<ContentNode> contentsAfter) {
      // Only PathContent items after this fill are kept, and contentsBefore is ignored; each call
      // appends, so a repeated call duplicates paths.
      for(int i = 0; i < contentsAfter.size(); ++i) {
         ContentNode content = (ContentNode)contentsAfter.get(i);
         if (content instanceof PathContent) {
            this.pathContents.add((PathContent)content);
         }
      }
   }

   @Override
   public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      this.path.reset();

      for(int i = 0; i < this.pathContents.size(); ++i) {
         this.path.addPath(((PathContent)this.pathContents.get(i)).getPath(), parentMatrix);
      }

      this.path.computeBounds(outBounds, false);
      // Outsets the bounds by one unit on every side: computed bounds 0,0,10,10 become
      // -1,-1,11,11.
      outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
   }

   /**
    * When a colour override is set, its Integer array replaces the colours. Same length overwrites
    * the given array in place; otherwise a new array of the override's length is returned, so 3
    * colours and a 2-entry override yield a new int[2]. A null entry fails on unboxing.
    */
   public int[] applyDynamicColors(int[] colors) {
      if (this.colorCallbackAnimation != null) {
         Integer[] dynamicColors = (Integer[])this.colorCallbackAnimation.f();
         if (colors.length == dynamicColors.length) {
            for(int i = 0; i < colors.length; ++i) {
               colors[i] = dynamicColors[i];
            }
         } else {
            colors = new int[dynamicColors.length];

            for(int i = 0; i < dynamicColors.length; ++i) {
               colors[i] = dynamicColors[i];
            }
         }
      }

      return colors;
   }

   @Override
   public void f(@Nullable ValueHolder3 newValue, Object property) {
      // Opacity values go straight to the opacity animation, while colour-filter and
      // colour-override values become static keyframes passed to the layer. A null clears the
      // field, and clearing the override first hands the old keyframe to layer.m.
      if (property == LottieProperty.d) {
         this.opacityAnimation.j(newValue);
      } else if (property == LottieProperty.C) {
         if (newValue == null) {
            this.colorFilterAnimation = null;
         } else {
            this.colorFilterAnimation = new StaticValueKeyframe(newValue, null);
            this.colorFilterAnimation.a(this);
            this.layer.e(this.colorFilterAnimation);
         }
      } else if (property == LottieProperty.D) {
         if (newValue == null) {
            if (this.colorCallbackAnimation != null) {
               this.layer.m(this.colorCallbackAnimation);
            }

            this.colorCallbackAnimation = null;
         } else {
            this.colorCallbackAnimation = new StaticValueKeyframe(newValue, null);
            this.colorCallbackAnimation.a(this);
            this.layer.e(this.colorCallbackAnimation);
         }
      }

   }

   @Override
   public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
      if (!this.hidden) {
         this.path.reset();

         for(int i = 0; i < this.pathContents.size(); ++i) {
            this.path.addPath(((PathContent)this.pathContents.get(i)).getPath(), parentMatrix);
         }

         this.path.computeBounds(this.boundsRect, false);
         BaseKeyframeAnimation startPoint = this.startPointAnimation;
         BaseKeyframeAnimation endPoint = this.endPointAnimation;
         BaseKeyframeAnimation gradientColorAnimation = this.colorsAnimation;
         Shader gradient;
         if (this.gradientType == GradientType.LINEAR) {
            // The key does not include the gradient type, so linear and radial shaders are cached
            // separately.
            long hash = this.getGradientCacheKey();
            gradient = (LinearGradient)this.linearGradientCache.get(hash);
            if (gradient == null) {
               // Animation values are read and a shader built only on a cache miss.
               PointF startPoint$value = (PointF)startPoint.f();
               PointF endPoint$value = (PointF)endPoint.f();
               WeightedIndexData gradientColorAnimation$value = (WeightedIndexData)gradientColorAnimation.f();
               int[] colors = this.applyDynamicColors(gradientColorAnimation$value.colors);
               float[] positions = gradientColorAnimation$value.positions;
               gradient = new LinearGradient(startPoint$value.x, startPoint$value.y, endPoint$value.x, endPoint$value.y, colors, positions, Shader.TileMode.CLAMP);
               this.linearGradientCache.put(hash, (LinearGradient)gradient);
            }
         } else {
            long hash = this.getGradientCacheKey();
            gradient = (RadialGradient)this.radialGradientCache.get(hash);
            if (gradient == null) {
               PointF startPoint$value = (PointF)startPoint.f();
               PointF endPoint$value = (PointF)endPoint.f();
               WeightedIndexData gradientColorAnimation$value = (WeightedIndexData)gradientColorAnimation.f();
               int[] colors = this.applyDynamicColors(gradientColorAnimation$value.colors);
               float[] positions = gradientColorAnimation$value.positions;
               float x0 = startPoint$value.x;
               float y0 = startPoint$value.y;
               float x1 = endPoint$value.x;
               float y1 = endPoint$value.y;
               // The radius is the start-to-end distance, so (0,0) to (3,4) gives 5. Coincident
               // points would give 0, which RadialGradient rejects, hence the 0.001 floor.
               float radius = (float)Math.hypot(x1 - x0, y1 - y0);
               if (radius <= 0.0F) {
                  radius = 0.001F;
               }

               gradient = new RadialGradient(x0, y0, radius, colors, positions, Shader.TileMode.CLAMP);
               this.radialGradientCache.put(hash, (RadialGradient)gradient);
            }
         }

         // Gradient points are in the path's untransformed space, so the shader gets the same
         // parent matrix the path was built with. It is set on every draw because cached shaders
         // are reused across frames.
         gradient.setLocalMatrix(parentMatrix);
         Paint paint2 = this.paint;
         paint2.setShader(gradient);
         if (this.colorFilterAnimation != null) {
            paint2.setColorFilter((ColorFilter)this.colorFilterAnimation.f());
         }

         // Opacity is a 0-100 percentage scaled by the parent alpha. For example, parentAlpha 255
         // and opacity 50 give 127.5, which truncates to 127; the result is then clamped to 0-255.
         int alpha = (int)((float)parentAlpha / 255.0F * (float)(Integer)this.opacityAnimation.f() / 100.0F * 255.0F);
         paint2.setAlpha(Math.max(0, Math.min(255, alpha)));
         canvas.drawPath(this.path, paint2);
         ActiveCounter.decrement();
      }
   }

   /**
    * Scales each animation's d by cacheSteps and rounds it, so 0.5 with 3 steps gives 2. Starting
    * from 17, a non-zero start bucket sets the hash to 527 times its value, and each non-zero end
    * or colour bucket multiplies the hash by 31 times its value; zero buckets are skipped. Start
    * 2, end 0 and colour 1 give 1054, then 32674. The int can wrap on overflow before it is
    * widened to long.
    */
   public int getGradientCacheKey() {
      float startProgress = this.startPointAnimation.d;
      float endProgress = this.endPointAnimation.d;
      float colorProgress = this.colorsAnimation.d;
      int startInt = Math.round(startProgress * (float)this.cacheSteps);
      int endInt = Math.round(endProgress * (float)this.cacheSteps);
      int colorInt = Math.round(colorProgress * (float)this.cacheSteps);
      int hash = 17;
      if (startInt != 0) {
         hash = 17 * 31 * startInt;
      }

      if (endInt != 0) {
         hash = hash * 31 * endInt;
      }

      if (colorInt != 0) {
         hash = hash * 31 * colorInt;
      }

      return hash;
   }

   @Override
   public void onValueChanged() {
      this.lottieDrawable.invalidateSelf();
   }

   /**
    * Key-path matching is delegated to MathUtils.addMatchingNode, with this fill as the node.
    */
   @Override
   public void c(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
      MathUtils.addMatchingNode(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   @NonNull
   public String getName() {
      return this.name;
   }
}
