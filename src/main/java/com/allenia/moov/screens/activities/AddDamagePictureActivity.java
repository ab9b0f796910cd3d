/*
 * Collects photos of vehicle damage for one region, uploads them, then either files a damage
 * report or records one end-of-rental photo. The photo slots unlock one after another: each
 * picture delivered to setAvatarImageToView prepares the next slot, and selectedImage tells that
 * callback which slot was tapped. On send, sendPhotos uploads the selected files as multipart
 * parts and gets back file UUIDs. In damage mode those go to addDamage with the description and
 * region, while in rental-finishing mode the first UUID is stored per region and the region is
 * returned to the caller.
 */
package com.allenia.moov.screens.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.api.interfaces.DamageInterface;
import com.allenia.moov.api.interfaces.UploadImagesInterface;
import com.allenia.moov.api.model.DamageModel;
import com.allenia.moov.api.request.DamageRequest;
import com.allenia.moov.api.responses.UploadImagesResponse2;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.PhotoUploadActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.garrevo.common.api.VApiHelper;
import com.garrevo.common.helpers.ActivityHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import retrofit2.Call;

import timber.log.Timber;

public class AddDamagePictureActivity extends PhotoUploadActivity implements View.OnClickListener {

    private ConstraintLayout mainConstraintLyt;
    private ImageView addImg1, addImg2, addImg3, addImg4, addImg5, backBtn;
    private TextView titleTxt, subtitleTxt, toolbarTitleTxt;
    private Button sendBtn;
    private EditText descriptionEditText;
    /**
     * Region code read from the intent; getToolbarTitle recognises FRONT, REAR, RIGHT, LEFT and
     * INTERIOR, and onCreate sets an empty string when the extra is missing.
     */
    private String vehicleDamageRegion;
    /**
     * True when the screen is used while finishing a rental: only one photo slot is shown, no
     * description is asked for, and the upload result is handed back instead of filing a damage
     * report.
     */
    private boolean isRentalFinishing;

    private void addDamage(List<String> uploadImagesUuids) {
        showPd();
        DamageRequest damageRequest;
        // Prefers the rental on the active rental model and falls back to the one inside the
        // rental info model when no rental model is set.
        Long rentalId = (VGarentaStateManager.getInstance().getRentalModel() != null) ? VGarentaStateManager.getInstance().getRentalModel().id : VGarentaStateManager.getInstance().getRentalInfoModel().rental.id;
        damageRequest = new DamageRequest();
        damageRequest.damage = new DamageModel();
        damageRequest.damage.description = descriptionEditText.getText().toString();
        damageRequest.damage.fileUuids = uploadImagesUuids;
        damageRequest.damage.region = vehicleDamageRegion;
        damageRequest.rentalId = rentalId;

        VApiHelper.getHelper().createRestAdapterWithToken().create(DamageInterface.class).addDamage(damageRequest, new retrofit.Callback<JSONObject>() {
            @Override
            public void success(JSONObject jsonObject, Response response) {
                dismissPd();
                // Result code 994 tells the calling screen that a damage report was filed, so
                // callers must check for this exact value.
                setResult(994);
                finish();
            }

            @Override
            public void failure(RetrofitError error) {
                dismissPd();
                // Re-enables the send button and photo slots that sendPhotos disabled, so the user
                // can retry.
                screenComponentStatus(true);
                showToast(getResources().getString(R.string.Generic_ConnectionError));
            }

        });
    }

    private String getToolbarTitle(String vehicleDamageRegion) {

        // A switch on a String throws NullPointerException for null, so the region must be set
        // before this is called; values other than the five cases give an empty title.
        switch(vehicleDamageRegion) {
            case "FRONT":
                return getResources().getString(R.string.DamageRegion_FRONT);
            case "REAR":
                return getResources().getString(R.string.DamageRegion_REAR);
            case "RIGHT":
                return getResources().getString(R.string.DamageRegion_RIGHT);
            case "LEFT":
                return getResources().getString(R.string.DamageRegion_LEFT);
            case "INTERIOR":
                return getResources().getString(R.string.DamageRegion_INTERIOR);
            default:
                return "";
        }

    }

    public void initListener() {

        addImg1.setOnClickListener(this);
        addImg2.setOnClickListener(this);
        addImg3.setOnClickListener(this);
        addImg4.setOnClickListener(this);
        addImg5.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        sendBtn.setOnClickListener(this);
        mainConstraintLyt.setOnClickListener(this);
        // Only the first slot starts enabled; each later slot is enabled by
        // prepareAddPictureImageView once the slot before it has a picture.
        addImg2.setEnabled(false);
        addImg3.setEnabled(false);
        addImg4.setEnabled(false);
        addImg5.setEnabled(false);

    }

