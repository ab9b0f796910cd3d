/*
 * Lets the user enter card number, expiry, CVC and a card name next to a read-only owner field
 * filled from user info. Every edit to the five fields ends in buttonState, which shows error
 * labels and enables OK only when all fields are complete; card number and expiry reach it through
 * watchers that also reshape the text. On OK a Yes/No dialog appears, and Yes copies the fields
 * into the hosting CreditCardActivity's creditCardRequest and calls addCreditCard. fillData lets
 * the activity prefill the number from that same request.
 */
package com.allenia.moov.screens.fragments.creditCardTabs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.allenia.moov.R;
import com.allenia.moov.VGarentaMoov;
import com.allenia.moov.screens.activities.CreditCardActivity;
import com.allenia.moov.utils.GarentaCustomDialog;
import com.allenia.moov.utils.enums.PopupTypes;

import java.util.LinkedList;

public final class EditCreditCardFragment extends Fragment implements TextWatcher {

    private View view;
    private ImageView backBtn;
    private Button okBtn;
    private EditText cardNoTxt, cardOwnerEdt, expirationDateEdt, cvcEdt, cardNameEdt;
    private TextView cardNoErrorMeesage, expirationDateErrorMeesage, cvcErrorMeesage;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_edit_credit_card, container, false);

        backBtn = view.findViewById(R.id.fragment_edit_credit_card_btnBack);
        okBtn = view.findViewById(R.id.fragment_edit_credit_card_btnOK);
        cardNoTxt = view.findViewById(R.id.fragment_edit_credit_card_txtCardNo);
        cardOwnerEdt = view.findViewById(R.id.fragment_edit_credit_card_txtCardOwner);
        expirationDateEdt = view.findViewById(R.id.fragment_edit_credit_card_txtExpirationDate);
        cvcEdt = view.findViewById(R.id.fragment_edit_credit_card_txtCVC);
        cardNameEdt = view.findViewById(R.id.fragment_edit_credit_card_txtCardNameText);
        cardNoErrorMeesage = view.findViewById(R.id.fragment_edit_credit_card_txtCardNoErrorMessage);
        expirationDateErrorMeesage = view.findViewById(R.id.fragment_edit_credit_card_txtExpirationDateErrorMessage);
        cvcErrorMeesage = view.findViewById(R.id.fragment_edit_credit_card_txtCVCErrorMessage);

        // disable keyboard input so the user's full name can't be changed
        cardOwnerEdt.setKeyListener(null);
        // The name is set before any watcher is attached, so this setText does not run
        // buttonState; with no user info the owner field stays empty and OK cannot enable.
        if (VGarentaMoov.getInstance().getUserInfoModel() != null)
            cardOwnerEdt.setText(VGarentaMoov.getInstance().getUserInfoModel().fullName);

        buttonChangeEnabled(false);

        // Card number and expiry get formatting watchers that call buttonState themselves; the
        // other three fields use this fragment's afterTextChanged.
        cardNoTxt.addTextChangedListener(new GroupedInputFormatWatcher(cardNoTxt));
        cardOwnerEdt.addTextChangedListener(this);
        expirationDateEdt.addTextChangedListener(new MaskWatcher("##/##"));
        cvcEdt.addTextChangedListener(this);
        cardNameEdt.addTextChangedListener(this);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CreditCardActivity)getActivity()).movePrevious();
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No does nothing, so the request is only filled and sent after Yes.
                final GarentaCustomDialog verificationDialog = new GarentaCustomDialog(
                        getContext(),
                        PopupTypes.TWO_BUTTONS,
                        null,
                        getResources().getString(R.string.EditCreditCard_OwnerConfirmationTitle),
                        getResources().getString(R.string.EditCreditCard_OwnerConfirmationDescription),
                        getResources().getString(R.string.Generic_Yes),
                        getResources().getString(R.string.Generic_No),
                        null
                );
                // Expiry is split on the slash, e.g. "07/27" gives expireMonth 7 and expireYear
                // parsed from "2027"; the card number keeps its grouping spaces and only the owner
                // name is trimmed.
                verificationDialog.setListener(new GarentaCustomDialog.OnButtonClick() {
                    @Override
                    public void onOkClick(String text) {
                        ((CreditCardActivity) getActivity()).creditCardRequest.cardPan = cardNoTxt.getText().toString();
                        ((CreditCardActivity) getActivity()).creditCardRequest.nameOnCard = cardOwnerEdt.getText().toString().trim();
                        ((CreditCardActivity) getActivity()).creditCardRequest.expireMonth = Integer.parseInt(expirationDateEdt.getText().toString().split("/")[0]);
                        ((CreditCardActivity) getActivity()).creditCardRequest.expireYear = Integer.parseInt("20" + expirationDateEdt.getText().toString().split("/")[1]);
                        ((CreditCardActivity) getActivity()).creditCardRequest.cvc = cvcEdt.getText().toString();
                        ((CreditCardActivity) getActivity()).creditCardRequest.cardName = cardNameEdt.getText().toString();
                        ((CreditCardActivity) getActivity()).creditCardRequest.approvedInfoIsCorrect = true;
                        ((CreditCardActivity) getActivity()).addCreditCard();
                    }

                    @Override
                    public void onCancelClick(String text) {
                    }
                });
                verificationDialog.show();
            }
        });

        return view;
    }

    /**
     * Does nothing if the fragment is detached or the request or its cardPan is null. The setText
     * passes through GroupedInputFormatWatcher, so 16 straight digits are shown as four groups of
     * four.
     */
    public void fillData() {
        if ((CreditCardActivity) getActivity() != null && ((CreditCardActivity) getActivity()).creditCardRequest != null
                && ((CreditCardActivity) getActivity()).creditCardRequest.cardPan != null) {
            cardNoTxt.setText(((CreditCardActivity) getActivity()).creditCardRequest.cardPan);
            cardOwnerEdt.requestFocus();
        }
    }

    /**
     * Keeps enabled state and background in step: bluish green when enabled, light grey when
     * disabled.
     */
    private void buttonChangeEnabled(Boolean isEnabled) {
        okBtn.setEnabled(isEnabled);
        if (isEnabled)
            okBtn.setBackground(getResources().getDrawable(R.drawable.bg_bluish_green));
        else
            okBtn.setBackground(getResources().getDrawable(R.drawable.bg_light_grey));
    }

    @Override
    public void afterTextChanged(Editable s) {
        buttonState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Errors show only for partly filled fields, so an empty field never shows one. The number
     * must be exactly 19 characters, 16 digits plus the three spaces the grouping watcher inserts,
     * e.g. "1234 5678 9012 3456"; the CVC must be exactly 3.
     */
    public void buttonState() {

        if (cardNoTxt.length() > 0 && cardNoTxt.length() < 19)
            cardNoErrorMeesage.setVisibility(View.VISIBLE);
        else
            cardNoErrorMeesage.setVisibility(View.GONE);
        // "01/25" passes, while "1/25" or "0125" shows the error.
        if (expirationDateEdt.length() > 0 && !expirationDateEdt.getText().toString().matches("\\d{2}/\\d{2}"))
            expirationDateErrorMeesage.setVisibility(View.VISIBLE);
        else
            expirationDateErrorMeesage.setVisibility(View.GONE);
        if (cvcEdt.length() > 0 && cvcEdt.length() < 3)
            cvcErrorMeesage.setVisibility(View.VISIBLE);
        else
            cvcErrorMeesage.setVisibility(View.GONE);
        if (cardNoTxt.length() == 19 && cardOwnerEdt.length() > 0 && expirationDateEdt.getText().toString().matches("\\d{2}/\\d{2}") && cvcEdt.length() == 3 && cardNameEdt.getText().length() > 0)
            buttonChangeEnabled(true);
        else
            buttonChangeEnabled(false);
    }


    /**
     * Regroups the card number into groups of four digits separated by single spaces, whatever
     * spacing is typed or pasted.
     */
    public class GroupedInputFormatWatcher implements TextWatcher {
        private final char SPACE_CHAR = ' ';
        private final String SPACE_STRING = String.valueOf(SPACE_CHAR);
        private final int GROUPSIZE = 4;

        /**
         * Matches text already in shape: "1234 5678 9" matches, while "12345" or "1234 " does not
         * and gets rewritten.
         */
        private final String regexp = "^(\\d{4}\\s)*\\d{0,4}(?<!\\s)$";
        /**
         * Each delete and insert below fires afterTextChanged again, so nested calls see this flag
         * and return instead of reformatting.
         */
        private boolean isUpdating = false;
        private final EditText editText;

        public GroupedInputFormatWatcher(EditText editText) {
            this.editText = editText;
        }

        /**
         * Rewrites the text in two passes: strip every space, then insert one at each position (i
         * + 1) * 4 + i still inside the text. For 16 digits that puts spaces at 4, 9 and 14 and
         * stops at 19, so no space is ever added at the end.
         */
        @Override
        public void afterTextChanged(Editable s) {
            // refresh error messages and the OK button state
            EditCreditCardFragment.this.buttonState();

            String str = s.toString();
            // Formatted text and the nested calls from this method's own edits return here;
            // buttonState above still runs for them.
            if (isUpdating || str.matches(regexp))
                return;

            // indicate that we're updating the content ourselves
            isUpdating = true;

            // remove all whitespace from the input and store indices of existing whitespace characters
            LinkedList<Integer> spaceCounter = new LinkedList<>();
            // Indices are collected left to right but deleted from the last one back, so a
            // deletion never shifts those still waiting, e.g. "12 34 5" deletes index 5, then 2.
            for (int i = str.indexOf(SPACE_CHAR); i >= 0; i = str.indexOf(SPACE_CHAR, i + 1))
                spaceCounter.offerLast(i);
            while (!spaceCounter.isEmpty()) {
                final int idx = spaceCounter.removeLast();
                s.delete(idx, idx + 1);
            }

            // step through the string and add a whitespace after every group of digits but not at the end
            for (int i = 0; ((i + 1) * GROUPSIZE + i) < s.length(); i++)
                s.insert((i + 1) * GROUPSIZE + i, SPACE_STRING);

            // If the cursor now sits just after a space, it is moved back one place to rest before
            // that space.
            int cursorPosition = editText.getSelectionStart();
            if (cursorPosition > 0 && s.charAt(cursorPosition - 1) == SPACE_CHAR) {
                editText.setSelection(cursorPosition - 1);
            }

            // indicate that we're done updating the content ourselves
            isUpdating = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Adds the mask's fixed characters during typing: with "##/##", "12" becomes "12/", and "123"
     * with no slash becomes "12/3".
     */
    public class MaskWatcher implements TextWatcher {

        private final String mask;
        /**
         * isRunning blocks re-entry from this watcher's own append or insert; isDeleting skips
         * masking while text is removed.
         */
        private boolean isRunning = false;
        private boolean isDeleting = false;

        MaskWatcher(String mask) {
            this.mask = mask;
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // refresh error messages and the OK button state
            EditCreditCardFragment.this.buttonState();

            if (isRunning || isDeleting) {
                return;
            }
            // indicate that we're updating the content ourselves
            isRunning = true;

            // The mask character read is the one the next typed character would fill, so at length
            // 5 or more nothing is added.
            int length = s.length();
            if (length > 0 && length < mask.length()) {
                if (mask.charAt(length) != '#') {
                    // append not digit
                    s.append(mask.charAt(length));
                } else if (mask.charAt(length - 1) != '#') {
                    // insert not digit before last
                    s.insert(length - 1, mask, length - 1, length);
                }
            }

            // indicate that we're done updating the content ourselves
            isRunning = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // A change removing more characters than it adds counts as deleting, so erasing the
            // slash in "12/" is not undone by re-appending it.
            isDeleting = count > after;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
}
