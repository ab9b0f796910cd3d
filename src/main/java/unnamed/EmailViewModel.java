/*
 * Builds the e-mail form state once, in the constructor: the stored user fixes the starting
 * address, and buttonEnabled follows every later edit.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import com.allenia.moov.network.responses.User;
import com.allenia.moov.ui.auth.email.EmailViewEvent;

/**
 * The e-mail screen: the address typed (the signed-in user's current one to begin with), whether
 * it can be sent, and the screen's one-shot events.
 */
public final class EmailViewModel extends BaseViewModel {
    public final AppPreferences userRepository;
    public final AuthApi authApi;
    public final User user;
    public final MutableLiveData<String> email;
    public final LiveData<Boolean> buttonEnabled;
    public final LiveData<Boolean> loading = isLoading;
    public final MutableLiveData<Event<EmailViewEvent>> mutableEvents = new MutableLiveData<>();
    public final LiveData<Event<EmailViewEvent>> events = mutableEvents;

    public EmailViewModel(SavedStateHandle handle, AppPreferences userRepository, AuthApi authApi) {
        this.userRepository = userRepository;
        this.authApi = authApi;
        this.user = userRepository.getUser();
        // A missing user and a null e-mail both start the field empty rather than null.
        this.email = new MutableLiveData<>(user != null && user.getEmail() != null ? user.getEmail() : "");
        this.buttonEnabled = Transformations.map(email, text -> text != null && !text.trim().isEmpty());
    }
}
