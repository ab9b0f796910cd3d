/*
 * Builds the navigation drawer's content panel: it inflates the menu layout, routes every entry to
 * one click handler, and opens the matching screen, dialog or system page. onCreateView binds the
 * views, sets the signed-in or guest texts and prepares a contact text with clickable addresses
 * and copy icons. onResume and onStart then refresh icon tints, campaign visibility and the
 * profile picture from the shared state manager. The host activity must call setUp to connect the
 * drawer toggle to its toolbar. Several entries check the application singleton's authorization
 * flag and ask guests to log in instead of opening the screen.
 */
package com.allenia.moov.screens.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.screens.activities.AboutUsActivity;
import com.allenia.moov.screens.activities.AddressActivity;
import com.allenia.moov.screens.activities.AirportSelectionActivity;
import com.allenia.moov.screens.activities.CalculationToolActivity;
import com.allenia.moov.screens.activities.CampaignsActivity;
import com.allenia.moov.screens.activities.CarDamageActivity;
import com.allenia.moov.screens.activities.FaqActivity;
import com.allenia.moov.screens.activities.InviteActivity;
import com.allenia.moov.screens.activities.MainActivity;
import com.allenia.moov.screens.activities.NotificationActivity;
import com.allenia.moov.screens.activities.OnboardingActivity;
import com.allenia.moov.screens.activities.PaymentInstrumentsActivity;
import com.allenia.moov.screens.activities.ProfileActivity;
import com.allenia.moov.screens.activities.SelectLoginMethodActivity;
import com.allenia.moov.screens.activities.ServiceAreaActivity;
import com.allenia.moov.screens.base.VGarentaMoovActivity;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.helpers.PhotoHelper;
import com.garrevo.common.helpers.ActivityHelper;

import timber.log.Timber;

/**
 * Registers itself as the click listener for every bound view, so all navigation passes through
 * the single onClick switch on view id.
 */
public class DrawerFragment extends Fragment implements View.OnClickListener {
    private View view;
    /**
     * Contact text with its spans, built once per view creation and reused each time the contact
     * dialog opens.
     */
    private SpannableString spannableString;
    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;

