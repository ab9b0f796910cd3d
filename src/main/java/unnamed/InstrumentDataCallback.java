/*
 * GraphRequest callback that deletes the instrument data's file once the server reports success.
 * The file is kept when the response has an error, has no JSON body, or reports success as false.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentData;

import org.json.JSONException;
import kotlin.jvm.internal.Intrinsics;

public final class InstrumentDataCallback implements GraphRequest.Callback {

    public InstrumentDataCallback(final InstrumentData instrumentData) {
        this.instrumentData = instrumentData;
    }

    @Override
    public final void onCompleted(final GraphResponse response) {
        // The field is typed Object and is cast here, outside the try, so a wrong type throws
        // ClassCastException to the caller.
        final InstrumentData data = (InstrumentData) instrumentData;
        Intrinsics.checkNotNullParameter(data, "$instrumentData");
        try {
            if (response.error != null) {
                return;
            }
            // getBoolean throws JSONException if "success" is missing or not a boolean; the catch
            // below handles that and keeps the file.
            final var isSuccess = (response.jsonObject != null) ? response.jsonObject.getBoolean("success") : false;
            if (Intrinsics.areEqual(isSuccess, true)) {
                DeepLinkNavigator.deleteFile(data.filename);
            }
            return;
        } catch (JSONException unused) {
            return;
        }
    }

    public final Object instrumentData;
}
