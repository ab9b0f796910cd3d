/*
 * Builds the introductory step that lists what the user must do before ending the rental.
 * onCreateView binds four rows, each made of an icon and a text. It passes each row's string
 * resource through TextHelper.convertText before setting it, and recolours every row icon and the
 * back arrow to black with DrawableHelper. The back arrow returns through movePrevious and the
 * open-control-list button advances through moveNext on the hosting EndRentingActivity.
 */
package com.allenia.moov.screens.fragments.endRentingTabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.screens.activities.EndRentingActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.helpers.TextHelper;

public class EndRentingIntroFragment extends Fragment {

    private View view;
    private ImageView backBtn;
    private Button openControlListBtn;

    /**
     * Row icons, one per instruction: control list, photo, closing the car app and a warning note.
     */
    private ImageView controlIcon;
    private ImageView takePhotoIcon;
    private ImageView closeCarAppIcon;
    private ImageView warningIconIcon;

    /**
     * Text views for the same four rows, in the same order as the icons.
     */
    private TextView controlListTxt;
    private TextView takePhotoTxt;
    private TextView closeCarAppTxt;
    private TextView warningIconTxt;


    public EndRentingIntroFragment() {
    }

    public static EndRentingIntroFragment newInstance() {
        return new EndRentingIntroFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_end_renting_intro, container, false);

        backBtn = (ImageView) view.findViewById(R.id.fragment_end_renting_intro_btnBack);
        backBtn.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_back_arrow, R.color.moovBlack));
        openControlListBtn = (Button) view.findViewById(R.id.fragment_end_renting_intro_btnOpenControlList);

        controlIcon = (ImageView) view.findViewById(R.id.fragment_end_renting_intro_imgControlList);
        takePhotoIcon = (ImageView) view.findViewById(R.id.fragment_end_renting_intro_imgTakePhoto);
        closeCarAppIcon = (ImageView) view.findViewById(R.id.fragment_end_renting_intro_imgCloseCarApp);
        warningIconIcon = (ImageView) view.findViewById(R.id.fragment_end_renting_intro_imgWarningNote);

        controlListTxt = (TextView) view.findViewById(R.id.fragment_end_renting_intro_txtControlList);
        takePhotoTxt = (TextView) view.findViewById(R.id.fragment_end_renting_intro_txtTakePhoto);
        closeCarAppTxt = (TextView) view.findViewById(R.id.fragment_end_renting_intro_txtCloseCarApp);
        warningIconTxt = (TextView) view.findViewById(R.id.fragment_end_renting_intro_txtWarningNote);

        // Each string goes through TextHelper.convertText instead of being set directly, so
        // whatever that helper produces is what the rows display.
        controlListTxt.setText(TextHelper.convertText(getResources().getString(R.string.EndRenting_CompleteControlList)));
        takePhotoTxt.setText(TextHelper.convertText(getResources().getString(R.string.EndRenting_TakePhoto)));
        closeCarAppTxt.setText(TextHelper.convertText(getResources().getString(R.string.EndRenting_CloseCarApp)));
        warningIconTxt.setText(TextHelper.convertText(getResources().getString(R.string.EndRenting_WarningNote)));

        // The icons are tinted in code, so all four rows share the single black colour resource.
        controlIcon.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_hamburger_menu, R.color.moovBlack));
        takePhotoIcon.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_camera, R.color.moovBlack));
        closeCarAppIcon.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_lock, R.color.moovBlack));
        warningIconIcon.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_info, R.color.moovBlack));


        // Back moves the host activity one step back; the cast requires an EndRentingActivity
        // host.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EndRentingActivity) getActivity()).movePrevious();
            }
        });

        // The only forward path from this page: it asks the host activity for its next step.
        openControlListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EndRentingActivity) getActivity()).moveNext();
            }
        });


        return view;
    }
}
