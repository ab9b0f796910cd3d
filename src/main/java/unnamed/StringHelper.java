/*
 * Small static string helpers, plus a new-token listener whose callback does nothing.
 */
package unnamed;

import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

public final class StringHelper implements FirebaseInstanceIdInternal.NewTokenListener {
    public static String concat(String prefix, String value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendAll(StringBuilder builder, int num, String text) {
        builder.append(num).append(text);
        return builder.toString();
    }

    public static int hashCombine(String text, int a, int b) {
        // For ("a", 1, 31): 97 plus 1 is 98, and times 31 is 3038. Large results wrap as int
        // overflow.
        return (text.hashCode() + a) * b;
    }

    @Override
    public void onNewToken(String token) {
    }
}
