/*
 * Builds a result screen for the login flow that shows one of three fixed layouts, chosen by a
 * type string, on a shared set of views: an icon, two text lines, a continue button and an
 * optional phone icon. onCreateView inflates the layout and looks up those views, and
 * prepareFragment then restyles them and wires the button actions, so prepareFragment must only be
 * called after the view exists. Every branch casts the host to LoginActivity and calls back into
 * it to place a call, hide its toolbar or step back.
 */
package com.allenia.moov.screens.fragments.loginTabs;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.activities.LoginActivity;
import com.allenia.moov.screens.activities.MainActivity;
import com.allenia.moov.utils.helpers.DrawableHelper;

public class LoginBaseErrorFragment extends Fragment {

    /**
     * Root of the inflated layout; it is kept only so onCreateView can find the child views and
     * return it.
     */
    private View view;


    private ImageView icon;
    private TextView textTop,textBottom;
    private Button continueBtn;
    private ImageView phoneIcon;

    /**
     * Set only when the last layout's button is pressed.
     */
    private Intent intent;

    public LoginBaseErrorFragment() {

    }



    /**
     * Takes no arguments; which layout to show is decided later by prepareFragment, not at
     * creation.
     */
    public static LoginBaseErrorFragment newInstance() {
        return new LoginBaseErrorFragment();
    }




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The child views looked up below are null until this runs, so prepareFragment fails if it
        // is called before the view is created.
        view = inflater.inflate(R.layout.fragment_login_code_not_corfirmed, container, false);




        icon = (ImageView)view.findViewById(R.id.fragment_code_not_confirmed_imgIcon);
        textTop = (TextView)view.findViewById(R.id.fragment_code_not_confirmed_txtTextTop);
        textBottom = (TextView)view.findViewById(R.id.fragment_code_not_confirmed_txtTextBottom);
        continueBtn = (Button)view.findViewById(R.id.fragment_code_not_confirmed_bntContinue);
        phoneIcon = (ImageView)view.findViewById(R.id.fragment_code_not_confirmed_imgPhone);
        return view;
    }

    /**
     * A null type throws NullPointerException in the string switch, and any unknown string falls
     * to the default branch, which sends the activity back a step.
     */
    public void prepareFragment(String type) {
        switch (type){
            case "CodeNotConfirmed":

                // The error icon is tinted pink to match the top text color set just below.
                Drawable errIcon = DrawableHelper.changeIconColor(getActivity(),R.drawable.icon_error,R.color.moovPinkishRed);
                icon.setImageDrawable(errIcon);
                textTop.setText("");
                textTop.setTextColor(getResources().getColor(R.color.moovPinkishRed));
                textBottom.setText("");

                //CallButton Icon Ayarlamaları
                Drawable borderDrawable = DrawableHelper.changeIconColor(getActivity(),R.drawable.icon_garenta_long_white,R.color.moovBluishGreen);
                continueBtn.setBackground(borderDrawable);

                LayerDrawable layerDrawable = (LayerDrawable)getResources().getDrawable(R.drawable.phone_green_bg);
                Drawable innerDrawable = layerDrawable.getDrawable(1);
                // mutate() gives this drawable its own state, so the white filter on layer 1 does
                // not spread to other drawables loaded from the same resource.
                innerDrawable.mutate().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

                Drawable phoneIconCustom = getResources().getDrawable(R.drawable.phone_green_bg);
                phoneIcon.setImageDrawable(phoneIconCustom);
                // The phone icon is shown only in this layout; the two other layouts hide it, so
                // each branch sets visibility rather than relying on the XML default.
                phoneIcon.setVisibility(View.VISIBLE);

                // The cast-free LinearLayout params assume the button's parent is a LinearLayout.
                // The 80 passed to setMargins is in raw pixels, which leaves room on the left for
                // the phone icon.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(80,0,0,0);
                continueBtn.setLayoutParams(lp);

                continueBtn.setText("");
                // Pressing the button asks the host activity to dial the call center number from
                // the state manager.
                continueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((LoginActivity)getActivity()).makeCall(getActivity(), VGarentaStateManager.getCallCenterNumber());
                    }
                });
                break;


            // Unlike the other layouts, this one hides the activity toolbar and makes the bottom
            // text clickable.
            case "CodeInnappropiateUser":
                ((LoginActivity)getActivity()).toolbar.setVisibility(View.GONE);
                Drawable errIcon_innappropiateUser = DrawableHelper.changeIconColor(getActivity(),R.drawable.icon_error,R.color.moovPinkishRed);
                icon.setImageDrawable(errIcon_innappropiateUser);
                textTop.setText("");
                textBottom.setText("");
                textBottom.setTextColor(getResources().getColor(R.color.moovBluishGreen));
                textBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getContext(), "Bilgi Almak istiyorum", Toast.LENGTH_SHORT).show();
                    }
                });

                phoneIcon.setVisibility(View.GONE);

                continueBtn.setText("");
                // Both actions in this layout only show a short toast.
                continueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getContext(), "Kapat", Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            // Shown after a request is sent, with a green tick icon in place of the error icon.
            case "CodeInnappropiateUserRequest":
                ((LoginActivity)getActivity()).toolbar.setVisibility(View.GONE);
                Drawable icon_innappropiateUser_Request = DrawableHelper.changeIconColor(getActivity(),R.drawable.tick_icon,R.color.moovBluishGreen);
                icon.setImageDrawable(icon_innappropiateUser_Request);
                textTop.setText("");
                textTop.setTextColor(getResources().getColor(R.color.moovBluishGreen));
                textBottom.setText("");

                phoneIcon.setVisibility(View.GONE);

                continueBtn.setText("");
                continueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening MainActivity and then finishing the host takes the login
                        // activity off the back stack, so Back does not return to this screen.
                        intent = new Intent(getContext(), MainActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
                break;

            default:
                // Any unrecognised type shows a short toast and moves the login flow back one
                // step.
                Toast.makeText(getContext(), "Hata", Toast.LENGTH_SHORT).show();
                ((LoginActivity)getActivity()).movePrevious();
                break;
        }
    }




}
