/*
 * Builds Content for a Lottie layer, or returns null if none applies.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ContentFactory {
    @Nullable
    Content createContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer);
}
