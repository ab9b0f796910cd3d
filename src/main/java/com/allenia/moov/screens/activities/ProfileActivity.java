/*
 * Shows the signed-in user's profile: name, e-mail and phone from the cached user info, the
 * current avatar, and a list of past rentals fetched from the server. Tapping the avatar starts
 * the camera flow. When a photo is ready, sendPhotos uploads it and records the returned uuid, and
 * addProfilePictures then links that uuid to the profile before reloading the avatar. The settings
 * button opens a popup menu leading to the licence and passport screens and to logout. Each
 * network call shows a progress dialog, and its callbacks dismiss it.
 */
package com.allenia.moov.screens.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.adapters.PastLeasesItemAdapter;
import com.allenia.moov.api.interfaces.RentalInterface;
import com.allenia.moov.api.interfaces.UploadImagesInterface;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.api.request.ProfileAndDriverLicencePicturesRequest;
import com.allenia.moov.api.responses.BaseResponse;
import com.allenia.moov.api.responses.UploadImagesResponse2;
import com.allenia.moov.managers.AnalyticsManager;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.base.PhotoUploadActivity;
import com.allenia.moov.utils.CircleImageView;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.helpers.PhotoHelper;
import com.allenia.moov.utils.interfaces.PastLeasesItemClickListener;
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
 * The activity is its own click and menu listener, so onClick and onMenuItemClick pick the action
 * by view id or menu item id.
 */
public class ProfileActivity extends PhotoUploadActivity implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {

    private CircleImageView profilepicture;
    private TextView nameSurnameTxt;
    private TextView emailTxt;
    private TextView phoneTxt;

    private TextView emptyRecyclerTxt;
    private RecyclerView recyclerView;

    //Load Image
    private Uri uri;

    //Driving Experience Layout Components
    private LinearLayout totalDrivingExperienceLyt;
    private Button totalDrivingExperienceBtn;
    private ImageView carIcon;
    //Driving Experience Layout Components

    //Toolbar Components
    private ImageView backBtn;
    private ImageView settingsBtn;
    //Toolbar Components

    //Rental List For RecyclerView
    private List<RentalInfoModel> itemList;
    private PastLeasesItemAdapter pastLeasesItemAdapter;
    //Rental List For RecyclerView


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        profilepicture = (CircleImageView) findViewById(R.id.activity_profile_imgProfilePicture);
        nameSurnameTxt = (TextView) findViewById(R.id.activity_profile_txtNameSurname);
        emailTxt = (TextView) findViewById(R.id.activity_profile_txtEmail);
        phoneTxt = (TextView) findViewById(R.id.activity_profile_txtPhone);
        recyclerView = (RecyclerView) findViewById(R.id.activity_profile_recylerView);

