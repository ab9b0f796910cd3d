/*
 * Guides the user through photographing the front and then the back of a driver licence with an
 * embedded camera, collecting an ID and issue date from a separate entry screen, and submitting
 * all of it. Captured bitmaps go into imageList in capture order, front first. Until both sides
 * and the ID exist, the continue button captures the next side; after that it starts the chain
 * sendPhotos, then updateDriverLicence, then updateStatus. Each step runs only after the previous
 * call succeeds, because the later requests need the file UUIDs returned by the upload and the
 * interface the upload creates. The success path ends in finishAndContinueActivity, which either
 * closes the screen or continues registration.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.interfaces.StatusInterface;
import com.allenia.moov.api.interfaces.UploadImagesInterface;
import com.allenia.moov.api.model.RentalStatusModel;
import com.allenia.moov.api.request.ProfileAndDriverLicencePicturesRequest;
import com.allenia.moov.api.responses.BaseResponse;
import com.allenia.moov.api.responses.UploadImagesResponse2;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.PhotoUploadActivity;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.helpers.ActivityHelper;
import com.garrevo.common.helpers.ClickGuard;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit.RetrofitError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DriverLicenceActivity extends PhotoUploadActivity implements View.OnClickListener  {

    private ScrollView mainLyt;
    private ImageView backBtn;
    private ImageView frontDriverLicenceImg;
    private ImageView backDriverLicenceImg;
    private Date dateDriverLicenceIssueDate;
    private Calendar now;
    private TextView titleTxt;
    private TextView subtitleTxt;
    private TextView driverLicenceIdtxt;
    private String driverLicenceIssueDate;
    private Button continueBtn;
    /**
     * Set once the matching side has been captured; both must be true before the continue button
     * switches from capturing to sending.
     */
    private boolean isFrontDriverLicencePhotoAdded;
    private boolean isBackDriverLicencePhotoAdded;
    /**
     * True only after the ID entry screen returns an ID; until then sending is refused with an
     * alert.
     */
    private boolean isDriverLicenceIdAdded;
    /**
     * Side the next capture belongs to: starts as FRONT and moves to BACK after the first non-null
     * bitmap, and nothing here sets it back to FRONT.
     */
    private String driverLicenceAspect;
    private String driverLicenceId;
    private String issuedBy;

    /**
     * Collects the ID, issue date, issuer and the two uploaded image UUIDs; created in onCreate
     * and sent by updateDriverLicence.
     */
    private ProfileAndDriverLicencePicturesRequest profileAndDriverLicencePicturesRequest;
    /**
     * Captured bitmaps in upload order: the front is inserted at index 0 and the back at index 1,
     * so the multipart parts file1 and file2 follow that order.
     */
    private ArrayList<Bitmap> imageList = new ArrayList<>();
    /**
     * Created by sendPhotos and reused by updateDriverLicence, so the latter must not run before
     * an upload has been started.
     */
    private UploadImagesInterface uploadImagesInterface;
    /**
     * Possible values of driverLicenceAspect, compared with equals.
     */
    private final String FRONT = "FRONT";
    private final String BACK = "BACK";

    /**
     * Holds the two-second delay started after a successful status check.
     */
    private CountDownTimer requestTimer;

    private CameraLogger.Logger cameraLogger;

    @BindView(R.id.camera)
    CameraView camera;

    /**
     * Only updates the button label; onClick decides what the click does from the same two flags.
     */
    private void buttonStateControl(){
        if(isFrontDriverLicencePhotoAdded && isBackDriverLicencePhotoAdded){
            continueBtn.setText(getResources().getString(R.string.DrivingLicense_TakePhoto_Send));
        } else {
            continueBtn.setText(getResources().getString(R.string.DrivingLicense_TakePhoto_Take));
        }
    }

    /**
     * Take picture from camera.
     */
    private void takePicture() {
        // Without camera permission the permission screen is opened instead of capturing.
        if (!ActivityHelper.hasCameraPermissionsGranted(this)) {
            startUserPermissionRequestActivity("CAMERA");
            return;
        }

        // Ignores repeated taps while a capture is in progress, so a second snapshot cannot be
        // queued over the first.
        if (camera.isTakingPicture())
            return;

        // The progress dialog shown here is closed in onImageCaptured once the bitmap arrives.
        showPd();
        camera.takePictureSnapshot();
    }

    /**
     * Update driver licence.
     */
    private void updateDriverLicence(){
        showPd();
        profileAndDriverLicencePicturesRequest.driverLicenceId = driverLicenceId;
        profileAndDriverLicencePicturesRequest.driverLicenceIssueDate = driverLicenceIssueDate;
        profileAndDriverLicencePicturesRequest.driverLicenceIssuedBy = issuedBy;
        // Sends the licence details together with the UUIDs stored by sendPhotos, through the
        // interface that sendPhotos created.
        uploadImagesInterface.addProfileOrDriverLicencePhoto2(VGarentaMoov.getInstance().getVektorToken(),
                profileAndDriverLicencePicturesRequest).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                Timber.e(throwable);
                dismissPd();
                showErrorDialog(DriverLicenceActivity.this, getResources().getString(R.string.Generic_ErrorDescription));
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                dismissPd();
                // Only a body whose response field equals OK counts as success; a null body, a
                // null field or any other value shows the generic error.
                if(response != null && response.body() != null && response.body().response != null && response.body().response.equals("OK")) {
                    updateStatus(); }

                else
                    showErrorDialog(DriverLicenceActivity.this, getResources().getString(R.string.Generic_ErrorDescription));
            }
        });
    }

    /**
     * Finish activity, or check status when opened from registration.
     */
    public void finishAndContinueActivity(){
        // When opened with the extra Data set to REGISTER, the screen checks status instead of
        // finishing, so registration can go on; any other or missing value just finishes.
        if(getIntent() != null && getIntent().getStringExtra("Data") != null){
            if(getIntent().getStringExtra("Data").equals("REGISTER"))
                checkStatus(false);
            else
                finish();
        }
        else
            finish();
    }

    /**
     * State machine handle status change
     * Update to status
     */
    @Override
    public void handleStatusChange() {
        super.handleStatusChange();
        // After the superclass handles the change, the current state is passed to fork.
        fork(state);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // driver licence id entry result
        if(requestCode == 5000){
            // A missing result or missing ID only resets the icon to the add icon; the earlier ID
            // values and the flag stay as they were.
            if(data != null && data.getStringExtra("DriverLicenceId") != null){
                profileAndDriverLicencePicturesRequest.driverLicenceId = data.getStringExtra("DriverLicenceId");
                isDriverLicenceIdAdded = true;
                driverLicenceId = data.getStringExtra("DriverLicenceId");
                driverLicenceIssueDate = data.getStringExtra("driverLicenceIssueDate");
                dateDriverLicenceIssueDate = new Date();
                // If the extra is missing, the default 0 gives a Date at the Unix epoch.
                dateDriverLicenceIssueDate.setTime(data.getLongExtra("dateDriverLicenceIssueDate", 0));
                // The label joins the ID and the display form of the date with " / ".
                driverLicenceIdtxt.setText(driverLicenceId + " / " + data.getStringExtra("uiDriverLicenceIssueDate"));
                driverLicenceIdtxt.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableHelper.changeIconColorAndResize(getApplicationContext(),
                        R.drawable.tick_icon, R.color.moovBluishGreen, 80, 80), null, null, null);
                issuedBy = data.getStringExtra("issuedBy");
            } else
                driverLicenceIdtxt.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableHelper.changeIconColorAndResize(getApplicationContext(),
                        R.drawable.icon_add, R.color.moovBlack, 80, 80), null, null, null);
        } if(requestCode == 99) {
            // check user permissions request result
            if(resultCode == 8888){
                finish();
            }
            else {
                // open camera again
                if (ActivityHelper.hasCameraPermissionsGranted(this)) {
                    camera.setEnabled(true);
                    camera.open();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        finishAndContinueActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case (R.id.activity_driver_licence_imgBack): {
                finishAndContinueActivity();
                break;
            }
            case (R.id.activity_driver_licence_btnContinue): {
                // Refreshing the label does not change the flags, so the branch below still
                // depends on them.
                buttonStateControl();
                // With both sides captured, sending also needs the ID; without it the layout
                // scrolls to the bottom and an alert is shown.
                if(isFrontDriverLicencePhotoAdded && isBackDriverLicencePhotoAdded){
                    if(isDriverLicenceIdAdded)
                        sendPhotos();
                    else{
                        mainLyt.fullScroll(View.FOCUS_DOWN);
                        showErrorDialog(DriverLicenceActivity.this, getResources().getString(R.string.DrivingLicense_TakePhoto_Alert_Title));
                    }
                }
                else {
                    takePicture();
                    // selectedImage is inherited and set to 2 on each capture request.
                    selectedImage = 2;
                }
                break;
            }
            case(R.id.activity_driver_licence_txtDriverLicenceId):{
                startActivityForResult(new Intent(this, DriverLicenceIdActivity.class), 5000);
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_licence);
        ButterKnife.bind(this);

        // Ties opening and closing of the camera to this activity's lifecycle.
        camera.setLifecycleOwner(this);
        cameraLogger = new CameraLogger.Logger() {
            @Override
            public void log(int level, @NonNull String tag, @NonNull String message, @Nullable Throwable throwable) {
                // Maps CameraView levels onto Android log priorities by adding 3: verbose 0
                // becomes DEBUG 3, warning 2 becomes WARN 5, and error 3 becomes ERROR 6.
                Timber.log(level + 3, throwable, message);
            }
        };
        // The logger is registered globally with CameraLogger, so onDestroy must unregister it.
        CameraLogger.registerLogger(cameraLogger);
        CameraLogger.setLogLevel(CameraLogger.LEVEL_WARNING);
        // Stays disabled until onResume or the permission result confirms camera permission.
        camera.setEnabled(false);
        camera.setAudio(Audio.OFF);
        SizeSelector width = SizeSelectors.minWidth(1280);
        SizeSelector height = SizeSelectors.minHeight(720);
        SizeSelector dimensions = SizeSelectors.and(width, height); // Matches sizes bigger than 1280x720.
        SizeSelector ratio = SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0); // Matches 1:1 sizes.
        // Size choice falls through: first a 1:1 size at least 1280 wide and 720 high, then any
        // 1:1 size, then the largest available.
        SizeSelector result = SizeSelectors.or(
                SizeSelectors.and(ratio, dimensions), // Try to match both constraints
                ratio, // If none is found, at least try to match the aspect ratio
                SizeSelectors.biggest() // If none is found, take the biggest
        );
        camera.setPictureSize(result);

        mainLyt = findViewById(R.id.activity_driver_licence_lytMain);
        backBtn = findViewById(R.id.activity_driver_licence_imgBack);
        backBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(),
                R.drawable.icon_back_arrow, R.color.white));
        titleTxt = findViewById(R.id.activity_driver_licence_txtTitle);
        subtitleTxt = findViewById(R.id.activity_driver_licence_txtSubtitle);
        frontDriverLicenceImg = findViewById(R.id.activity_driver_licence_imgFrontPicture);
        backDriverLicenceImg = findViewById(R.id.activity_driver_licence_imgBackPicture);
        driverLicenceIdtxt = findViewById(R.id.activity_driver_licence_txtDriverLicenceId);
        // The add icon marks the ID field as not yet filled; onActivityResult swaps it for a tick
        // once an ID arrives.
        Drawable addIcon = getResources().getDrawable(R.drawable.icon_add);
        DrawableHelper.changeIconColor(getApplicationContext(), addIcon, R.color.moovBlack);
        driverLicenceIdtxt.setCompoundDrawablesRelativeWithIntrinsicBounds(addIcon, null, null, null);
        continueBtn = findViewById(R.id.activity_driver_licence_btnContinue);

        backBtn.setOnClickListener(this);
        continueBtn.setOnClickListener(this);
        driverLicenceIdtxt.setOnClickListener(this);

        ClickGuard.guard(continueBtn);

        // Reset here so every new instance starts again from the front side with nothing entered.
        isFrontDriverLicencePhotoAdded = false;
        isBackDriverLicencePhotoAdded = false;
        isDriverLicenceIdAdded = false;
        driverLicenceAspect = FRONT;

        profileAndDriverLicencePicturesRequest = new ProfileAndDriverLicencePicturesRequest();

        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The bitmap is limited to 640 by 640 before it reaches onImageCaptured.
                result.toBitmap(640, 640, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        onImageCaptured(bitmap);
                    }
                });
            }
        });

        // start ask user permissions request activity
        if (!ActivityHelper.hasCameraPermissionsGranted(this)) {
            startUserPermissionRequestActivity("CAMERA");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the global logger before the activity is destroyed, so it stops receiving
        // CameraView logs.
        CameraLogger.unregisterLogger(cameraLogger);
        super.onDestroy();
    }

    /**
     * Handle image captured event from camera.
     *
     * @param image Captured image
     */
    public void onImageCaptured(final Bitmap image) {
        // Posts to the UI thread so the views can be updated whichever thread delivers the bitmap;
        // the progress dialog is closed even when the bitmap is null.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setAvatarImageToView(image);
                dismissPd();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any failure while re-tinting the back icon is only logged, so resuming continues.
        try {
            backBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(),
                    R.drawable.icon_back_arrow, R.color.white));
        } catch (Exception e){
            Timber.e(e, "Error driver licence activity");
        }
        // Re-enables the camera that onCreate disabled, once permission exists.
        if (ActivityHelper.hasCameraPermissionsGranted(this)) {
            camera.setEnabled(true);
        }
    }

    /**
     * Send photos by retrofit
     *
     * Store returned image uuids for the driver licence request
     */
    public void sendPhotos() {

        showPd();

        try {

            List<MultipartBody.Part> imagesList = new ArrayList<>();
            // Each bitmap becomes a JPEG at quality 85 in its own part; with two images the parts
            // are file1 with file1.jpg and file2 with file2.jpg.
            for (int i = 0; i < imageList.size(); i++) {
                Bitmap photo = imageList.get(i);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 85, stream);
                byte[] byteArray = stream.toByteArray();
                imagesList.add(MultipartBody.Part.createFormData("file" + (i + 1), "file" + (i + 1) + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), byteArray)));
            }

            // Built on each send with the token helper; updateDriverLicence reuses this instance.
            uploadImagesInterface = VApiHelper
                    .getHelper()
                    .createRetrofitWithToken()
                    .create(UploadImagesInterface.class);

            uploadImagesInterface.uploadImages2(VGarentaMoov.getInstance().getVektorToken(),
                    imagesList).enqueue(new Callback<UploadImagesResponse2>() {
                @Override
                public void onFailure(Call<UploadImagesResponse2> call, Throwable throwable) {
                    Timber.e(throwable);
                    dismissPd();
                    showToast(getResources().getString(R.string.Generic_ConnectionError));
                }

                @Override
                public void onResponse(Call<UploadImagesResponse2> call, Response<UploadImagesResponse2> response) {
                    dismissPd();
                    UploadImagesResponse2 responseBody = response.body();
                    if (responseBody != null && responseBody.response != null) {
                        // The UUIDs go into the inherited field and then into the request: the
                        // first to driverLicenceImageUuid for the front, the second to
                        // driverLicenceImageUuid2 for the back, matching the imageList order.
                        uploadImagesUuids = responseBody.response.fileUuids;

                        // Indexes 0 and 1 are read, so the response must hold at least two UUIDs.
                        for (Integer i = 0; i < 2; i++) {
                            if (i == 0) profileAndDriverLicencePicturesRequest.driverLicenceImageUuid = (String) uploadImagesUuids.get(i);
                            else profileAndDriverLicencePicturesRequest.driverLicenceImageUuid2 = (String) uploadImagesUuids.get(i);
                        }
                        updateDriverLicence();
                    }
                    else {
                        // A null body, or a body with neither response nor error, only closes the
                        // progress dialog; a toast appears only when an error object is present.
                        if(responseBody != null && responseBody.error!= null) {
                            showToast(getResources().getString(R.string.Generic_ErrorDescription));
                        }
                    }
                }
            });
        }
        catch (ArrayIndexOutOfBoundsException e) {
            // These catches cover only building and enqueuing the request; the callbacks run
            // later, outside this try.
            Timber.e(e);
            dismissPd();
            showToast(getResources().getString(R.string.Generic_ConnectionError));
        }
        catch (Exception e) {
            Timber.e(e);
            dismissPd();
        }
    }

    /**
     * Set taken driver licence image to the front or back imageview.
     *
     * @param image Driver licence image
     */
    @Override
    public void setAvatarImageToView(final Bitmap image) {
        // A null bitmap changes no state but still refreshes the button label.
        if(image != null) {
            if (driverLicenceAspect.equals(FRONT)) {
                // The front always goes to index 0; then the target side switches to BACK and the
                // title prompts for the back.
                imageList.add(0, image);
                frontDriverLicenceImg.setImageBitmap(image);
                driverLicenceAspect = BACK;
                isFrontDriverLicencePhotoAdded = true;
                titleTxt.setText( getResources().getString(R.string.DrivingLicence_Back));
                subtitleTxt.setText( getResources().getString(R.string.DrivingLicence_BackInfo));
            }
            else if(driverLicenceAspect.equals(BACK)){
                // The back goes to index 1; driverLicenceAspect stays BACK, so later captures
                // would also go to index 1.
                imageList.add(1, image);
                backDriverLicenceImg.setImageBitmap(image);
                isBackDriverLicencePhotoAdded = true;
                titleTxt.setVisibility(View.GONE);
                subtitleTxt.setText( getResources().getString(R.string.DrivingLicense_TakePhoto_Description));
            }
        }
        buttonStateControl();
    }

    /**
     * Control user rental model infos
     */
    public void updateStatus(){
        showPd();
        VApiHelper
                .getHelper()
                .createRestAdapterWithToken()
                .create(StatusInterface.class)
                .checkStatus(new retrofit.Callback<RentalStatusModel>() {
                    @Override
                    public void success(RentalStatusModel response, retrofit.client.Response httpResponse) {
                        // When a response is present it replaces the stored rental model; the
                        // success dialog appears either way.
                        dismissPd();
                        // Response not null update status
                        if (response != null)
                            VGarentaStateManager.getInstance().setUserRentalModel(response, false);

                        final GarentaCustomDialog garentaCustomDialogDone =
                                new GarentaCustomDialog(DriverLicenceActivity.this, PopupTypes.ICON_NO_BUTTONS, DrawableHelper.changeIconColor(getApplicationContext(),
                                        R.drawable.tick_icon, R.color.moovBluishGreen),
                                        getResources().getString(R.string.Generic_PhotoUpload), "", "", "", "Green");

                        // The dialog is skipped when the activity is already finishing, but the
                        // timer still starts.
                        if(!isFinishing())
                            garentaCustomDialogDone.show();
                        // Keeps the success dialog up for two seconds, then closes it and leaves
                        // through finishAndContinueActivity; the tick callback does nothing.
                        requestTimer = new CountDownTimer(2000L, 1000L) {
                            @Override
                            public void onTick(long millisUntilFinished) { }

                            @Override
                            public void onFinish() {
                                if(garentaCustomDialogDone.isShowing())
                                    garentaCustomDialogDone.dismiss();
                                finishAndContinueActivity();
                            }
                        }.start();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Timber.e(error);
                        dismissPd();
                        // A failed status check still leaves the screen, since the licence update
                        // had already returned OK.
                        finishAndContinueActivity();
                    }
                });
    }
}
