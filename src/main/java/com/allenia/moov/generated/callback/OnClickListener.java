/*
 * Lets one Listener serve many views. Each instance holds a fixed source id and passes it, with
 * the clicked view, to _internalCallbackOnClick, where the listener tells the sources apart.
 */
package com.allenia.moov.generated.callback;

import android.view.View;

/**
 * The data-binding compiler's click callback: a binding hands each clickable view one of these with
 * its own source id, and gets the click back with that id.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    /**
     * Fixed at construction, so each view keeps the id it was wired with.
     */
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg0);
    }
}
