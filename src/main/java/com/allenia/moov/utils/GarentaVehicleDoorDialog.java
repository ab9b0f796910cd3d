/*
 * Drives a vehicle door dialog through visual states that the caller switches between. onCreate
 * sets up the starting state: a white lock button with unlock texts and a hidden call button.
 * Tapping the lock calls onDoorOpen, and the caller then calls doorIsOpening and one result
 * method: doorOpened, doorNotOpened, doorClosed or doorNotClosed. Every state method writes to
 * views found in onCreate, so it must be called only after the dialog has been shown. The failure
 * states reveal the call button, whose tap calls onCallCenter.
 */
package com.allenia.moov.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.allenia.moov.R;
import com.allenia.moov.utils.helpers.DrawableHelper;

public class GarentaVehicleDoorDialog extends Dialog {
    private ImageView iconImg, phoneIcon;
    /**
     * Public, so callers can reach the lock image directly.
     */
    public ImageView lockBtn;
    private TextView titleTxt, subtitleTxt;
    public DoorDialogInterface dialogInterface;
    private Button callGarentaBtn;

    public interface DoorDialogInterface {
        public void onDoorOpen();
        public void onTryAgain();
        public void onCallCenter();
    }

    /**
     * Only stores the callbacks; the window background is set in onCreate, after setContentView.
     */
    public GarentaVehicleDoorDialog(@NonNull Context context, DoorDialogInterface dialogInterface) {
        super(context);
        this.dialogInterface = dialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vehicle_door_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        iconImg = (ImageView) findViewById(R.id.vehicle_door_dialog_imgIcon);
        titleTxt = (TextView) findViewById(R.id.vehicle_door_dialog_txtTitle);
        subtitleTxt = (TextView) findViewById(R.id.vehicle_door_dialog_txtSubtitle);
        lockBtn = (ImageView) findViewById(R.id.vehicle_door_dialog_imgLock);
        phoneIcon = (ImageView) findViewById(R.id.vehicle_door_dialog_imgPhone);
        callGarentaBtn = (Button) findViewById(R.id.vehicle_door_dialog_bntCallGarenta);

        // Starting state: the call button is hidden until a failure state shows it.
        callGarentaBtn.setVisibility(View.GONE);
        lockBtn.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_lock, R.color.white));
        titleTxt.setText(getContext().getResources().getString(R.string.CarUnlock_Info));
        subtitleTxt.setText(getContext().getResources().getString(R.string.CarUnlock_Description));
        // Each tap calls onDoorOpen with no guard, so repeated taps call it again while the lock
        // is still visible.
        lockBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogInterface.onDoorOpen();
            }
        });
        callGarentaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogInterface.onCallCenter();
            }
        });
    }

    /**
     * Changes only the two texts; the lock button stays visible and tappable.
     */
    public void doorIsOpening(){
        titleTxt.setText(getContext().getResources().getString(R.string.CarUnlock_PleaseWait));
        subtitleTxt.setText(getContext().getResources().getString(R.string.CarUnlock_UnlockingDoor));
    }

    /**
     * Hides the lock button and title, shows a black lock icon, and leaves only the locking
     * message in the subtitle.
     */
    public void doorClosed(){
        lockBtn.setVisibility(View.GONE);
        iconImg.setVisibility(View.VISIBLE);
        iconImg.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_lock, R.color.moovBlack));
        titleTxt.setVisibility(View.GONE);
        subtitleTxt.setText(getContext().getResources().getString(R.string.EndRenting_LockingDoors));
        subtitleTxt.setTextColor(getContext().getResources().getColor(R.color.moovBlack));
    }

    /**
     * Success state: the subtitle and lock button are hidden, and the icon and title turn green.
     */
    public void doorOpened(){
        subtitleTxt.setVisibility(View.GONE);
        lockBtn.setVisibility(View.GONE);
        iconImg.setVisibility(View.VISIBLE);
        iconImg.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_lock,
                R.color.moovBluishGreen));
        titleTxt.setText(getContext().getResources().getString(R.string.CarUnlocked_Title));
        titleTxt.setTextColor(getContext().getResources().getColor(R.color.moovBluishGreen));
    }

    /**
     * Failure state: a red icon and title, the call button made visible with its green background,
     * and the phone icon shown.
     */
    public void doorNotOpened(){
        lockBtn.setVisibility(View.GONE);
        callGarentaBtn.setVisibility(View.VISIBLE);
        iconImg.setVisibility(View.VISIBLE);
        iconImg.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_lock, R.color.moovPinkishRed));
        titleTxt.setText(getContext().getResources().getString(R.string.CarUnlock_CouldntUnlock));
        titleTxt.setTextColor(getContext().getResources().getColor(R.color.moovPinkishRed));
        subtitleTxt.setText(getContext().getResources().getString(R.string.CarUnlock_ErrorDescription));
        Drawable drawable = DrawableHelper.changeIconColor(getContext(), R.drawable.icon_garenta_long_white, R.color.moovBluishGreen);
        callGarentaBtn.setBackground(drawable);
        LayerDrawable layerDrawable = (LayerDrawable)
                getContext().getResources().getDrawable(R.drawable.phone_green_bg);
        Drawable innerDrawable = layerDrawable.getDrawable(1);
        innerDrawable.mutate().setColorFilter(getContext().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        Drawable phoneDrawable = getContext().getResources().getDrawable(R.drawable.phone_green_bg);
        phoneIcon.setImageDrawable(phoneDrawable);
        phoneIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as doorNotOpened, except the title shows the could-not-lock text.
     */
    public void doorNotClosed(){
        lockBtn.setVisibility(View.GONE);
        callGarentaBtn.setVisibility(View.VISIBLE);
        iconImg.setVisibility(View.VISIBLE);
        iconImg.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_lock, R.color.moovPinkishRed));
        titleTxt.setText(getContext().getResources().getString(R.string.EndRenting_CouldntLock));
        titleTxt.setTextColor(getContext().getResources().getColor(R.color.moovPinkishRed));
        subtitleTxt.setText(getContext().getResources().getString(R.string.CarUnlock_ErrorDescription));
        Drawable drawable = DrawableHelper.changeIconColor(getContext(), R.drawable.icon_garenta_long_white, R.color.moovBluishGreen);
        callGarentaBtn.setBackground(drawable);
        LayerDrawable layerDrawable = (LayerDrawable)
                getContext().getResources().getDrawable(R.drawable.phone_green_bg);
        Drawable innerDrawable = layerDrawable.getDrawable(1);
        innerDrawable.mutate().setColorFilter(getContext().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        Drawable phoneDrawable = getContext().getResources().getDrawable(R.drawable.phone_green_bg);
        phoneIcon.setImageDrawable(phoneDrawable);
        phoneIcon.setVisibility(View.VISIBLE);
    }
}
