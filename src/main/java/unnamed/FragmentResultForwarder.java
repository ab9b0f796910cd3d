/*
 * Fragment result listener that hands the stored two-argument callback, together with each request
 * key and result bundle, to FragmentKt.a.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

public final class FragmentResultForwarder implements FragmentResultListener, ResultCallbacks.Forwarder {

    public final Function2 callback;

    public FragmentResultForwarder(Function2 function2) {
        callback = function2;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        FragmentKt.a(callback, requestKey, result);
    }
}
