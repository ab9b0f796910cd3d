/*
 * Holds the final confirmation step, where the user must tick a checkbox before the rental can be
 * finished. onCreateView tints the tick and lock icons, resets isConfirm to false and shows a
 * disabled, silver confirm button. Clicking the checkbox image toggles isConfirm and updates the
 * checkbox background, the check mark and the confirm button together. Confirm then calls
 * finishRental, and cancel calls movePrevious, on the hosting EndRentingActivity.
 */
package com.allenia.moov.screens.fragments.endRentingTabs;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.screens.activities.EndRentingActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;

public class EndRentingLastConfirmationFragment extends Fragment implements View.OnClickListener {

    private View view;
    private Button cancelBtn;
    private ImageView tickIcon;
    private ImageView lockIcon;
    private ImageView confirmIcon;
    private Button confirmBtn;
    /**
     * Checkbox state. It is a boxed Boolean, so it must be set in onCreateView before the first
     * toggle, or the negation would throw on unboxing null.
     */
    private Boolean isConfirm;

    public EndRentingLastConfirmationFragment() {
    }

    public static EndRentingLastConfirmationFragment newInstance() {
        return new EndRentingLastConfirmationFragment();
    }

        @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_end_renting_last_confirmation_btnCancel:
                ((EndRentingActivity) getActivity()).movePrevious();
                break;
            // Reachable only while confirmBtn is enabled, and it is enabled only after the
            // checkbox has been ticked.
            case R.id.fragment_end_renting_last_confirmation_btnConfirm:

                ((EndRentingActivity) getActivity()).finishRental();
                break;

            case R.id.fragment_end_renting_last_confirmation_imgConfirm:
                // Tint the check mark icon with the accent color
                Drawable checkBoxMarkDrawable = getActivity().getResources().getDrawable(R.drawable.icon_check_mark);
                if (checkBoxMarkDrawable != null) {
                    checkBoxMarkDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.moovBluishGreen), PorterDuff.Mode.SRC_ATOP);
                }

                // Flips the state: the first click makes it true, the second makes it false again,
                // and so on.
                isConfirm = !isConfirm;
                if (isConfirm) {
                    confirmIcon.setBackground(getResources().getDrawable(R.drawable.checkbox_checked));

                    confirmIcon.setImageDrawable(checkBoxMarkDrawable);

                    // Enabled together with the green background, so the button's look matches
                    // whether it accepts clicks.
                    confirmBtn.setEnabled(isConfirm);
                    confirmBtn.setBackground(getResources().getDrawable(R.drawable.bg_bluish_green));

                } else {
                    confirmIcon.setBackground(getResources().getDrawable(R.drawable.checkbox_unchecked));

                    // Unchecking removes the mark and disables confirm, returning to the state
                    // onCreateView set up.
                    confirmIcon.setImageDrawable(null);
                    confirmBtn.setEnabled(isConfirm);
                    confirmBtn.setBackground(getResources().getDrawable(R.drawable.bg_silver));
                }
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_end_renting_last_confirmation, container, false);

        tickIcon = (ImageView) view.findViewById(R.id.fragment_end_renting_last_confirmation_imgOkTick);
        lockIcon = (ImageView) view.findViewById(R.id.fragment_end_renting_last_confirmation_imgLockIcon);
        confirmIcon = (ImageView) view.findViewById(R.id.fragment_end_renting_last_confirmation_imgConfirm);
        confirmBtn = (Button) view.findViewById(R.id.fragment_end_renting_last_confirmation_btnConfirm);
        cancelBtn = (Button) view.findViewById(R.id.fragment_end_renting_last_confirmation_btnCancel);

        tickIcon.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.tick_icon, R.color.moovBluishGreen));
        lockIcon.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_lock, R.color.moovBlack));

        // Every newly created view starts unchecked, even if the box had been ticked on an earlier
        // view.
        isConfirm = false;
        confirmBtn.setEnabled(false);
        confirmBtn.setBackground(getResources().getDrawable(R.drawable.bg_silver));

        confirmIcon.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        return view;
    }
}
