/*
 * A one-argument singleton lambda that turns a "key=value" string into a "key: value" line and
 * URL-decodes the value as UTF-8.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AddressEntryFormatter extends Lambda implements Function1 {
    public static final AddressEntryFormatter INSTANCE = new AddressEntryFormatter();

    public AddressEntryFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object entry) {
        try {
            String entryText = (String) entry;
            Intrinsics.checkNotNullParameter(entryText, "entry");
            // Splits on every "=" with no limit, so "a=b=c" keeps only "b" as the value, and text
            // with no "=" becomes the whole key.
            List parts = StringsKt.split(entryText, new String[]{"="}, false, 0);
            // Example: "city=New+York" gives "city: New York", and "flag" gives "flag: " with an
            // empty value.
            return ((String) parts.get(0)) + ": " + (parts.size() > 1 ? URLDecoder.decode((String) parts.get(1), "UTF-8") : "");
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
