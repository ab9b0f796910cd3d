/*
 * Collects photos of the vehicle's four sides. Tapping a side image, or the interior text, opens
 * AddDamagePictureActivity with that side as an extra and waits for its result. Each returned side
 * sets its flag and turns its icon green. The continue button starts disabled and is enabled only
 * once all four side flags are set. When started with a true "rentalType" extra, the screen
 * changes its title, shows the continue button and passes the flag on to each picture screen.
 * initView must run before initListener, because the listeners attach to the views that initView
 * looks up.
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allenia.moov.R;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;

public class CarDamageActivity extends VGarentaMoovActivity implements View.OnClickListener {

    private ImageView backBtn;
    private TextView continueBtn, titleTxt, vehicleInterior;
    private ImageView vehicleFrontBtn, vehicleBackBtn, vehicleRightBtn, vehicleLeftBtn;
    private Intent intent;
    /**
     * Within one instance the four photo flags only ever move from false to true, and the continue
     * button checks them together.
     */
    private boolean isFrontPhotoAdded, isRearPhotoAdded, isRightPhotoAdded, isLeftPhotoAdded, isRentalFinishing;
    /**
     * Request code used both to start the picture screen and to recognise its result in
     * onActivityResult.
     */
    private final int DAMAGE_TYPE = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_damage);
        initView();
        initListener();
        // The rental flag is read after initView, which resets it to false, so the extra decides
        // the final value.
        if (getIntent() != null) {
            isRentalFinishing = getIntent().getBooleanExtra("rentalType", false);
            if (isRentalFinishing) {
                titleTxt.setText("Lütfen aracın 4 tarafının fotoğrafını ekleyiniz");
                continueBtn.setVisibility(View.VISIBLE);
            }
        }
        // The button is disabled in both modes until all four sides have been reported.
        continueButtonState(false);
    }

    /**
     * Sets the button's enabled state and its text colour together: green when enabled, silver
     * when disabled.
     */
    public void continueButtonState(boolean state) {
        continueBtn.setEnabled(state);
        if (state) {
            continueBtn.setTextColor(getResources().getColor(R.color.moovBluishGreen));
        } else {
            continueBtn.setTextColor(getResources().getColor(R.color.moovSilver));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 994 from any request closes this screen before the request code is
        // checked.
        if (resultCode == 994) {
            finish();
        } else if (requestCode == DAMAGE_TYPE) {
            if (resultCode == RESULT_OK && data != null) {
                // Read under the same key that startActivityWithType uses when it sends the side
                // out.
                String orientiation = data.getStringExtra("VEHICLE_ORIENTATITON");
                // Any value other than the four side names, such as "INTERIOR", leaves oriInt at
                // -1, so no icon or flag changes.
                int oriInt = -1;
                switch (orientiation) {
                    case "FRONT":
                        oriInt = 0;
                        break;
                    case "REAR":
                        oriInt = 1;
                        break;
                    case "RIGHT":
                        oriInt = 2;
                        break;
                    case "LEFT":
                        oriInt = 3;
                        break;
                }
                switch (oriInt) {
                    case 0:
                        vehicleFrontBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_vehicle_front, R.color.moovBluishGreen));
                        isFrontPhotoAdded = true;
                        break;
                    case 1:
                        vehicleBackBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_vehicle_back, R.color.moovBluishGreen));
                        isRearPhotoAdded = true;
                        break;
                    case 2:
                        vehicleRightBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_vehicle_right, R.color.moovBluishGreen));
                        isRightPhotoAdded = true;
                        break;
                    case 3:
                        vehicleLeftBtn.setImageDrawable(DrawableHelper.changeIconColor(getApplicationContext(), R.drawable.icon_vehicle_left, R.color.moovBluishGreen));
                        isLeftPhotoAdded = true;
                        break;
                }
                // Results can arrive in any order. For example, after FRONT, REAR and RIGHT the
                // button stays disabled, and the LEFT result then makes all four flags true and
                // enables it.
                if (isFrontPhotoAdded && isRearPhotoAdded && isRightPhotoAdded && isLeftPhotoAdded) {
                    continueButtonState(true);
                }
            }
        }
    }

    public void initView() {
        backBtn = findViewById(R.id.activity_car_damage_btnBack);
        continueBtn = findViewById(R.id.activity_car_damage_btnContinue);
        titleTxt = findViewById(R.id.activity_car_damage_txtTitle);

        vehicleFrontBtn = findViewById(R.id.activity_car_damage_imgVehicleFront);
        vehicleBackBtn = findViewById(R.id.activity_car_damage_imgVehicleBack);
        vehicleRightBtn = findViewById(R.id.activity_car_damage_imgVehicleRight);
        vehicleLeftBtn = findViewById(R.id.activity_car_damage_imgVehicleLeft);

        vehicleInterior = findViewById(R.id.activity_car_damage_txtVehicleInterior);

        // Flags are reset here, before onCreate reads the rental extra, so a true extra is not
        // overwritten.
        isRentalFinishing = false;
        isFrontPhotoAdded = false;
        isRearPhotoAdded = false;
        isRightPhotoAdded = false;
        isLeftPhotoAdded = false;

        String interiorDamageText = getResources().getString(R.string.DamageCar_InteriorDamage);
        SpannableString interiorDamageSpan = new SpannableString(interiorDamageText);
        // The span forwards a tap to the TextView's performClick, which reaches onClick under the
        // interior id and opens the interior picture screen.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                vehicleInterior.performClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(CarDamageActivity.this, R.color.moovBluishGreen));
            }
        };
        // The span covers the string from index 0 to its full length, so a tap anywhere on the
        // text counts.
        interiorDamageSpan.setSpan(clickableSpan, 0, interiorDamageText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vehicleInterior.setText(interiorDamageSpan);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod set.
        vehicleInterior.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the tapped text from showing a selection background.
        vehicleInterior.setHighlightColor(  Color.TRANSPARENT);
    }

    public void initListener() {
        backBtn.setOnClickListener(this);
        continueBtn.setOnClickListener(this);

        vehicleFrontBtn.setOnClickListener(this);
        vehicleBackBtn.setOnClickListener(this);
        vehicleRightBtn.setOnClickListener(this);
        vehicleLeftBtn.setOnClickListener(this);
        vehicleInterior.setOnClickListener(this);
        // Taps on the text reach the listener only through the span's performClick.
        vehicleInterior.setClickable(false);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen without setting a result.
        finish();
    }

    public void startActivityWithType(String type) {
        // Builds a new Intent on each call and keeps it in the field. The side string is the extra
        // that comes back in onActivityResult.
        intent = new Intent(getApplicationContext(), AddDamagePictureActivity.class);
        intent.putExtra("VEHICLE_ORIENTATITON", type);
        // The rental extra is added only when true, so in the other case the picture screen sees
        // no such extra.
        if (isRentalFinishing) {
            intent.putExtra("rentalType", true);
        }
        startActivityForResult(intent, DAMAGE_TYPE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_car_damage_btnBack:
                onBackPressed();
                break;
            case R.id.activity_car_damage_btnContinue:
                showToast("Continue");
                break;

            case R.id.activity_car_damage_imgVehicleFront:
                startActivityWithType("FRONT");
                break;
            case R.id.activity_car_damage_imgVehicleBack:
                startActivityWithType("REAR");
                break;
            case R.id.activity_car_damage_imgVehicleRight:
                startActivityWithType("RIGHT");
                break;
            case R.id.activity_car_damage_imgVehicleLeft:
                startActivityWithType("LEFT");
                break;

            // The interior goes through the same launcher as the sides, but its result matches
            // none of the four cases and does not count toward enabling continue.
            case R.id.activity_car_damage_txtVehicleInterior:
                startActivityWithType("INTERIOR");
                break;

        }
    }
}