        totalDrivingExperienceBtn = (Button) findViewById(R.id.activity_profile_btnDrivingExperience);
        totalDrivingExperienceLyt = (LinearLayout) findViewById(R.id.activity_profile_lytDrivingExperience);
        carIcon = (ImageView) findViewById(R.id.activity_profile_imgCarIcon);
        carIcon.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_car, R.color.moovBluishGreen));

        emptyRecyclerTxt = (TextView) findViewById(R.id.activity_profile_txtRecyclerEmpty);

        backBtn = (ImageView) findViewById(R.id.activity_profile_btnBack);
        backBtn.setImageDrawable(DrawableHelper.changeIconColorAndResize(getApplicationContext(), R.drawable.icon_back_arrow, R.color.white, 70, 70));
        settingsBtn = (ImageView) findViewById(R.id.activity_profile_btnSettings);
        settingsBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_options_vertical, R.color.white));


        //User Information
        if (VGarentaMoov.getInstance().getUserInfoModel() != null) {
            nameSurnameTxt.setText(VGarentaMoov.getInstance().getUserInfoModel().fullName != null ? VGarentaMoov.getInstance().getUserInfoModel().fullName : "");
            emailTxt.setText(VGarentaMoov.getInstance().getUserInfoModel().email != null ? VGarentaMoov.getInstance().getUserInfoModel().email : "");
            phoneTxt.setText(VGarentaMoov.getInstance().getUserInfoModel().mobile != null ? VGarentaMoov.getInstance().getUserInfoModel().mobile : "");
        }

        //RecyclerView
        itemList = new ArrayList<>();
        // Opening a row starts the detail screen with the row's rental id and isActiveRental set
        // to false.
        pastLeasesItemAdapter = new PastLeasesItemAdapter(itemList, new PastLeasesItemClickListener() {
            @Override
            public void onItemClick(RentalInfoModel rentalInfoModel) {
                Intent intent = new Intent(getApplicationContext(), DrivingExperienceDetailActivity.class);
                intent.putExtra("isActiveRental", false);
                intent.putExtra("rentalId", rentalInfoModel.rental.id);
                startActivity(intent);
            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(pastLeasesItemAdapter);
        // The request is asynchronous, so the rows arrive later in its success callback, which
        // notifies the adapter again after adding them.
        getRentalList();
        pastLeasesItemAdapter.notifyDataSetChanged();

        //Click Listeners
        profilepicture.setOnClickListener(this);
        totalDrivingExperienceBtn.setOnClickListener(this);
        totalDrivingExperienceLyt.setOnClickListener(this);
        carIcon.setOnClickListener(this);
        settingsBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);

        // The cached avatar is shown now; a later upload replaces it through addProfilePictures.
        loadImageIntoImageView();
    }

    //Okey Photo -> SendPhotos()
    @Override
    public void onPhotoReady() {
        // Starts the upload chain: sendPhotos, then addProfilePictures once the server has
        // returned uuids.
        sendPhotos();
    }

    //Set Avatar Image to PhotoUploadActivity
    @Override
    public void setAvatarImageToView(final Bitmap bitmap) {
        // A null bitmap leaves the current avatar in place.
        if (bitmap != null) {
            profilepicture.setImageBitmap(bitmap);
        }
    }

    //Upload Photos
    public void sendPhotos() {
        // Each path in selectedImages becomes a JPEG part numbered from 1, so two images give
        // parts file1/file1.jpg and file2/file2.jpg.
        try {
            showPd();

            List<MultipartBody.Part> parts = new ArrayList<>();
            int j = 0;
            for (int i = 0; i < selectedImages.size(); i++) {
                j = i + 1;
                parts.add(MultipartBody.Part.createFormData("file" + j, "file" + j + ".jpg",
                        RequestBody.create(MediaType.parse("image/jpeg"), new File(selectedImages.get(i)))));
            }

            // enqueue runs the call in the background and the callbacks run later, so the catch
            // below covers only building the parts and starting the request, not the response
            // handling.
            VApiHelper.getHelper()
                    .createRetrofitWithToken()
                    .create(UploadImagesInterface.class)
                    .uploadImages2(VGarentaMoov.getInstance().getVektorToken(), parts)
                    .enqueue(new retrofit2.Callback<UploadImagesResponse2>() {
                        @Override
                        public void onResponse(Call<UploadImagesResponse2> call, Response<UploadImagesResponse2> response) {
                            UploadImagesResponse2 uploadImagesResponse2 = response.body();

                            //Photo has been uploaded to the server-edit uuids
                            if (uploadImagesResponse2 != null && uploadImagesResponse2.response != null) {
                                if (selectedImages.size() > 1) {
                                    uploadImagesUuids = uploadImagesResponse2.response.fileUuids;
                                } else {
                                    if (uploadImagesResponse2.response.fileUuid != null && !uploadImagesResponse2.response.fileUuid.equals("")) {
                                        uploadImagesUuids.add(uploadImagesResponse2.response.fileUuid);
                                        addProfileImageUuid(uploadImagesResponse2.response.fileUuid);
                                    } else {
                                        uploadImagesUuids.add(uploadImagesResponse2.response.fileUuids.get(0));
                                        addProfileImageUuid(uploadImagesResponse2.response.fileUuids.get(0));
                                    }
                                }
                                // Runs after either branch and reads uploadImagesUuids.get(0), so
                                // the first uploaded uuid becomes the profile image; the progress
                                // dialog stays up until that second call finishes.
                                addProfilePictures();
                            } else if (uploadImagesResponse2 != null && uploadImagesResponse2.error != null) {
                                // A server error object only closes the progress dialog; no
                                // message is shown.
                                dismissPd();
                            } else {
                                // Reached when there is no body (Retrofit leaves body null for a
                                // non-2xx status) or when the body has neither a response nor an
                                // error; the generic error is shown.
                                showToast(getResources().getString(R.string.Generic_ErrorDescription));
                                dismissPd();
                            }
                        }

                        @Override
                        public void onFailure(Call<UploadImagesResponse2> call, Throwable e) {
                            dismissPd();
                            showToast(getResources().getString(R.string.Generic_ConnectionError));
                        }
                    });
        } catch (ArrayIndexOutOfBoundsException e) {
            // Clearing selectedImages drops the failed selection so the next photo starts from an
            // empty list.
            dismissPd();
            selectedImages.clear();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Allow Camera Permission - Reopen Camera Activity
        if (requestCode == 9999 &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            // Runs when the result has request code 9999 and at least one of the camera,
            // read-storage or write-storage permissions is now granted; any one of the three is
            // enough to reopen the camera.
            startCameraActivity(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_profile_imgProfilePicture:
                startCameraActivity(this);
                break;

            case R.id.activity_profile_btnSettings:
                showMenu(settingsBtn);
                break;

            // The button, its surrounding layout and the car icon all open the same driving
            // experience screen.
            case R.id.activity_profile_btnDrivingExperience:
            case R.id.activity_profile_lytDrivingExperience:
            case R.id.activity_profile_imgCarIcon:
                startActivity(new Intent(getApplicationContext(), DrivingExperienceActivity.class));
                break;

            case R.id.activity_profile_btnBack:
                finish();
                break;
        }
    }

    //Popup For Profile Settings Button
    public void showMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);

        // PopupMenu.setGravity exists only from API 23 (M), so on older devices the menu keeps its
        // default alignment to the anchor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupMenu.setGravity(Gravity.CENTER);
        }

        popupMenu.setOnMenuItemClickListener(this);

        // The passport variant of the menu is used only when the cached user has a nationality
        // other than "TR", compared case-insensitively. A missing model, user or nationality falls
        // back to the plain profile menu.
        if (VGarentaStateManager.getInstance().getUserRentalModel() != null &&
                VGarentaStateManager.getInstance().getUserRentalModel().user != null &&
                VGarentaStateManager.getInstance().getUserRentalModel().user.nationality != null &&
                !VGarentaStateManager.getInstance().getUserRentalModel().user.nationality.equalsIgnoreCase("TR")) {
            popupMenu.inflate(R.menu.profile_menu_with_passport);
        } else {
            popupMenu.inflate(R.menu.profile_menu);
        }
        popupMenu.show();
    }

    //Options to be clicked the settings button
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.item1:
                startActivity(new Intent(getApplicationContext(), DriverLicenceActivity.class));
                return true;

            case R.id.item4:
                startActivity(new Intent(getApplicationContext(), PassportImageActivity.class));
                return true;

            // item3 is consumed without any action.
            case R.id.item3:
                return true;

            case R.id.item2:
                GarentaCustomDialog customDialogYesOrNo = new GarentaCustomDialog(this, PopupTypes.TWO_BUTTONS,
                        null,
                        getResources().getString(R.string.Profile_Logout_Alert_Title),
                        getResources().getString(R.string.Profile_Logout_Alert_Message),
                        getString(R.string.Generic_Yes),
                        getString(R.string.Generic_No),
                        "");

                // The dialog can't be dismissed by back or outside taps, so the user must choose:
                // Yes runs logout and No does nothing.
                customDialogYesOrNo.setCancelable(false);
                customDialogYesOrNo.setListener(new GarentaCustomDialog.OnButtonClick() {
                    @Override
                    public void onOkClick(String sender) {
                        logout();
                    }

                    @Override
                    public void onCancelClick(String sender) {

                    }
                });
                customDialogYesOrNo.show();
                return true;
        }

        // Ids not handled above return false, so the default menu handling applies.
        return false;
    }

    //Get Rental List From For RecyclerVIew
    public void getRentalList() {
        // Uses the older Retrofit callback API through createRestAdapterWithToken. Both the
        // success and the failure callback dismiss the progress dialog shown here.
        showPd();

        VApiHelper.getHelper()
                .createRestAdapterWithToken()
                .create(RentalInterface.class)
                .getRentalList(new retrofit.Callback<List<RentalInfoModel>>() {
                    @Override
                    public void success(List<RentalInfoModel> rentalList, retrofit.client.Response response) {
                        if (rentalList != null) {
                            if (rentalList.size() == 0) {
                                showEmptyRecyclerMessage(true);
                            } else {
                                // Rows are appended rather than replaced, because itemList is not
                                // cleared here; an empty or null result leaves the list untouched
                                // and shows the empty message instead.
                                itemList.addAll(rentalList);
                                pastLeasesItemAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showEmptyRecyclerMessage(true);
                        }
                        dismissPd();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        showErrorDialogAndLog(ProfileActivity.this, error, "");
                        dismissPd();
                    }
                });
    }

    //Params will be clearing
    public void logout() {
        // Logout is refused while the cached rental model still holds a rental; an explanatory
        // dialog is shown instead.
        if (VGarentaStateManager.getInstance().getUserRentalModel() != null && VGarentaStateManager.getInstance().getUserRentalModel().rental != null) {
            showErrorDialog(this, getResources().getString(R.string.Profile_logout_Alert_ActiveRental_Message));
        } else {
            showPd();
            // In order: sends the analytics login attribute as false, clears the app data, and
            // then opens the main screen with false.
            AnalyticsManager.build(getApplicationContext()).insiderLoginAttributes(false);
            clearAppData();
            dismissPd();
            openMainActivity(false);
        }
    }

    //Upload Public Profile Picture To Create Profile
    public void addProfilePictures() {
        // Uses the same request type and endpoint that ProfileEditActivity uses for phone and
        // e-mail; here only profileImageUuid is set, to the first uploaded uuid.
        ProfileAndDriverLicencePicturesRequest request = new ProfileAndDriverLicencePicturesRequest();
        request.profileImageUuid = uploadImagesUuids.get(0);

        VApiHelper.getHelper()
                .createRetrofitWithToken()
                .create(UploadImagesInterface.class)
                .addProfileOrDriverLicencePhoto2(VGarentaMoov.getInstance().getVektorToken(), request)
                .enqueue(new retrofit2.Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        //Update Avatar Image for activity_profile_imgAvatar
                        if (response.body() != null && "OK".equals(response.body().response)) {
                            // Success means a body whose response field equals "OK". The cached
                            // user's uuid is preferred, which sendPhotos has already updated in
                            // the single-image case; the first uploaded uuid is the fallback.
                            try {
                                if (VGarentaStateManager.getInstance() != null
                                        && VGarentaStateManager.getInstance().getUserRentalModel() != null
                                        && VGarentaStateManager.getInstance().getUserRentalModel().user != null
                                        && VGarentaStateManager.getInstance().getUserRentalModel().user.profileImageUuid != null) {
                                    PhotoHelper.loadImageIntoImageView(getApplicationContext(),
                                            VGarentaStateManager.getInstance().getUserRentalModel().user.profileImageUuid,
                                            profilepicture, false);
                                } else {
                                    PhotoHelper.loadImageIntoImageView(getApplicationContext(),
                                            uploadImagesUuids.get(0),
                                            profilepicture, false);
                                }
                            } catch (Exception e) {
                                // Errors while loading the image are only logged, so the progress
                                // dialog is still dismissed below.
                                Timber.e(e, "Error Profile Image Uuid");
                            }
                        }
                        // Dismissed after every response, OK or not; a non-OK response shows no
                        // message.
                        dismissPd();
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // Shows the throwable's own message, unlike sendPhotos, which shows the
                        // generic connection error on failure.
                        showErrorDialog(ProfileActivity.this, t.getMessage());
                        dismissPd();
                    }
                });
    }


    //Show user current profile image after the login
    private void loadImageIntoImageView() {
        // Without a cached uuid, the view keeps whatever image the layout gives it.
        if (VGarentaStateManager.getInstance().getUserRentalModel() != null
                && VGarentaStateManager.getInstance().getUserRentalModel().user != null
                && VGarentaStateManager.getInstance().getUserRentalModel().user.profileImageUuid != null) {
            PhotoHelper.loadImageIntoImageView(getApplicationContext(),
                    VGarentaStateManager.getInstance().getUserRentalModel().user.profileImageUuid,
                    profilepicture, false);
        }
    }

    //Store the new profile image uuid on the cached user
    private void addProfileImageUuid(String profileImageUuid) {
        // Does nothing if the state manager, rental model or user is missing; addProfilePictures
        // then falls back to uploadImagesUuids.get(0).
        if (VGarentaStateManager.getInstance() != null
                && VGarentaStateManager.getInstance().getUserRentalModel() != null
                && VGarentaStateManager.getInstance().getUserRentalModel().user != null) {

            VGarentaStateManager.getInstance().getUserRentalModel().user.profileImageUuid = profileImageUuid;
        }
    }

    public void showEmptyRecyclerMessage(boolean isVisible) {
        // true hides the list and shows the empty text; false does the reverse.
        if (isVisible) {
            recyclerView.setVisibility(View.GONE);
            emptyRecyclerTxt.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyRecyclerTxt.setVisibility(View.GONE);
        }
    }
}
