/*
 * Collects the photo and the written note about where the car was left at the end of the rental.
 * Photo capture, note editing and upload are all handed to the hosting EndRentingActivity: the
 * take-photo icon calls startCameraActivity, tapping the read-only description field calls
 * startNoteActivity, and upload calls sendPhotos. Upload only goes ahead when the activity's
 * rentalEndRequest already holds a non-empty endLocationDescription. addLocationDescription copies
 * that note into the field, and photoAddedPreparation switches the layout to its after-photo
 * state. Both methods use views bound in onCreateView, so that must have run first.
 */
package com.allenia.moov.screens.fragments.endRentingTabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.screens.activities.EndRentingActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;

public class EndRentingLastLocationPhotoFragment extends Fragment implements View.OnClickListener {

    private View view;
    private ImageView backBtn;
    private Button tryAgainPhotoBtn;
    private Button uploadPhotoBtn;
    private ImageView takePhotoBtn;
    private EditText locationDescriptionEdt;
    /**
     * Declared public, unlike the other views, so code outside this fragment can reach the
     * last-location image view.
     */
    public ImageView lastLocationImg;
    private TextView titleTxt;
    private String locationDescription;


    public EndRentingLastLocationPhotoFragment() {
    }

    public static EndRentingLastLocationPhotoFragment newInstance() {
        return new EndRentingLastLocationPhotoFragment();
    }

    /**
     * Reads the note from the activity's rentalEndRequest, not from the field. A null or empty
     * note leaves the field's current text unchanged.
     */
    public void addLocationDescription() {

        if (((EndRentingActivity) getActivity()).rentalEndRequest.endLocationDescription != null &&
                !((EndRentingActivity) getActivity()).rentalEndRequest.endLocationDescription.isEmpty()) {
            locationDescriptionEdt.setText(((EndRentingActivity) getActivity()).rentalEndRequest.endLocationDescription);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.fragment_end_renting_last_location_photo_btnBack:
                ((EndRentingActivity) getActivity()).movePrevious();

                break;
            case R.id.fragment_end_renting_last_location_photo_btnTryAgainPhoto:
                // Retake triggers a click on the take-photo icon, so both paths open the camera
                // through the same case.
                takePhotoBtn.performClick();
                break;
            case R.id.fragment_end_renting_last_location_photo_btnUploadPhoto:

                // The note is checked on the activity's request object, so this passes only after
                // a note has been stored there. A null or empty value shows the
                // Error_ShouldAddNote dialog instead of sending.
                if (((EndRentingActivity) getActivity()).rentalEndRequest.endLocationDescription != null &&
                        !((EndRentingActivity) getActivity()).rentalEndRequest.endLocationDescription.equals("")) {
                    ((EndRentingActivity) getActivity()).sendPhotos();
                } else {
                    ((EndRentingActivity) getActivity()).showErrorDialog(getActivity(),
                            getResources().getString(R.string.Error_ShouldAddNote));
                }
                break;

            // The description field cannot be typed into, so tapping it opens the separate note
            // screen.
            case R.id.fragment_end_renting_last_location_photo_edtPhotoDescription:
                ((EndRentingActivity) getActivity()).startNoteActivity();

                break;
            case R.id.fragment_end_renting_last_location_photo_imgTakePhoto:
                ((EndRentingActivity) getActivity()).startCameraActivity(getActivity());
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_end_renting_last_location_photo, container, false);

        /* Initialize View */
        backBtn = (ImageView) view.findViewById(R.id.fragment_end_renting_last_location_photo_btnBack);
        backBtn.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_back_arrow, R.color.moovBlack));
        titleTxt = (TextView) view.findViewById(R.id.fragment_end_renting_last_location_photo_txtTitle);
        lastLocationImg = (ImageView) view.findViewById(R.id.fragment_end_renting_last_location_photo_imgLastLocationPhoto);
        takePhotoBtn = (ImageView) view.findViewById(R.id.fragment_end_renting_last_location_photo_imgTakePhoto);
        takePhotoBtn.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_add, R.color.white));
        locationDescriptionEdt = (EditText) view.findViewById(R.id.fragment_end_renting_last_location_photo_edtPhotoDescription);
        // With the key listener removed, the field only displays text; its content comes from
        // addLocationDescription.
        locationDescriptionEdt.setKeyListener(null);
        uploadPhotoBtn = (Button) view.findViewById(R.id.fragment_end_renting_last_location_photo_btnUploadPhoto);
        tryAgainPhotoBtn = (Button) view.findViewById(R.id.fragment_end_renting_last_location_photo_btnTryAgainPhoto);
        /* Initialize View */

        /* Set listeners */
        backBtn.setOnClickListener(this);
        takePhotoBtn.setOnClickListener(this);
        locationDescriptionEdt.setOnClickListener(this);
        uploadPhotoBtn.setOnClickListener(this);
        tryAgainPhotoBtn.setOnClickListener(this);
        /* Set listeners */

        uploadPhotoBtn.setVisibility(View.GONE);
        tryAgainPhotoBtn.setVisibility(View.GONE);

        return view;
    }


    public void photoAddedPreparation() {
        // Switches to the after-photo state: the title and the add-photo icon are hidden, and
        // upload and retake appear. No method in this fragment switches the layout back.
        titleTxt.setVisibility(View.GONE);
        takePhotoBtn.setVisibility(View.GONE);
        uploadPhotoBtn.setVisibility(View.VISIBLE);
        tryAgainPhotoBtn.setVisibility(View.VISIBLE);
    }
}
