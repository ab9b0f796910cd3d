/*
 * Shows an explanation screen for one kind of permission and asks the system for it. onCreate
 * reads requestType from the intent, defaulting to "LOCATION", and wires the later button;
 * prepareActivity then fills the icon, title, three info lines, description and request button for
 * "LOCATION", "NOTIFICATON" or "CAMERA". The request buttons use request codes 1000 and 3000,
 * which onRequestPermissionsResult matches to finish on a grant or, when the system will no longer
 * show a rationale, to call showPermissionOpenOptions. The later button and back both set result
 * 8888 and finish.
 */
package com.allenia.moov.screens.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.allenia.moov.R;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;

import java.util.ArrayList;
import java.util.List;

public class UserPermissionRequestActivity extends VGarentaMoovActivity {
    private ImageView iconImg;
    private TextView titleTxt;
    private TextView listFirstTxt;
    private TextView listSecondTxt;
    private TextView listThirdTxt;
    private TextView descriptionTxt;
    private Button requestBtn;
    private TextView laterBtn;

    /**
     * Selects the content in prepareActivity; a value matching none of its cases leaves the
     * layout's own content and sets no listener on the request button.
     */
    private String requestType;
    private Boolean isLater;


    /**
     * Back taps the later button, so it returns the same result code.
     */
    @Override
    public void onBackPressed() {
        laterBtn.performClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_permission_request);

        iconImg = findViewById(R.id.activity_user_permission_request_imgIcon);
        titleTxt = findViewById(R.id.activity_user_permission_request_txtTitle);
        listFirstTxt = findViewById(R.id.activity_user_permission_request_txtListFirst);
        listSecondTxt = findViewById(R.id.activity_user_permission_request_txtListSecond);
        listThirdTxt = findViewById(R.id.activity_user_permission_request_txtListThird);
        descriptionTxt = findViewById(R.id.activity_user_permission_request_txtDescription);
        requestBtn = findViewById(R.id.activity_user_permission_request_btnLocationRequest);
        laterBtn = findViewById(R.id.activity_user_permission_request_btnLater);

        // Used when the intent carries no requestType extra.
        requestType = "LOCATION";

        if (getIntent() != null) {
            if (getIntent().getStringExtra("requestType") != null) {
                requestType = getIntent().getStringExtra("requestType");
            }
        }

        laterBtn.setVisibility(View.VISIBLE);
        laterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setResult comes before finish so the caller receives this code.
                setResult(8888);
                finish();
            }
        });

        // Must run after requestType is read, since it switches on it.
        prepareActivity();
    }

    /**
     * Reads the current permission state rather than grantResults. If still denied and
     * shouldShowRequestPermissionRationale returns false, as when the user has asked not to be
     * asked again, showPermissionOpenOptions is called; if denied but a rationale is still
     * allowed, the screen stays open. A grant finishes with no result set here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1000) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    List<String> permissionNameList = new ArrayList<>();
                    permissionNameList.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    showPermissionOpenOptions(this, permissionNameList);
                }
            } else {
                finish();
            }
        } else if (requestCode == 3000) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    List<String> permissionNameList = new ArrayList<>();
                    permissionNameList.add(Manifest.permission.CAMERA);
                    showPermissionOpenOptions(this, permissionNameList);
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Because of the OR, the options are offered if either storage permission can
                    // no longer show a rationale, and they are offered for READ_EXTERNAL_STORAGE
                    // alone.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        List<String> permissionNameList = new ArrayList<>();
                        permissionNameList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        showPermissionOpenOptions(this, permissionNameList);
                    }
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Fills the screen from requestType and binds requestBtn; each case uses its own set of
     * strings and, for location and camera, its own request code.
     */
    public void prepareActivity() {
        switch (requestType) {
            case "LOCATION":
                iconImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_gps));
                titleTxt.setText(getResources().getString(R.string.LocationPermission_Title));

                listFirstTxt.setText(getResources().getString(R.string.LocationPermission_Info1));
                listSecondTxt.setText(getResources().getString(R.string.LocationPermission_Info2));
                listThirdTxt.setText(getResources().getString(R.string.LocationPermission_Info3));

                descriptionTxt.setText(getResources().getString(R.string.LocationPermission_Description));

                requestBtn.setText(getResources().getString(R.string.LocationPermission_Approve));
                requestBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Code 1000 is matched by the location branch of
                        // onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(UserPermissionRequestActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
                    }
                });
                break;
            case "NOTIFICATON": {
                // The notification and camera icons are tinted with the same color; the location
                // icon is used as drawn.
                iconImg.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_notification, R.color.moovBluishGreen));
                titleTxt.setText(getResources().getString(R.string.NotificationPermission_Title));

                listFirstTxt.setText(getResources().getString(R.string.NotificationPermission_Info1));
                listSecondTxt.setText(getResources().getString(R.string.NotificationPermission_Info2));
                listThirdTxt.setText(getResources().getString(R.string.NotificationPermission_Info3));

                descriptionTxt.setText(getResources().getString(R.string.NotificationPermission_Description));

                requestBtn.setText(getResources().getString(R.string.NotificationPermission_Approve));
                requestBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            }
            case "CAMERA":
                iconImg.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_camera, R.color.moovBluishGreen));
                titleTxt.setText(getResources().getString(R.string.CameraPermission_Title));

                listFirstTxt.setText(getResources().getString(R.string.CameraPermission_Info1));
                listSecondTxt.setText(getResources().getString(R.string.CameraPermission_Info2));
                listThirdTxt.setText(getResources().getString(R.string.CameraPermission_Info3));

                descriptionTxt.setText(getResources().getString(R.string.CameraPermission_Description));

                requestBtn.setText(getResources().getString(R.string.CameraPermission_Approve));
                requestBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // All three permissions are asked in one system prompt under code 3000;
                        // the result handler checks camera before storage.
                        ActivityCompat.requestPermissions(UserPermissionRequestActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 3000);
                    }
                });
                break;
        }
    }
}
