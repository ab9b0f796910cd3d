/*
 * Builds one reusable popup from a single layout, choosing which parts are shown and how they look
 * from the PopupTypes value passed at construction. The constructors only store the texts, icon
 * and type. onCreate finds the views, runs the branch for the type, then applies the "Green"/"Red"
 * title colour and attaches the click handler to all three buttons. onClick closes the dialog and
 * reports the pressed button through the OnButtonClick listener from setListener, passing either
 * requestType or the typed text. Because onCreate first runs when the dialog is shown, the views
 * do not exist before then.
 */
package com.allenia.moov.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.allenia.moov.R;
import com.allenia.moov.utils.enums.PopupTypes;

public class GarentaCustomDialog extends Dialog implements View.OnClickListener{
    private TextView txtTitle, txtSubtitle;
    private EditText edtText;
    private Button btnSingleOk, btnDoubleOk, btnDoubleCancel;
    private ImageView imgIcon;
    private FrameLayout lineLayout;
    private LinearLayout doubleButtonLayout;
    private PopupTypes popupTypes;
    /**
     * Stays null until setListener is called; while it is null, every button only dismisses the
     * dialog.
     */
    private OnButtonClick OnButtonClick;
    private Drawable icon;
    private String title;
    /**
     * Only the second constructor sets this, and only the SPANNABLE_ONE_BUTTON branch reads it.
     */
    private SpannableString spannableSubtitle;
    /**
     * requestType is returned in the callbacks, becomes the edit box hint for INPUT, and turns the
     * title green or red when it equals "Green" or "Red".
     */
    private String btnTextOk, btnTextCancel, requestType;
    private String subtitle;
    public interface OnButtonClick {
        void onOkClick(String requestType);
        void onCancelClick(String requestType);
    }
    /**
     * A transparent window background means only the layout's own background is drawn; views are
     * not touched here because they are created in onCreate.
     */
    public GarentaCustomDialog(@NonNull Context context, PopupTypes popupTypes, Drawable icon, String title, String subtitle, String btnTextOk, String btnTextCancel, String requestType) {
        super(context);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.popupTypes = popupTypes;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.btnTextOk = btnTextOk;
        this.btnTextCancel = btnTextCancel;
        this.requestType = requestType;
    }

