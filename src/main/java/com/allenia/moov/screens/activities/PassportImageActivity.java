/*
 * Lets a user photograph a passport and register it with the backend in two chained network steps.
 * Images captured through the PhotoUploadActivity base land in selectedImages. The upload button
 * sends them as multipart parts to get file UUIDs, then updatePassportImage links the passport
 * UUID to the profile, and updateStatus refreshes the rental state before showing a success dialog
 * and closing. The back arrow, the back key and the closing paths of updateStatus all leave
 * through finishActivity, which goes on to the driver-licence screen when the activity was opened
 * with Data set to REGISTER.
 */
package com.allenia.moov.screens.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit.RetrofitError;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Serves as its own click listener for all five clickable views and dispatches on the view id in
 * onClick.
 */
public class PassportImageActivity extends PhotoUploadActivity implements View.OnClickListener{

    private ImageView backBtn;
    private ImageView passportPhotoImg;
    private ImageView takePhotoImg;
    private Button uploadPhotoBtn;
    private Button tryAgainBtn;
    private TextView titleTxt;

    /**
     * Gets the passport UUID in sendPhotos' single-image branch and is sent by
     * updatePassportImage.
     */
    private ProfileAndDriverLicencePicturesRequest picturesRequest;
    private CountDownTimer requestTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passport_upload);

        this.backBtn = (ImageView)findViewById(R.id.activity_passport_upload_imgBack);
        this.backBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_back_arrow, R.color.white));

        this.titleTxt = (TextView)findViewById(R.id.activity_passport_upload_txtTitle);
        this.passportPhotoImg = (ImageView)findViewById(R.id.activity_passport_upload_imgPassportPhoto);
        this.takePhotoImg = (ImageView)findViewById(R.id.activity_passport_upload_imgTakePhoto);
        this.takePhotoImg.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_add, R.color.white));
        this.uploadPhotoBtn = (Button)findViewById(R.id.activity_passport_upload_btnUploadPhoto);
        this.tryAgainBtn = (Button)findViewById(R.id.activity_passport_upload_btnTryAgainPhoto);

        this.backBtn.setOnClickListener(this);
        this.passportPhotoImg.setOnClickListener(this);
        this.takePhotoImg.setOnClickListener(this);
        this.uploadPhotoBtn.setOnClickListener(this);
        this.tryAgainBtn.setOnClickListener(this);

        // Try-again stays hidden until setAvatarImageToView receives a captured image.
        tryAgainBtn.setVisibility(View.GONE);

        picturesRequest = new ProfileAndDriverLicencePicturesRequest();
    }

    /**
     * REGISTER is compared case-insensitively. In the registration flow the user is forwarded to
     * DriverLicenceActivity with the same extra; otherwise the screen simply closes.
     */
    public void finishActivity(){
        if (getIntent() != null && getIntent().getStringExtra("Data")!= null && getIntent().getStringExtra("Data").equalsIgnoreCase("REGISTER")) {
            Intent intent = new Intent(getApplicationContext(), DriverLicenceActivity.class);
            intent.putExtra("Data", "REGISTER");
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Back takes the same route as the back arrow, so registration goes on to the licence step
     * even when the user backs out.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_passport_upload_imgBack:
                finishActivity();
                break;
            case R.id.activity_passport_upload_imgTakePhoto:
                startCameraActivity(this);
                break;
            case R.id.activity_passport_upload_btnTryAgainPhoto:
                // Try-again reuses the take-photo handler through performClick, which calls the
                // listener even while that view is GONE.
                takePhotoImg.performClick();
                break;
            case R.id.activity_passport_upload_btnUploadPhoto:
                // Upload needs at least one image; otherwise an error dialog reports the missing
                // photo and nothing is sent.
                if(selectedImages != null && selectedImages.size() > 0){
                    sendPhotos();
                }else{
                    showErrorDialog(this, getResources().getString(R.string.PassportPhoto_PhotoMissing));
                }

                break;
        }
    }

    //Sending photo to upload server to get UUID
    public void sendPhotos(){
        try{
            showPd();
            List<MultipartBody.Part> parts = new ArrayList<>();

            // Parts are numbered from one: two images become file1/file1.jpg and file2/file2.jpg,
            // each sent as image/jpeg.
            for(int i = 0; i < selectedImages.size(); i++){
                MultipartBody.Part part = MultipartBody.Part.
                        createFormData("file" + (i + 1), "file" + (i + 1) + ".jpg",
                                RequestBody.create(MediaType.parse("image/jpeg"),
                                        new File(selectedImages.get(i))));
                parts.add(part);

            }

            Call<UploadImagesResponse2> call = VApiHelper.getHelper().createRetrofitWithToken()
                    .create(UploadImagesInterface.class)
                    .uploadImages2(VGarentaMoov.getInstance().getVektorToken(), parts);
            call.enqueue(new retrofit2.Callback<UploadImagesResponse2>() {
                @Override
                public void onResponse(Call<UploadImagesResponse2> call, Response<UploadImagesResponse2>response) {
                    UploadImagesResponse2 uploadImagesResponses = response.body();

                    if (uploadImagesResponses != null && uploadImagesResponses.response != null){
                        // With several images the whole UUID list goes to uploadImagesUuids. With
                        // one image, fileUuid is used, and the first entry of fileUuids is the
                        // fallback when fileUuid is null or empty.
                        if(selectedImages.size() > 1){
                            uploadImagesUuids = uploadImagesResponses.response.fileUuids;
                        }else{
                            if(uploadImagesResponses.response.fileUuid != null && !uploadImagesResponses.response.fileUuid.equals(""))
                                picturesRequest.passportImageUuid = uploadImagesResponses.response.fileUuid;
                            else
                                picturesRequest.passportImageUuid = uploadImagesResponses.response.fileUuids.get(0);
                        }
                        // The profile update is chained inside this callback, so it runs only
                        // after the UUIDs are known.
                        updatePassportImage();
                    }else if (uploadImagesResponses != null && uploadImagesResponses.error != null) {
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
        }catch (ArrayIndexOutOfBoundsException ex){
            dismissPd();
            selectedImages.clear();
        }
    }

    @Override
    public void setAvatarImageToView(Bitmap avatarImage){
        super.setAvatarImageToView(avatarImage);
        passportPhotoImg.setImageBitmap(avatarImage);
        takePhotoImg.setVisibility(View.GONE);
        tryAgainBtn.setVisibility(View.VISIBLE);
    }

    //refresh rental status, then show success and close
    public void updateStatus() {
        showPd();
        VApiHelper.getHelper().createRestAdapterWithToken().create(StatusInterface.class).checkStatus(new retrofit.Callback<RentalStatusModel>() {
            @Override
            public void success(RentalStatusModel status, retrofit.client.Response response) {
                dismissPd();
                if (status != null){
                    // A non-null status is stored in the shared state manager; a null one is
                    // skipped, but the success dialog still follows.
                    VGarentaStateManager.getInstance().setUserRentalModel(status, false);
                }

                final GarentaCustomDialog garentaCustomDialogDone = new GarentaCustomDialog(PassportImageActivity.this, PopupTypes.ICON_NO_BUTTONS, DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.tick_icon, R.color.moovBluishGreen), getResources().getString(R.string.PassportPhoto_UploadSuccessful), "", "", "", "Green");

                // The dialog is shown only while the activity is not finishing, so no window is
                // attached to a closing activity.
                if(!isFinishing())
                    garentaCustomDialogDone.show();

                // The timer runs 2000 ms with 1000 ms ticks that do nothing; when it ends it
                // dismisses the dialog if it is still up and leaves through finishActivity.
                requestTimer = new CountDownTimer(2000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {}
                    @Override
                    public void onFinish() {
                        if(garentaCustomDialogDone.isShowing())
                            garentaCustomDialogDone.dismiss();
                        finishActivity();
                    }
                }.start();
            }

            @Override
            public void failure(RetrofitError error) {
                Timber.e(error);
                dismissPd();
                finishActivity();
            }
        });
    }

    //update passport image with upload server uuid response
    private void updatePassportImage(){
        showPd();
        Call<BaseResponse> call = VApiHelper.getHelper().createRetrofitWithToken().create(UploadImagesInterface.class).addProfileOrDriverLicencePhoto2(VGarentaMoov.getInstance().getVektorToken(), picturesRequest);
        call.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                dismissPd();
                if (response.body() != null && response.body().response != null) {
                    // Only the literal "OK" moves on to the status refresh. Any other value, a
                    // null body or a network failure shows the generic error dialog and keeps the
                    // user on this screen.
                    if(response.body().response.equals("OK")) {
                        updateStatus();
                    }else{
                        showErrorDialog(PassportImageActivity.this, getResources().getString(R.string.Generic_ErrorDescription));
                    }
                } else {
                    showErrorDialog(PassportImageActivity.this, getResources().getString(R.string.Generic_ErrorDescription));
                }
            }
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Timber.e(t);
                dismissPd();
                showErrorDialog(PassportImageActivity.this, getResources().getString(R.string.Generic_ErrorDescription));
            }
        });
    }


}
