/*
 * Keyframe animation built on an empty keyframe list that always yields one value. f passes
 * staticValue as both arguments to the value callback's a method, g ignores the keyframe and
 * progress and returns f, and c always reports progress 1.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class StaticValueKeyframe<K, A> extends BaseKeyframeAnimation<K, A> {
   @Nullable
   public final A staticValue;

   @Override
   public final void h() {
      if(this.e != null) {
         super.h();
      }

   }

   @Override
   public final float c() {
      return 1.0F;
   }

   @Override
   public final A f() {
      LottieValueCallback<A> valueHolder = this.e;
      A staticValue = this.staticValue;
      return (A)valueHolder.a(staticValue, staticValue);
   }

   @Override
   public final A g(Keyframe<K> keyFrame, float keyframeProgress) {
      return this.f();
   }

   public StaticValueKeyframe(LottieValueCallback<A> valueHolder, @Nullable A staticValue) {
      super(Collections.emptyList());
      this.j(valueHolder);
      this.staticValue = staticValue;
   }
}
