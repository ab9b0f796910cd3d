/*
 * Runs the end-of-rental flow as a five-page ViewPager wizard: intro, checklist, damage report,
 * last-location photo and last confirmation. Its public methods load the checklist, upload photos,
 * collect a location note and finish the rental, and each of them writes into the shared
 * rentalEndRequest. After the server accepts the finish call, a non-cancelable door dialog opens
 * and checkDoorStatus polls the door. Polling stops when the door reports closed, which opens the
 * payment summary and finishes, or when the 90-second requestTimer expires, which lets the user
 * dismiss the dialog. The *_INDEX constants must match the order in which setupViewPager adds the
 * fragments.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.adapters.ViewPagerAdapter;
import com.allenia.moov.api.interfaces.RentalInterface;
import com.allenia.moov.api.interfaces.UploadImagesInterface;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.api.request.RentalEndRequest;
import com.allenia.moov.api.request.RentalQuestionRequest;
import com.allenia.moov.api.responses.CheckDoorResponse;
import com.allenia.moov.api.responses.RentalQuestionsResponse;
import com.allenia.moov.api.responses.UploadImagesResponse2;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.PhotoUploadActivity;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.screens.fragments.endRentingTabs.EndRentingChecklistFragment;
import com.allenia.moov.screens.fragments.endRentingTabs.EndRentingDamageReportFragment;
import com.allenia.moov.screens.fragments.endRentingTabs.EndRentingIntroFragment;
import com.allenia.moov.screens.fragments.endRentingTabs.EndRentingLastConfirmationFragment;
import com.allenia.moov.screens.fragments.endRentingTabs.EndRentingLastLocationPhotoFragment;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.GarentaVehicleDoorDialog;
import com.allenia.moov.utils.enums.DoorStatus;
import com.allenia.moov.utils.enums.PopupTypes;
import com.garrevo.common.api.VApiHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import retrofit2.Call;

public class EndRentingActivity extends PhotoUploadActivity implements GarentaVehicleDoorDialog.DoorDialogInterface {

    /**
     * Request body built up across the pages. sendPhotos sets endLocationPhotoUuid,
     * onActivityResult sets endLocationDescription, and finishRental sets rentalId and the item
     * lists before sending it.
     */
    public RentalEndRequest rentalEndRequest;
    //Questions and answers
    public List<Boolean> questionsAnswerList;
    /**
     * Page positions inside the adapter. They are correct only because setupViewPager adds
     * fragments in this same order, and every getItem lookup and onSaveInstanceState depends on
     * that.
     */
    private static final int INTRO_FRAGMENT_INDEX = 0;
    private static final int CHECKLIST_FRAGMENT_INDEX = 1;
    private static final int DAMAGE_REPORT_FRAGMENT_INDEX = 2;
    private static final int LAST_LOCATION_PHOTO_FRAGMENT_INDEX = 3;
    private static final int LAST_CONFIRMATION_FRAGMENT_INDEX = 4;
    //Fragment names for savedInstance
    private static final String INTRO_FRAGMENT_NAME = "intro";
    private static final String CHECKLIST_FRAGMENT_NAME = "checklist";
    private static final String DAMAGE_REPORT_FRAGMENT_NAME = "activity_add_damage_pictures report";
    private static final String LAST_LOCATION_PHOTO_FRAGMENT_NAME = "last location photo";
    private static final String LAST_CONFIRMATION_FRAGMENT_NAME = "last confirmation";
    private ViewPager viewPager;
    private ViewPagerAdapter adapter;
    /**
     * Request code for OrderNoteActivity, matched again in onActivityResult.
     */
    private static final Integer LOCATION_DESCRIPTION = 100;
    private GarentaVehicleDoorDialog doorDialog;

    /**
     * Overall 90-second limit on door polling. The first checkDoorStatus call starts it, and when
     * it ends it clears isRequestContinue so the next poll takes the timeout branch.
     */
    private CountDownTimer requestTimer;
    /**
     * Delays each new checkDoorStatus call after the server answers that the door is not yet
     * closed.
     */
    private CountDownTimer doorCheckTimer;
    /**
     * Stays true until requestTimer finishes. checkDoorStatus sends a request only while it is
     * true.
     */
    private boolean isRequestContinue;
    /**
     * Keeps repeated polls from restarting requestTimer, so the 90-second window counts from the
     * first poll.
     */
    private boolean isTimerStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_renting);
        viewPager = (ViewPager) findViewById(R.id.activity_end_renting_viewpager);
        questionsAnswerList = new ArrayList<>();
        isRequestContinue = true;
        isTimerStart = false;
        // 90000 ms total with 1000 ms ticks that do nothing; only onFinish has an effect.
        requestTimer = new CountDownTimer(90000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // A request already in flight is not stopped. Only the next checkDoorStatus call
                // sees the flag and stops polling.
                isRequestContinue = false;
            }
        };

        // Waits 3000 ms before the next door check; with interval equal to
        // duration there are no useful ticks.
        doorCheckTimer = new CountDownTimer(3000, 3000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                checkDoorStatus();
                doorCheckTimer.cancel();
            }
        };

        // Created before the pages are set up so that any page callback can write into it.
        rentalEndRequest = new RentalEndRequest();
        // The saved state is passed on so that fragments restored by the FragmentManager are
        // reused rather than duplicated.
        setupViewPager(viewPager, savedInstanceState);
    }

    public void setupViewPager(final ViewPager viewPager, Bundle savedInstanceState) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // On recreation the FragmentManager has already restored the page fragments. Fetching them
        // by the keys written in onSaveInstanceState keeps the adapter pointing at those live
        // instances instead of new, unattached ones.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment f = fragmentManager.getFragment(savedInstanceState, INTRO_FRAGMENT_NAME);
            if (f != null) {
                adapter.addFragment(f, INTRO_FRAGMENT_NAME);
            }

            f = fragmentManager.getFragment(savedInstanceState, CHECKLIST_FRAGMENT_NAME);
            if (f != null) {
                adapter.addFragment(f, CHECKLIST_FRAGMENT_NAME);
            }
            f = fragmentManager.getFragment(savedInstanceState, DAMAGE_REPORT_FRAGMENT_NAME);
            if (f != null) {
                adapter.addFragment(f, DAMAGE_REPORT_FRAGMENT_NAME);
            }
            f = fragmentManager.getFragment(savedInstanceState, LAST_LOCATION_PHOTO_FRAGMENT_NAME);
            if (f != null) {
                adapter.addFragment(f, LAST_LOCATION_PHOTO_FRAGMENT_NAME);
            }
            f = fragmentManager.getFragment(savedInstanceState, LAST_CONFIRMATION_FRAGMENT_NAME);
            if (f != null) {
                adapter.addFragment(f, LAST_CONFIRMATION_FRAGMENT_NAME);
            }
        }

        // Runs on a fresh start, or when nothing could be restored. It adds all five pages in the
        // order the *_INDEX constants expect.
        if (adapter.getCount() == 0) {
            adapter.addFragment(EndRentingIntroFragment.newInstance(), INTRO_FRAGMENT_NAME);
            adapter.addFragment(EndRentingChecklistFragment.newInstance(), CHECKLIST_FRAGMENT_NAME);
            adapter.addFragment(EndRentingDamageReportFragment.newInstance(), DAMAGE_REPORT_FRAGMENT_NAME);
            adapter.addFragment(EndRentingLastLocationPhotoFragment.newInstance(), LAST_LOCATION_PHOTO_FRAGMENT_NAME);
            adapter.addFragment(EndRentingLastConfirmationFragment.newInstance(), LAST_CONFIRMATION_FRAGMENT_NAME);
        }
        // A limit of 10 is more than the five pages, so every page's fragment and view stay alive.
        // The activity relies on this because its callbacks reach into page views at any time, for
        // example lastLocationImg.
        viewPager.setOffscreenPageLimit(10);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each page is stored by its index under its name, so setupViewPager can find it again by
        // the same key.
        if (adapter != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.putFragment(outState, INTRO_FRAGMENT_NAME, adapter.getItem(INTRO_FRAGMENT_INDEX));
            fragmentManager.putFragment(outState, CHECKLIST_FRAGMENT_NAME, adapter.getItem(CHECKLIST_FRAGMENT_INDEX));
            fragmentManager.putFragment(outState, DAMAGE_REPORT_FRAGMENT_NAME, adapter.getItem(DAMAGE_REPORT_FRAGMENT_INDEX));
            fragmentManager.putFragment(outState, LAST_LOCATION_PHOTO_FRAGMENT_NAME, adapter.getItem(LAST_LOCATION_PHOTO_FRAGMENT_INDEX));
            fragmentManager.putFragment(outState, LAST_CONFIRMATION_FRAGMENT_NAME, adapter.getItem(LAST_CONFIRMATION_FRAGMENT_INDEX));
        }
    }

    /**
     * Fetches the end-of-rental questions for the current rental and passes them to the checklist
     * page. It appends one false per question to questionsAnswerList so answers can be stored by
     * position; for example, 4 questions add four false entries.
     */
    public void getRentalEndCheckList() {
        showPd();
        RentalInterface rentalInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(RentalInterface.class);
        final RentalQuestionRequest rentalQuestionRequest = new RentalQuestionRequest();
        rentalQuestionRequest.rentalId = VGarentaStateManager.getInstance().getRentalModel().id;
        rentalInterface.getRentalEndQuestionList(rentalQuestionRequest, new Callback<List<RentalQuestionsResponse>>() {
            @Override
            public void success(List<RentalQuestionsResponse> responseList, Response response) {
                // A null or empty response leaves the checklist page and the answer list
                // untouched, but the progress dialog is still dismissed.
                if (responseList != null && !responseList.isEmpty()) {
                    EndRentingChecklistFragment endRentingChecklistFragment = (EndRentingChecklistFragment) adapter.getItem(CHECKLIST_FRAGMENT_INDEX);
                    endRentingChecklistFragment.updateView(responseList);

                    for (RentalQuestionsResponse rentalQuestionsResponse : responseList) {
                        questionsAnswerList.add(false);
                    }
                }
                dismissPd();
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorDialogAndLog(EndRentingActivity.this, error, objectToJson(rentalQuestionRequest));
                dismissPd();
            }
        });
    }


    /**
     * Uploads every path in the inherited selectedImages list as one multipart request. With more
     * than one image, the returned uuids go to uploadImagesUuids. Otherwise the result is treated
     * as the last-location photo: its uuid is stored in rentalEndRequest and the wizard moves one
     * page forward.
     */
    public void sendPhotos() {
        try {
            showPd();
            List<MultipartBody.Part> files = new ArrayList<>();
            for (int i = 0; i < selectedImages.size(); i++) {
                // Parts are numbered from 1: three images become file1/file1.jpg, file2/file2.jpg
                // and file3/file3.jpg, all sent as image/jpeg.
                MultipartBody.Part file = MultipartBody.Part.createFormData("file" + (i + 1), "file" + (i + 1) + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), new File(selectedImages.get(i))));
                files.add(file);
            }

            VApiHelper.getHelper().createRetrofitWithToken().create(UploadImagesInterface.class).uploadImages2(VGarentaMoov.getInstance().getVektorToken(), files).enqueue(new retrofit2.Callback<UploadImagesResponse2>() {
                @Override
                public void onResponse(Call<UploadImagesResponse2> call, retrofit2.Response<UploadImagesResponse2> response) {
                    UploadImagesResponse2 garentaResponse = response.body();
                    if (garentaResponse != null && garentaResponse.response != null) {
                        // A count of 0 or 1 takes the single-photo branch.
                        if (selectedImages.size() > 1) {
                            uploadImagesUuids = garentaResponse.response.fileUuids;
                        } else {
                            EndRentingLastLocationPhotoFragment endRentingLastLocationPhotoFragment = (EndRentingLastLocationPhotoFragment) adapter.getItem(LAST_LOCATION_PHOTO_FRAGMENT_INDEX);
                            // The single fileUuid field is preferred. When it is null or empty,
                            // the first entry of fileUuids is used instead, and both paths advance
                            // the wizard.
                            if (garentaResponse.response.fileUuid != null && !garentaResponse.response.fileUuid.equals("")) {
                                rentalEndRequest.endLocationPhotoUuid = garentaResponse.response.fileUuid;
                                moveNext();
                            } else {
                                rentalEndRequest.endLocationPhotoUuid = garentaResponse.response.fileUuids.get(0);
                                moveNext();
                            }
                        }

                    } else if (garentaResponse != null && garentaResponse.error != null) {
                        dismissPd();
                    } else {
                        showToast(getResources().getString(R.string.Generic_ErrorDescription));
                        dismissPd();
                    }
                    dismissPd();
                }

                @Override
                public void onFailure(Call<UploadImagesResponse2> call, Throwable t) {
                    dismissPd();
                    showToast(getResources().getString(R.string.Generic_ConnectionError));
                }
            });
        } catch (ArrayIndexOutOfBoundsException ae) {
            dismissPd();
            selectedImages.clear();
        }
    }

    /**
     * Opens the note screen with the location-route title. Its result comes back in
     * onActivityResult under LOCATION_DESCRIPTION.
     */
    public void startNoteActivity() {
        Intent intent = new Intent(this, OrderNoteActivity.class);
        intent.putExtra("title", getResources().getString(R.string.LocationRoute));
        startActivityForResult(intent, LOCATION_DESCRIPTION);
    }

    /**
     * Splits the app-wide answer map (item id to Boolean) into two lists: false values go to
     * uncheckedItemList and true values to checkedItemList. For example, {11=true, 12=false} sends
     * checkedItemList [11] and uncheckedItemList [12]. On success it stores the returned rental,
     * opens the door dialog and starts polling.
     */
    public void finishRental() {
        showPd();
        List<Long> emptyPartUuidList = new ArrayList<>();
        List<Long> damagePartUuidList = new ArrayList<>();
        // If the map is null, both lists stay empty and are still sent.
        if (VGarentaMoov.getInstance().getEndRentingCheckAnswerList() != null) {
            for (Map.Entry<Long, Boolean> entry : VGarentaMoov.getInstance().getEndRentingCheckAnswerList().entrySet()) {
                if (!entry.getValue()) {
                    emptyPartUuidList.add(entry.getKey());
                } else {
                    damagePartUuidList.add(entry.getKey());
                }
            }
        }

        rentalEndRequest.rentalId = VGarentaStateManager.getInstance().getRentalModel().id;
        rentalEndRequest.uncheckedItemList = emptyPartUuidList;
        rentalEndRequest.checkedItemList = damagePartUuidList;

        RentalInterface rentalInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(RentalInterface.class);
        rentalInterface.finishRental(rentalEndRequest, new Callback<RentalInfoModel>() {
            @Override
            public void success(RentalInfoModel rentalInfoModel, Response response) {
                VGarentaStateManager.getInstance().setUserRentalModel(rentalInfoModel, false);
                dismissPd();
                // The dialog must exist before polling starts, because the timeout branch of
                // checkDoorStatus calls methods on doorDialog, which stays null until
                // showDoorDialog runs.
                showDoorDialog();
                checkDoorStatus();
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorDialogAndLog(EndRentingActivity.this, error, objectToJson(rentalEndRequest));
                dismissPd();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 9999: returning from the camera permission request
        if (requestCode == 9999) {
            // The camera opens only if the permission has now been granted; otherwise nothing
            // happens.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCameraActivity(EndRentingActivity.this);
            }
        } else if (requestCode == LOCATION_DESCRIPTION) {
            // Only RESULT_OK changes the description. An OK result without a note stores an empty
            // string, and a cancel keeps the previous value. The location page's
            // addLocationDescription is called in every case.
            if (resultCode == RESULT_OK) {
                if (data != null && data.getSerializableExtra("LocationDescription") != null) {
                    rentalEndRequest.endLocationDescription = (String) data.getSerializableExtra("LocationDescription");
                } else {
                    rentalEndRequest.endLocationDescription = "";
                }
            }
            EndRentingLastLocationPhotoFragment endRentingLastLocationPhotoFragment = (EndRentingLastLocationPhotoFragment) adapter.getItem(LAST_LOCATION_PHOTO_FRAGMENT_INDEX);
            endRentingLastLocationPhotoFragment.addLocationDescription();
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like movePrevious: on the intro page it clears the shared answer map and
        // closes the screen; otherwise it steps back one page.
        if (viewPager.getCurrentItem() == INTRO_FRAGMENT_INDEX) {
            VGarentaMoov.getInstance().getEndRentingCheckAnswerList().clear();
            finish();
        } else {
            movePrevious();
        }
    }

    @Override
    public void moveNext() {
        // No bound check is made here; on the last page ViewPager keeps the position within its
        // pages.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    public void movePrevious() {
        // Leaving from the first page clears the app-wide checklist answers, so a later attempt
        // starts with an empty map.
        if (viewPager.getCurrentItem() == INTRO_FRAGMENT_INDEX) {
            VGarentaMoov.getInstance().getEndRentingCheckAnswerList().clear();
            finish();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    /**
     * After the base class handles the bitmap, it is shown on the last-location page and
     * photoAddedPreparation is called. This is skipped when that page's image view does not exist
     * yet.
     */
    @Override
    public void setAvatarImageToView(Bitmap mExternalImagePath) {
        super.setAvatarImageToView(mExternalImagePath);
        if (adapter.getItem(LAST_LOCATION_PHOTO_FRAGMENT_INDEX) != null) {
            EndRentingLastLocationPhotoFragment fragment = (EndRentingLastLocationPhotoFragment) adapter.getItem(LAST_LOCATION_PHOTO_FRAGMENT_INDEX);
            if (fragment.lastLocationImg != null) {
                fragment.lastLocationImg.setImageBitmap(mExternalImagePath);
                fragment.photoAddedPreparation();
            }
        }
    }

    /**
     * Door-dialog button callbacks: retry only shows a toast, and the call-center button dials the
     * configured number.
     */
    @Override
    public void onTryAgain() {
        showToast(getResources().getString(R.string.Generic_TryAgain));
    }

    @Override
    public void onCallCenter() {
        makeCall(this, VGarentaStateManager.getCallCenterNumber());
    }

    /**
     * The dialog starts non-cancelable so it cannot be dismissed while polling runs. It becomes
     * cancelable only in the timeout branch of checkDoorStatus.
     */
    private void showDoorDialog() {
        doorDialog = new GarentaVehicleDoorDialog(this, this);
        doorDialog.setCancelable(false);
        doorDialog.show();
        doorDialog.doorClosed();
    }

    /**
     * Poll loop for the door state. Each call checks isRequestContinue, starts requestTimer on the
     * first call, then asks the server about the current rental's door. A closed door ends the
     * flow; any other status schedules a new call through doorCheckTimer 3 s later. With polls
     * spaced at least 3 s apart, a door that never closes gets at most about 30 polls before the
     * 90-second timeout.
     */
    public void checkDoorStatus() {
        if (isRequestContinue) {
            if (!isTimerStart) {
                requestTimer.start();
                isTimerStart = true;
            }
            RentalInterface rentalInterface = VApiHelper.getHelper().createRestAdapterWithToken().create(RentalInterface.class);

            rentalInterface.checkDoorStatus(VGarentaStateManager.getInstance().getRentalModel().id, new Callback<CheckDoorResponse>() {
                @Override
                public void success(CheckDoorResponse checkDoorResponse, Response response) {

                    // The status string is compared with DoorStatus.CLOSED. Any other value,
                    // including an unknown one, counts as not closed.
                    if (checkDoorResponse.status.equals(DoorStatus.CLOSED.toString())) {
                        if (requestTimer != null) {
                            requestTimer.cancel();
                        }
                        Intent paymentInformationIntent = new Intent(EndRentingActivity.this, PaymentSummaryActivity.class);
                        startActivity(paymentInformationIntent);
                        if (doorDialog != null && doorDialog.isShowing()) {
                            doorDialog.cancel();
                        }
                        finish();
                    } else {
                        // Not closed yet: wait 3 seconds, then poll again through doorCheckTimer.
                        doorCheckTimer.start();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failed request is logged and retried at once without the 3-second delay.
                    // Only requestTimer limits these retries.
                    sendErrorLog(error.getUrl(), "", getParseErrorMessage(error));
                    checkDoorStatus();
                }
            });
        } else {
            // Timed out: the dialog becomes dismissible and switches to its not-closed state.
            // isRequestContinue stays false, so any further calls also land here.
            isTimerStart = false;
            doorDialog.setCancelable(true);
            doorDialog.doorNotClosed();
        }
    }

    /**
     * Shows an error popup with no buttons, made cancelable so the user can dismiss it. It is not
     * shown while the activity is finishing, so no dialog is attached to a closing window.
     * garentaCustomDialog is an inherited field.
     */
    public void moovErrorDialog(String message) {
        garentaCustomDialog = new GarentaCustomDialog(this, PopupTypes.ERROR_NO_BUTTON, getResources().getDrawable(R.drawable.icon_error_emoji), getString(R.string.Generic_Error), message, "", "", "");
        garentaCustomDialog.setCancelable(true);
        if (!isFinishing()) {
            garentaCustomDialog.show();
        }
    }

    /**
     * These dialog callbacks do nothing on this screen.
     */
    @Override
    public void onDoorOpen() {
    }

    @Override
    public void onPhotoReady() {
    }
}
