/*
 * Builds an upload screen's state from saved navigation arguments. It requires a file path under
 * "file_path", keeps the two services it is given and exposes an event stream aliased as
 * eventsView.
 */
package com.allenia.moov.ui.auth.video.upload;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.data.ParameterNotFoundException;

import unnamed.AppPreferences;
import unnamed.AuthApi;
import unnamed.BaseViewModel;
import unnamed.Event;

public final class UploadViewModel extends BaseViewModel {
    public final String filePath;
    public final AuthApi repository;
    public final AppPreferences settings;
    public final MutableLiveData<Event<UploadAction>> events;
    public final MutableLiveData eventsView;

    public UploadViewModel(SavedStateHandle handle, AuthApi repository, AppPreferences settings) {
        this.repository = repository;
        this.settings = settings;
        Object value = handle.get("file_path");

        if (value == null) {
            // sneakyThrow never returns; the outer throw only tells the compiler this path ends,
            // so the final filePath counts as assigned below.
            throw sneakyThrow(new ParameterNotFoundException("file_path"));
        }

        // A non-String value under this key makes the cast throw ClassCastException.
        this.filePath = (String) value;
        Integer request = (Integer) handle.get("arg_request");

        if (request != null)
            request.intValue();

        this.events = new MutableLiveData<>();
        this.eventsView = this.events;
    }

    // Throws the exception without declaring it, as the Kotlin original does
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the given exception propagates
        // unchanged, checked or not.
        throw (T) thrown;
    }
}