    private ImageView profilePicureImg, imgAccount;
    private TextView nameSurnameTxt;
    private ConstraintLayout lytAccount;
    private Button myAccountBtn, addDamageBtn, addressBtn, paymentInstrumentsBtn, calculationToolBtn, campaignBtn,
            airportBtn, notificationBtn, servisAreaBtn, carCatalogBtn, inviteBtn, helpBtn,
            settingsBtn, faqBtn, contactUs, aboutUs, langEnglish, langTurkish;
    /**
     * Reused by the navigation helpers; each call overwrites it before starting an activity, so it
     * holds only the most recent intent.
     */
    private Intent intent;
    /**
     * Holds the most recently opened contact dialog, so the address spans can close it after
     * starting the email chooser.
     */
    private GarentaCustomDialog garentaCustomDialog;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each findViewById below must match an id in this layout; a missing id leaves a null
        // field and the setOnClickListener calls further down would throw.
        view = inflater.inflate(R.layout.fragment_navigation_custom_drawer, container, false);
        profilePicureImg = (ImageView) view.findViewById(R.id.fragment_navigation_custom_drawer_imgProfilePicture);
        nameSurnameTxt = (TextView) view.findViewById(R.id.fragment_navigation_custom_drawer_txtNameSurname);
        myAccountBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnAccount);
        lytAccount = (ConstraintLayout) view.findViewById(R.id.fragment_navigation_custom_drawer_lytAccount);
        imgAccount = (ImageView) view.findViewById(R.id.fragment_navigation_custom_drawer_imgAccount);
        addDamageBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnAddDamage);
        addressBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnMyAddress);
        paymentInstrumentsBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnPaymentInstruments);
        calculationToolBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnCalculationTool);
        campaignBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnCampaign);
        airportBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnAirport);
        notificationBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnNotification);
        servisAreaBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnServisArea);
        carCatalogBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnCarCatalog);
        inviteBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnInvite);
        helpBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnHelp);
        settingsBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnSettings);
        faqBtn = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnFaq);
        contactUs = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnContactUs);
        aboutUs = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnAboutUs);
        langEnglish = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnLangEnglish);
        langTurkish = (Button) view.findViewById(R.id.fragment_navigation_custom_drawer_btnLangTurkish);

        //ONCLICK
        profilePicureImg.setOnClickListener(this);
        // The account row and the account button both end up in the same branch, because the row's
        // click is forwarded to this button.
        myAccountBtn.setOnClickListener(this);
        lytAccount.setOnClickListener(this);
        addDamageBtn.setOnClickListener(this);
        addressBtn.setOnClickListener(this);
        paymentInstrumentsBtn.setOnClickListener(this);
        calculationToolBtn.setOnClickListener(this);
        campaignBtn.setOnClickListener(this);
        airportBtn.setOnClickListener(this);
        notificationBtn.setOnClickListener(this);
        servisAreaBtn.setOnClickListener(this);
        carCatalogBtn.setOnClickListener(this);
        inviteBtn.setOnClickListener(this);
        helpBtn.setOnClickListener(this);
        settingsBtn.setOnClickListener(this);
        faqBtn.setOnClickListener(this);
        contactUs.setOnClickListener(this);
        aboutUs.setOnClickListener(this);
        langEnglish.setOnClickListener(this);
        langTurkish.setOnClickListener(this);

        // The greeting and button label are set only here, when the view is created; a login or
        // logout while the view exists does not change them until it is rebuilt.
        if (VGarentaMoov.getInstance().isUserAuthorized()) {
            myAccountBtn.setText(getResources().getString(R.string.Profile_MyProfile));
            nameSurnameTxt.setText(VGarentaMoov.getInstance().getUserInfoModel().fullName);
        } else {
            nameSurnameTxt.setText(getResources().getString(R.string.Generic_Welcome));
            myAccountBtn.setText(getResources().getString(R.string.Generic_Login));
        }

        // Hidden with GONE rather than INVISIBLE, so the entries below move up and leave no empty
        // space.
        if (VGarentaMoov.getInstance().getCalculationToolEnabled()){
            calculationToolBtn.setVisibility(View.VISIBLE);
        }else {
            calculationToolBtn.setVisibility(View.GONE);
        }

        // Icons are tinted here and again in onResume, which re-applies the tint each time the
        // fragment comes back to the foreground.
        initIcon();
        prepareSpannableText();
        
        return view;
    }

    /**
     * Turns the contact description into a clickable text: each address opens the email chooser
     * and each copy icon copies its address. The description string must contain both addresses,
     * with at least four more characters after each one, or the offsets below fall outside the
     * text.
     */
    private void prepareSpannableText() {
        String contactDescription = getResources().getString(R.string.ContactUs_Description);
        spannableString = new SpannableString(contactDescription);

        String mail1 = getResources().getString(R.string.ContactUs_Mail1);
        String mail2 = getResources().getString(R.string.ContactUs_Mail2);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                // Opens the chooser first, then closes the contact dialog if it is still showing,
                // so the user is not returned to it.
                sendEmail(mail1);
                if (garentaCustomDialog != null && garentaCustomDialog.isShowing()){
                    garentaCustomDialog.dismiss();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Underlines and recolors only the address text; the copy icon spans further down
                // keep the default link style.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(getContext(),R.color.moovBluishGreen));
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                sendEmail(mail2);
                if (garentaCustomDialog != null && garentaCustomDialog.isShowing()){
                    garentaCustomDialog.dismiss();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(getContext(),R.color.moovBluishGreen));
            }
        };

        // A single decoded bitmap is shared by both image spans.
        Bitmap bmCopy = BitmapFactory.decodeResource(getResources(), R.drawable.ic_copy);

        // An ImageSpan draws the bitmap in place of the one character it covers, so that character
        // works as the icon slot.
        ImageSpan imageSpan1 = new ImageSpan(getContext(), bmCopy);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                // Copies the address under the label "email" and shows a short toast only when the
                // helper reports success.
                boolean isCopied = ActivityHelper.copyToClipboard(getContext(), "email", mail1);
                if (isCopied){
                    Toast.makeText(getContext(), "Kopyaland\u0131", Toast.LENGTH_SHORT).show();
                }
            }
        };

        ImageSpan imageSpan2 = new ImageSpan(getContext(), bmCopy);
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                boolean isCopied = ActivityHelper.copyToClipboard(getContext(), "email", mail2);
                if (isCopied){
                    Toast.makeText(getContext(), "Kopyaland\u0131", Toast.LENGTH_SHORT).show();
                }
            }
        };


        // The copy icon sits three characters after each mail address
        int startIndexMail1 = contactDescription.indexOf(mail1);
        // Offsets come from indexOf, so if an address appears more than once, only its first
        // occurrence gets the spans.
        int startIndexMail2 = contactDescription.indexOf(mail2);
        // Example: if mail1 starts at 10 and has 15 characters, the address link covers 10 to 25
        // (end exclusive).
        spannableString.setSpan(clickableSpan1, startIndexMail1, startIndexMail1 + mail1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, startIndexMail2, startIndexMail2 + mail2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Continuing the example, the icon goes on the single character from 28 to 29, three
        // characters after the address ends. The clickable span on the next line covers the same
        // range, so tapping the icon copies the address.
        spannableString.setSpan(imageSpan1, startIndexMail1+mail1.length()+3, startIndexMail1+mail1.length()+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan3, startIndexMail1+mail1.length()+3, startIndexMail1+mail1.length()+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(imageSpan2, startIndexMail2+mail2.length()+3, startIndexMail2+mail2.length()+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan4, startIndexMail2+mail2.length()+3, startIndexMail2+mail2.length()+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    @Override
    public void onResume() {
        // Each refresh step has its own try block, so a failure in one is logged and does not stop
        // the other.
        super.onResume();
        try {
            initIcon();
        }catch (Exception exception){
            Timber.e(exception, "initIcon error");
        }

        try {
            // Hides campaigns only when a nationality is set, non-empty and not "tr" (case
            // ignored). For example, "DE" hides them, while "TR", "" or a missing user keeps them
            // visible.
            if (VGarentaStateManager.getInstance().getUserRentalModel() != null &&
                    VGarentaStateManager.getInstance().getUserRentalModel().user != null &&
                    VGarentaStateManager.getInstance().getUserRentalModel().user.nationality != null &&
                    !VGarentaStateManager.getInstance().getUserRentalModel().user.nationality.equalsIgnoreCase("") &&
                    !VGarentaStateManager.getInstance().getUserRentalModel().user.nationality.equalsIgnoreCase("tr")){
                campaignBtn.setVisibility(View.GONE);
            }else{
                campaignBtn.setVisibility(View.VISIBLE);
            }
        }catch (Exception exception){
            Timber.e(exception, "nationality error");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The profile picture is loaded only when the stored user has an image id; otherwise the
        // image view keeps whatever the layout shows.
        if (VGarentaStateManager.getInstance().getUserRentalModel() != null &&
                VGarentaStateManager.getInstance().getUserRentalModel().user != null &&
                VGarentaStateManager.getInstance().getUserRentalModel().user.profileImageUuid != null){

            PhotoHelper.loadImageIntoImageView(getContext(),VGarentaStateManager.getInstance().getUserRentalModel().user.profileImageUuid, profilePicureImg, false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the profile picture is accepted but does nothing.
            case R.id.fragment_navigation_custom_drawer_imgProfilePicture:
                break;
            case R.id.fragment_navigation_custom_drawer_lytAccount:
                // Forwards to the account button so the login-or-profile choice lives in one
                // branch.
                myAccountBtn.performClick();
                break;
            case R.id.fragment_navigation_custom_drawer_btnAccount:
                if (VGarentaMoov.getInstance().isUserAuthorized()) {
                    activityStart(ProfileActivity.class);
                } else {
                    activityStart(SelectLoginMethodActivity.class);
                }
                break;
            case R.id.fragment_navigation_custom_drawer_btnAddDamage:
                activityStart(CarDamageActivity.class);
                break;

            case R.id.fragment_navigation_custom_drawer_btnMyAddress:
                // The address, payment and notification entries require a signed-in user; guests
                // get the login prompt from showDialog instead.
                if (VGarentaMoov.getInstance().isUserAuthorized()){
                    activityStart(AddressActivity.class);
                }else {
                    showDialog();
                }
                break;

            case R.id.fragment_navigation_custom_drawer_btnPaymentInstruments:
                if (VGarentaMoov.getInstance().isUserAuthorized()){
                    activityStart(PaymentInstrumentsActivity.class);
                }else {
                    showDialog();
                }
                break;

            case R.id.fragment_navigation_custom_drawer_btnCalculationTool:
                activityStart(CalculationToolActivity.class);
                break;

            case R.id.fragment_navigation_custom_drawer_btnCampaign:
                activityStart(CampaignsActivity.class);
                break;

            case R.id.fragment_navigation_custom_drawer_btnAirport:
                activityStart(AirportSelectionActivity.class);
                break;

            case R.id.fragment_navigation_custom_drawer_btnNotification:
                if (VGarentaMoov.getInstance().isUserAuthorized()){
                    activityStart(NotificationActivity.class);
                }else {
                    showDialog();
                }
                break;

            case R.id.fragment_navigation_custom_drawer_btnServisArea:
                activityStart(ServiceAreaActivity.class);
                break;

            case R.id.fragment_navigation_custom_drawer_btnCarCatalog:
                // Acts only when the host is MainActivity, because the welcome dialog is shown by
                // that activity.
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showWelcomeDialog(true);
                }
                break;

            case R.id.fragment_navigation_custom_drawer_btnInvite:
                activityStart(InviteActivity.class);
                break;

            case R.id.fragment_navigation_custom_drawer_btnHelp:
                // Passes "menu" under the "Data" extra, which lets the opened screen tell it was
                // reached from this drawer.
                activityStartSendData(OnboardingActivity.class, "menu");
                break;

            case R.id.fragment_navigation_custom_drawer_btnSettings:
                openSettings();
                break;

            case R.id.fragment_navigation_custom_drawer_btnFaq:
                activityStart(FaqActivity.class);
                break;

            case R.id.fragment_navigation_custom_drawer_btnContactUs:

                // A new dialog is built on each tap and kept in the field, so the spans' click
                // handlers can dismiss this instance.
                garentaCustomDialog = new GarentaCustomDialog(
                        getActivity(),
                        PopupTypes.SPANNABLE_ONE_BUTTON,
                        null,
                        getResources().getString(R.string.Menu_ContactUs),
                        spannableString,
                        getResources().getString(R.string.Generic_OK),"","");
                garentaCustomDialog.show();

                break;

            case R.id.fragment_navigation_custom_drawer_btnAboutUs:
                activityStart(AboutUsActivity.class);
                break;
            // The cast assumes the host extends VGarentaMoovActivity; any other host would throw
            // ClassCastException here.
            case R.id.fragment_navigation_custom_drawer_btnLangEnglish:
                ((VGarentaMoovActivity) getActivity()).changeLanguage("en");
                break;
            case R.id.fragment_navigation_custom_drawer_btnLangTurkish:
                ((VGarentaMoovActivity) getActivity()).changeLanguage("tr");
                break;
        }
    }

    /**
     * Tints each menu icon black (the account arrow white) through DrawableHelper and sets it as
     * the left drawable. It needs a live context, which is why onResume calls it inside a try
     * block.
     */
    public void initIcon() {
        addressBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_address, R.color.moovBlack), null, null, null);
        paymentInstrumentsBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_payment_instruments, R.color.moovBlack), null, null, null);
        calculationToolBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_caculate, R.color.moovBlack), null, null, null);
        campaignBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_campaign, R.color.moovBlack), null, null, null);
        // Unlike the other entries, the airport icon uses the relative variant, so it sits at the
        // start side and flips under right-to-left layouts.
        airportBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_airplane, R.color.moovBlack), null, null, null);
        notificationBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_notification, R.color.moovBlack), null, null, null);
        servisAreaBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_servis_area, R.color.moovBlack), null, null, null);
        carCatalogBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_car, R.color.moovBlack), null, null, null);
        inviteBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_invite, R.color.moovBlack), null, null, null);
        helpBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_help, R.color.moovBlack), null, null, null);
        faqBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_faq, R.color.moovBlack), null, null, null);
        settingsBtn.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_settings, R.color.moovBlack), null, null, null);
        contactUs.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_phone, R.color.moovBlack), null, null, null);
        aboutUs.setCompoundDrawablesWithIntrinsicBounds(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_info, R.color.moovBlack), null, null, null);
        imgAccount.setImageDrawable(DrawableHelper.changeIconColor(getContext(), R.drawable.icon_forward_arrow, R.color.white));
    }

    /**
     * Starts the given screen with a plain explicit intent and no extras.
     */
    public void activityStart(Class<?> cls) {
        intent = new Intent(getContext(), cls);
        startActivity(intent);
    }

    public void activityStartSendData(Class<?> cls, String data) {
        intent = new Intent(getContext(), cls);
        intent.putExtra("Data", data);
        startActivity(intent);
    }

    /**
     * Only makes the damage entry visible; nothing in this class hides it again.
     */
    public void showAddDamageButton(){
        addDamageBtn.setVisibility(View.VISIBLE);
    }

    public void openSettings(){
        // Opens the system's detail page for this app's package, where the user can manage
        // permissions and other app settings.
        intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.getActivity().getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void sendEmail(String mail_address){
        // Opens any app that accepts plain-text shares, with the address prefilled as recipient
        // through EXTRA_EMAIL. It goes through a chooser, and a short toast is shown when no app
        // can handle it.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mail_address});

        try {
            startActivity(Intent.createChooser(intent , "City Cars"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Email uygulamas\u0131 yok.", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Connects the drawer to the toolbar's navigation button. It must be called by the host after
     * the fragment is attached, since the toggle and callbacks use getActivity().
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
        mDrawerLayout = drawerLayout;
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.ON, R.string.OFF) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Rebuilding the options menu on each open and close lets the host change its
                // toolbar items to match the drawer state.
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffSet) {
                super.onDrawerSlide(drawerView, slideOffSet);
            }
        };
        // Setting the listener replaces any earlier one on this drawer layout, so the toggle
        // receives the open, close and slide events.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // syncState is posted so it runs after the drawer layout has restored its open or closed
        // state; the toolbar icon then matches it.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
    }

    /**
     * Asks a guest to log in. "Yes" opens the login method screen and "No" does nothing.
     */
    public void showDialog() {
        GarentaCustomDialog mDialog = new GarentaCustomDialog(getContext(), PopupTypes.TWO_BUTTONS, null,
                getString(R.string.Login_LoginRequired), getString(R.string.Login_WantToLogin),
                getString(R.string.Generic_Yes), getString(R.string.Generic_No), "");
        mDialog.setListener(new GarentaCustomDialog.OnButtonClick() {
            @Override
            public void onOkClick(String activityMode) {
                activityStart(SelectLoginMethodActivity.class);
            }

            @Override
            public void onCancelClick(String activityMode) {
            }
        });
        // Back press and outside taps do not close the prompt, so one of the two buttons must be
        // chosen.
        mDialog.setCancelable(false);
        mDialog.show();
    }

}
