/*
 * Holds the state of the cleanliness step: the photos taken, the current photo index, the tag
 * list, loading and done flags, and a stream of CleanlinessEvent values. The constructor starts
 * tag retrieval in the view-model scope and reads the rent info from the saved state. uploadPhoto
 * walks the photos by index, launching one upload per call until the index passes the last photo,
 * when it posts Skip and marks the flow done. onFinishClicked posts events according to the photo
 * count and then starts the rating request.
 */
package com.allenia.moov.ui.main.cleanliness;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;
import com.allenia.moov.network.responses.CleanlinessTagResponse;
import com.allenia.moov.network.responses.RentStateResponse;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ApiService;
import unnamed.BaseViewModel;
import unnamed.CancelRentRepository;
import unnamed.Event;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RetrieveTagsBlock;
import unnamed.UploadPhotoBlock;
import unnamed.ViewUtils;

public final class CleanlinessViewModel extends BaseViewModel {
    /**
     * Key in SavedStateHandle whose value is the rent info as a JSON string.
     */
    private static final String RENT_INFO = "rent_info";

    public int currentIndex;
    /** The stars given, kept once the rating bar accepts them. */
    public int rating;
    public final ApiService repository;
    public final CancelRentRepository ratingRepository;
    public final ArrayList<File> photos;
    /**
     * Starts at 0; photoIndexState below is the same object, so a value set through either is seen
     * through both.
     */
    public final MutableLiveData<Integer> photoIndex;
    public final MutableLiveData<Integer> photoIndexState;
    /**
     * events and eventsLive are one object; each posted event is wrapped in a new Event before
     * being set.
     */
    public final MutableLiveData<Event<CleanlinessEvent>> events;
    public final MutableLiveData<Event<CleanlinessEvent>> eventsLive;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> isUploading;
    public final ArrayList<CleanlinessTagResponse.CleanlinessTagModel> tags;
    public final MutableLiveData<Boolean> isSubmitEnabled;
    public final MutableLiveData<Boolean> isRetryVisible;
    public final MutableLiveData<Boolean> isDone;
    public final MutableLiveData<Boolean> isDoneLive;
    public final MutableLiveData<CleanlinessTagResponse> tagResponse;
    public final MutableLiveData<CleanlinessTagResponse> tagResponseLive;
    public final RentStateResponse rentInfo;

    public CleanlinessViewModel(SavedStateHandle savedStateHandle, ApiService repository, CancelRentRepository ratingRepository) {
        this.repository = repository;
        this.ratingRepository = ratingRepository;
        photos = new ArrayList<>();
        photoIndex = new MutableLiveData<>(Integer.valueOf(0));
        photoIndexState = photoIndex;
        events = new MutableLiveData<>();
        eventsLive = events;
        Boolean falseValue;
        isLoading = new MutableLiveData<>(falseValue = Boolean.FALSE);
        isUploading = new MutableLiveData<>(falseValue);
        this.tags = new ArrayList<>();
        isSubmitEnabled = new MutableLiveData<>(falseValue);
        isRetryVisible = new MutableLiveData<>(falseValue);
        isDone = new MutableLiveData<>(falseValue);
        isDoneLive = isDone;
        tagResponse = new MutableLiveData<>();
        tagResponseLive = tagResponse;
        // Tag loading is launched here, before rentInfo is assigned on the next line.
        ViewUtils.launch(ViewModelKt.getViewModelScope(this), null, new RetrieveTagsBlock(this, null), 3);
        // Gson parses the JSON string stored under rent_info; when the key is absent the string is
        // null and Gson returns null, so rentInfo can be null.
        rentInfo = new Gson().fromJson((String) savedStateHandle.get(RENT_INFO), RentStateResponse.class);
    }

    // Uploads the photo at the given index; past the last photo it posts Skip and stops loading.
    public static final void uploadPhoto(CleanlinessViewModel viewModel, int index) {
        viewModel.photoIndex.setValue(index);
        // Reads back the value just set, so current equals index.
        Object value = viewModel.photoIndexState.getValue();
        Intrinsics.checkNotNull(value);
        int current = ((Number) value).intValue();
        ArrayList<File> photos = viewModel.photos;
        // Uploads only while index is below photos.size(): with three photos, indexes 0 to 2
        // upload and index 3 takes the else branch; with no photos, index 0 goes straight to the
        // else branch.
        if (current <= photos.size() - 1) {
            MultipartBody.Part.Companion partFactory = MultipartBody.Part.Companion;
            // Each photo gets a name from its index, so index 1 is sent as clean1.png under form
            // field file with type image/png.
            String fileName = "clean" + index + ".png";
            RequestBody.Companion bodyFactory = RequestBody.Companion;
            File file = new File(photos.get(index).toString());
            MediaType.Companion mediaTypes = MediaType.Companion;
            MultipartBody.Part photoPart = partFactory.createFormData("file", fileName,
                    bodyFactory.create(file, mediaTypes.parse("image/png")));
            RequestBody rating = bodyFactory.create("rating", mediaTypes.parse("plain/text"));
            RequestBody cleanRating = bodyFactory.create("clean_rating", mediaTypes.parse("plain/text"));
            // Loading goes on here before the launch; the else branch turns it off once the index
            // passes the last photo.
            viewModel.setLoading(true);
            ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null,
                    new UploadPhotoBlock(viewModel, photoPart, rating, cleanRating, index, null), 3);
        } else {
            // Reaching the end posts Skip and sets isDone to true.
            viewModel.postEvent(CleanlinessEvent.Skip.INSTANCE);
            viewModel.isDone.setValue(Boolean.TRUE);
            viewModel.setLoading(false);
        }
    }

    /** Sends the rating with the chosen tags, then the photos. */
    public final void onFinishClicked() {
        // Events are posted before the rating request is created, so observers see them first.
        showTagsForPhotoCount();
        new SendRateRequestCoroutine(this, true).send();
    }

    // Posts one event per taken photo, up to three.
    public final void showTagsForPhotoCount() {
        // Photo counts of 0 or above 3 match no case and post nothing; 2 photos post Back then
        // Next.
        switch (photos.size()) {
            case 1:
                postEvent(CleanlinessEvent.Back.INSTANCE);
                break;
            case 2:
                postEvent(CleanlinessEvent.Back.INSTANCE);
                postEvent(CleanlinessEvent.Next.INSTANCE);
                break;
            case 3:
                postEvent(CleanlinessEvent.Back.INSTANCE);
                postEvent(CleanlinessEvent.Next.INSTANCE);
                postEvent(CleanlinessEvent.Finish.INSTANCE);
                break;
        }
    }

    public final void postEvent(CleanlinessEvent event) {
        // Under LiveData rules setValue must run on the main thread; each call replaces the
        // previous value with a new Event wrapper.
        events.setValue(new Event<>(event));
    }
}
