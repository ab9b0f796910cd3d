/*
 * Turns each key and value it receives into a "key=value" string and appends it to a shared list.
 */
package unnamed;

import com.facebook.GraphRequest;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class QueryParamEncoder implements GraphRequest.d {
    public final ArrayList<String> params;

    public QueryParamEncoder(ArrayList<String> arrayList) {
        this.params = arrayList;
    }

    @Override // com.facebook.GraphRequest.d
    public final void a(String key, String value) throws IOException {
        Intrinsics.f(value, "value");
        // Only the value is URL-encoded as UTF-8, and the key goes in as given. Key "q" with value
        // "a b&c" gives "q=a+b%26c". Locale.US keeps the formatting independent of the device
        // locale.
        String pair = String.format(Locale.US, "%s=%s", Arrays.copyOf(new Object[]{key, URLEncoder.encode(value, "UTF-8")}, 2));
        Intrinsics.e(pair, "java.lang.String.format(locale, format, *args)");
        this.params.add(pair);
    }
}
