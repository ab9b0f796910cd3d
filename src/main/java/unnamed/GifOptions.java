/*
 * Declares two Glide GIF option keys, built from DecodeFormat.DEFAULT and Boolean.FALSE
 * respectively, each identified by its fully qualified key string.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {
   public static final Option<DecodeFormat> DECODE_FORMAT = Option.a(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
   public static final Option<Boolean> DISABLE_ANIMATION = Option.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