    public void initView() {

        mainConstraintLyt = findViewById(R.id.activity_add_damage_pictures_lytMain);
        backBtn = findViewById(R.id.activity_add_damage_pictures_btnBack);
        toolbarTitleTxt = findViewById(R.id.activity_add_damage_pictures_toolbar_txtTitle);
        titleTxt = findViewById(R.id.activity_add_damage_pictures_txtTitle);
        subtitleTxt = findViewById(R.id.activity_add_damage_pictures_txtSubtitle);
        descriptionEditText = findViewById(R.id.activity_add_damage_pictures_edtDescription);
        addImg1 = findViewById(R.id.activity_add_damage_pictures_imgAdd1);
        addImg2 = findViewById(R.id.activity_add_damage_pictures_imgAdd2);
        addImg3 = findViewById(R.id.activity_add_damage_pictures_imgAdd3);
        addImg4 = findViewById(R.id.activity_add_damage_pictures_imgAdd4);
        addImg5 = findViewById(R.id.activity_add_damage_pictures_imgAdd5);
        sendBtn = findViewById(R.id.activity_add_damage_pictures_btnSend);
        isRentalFinishing = false;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class handles the camera result before the title is rebuilt
        // with the current number of selected images.
        super.onActivityResult(requestCode, resultCode, data);
        titleTxt.setText(getResources().getString(R.string.DamageAddPhoto_PhotoTitle, selectedImages.size()));
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.activity_add_damage_pictures_btnBack:
                finish();
                break;
            case R.id.activity_add_damage_pictures_btnSend:
                // Rental-finishing mode needs only a photo, while damage mode needs a non-empty
                // description first and then at least one photo.
                if (isRentalFinishing) {
                    if (selectedImages.size()!=0) {
                        sendPhotos();
                    }
                    else {
                        showToast(getResources().getString(R.string.Error_ShouldTakePhoto));
                        screenComponentStatus(true);
                    }
                }
                else {
                    if (! descriptionEditText.getText().toString().isEmpty()) {
                        if (selectedImages.size()!=0) {
                            sendPhotos();
                        }
                        else {
                            showToast(getResources().getString(R.string.Error_ShouldTakePhoto));
                            screenComponentStatus(true);
                        }
                    } else {
                        showToast(getResources().getString(R.string.Error_ShouldAddNote));
                    }
                }
                break;
            case R.id.activity_add_damage_pictures_imgAdd1:
                // selectedImage records which slot the camera result belongs to;
                // setAvatarImageToView reads it to place the bitmap and unlock the next slot.
                selectedImage = 1;
                startCameraActivity(AddDamagePictureActivity.this);
                break;
            case R.id.activity_add_damage_pictures_imgAdd2:
                selectedImage = 2;
                startCameraActivity(AddDamagePictureActivity.this);
                break;
            case R.id.activity_add_damage_pictures_imgAdd3:
                selectedImage = 3;
                startCameraActivity(AddDamagePictureActivity.this);
                break;
            case R.id.activity_add_damage_pictures_imgAdd4:
                selectedImage = 4;
                startCameraActivity(AddDamagePictureActivity.this);
                break;
            case R.id.activity_add_damage_pictures_imgAdd5:
                selectedImage = 5;
                startCameraActivity(AddDamagePictureActivity.this);
                break;
            case R.id.activity_add_damage_pictures_lytMain:
                // Tapping the background hides the keyboard only in damage mode, since the
                // description field is hidden in rental-finishing mode.
                if (! isRentalFinishing) {
                    ActivityHelper.hideSoftKeyboard(this);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_damage_pictures);

        initView();
        initListener();

        if (getIntent() != null) {
            // The extra key is spelled VEHICLE_ORIENTATITON here and in the result intent, so
            // callers must use that exact spelling both to pass the region and to read it back.
            if (getIntent().getStringExtra("VEHICLE_ORIENTATITON") != null) {
                vehicleDamageRegion = getIntent().getStringExtra("VEHICLE_ORIENTATITON");
            } else {
                vehicleDamageRegion = "";
            }
            isRentalFinishing = getIntent().getBooleanExtra("rentalType", false);
        }

        // Rental-finishing mode titles the toolbar by region and hides the subtitle, the
        // description and slots two to five, leaving a single photo slot.
        if (isRentalFinishing) {
            toolbarTitleTxt.setText(getToolbarTitle(vehicleDamageRegion));
            subtitleTxt.setVisibility(View.GONE);
            descriptionEditText.setVisibility(View.GONE);
            addImg2.setVisibility(View.GONE);
            addImg3.setVisibility(View.GONE);
            addImg4.setVisibility(View.GONE);
            addImg5.setVisibility(View.GONE);
        }
        // Runs after the mode is set, so the first slot is styled and enabled in either mode.
        prepareAddPictureImageView(addImg1);
    }

