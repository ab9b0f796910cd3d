/*
 * Returns the boolean stored under "isBot", false when the key is absent.
 */
package unnamed;

import android.os.PersistableBundle;

public final class BotDetector {
    public static boolean isBot(PersistableBundle persistableBundle) {
        return persistableBundle.getBoolean("isBot");
    }
}