    /**
     * Leaves subtitle null and stores the styled text instead, so it pairs with
     * SPANNABLE_ONE_BUTTON.
     */
    public GarentaCustomDialog(@NonNull Context context, PopupTypes popupTypes, Drawable icon, String title, SpannableString spannableString, String btnTextOk, String btnTextCancel, String requestType) {
        super(context);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.popupTypes = popupTypes;
        this.icon = icon;
        this.title = title;
        this.spannableSubtitle = spannableString;
        this.btnTextOk = btnTextOk;
        this.btnTextCancel = btnTextCancel;
        this.requestType = requestType;
    }
    /**
     * Arguments follow this view order, each View.VISIBLE or View.GONE; some branches then
     * override single views, for example hiding an empty title.
     */
    private void visibilityOptions(int imgIcon, int txtTitle, int txtSubtitle, int edtText,
                                   int lineLayout, int btnSingleOk, int doubleButtonLayout) {
        this.imgIcon.setVisibility(imgIcon);
        this.txtTitle.setVisibility(txtTitle);
        this.txtSubtitle.setVisibility(txtSubtitle);
        this.edtText.setVisibility(edtText);
        this.lineLayout.setVisibility(lineLayout);
        this.btnSingleOk.setVisibility(btnSingleOk);
        this.doubleButtonLayout.setVisibility(doubleButtonLayout);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.garenta_custom_dialog_btnSingleOk:
                dismiss();
                if (OnButtonClick != null) {
                    OnButtonClick.onOkClick(requestType);
                }
                break;
            case R.id.garenta_custom_dialog_btnDoubleOk:
                dismiss();
                if (OnButtonClick != null) {
                    // With the edit box hidden the caller gets requestType back; with it shown,
                    // the typed text is passed instead, so onOkClick's argument means different
                    // things per type.
                    if (edtText.getVisibility() == View.GONE){
                        OnButtonClick.onOkClick(requestType);
                    }else {
                        // On empty input a toast is shown and no callback fires; the dialog is
                        // still dismissed.
                        if (edtText.getText().toString().isEmpty()){
                            Toast.makeText(getContext(), "Alan Boş Geçilemez", Toast.LENGTH_SHORT).show();
                        }else {
                            OnButtonClick.onOkClick(edtText.getText().toString());
                        }
                    }
                }
                break;
            case R.id.garenta_custom_dialog_btnDoubleCancel:
                dismiss();
                if (OnButtonClick != null) {
                    OnButtonClick.onCancelClick(requestType);
                }
                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.garenta_custom_dialog);
        imgIcon = (ImageView) findViewById(R.id.garenta_custom_dialog_imgIcon);
        txtTitle = (TextView) findViewById(R.id.garenta_custom_dialog_txtTitle);
        txtSubtitle = (TextView) findViewById(R.id.garenta_custom_dialog_txtSubtitle);
        edtText = (EditText) findViewById(R.id.garenta_custom_dialog_edtText);
        btnSingleOk = (Button) findViewById(R.id.garenta_custom_dialog_btnSingleOk);
        btnDoubleOk = (Button) findViewById(R.id.garenta_custom_dialog_btnDoubleOk);
        btnDoubleCancel = (Button) findViewById(R.id.garenta_custom_dialog_btnDoubleCancel);
        doubleButtonLayout = (LinearLayout) findViewById(R.id.garenta_custom_dialog_double_button_layout);
        lineLayout = (FrameLayout) findViewById(R.id.garenta_custom_dialog_lytLine);
        switch (popupTypes){
            case NO_BUTTONS:
                // Title only, in bold, with no buttons, so no OnButtonClick callback can fire from
                // this type.
                visibilityOptions(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE,
                        View.GONE, View.GONE);
                txtTitle.setTypeface(txtTitle.getTypeface(), Typeface.BOLD);
                txtTitle.setText(title);
                break;
            case TWO_BUTTONS:
                // The icon is optional here: when one is given it is shown and the title takes the
                // accent colour; otherwise the icon stays hidden.
                visibilityOptions(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE,
                        View.GONE, View.VISIBLE);
                if (icon != null){
                    imgIcon.setVisibility(View.VISIBLE);
                    imgIcon.setImageDrawable(icon);
                    txtTitle.setTextColor(getContext().getResources().getColor(R.color.moovMacaroniAndCheese));
                }
                txtTitle.setText(title);
                // An empty subtitle hides its text view, so no blank gap is left above the
                // buttons.
                if (subtitle.equals("")){
                    txtSubtitle.setVisibility(View.GONE);
                }else {
                    txtSubtitle.setVisibility(View.VISIBLE);
                }
                // The trailing newline adds one blank line of spacing under the subtitle, and the
                // same pattern recurs in the other branches.
                txtSubtitle.setText(subtitle + "\n");
                btnDoubleOk.setText(btnTextOk);
                btnDoubleCancel.setText(btnTextCancel);
                break;
            case ONE_BUTTON:
                visibilityOptions(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE,
                        View.VISIBLE, View.GONE);
                txtTitle.setText(title);
                // Here the title and subtitle are each hidden when empty, so a popup may show only
                // the text that was given.
                if (title.equals("")){
                    txtTitle.setVisibility(View.GONE);
                }else {
                    txtTitle.setVisibility(View.VISIBLE);
                }
                txtSubtitle.setText(subtitle + "\n");
                if (subtitle.equals("")){
                    txtSubtitle.setVisibility(View.GONE);
                }else {
                    txtSubtitle.setVisibility(View.VISIBLE);
                }
                btnSingleOk.setText(btnTextOk);
                break;
            case SPANNABLE_ONE_BUTTON:
                visibilityOptions(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE,
                        View.VISIBLE, View.GONE);
                txtTitle.setText(title);
                if (title.equals("")){
                    txtTitle.setVisibility(View.GONE);
                }else {
                    txtTitle.setVisibility(View.VISIBLE);
                }
                // LinkMovementMethod makes clickable spans in the text respond to taps; no newline
                // is appended to this text.
                txtSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
                txtSubtitle.setText(spannableSubtitle);
                btnSingleOk.setText(btnTextOk);
                break;
            case ICON_ONE_BUTTON:
                // Icon and title with a single button; the subtitle view is hidden, so a subtitle
                // passed in is ignored.
                visibilityOptions(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE,
                        View.VISIBLE, View.GONE);
                imgIcon.setImageDrawable(icon);
                txtTitle.setText(title);
                btnSingleOk.setText(btnTextOk);
                break;
            case ICON_TS_ONE_BUTTON:
                visibilityOptions(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE,
                        View.VISIBLE, View.GONE);
                imgIcon.setImageDrawable(icon);
                txtTitle.setText(title);
                txtSubtitle.setText(subtitle + "\n");
                btnSingleOk.setText(btnTextOk);
                break;
            case ICON_NO_BUTTONS:
                // Like NO_BUTTONS but with an icon and a regular-weight title.
                visibilityOptions(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE,
                        View.GONE, View.GONE);
                imgIcon.setImageDrawable(icon);
                txtTitle.setText(title);
                break;
            case NO_SIGNAL:
                visibilityOptions(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE,
                        View.GONE, View.GONE);
                imgIcon.setImageDrawable(icon);
                txtTitle.setTypeface(txtTitle.getTypeface(), Typeface.BOLD);
                txtTitle.setText(title);
                // Three newlines pad this subtitle, since no button row sits below it.
                txtSubtitle.setText(subtitle + "\n\n\n");
                break;
            case INPUT:
                // Shows the edit box under the title and subtitle with OK and Cancel.
                visibilityOptions(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.GONE, View.VISIBLE);
                txtTitle.setTypeface(txtTitle.getTypeface(), Typeface.BOLD);
                txtTitle.setText(title);
                txtSubtitle.setText(subtitle + "\n");
                btnDoubleOk.setText(btnTextOk);
                btnDoubleCancel.setText(btnTextCancel);
                // With a non-empty requestType, OK starts disabled and grey, and the watcher below
                // enables it; with an empty one, OK stays enabled and only onClick's empty check
                // applies.
                if (!requestType.equals("")){
                    edtText.setHint(requestType);
                    btnDoubleCancel.setTextColor(getContext().getResources().getColor(R.color.moovPinkishRed));
                    btnDoubleOk.setEnabled(false);
                    btnDoubleOk.setTextColor(getContext().getResources().getColor(R.color.moovSteelGrey));
                    edtText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // OK needs at least three characters: "ab" (length 2) keeps it
                            // disabled and grey, while "abc" (length 3) enables it and turns it
                            // green; deleting back to two characters disables it again.
                            if (s.length() > 2){
                                btnDoubleOk.setEnabled(true);
                                btnDoubleOk.setTextColor(getContext().getResources().getColor(R.color.moovBluishGreen));
                            }else {
                                btnDoubleOk.setEnabled(false);
                                btnDoubleOk.setTextColor(getContext().getResources().getColor(R.color.moovSteelGrey));
                            }
                        }
                    });
                }
                break;
            case ERROR_ONE_BUTTON:
                // The error types colour the title, and the button text where a button is shown,
                // with the accent colour.
                visibilityOptions(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE,
                        View.VISIBLE, View.GONE);
                imgIcon.setImageDrawable(icon);
                txtTitle.setText(title);
                txtTitle.setTextColor(getContext().getResources().getColor(R.color.moovMacaroniAndCheese));
                txtSubtitle.setText(subtitle + "\n");
                btnSingleOk.setText(btnTextOk);
                btnSingleOk.setTextColor(getContext().getResources().getColor(R.color.moovMacaroniAndCheese));
                break;
            case ERROR_NO_BUTTON:
                visibilityOptions(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE,
                        View.GONE, View.GONE);
                imgIcon.setImageDrawable(icon);
                txtTitle.setText(title);
                txtTitle.setTextColor(getContext().getResources().getColor(R.color.moovMacaroniAndCheese));
                txtSubtitle.setText(subtitle + "\n");
                break;
            // Any other type keeps the visibilities defined in the layout and sets no text.
            default:
                break;
        }
        // This runs after the switch, so a "Green" or "Red" requestType overrides any title colour
        // set by a branch, including the error colour.
        if (requestType != null){
            if (requestType.equals("Green")){
                txtTitle.setTextColor(getContext().getResources().getColor(R.color.moovBluishGreen));
            }else if (requestType.equals("Red")) {
                txtTitle.setTextColor(getContext().getResources().getColor(R.color.moovPinkishRed));
            }
        }
        // All three buttons get the handler even when hidden; onClick tells them apart by view id.
        btnSingleOk.setOnClickListener(this);
        btnDoubleOk.setOnClickListener(this);
        btnDoubleCancel.setOnClickListener(this);
    }
    /**
     * Can be called before or after show, since onClick reads the field only when a button is
     * pressed.
     */
    public void setListener(OnButtonClick onButtonClick) {
        OnButtonClick = onButtonClick;
    }
}
