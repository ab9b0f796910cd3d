/*
 * Static helpers that read component 0 of a Color (red in RGB color spaces), clear
 * BitmapFactory.Options.outConfig and set a Configuration's colorMode, each acting on the object
 * passed in.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;

public final class ColorConfigUtils {
   public static float getRedComponent(Color color) {
      return color.getComponent(0);
   }

   public static void clearOutConfig(BitmapFactory.Options options) {
      options.outConfig = null;
   }

   public static void setColorMode(Configuration configuration, int colorMode) {
      configuration.colorMode = colorMode;
   }
}
