/*
 * Holds a shared UTF-8 Charset, resolved once when the class loads.
 */
package unnamed;

import java.nio.charset.Charset;

public final class Charsets2 {
    public static final Charset UTF_8;

    static {
        Charset.forName("UTF-16");
        UTF_8 = Charset.forName("UTF-8");
    }
}
