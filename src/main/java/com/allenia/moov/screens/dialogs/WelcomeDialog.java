/*
 * Dialog that lists the given cars in a vertical RecyclerView and closes through its button. The
 * adapter is built in the constructor from the car list. onCreate inflates the layout and hides
 * the title and subtitle when isMenu is true. Otherwise it shows a title and a subtitle made of
 * two description strings, with the valet-service and self-service phrases coloured and bolded.
 * The scroll view is then moved back to the top.
 */
package com.allenia.moov.screens.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.adapters.WelcomeDialogCarListAdapter;
import com.allenia.moov.api.model.CarDetailModel;

import java.util.List;

public class WelcomeDialog extends Dialog {

    private WelcomeDialogCarListAdapter mAdapter;

    private TextView dialogTitleTxt;
    private TextView dialogSubtitleTxt;
    private ScrollView mainScrollView;
    /**
     * A boxed Boolean that is unboxed in onCreate, so passing null throws a NullPointerException
     * there.
     */
    private Boolean isMenu;
    private Button mCloseButton;
    private RecyclerView mListView;
    public WelcomeDialog(@NonNull Context context, List<CarDetailModel> cars, Boolean isMenu) {
        super(context);
        // A ColorDrawable of 0 is fully transparent, so the window draws no default background
        // behind the layout.
        if(getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(0));

        this.isMenu = isMenu;
        mAdapter = new WelcomeDialogCarListAdapter(cars);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView. Requesting it after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.welcome_dialog);


        mainScrollView = (ScrollView)findViewById(R.id.welcome_dialog_scrollView);
        mCloseButton = (Button) findViewById(R.id.button_close);
        mListView = (RecyclerView) findViewById(R.id.recycler_list);
        dialogTitleTxt = (TextView)findViewById(R.id.txtDialogTitle);
        dialogSubtitleTxt = (TextView)findViewById(R.id.txtDialogSubtitle);


        if (isMenu) {
            dialogTitleTxt.setVisibility(View.GONE);
            dialogSubtitleTxt.setVisibility(View.GONE);
        } else {
            dialogTitleTxt.setVisibility(View.VISIBLE);
            dialogSubtitleTxt.setVisibility(View.VISIBLE);

            dialogTitleTxt.setText(getContext().getResources().getString(R.string.WelcomeDialog_Title));

            SpannableStringBuilder subtitleBuilder = new SpannableStringBuilder();

            String valetServiceText = getContext().getResources().getString(R.string.Welcome_ValetService);
            String selfServiceText = getContext().getResources().getString(R.string.Welcome_SelfService);

            String welcomeFirstUseDescriptionText1 = getContext().getResources().getString(R.string.Welcome_FirstUse_Description1);
            SpannableString welcomeString1 = new SpannableString(welcomeFirstUseDescriptionText1);
            // indexOf finds only the first occurrence, so only that one is styled. Example: a
            // 13-character phrase at index 4 gets spans from 4 to 17, end exclusive. At -1 the
            // text stays plain.
            int indexOfValet = welcomeFirstUseDescriptionText1.indexOf(valetServiceText);
            if (indexOfValet != -1) {
                welcomeString1.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.moovPurple)), indexOfValet, indexOfValet + valetServiceText.length(), 0);
                welcomeString1.setSpan(new StyleSpan(Typeface.BOLD), indexOfValet, indexOfValet + valetServiceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // The two parts are appended with no separator, so any spacing between them has to be
            // in the strings themselves.
            subtitleBuilder.append(welcomeString1);

            String welcomeFirstUseDescriptionText2 = getContext().getResources().getString(R.string.Welcome_FirstUse_Description2);
            SpannableString welcomeString2 = new SpannableString(welcomeFirstUseDescriptionText2);
            // indexOfValet is reused for the second string. Each phrase is searched on its own, so
            // either one can be styled without the other.
            indexOfValet = welcomeFirstUseDescriptionText2.indexOf(valetServiceText);
            int indexOfSelf = welcomeFirstUseDescriptionText2.indexOf(selfServiceText);
            if (indexOfValet != -1) {
                welcomeString2.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.moovPurple)), indexOfValet, indexOfValet + valetServiceText.length(), 0);
                welcomeString2.setSpan(new StyleSpan(Typeface.BOLD), indexOfValet, indexOfValet + valetServiceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (indexOfSelf != -1) {
                // Self service gets the bluish-green colour and valet service the purple one, both
                // bold.
                welcomeString2.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.moovBluishGreen)), indexOfSelf, indexOfSelf + selfServiceText.length(), 0);
                welcomeString2.setSpan(new StyleSpan(Typeface.BOLD), indexOfSelf, indexOfSelf + selfServiceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            subtitleBuilder.append(welcomeString2);
            // BufferType.SPANNABLE keeps the colour and bold spans in the displayed text.
            dialogSubtitleTxt.setText(subtitleBuilder, TextView.BufferType.SPANNABLE);
        }
        // Vertical and not reversed, so the cars appear top to bottom in adapter order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mListView.setLayoutManager(linearLayoutManager);
        mListView.setItemAnimator(new DefaultItemAnimator());
        mListView.setAdapter(mAdapter);

        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking only dismisses the dialog. Nothing else is notified here.
                dismiss();
            }
        });
        // Called last, after the text and list are set, so the dialog opens scrolled to the top.
        mainScrollView.fullScroll(ScrollView.FOCUS_UP);
    }
}
