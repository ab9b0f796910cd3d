/*
 * Holds an onboarding screen's state: an event stream, a message, a play flag and a derived flag
 * choosing the content, plus the three services it is given.
 */
package com.allenia.moov.ui.auth.video.onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.allenia.moov.network.responses.VideoTextResponse;

import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.AuthApi;
import unnamed.BaseViewModel;
import unnamed.Event;

public final class OnboardingViewModel extends BaseViewModel {

    /**
     * Stays null until code outside the constructor assigns it; it is public and mutable.
     */
    public VideoTextResponse videoText;
    public final ApiService textRepository;
    public final AppPreferences settings;
    public final AuthApi videoRepository;
    public final MutableLiveData<Event<OnboardingAction>> events;

    /**
     * The same object as events, exposed under a raw type, so a value set through either is seen
     * through both.
     */
    public final MutableLiveData eventsView;
    public final MutableLiveData<String> message;
    public final MutableLiveData messageView;
    /** True until a video is recorded: the screen then offers recording, else sending the video. */
    public final LiveData<Boolean> showMainContent;
    /** Whether the recorded video is being played on the screen. */
    public final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>();

    public OnboardingViewModel(AuthApi videoRepository, ApiService textRepository, AppPreferences settings) {
        this.textRepository = textRepository;
        this.settings = settings;
        this.videoRepository = videoRepository;
        this.events = new MutableLiveData<>();
        this.eventsView = this.events;
        // Starts as an empty string, so showMainContent is true from its first observation.
        this.message = new MutableLiveData<String>("");
        this.messageView = this.message;
        // Null and empty both count as no message: "" maps to true and any non-empty text to
        // false.
        this.showMainContent = Transformations.map(this.message, path -> path == null || path.isEmpty());
    }
}