    /**
     * Styles a slot as an active add button and enables it; used for the first slot at start and
     * for each next slot after a picture arrives.
     */
    public void prepareAddPictureImageView(ImageView imageView) {
        imageView.setBackground(getResources().getDrawable(R.drawable.bg_bluish_green));
        imageView.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_add, R.color.white));
        imageView.setEnabled(true);
    }

    /**
     * Toggles the send button and all five slots together, disabling them while an upload runs and
     * re-enabling them after a failure.
     */
    public void screenComponentStatus(boolean isEnable) {
        sendBtn.setEnabled(isEnable);
        addImg1.setEnabled(isEnable);
        addImg2.setEnabled(isEnable);
        addImg3.setEnabled(isEnable);
        addImg4.setEnabled(isEnable);
        addImg5.setEnabled(isEnable);
    }

    public void sendPhotos() {
        showPd();

        screenComponentStatus(false);

        try {
            List<MultipartBody.Part> partList = new ArrayList<>();
            for (int i=0; i<selectedImages.size(); i++) {
                // Parts are numbered from one: with three images the parts are file1, file2 and
                // file3, named file1.jpg to file3.jpg, each sent as image/jpeg from the stored
                // file path.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file" + (i+1), "file" + (i+1) + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), new File(selectedImages.get(i))));
                partList.add(part);
            }

            // The token is sent both through the authenticated Retrofit instance and as an
            // explicit argument to uploadImages2.
            Call<UploadImagesResponse2> call = VApiHelper.getHelper().createRetrofitWithToken().create(UploadImagesInterface.class).uploadImages2(VGarentaMoov.getInstance().getVektorToken(), partList);
            call.enqueue(new retrofit2.Callback< UploadImagesResponse2>() {
                @Override
                public void onResponse(Call<UploadImagesResponse2> call, retrofit2.Response<UploadImagesResponse2> response) {
                    // The progress dialog is dismissed here before addDamage, which shows its own
                    // dialog for the second request.
                    dismissPd();
                    UploadImagesResponse2 uploadImagesResponse = response.body();
                    if (uploadImagesResponse != null && uploadImagesResponse.response != null) {
                        // Stored in the inherited uploadImagesUuids field so the UUIDs outlive
                        // this callback.
                        uploadImagesUuids = uploadImagesResponse.response.fileUuids;
                        if (! isRentalFinishing) {
                            addDamage(uploadImagesUuids);
                        } else {
                            // Only the first UUID is kept, keyed by region, because this mode
                            // shows a single photo slot; the region goes back in the result so the
                            // caller knows which side was captured.
                            VGarentaMoov.getInstance().getEndRentingCarPhotoList().put(vehicleDamageRegion, uploadImagesUuids.get(0));
                            Intent intent = new Intent();
                            intent.putExtra("VEHICLE_ORIENTATITON", vehicleDamageRegion);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    } else if (uploadImagesResponse != null && uploadImagesResponse.error != null) {
                        // Both an error body and an empty body only re-enable the controls,
                        // without a toast.
                        screenComponentStatus(true);
                    } else {
                        screenComponentStatus(true);
                    }
                }
                @Override
                public void onFailure(Call<UploadImagesResponse2> call, Throwable t) {
                    Timber.e(t);
                    dismissPd();
                    screenComponentStatus(true);
                    showToast(getResources().getString(R.string.Generic_ConnectionError));
                }
            });
        } catch (ArrayIndexOutOfBoundsException e) {
            Timber.e(e);
            dismissPd();
            showToast(getResources().getString(R.string.Generic_ConnectionError));
            screenComponentStatus(true);
            selectedImages.clear();
        } catch (Exception e) {
            Timber.e(e);
            dismissPd();
            showToast(getResources().getString(R.string.Generic_ConnectionError));
            screenComponentStatus(true);
        }
    }

    @Override
    public void setAvatarImageToView(Bitmap avatarBitmap) {

        // A null bitmap is ignored, leaving the slot and the next one unchanged; slot five is the
        // last, so it unlocks nothing.
        if (avatarBitmap != null) {
            if (selectedImage==1) {
                addImg1.setImageBitmap(avatarBitmap);
                prepareAddPictureImageView(addImg2);
            } else  if (selectedImage==2) {
                addImg2.setImageBitmap(avatarBitmap);
                prepareAddPictureImageView(addImg3);
            } else if (selectedImage==3) {
                addImg3.setImageBitmap(avatarBitmap);
                prepareAddPictureImageView(addImg4);
            } else if (selectedImage==4) {
                addImg4.setImageBitmap(avatarBitmap);
                prepareAddPictureImageView(addImg5);
            } else if (selectedImage==5) {
                addImg5.setImageBitmap(avatarBitmap);
            }
        }
    }

}
