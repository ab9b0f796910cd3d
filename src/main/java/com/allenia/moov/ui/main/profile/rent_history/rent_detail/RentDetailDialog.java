/*
 * Shows a rent detail dialog with an untitled transparent window, a list of discount items, an
 * optional positive button, a close button and optional text replacements for views in the layout.
 * The constructor only stores its arguments; all view lookup and wiring happens in onCreate. Each
 * button gets a small Function0 that reads the matching listener field back from this dialog and
 * passes the dialog to it, so the listener decides whether to dismiss. The dialog is not
 * cancelable, so back presses and outside touches do not close it.
 */
package com.allenia.moov.ui.main.profile.rent_history.rent_detail;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.RentHistoryDetailResponse;
import com.allenia.moov.ui.widget.ModalCloseButton;
import com.allenia.moov.ui.widget.SkyButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.DiscountItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RentDetailDialog extends AlertDialog {
    /**
     * The view fields stay null until onCreate looks them up, and the negative button field stays
     * null when no negative text is set.
     */
    public ModalCloseButton btnModalCloseButton;
    public SkyButton btnNegative;
    public SkyButton btnPositive;
    public final String negativeButtonText;
    public final DialogButtonListener negativeListener;
    public final String positiveButtonText;
    public final DialogButtonListener positiveListener;
    public final DialogButtonListener closeListener;
    /**
     * Maps view ids in view_discounts_dialog to replacement text applied at the end of onCreate; a
     * null map skips replacement.
     */
    public final HashMap<Integer, String> updatableContent;
    public final ArrayList<RentHistoryDetailResponse.DetailItem> discounts;

    public interface DialogButtonListener {
        void onAction(RentDetailDialog rentDetailDialog);
    }

    /**
     * Takes a positive label and listener and a close listener. The negative text and listener are
     * always null with this constructor, so onCreate skips the negative button.
     */
    public RentDetailDialog(Context context, String positiveButtonText, DialogButtonListener positiveDialogButtonListener, DialogButtonListener closeListener, HashMap<Integer, String> updatableContent, ArrayList<RentHistoryDetailResponse.DetailItem> discounts) {
        super(context);
        this.positiveButtonText = positiveButtonText;
        this.positiveListener = positiveDialogButtonListener;
        this.negativeButtonText = null;
        this.negativeListener = null;
        this.closeListener = closeListener;
        this.updatableContent = updatableContent;
        this.discounts = discounts;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // FEATURE_NO_TITLE must be requested before content is set, so it comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // Replaces the default dialog window background with a transparent one, so only the
        // inflated layout draws.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        setContentView(R.layout.view_discounts_dialog);
        // The positive button is looked up, labelled, made visible and wired only when a label was
        // given. With a null label it keeps its layout visibility and gets no click action from
        // this dialog.
        String positiveText = this.positiveButtonText;
        if (positiveText != null) {
            View positiveView = findViewById(R.id.btnPositive);
            Intrinsics.checkNotNullExpressionValue(positiveView, "findViewById(R.id.btnPositive)");
            SkyButton positiveButton = (SkyButton) positiveView;
            this.btnPositive = positiveButton;
            positiveButton.setText(positiveText);
            SkyButton positiveToShow = this.btnPositive;
            if (positiveToShow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnPositive");
                throw null;
            }
            positiveToShow.setVisibility(View.VISIBLE);
            SkyButton positiveToWire = this.btnPositive;
            if (positiveToWire != null) {
                positiveToWire.setButtonClickListener(new PositiveClickAction(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnPositive");
                throw null;
            }
        }
        String negativeText = this.negativeButtonText;
        if (negativeText != null) {
            View negativeView = findViewById(R.id.btnNegative);
            Intrinsics.checkNotNullExpressionValue(negativeView, "findViewById(R.id.btnNegative)");
            SkyButton negativeButton = (SkyButton) negativeView;
            this.btnNegative = negativeButton;
            negativeButton.setText(negativeText);
            SkyButton negativeToShow = this.btnNegative;
            if (negativeToShow == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnNegative");
                throw null;
            }
            negativeToShow.setVisibility(View.VISIBLE);
            SkyButton negativeToWire = this.btnNegative;
            if (negativeToWire != null) {
                negativeToWire.setButtonClickListener(new NegativeClickAction(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnNegative");
                throw null;
            }
        }
        // The close button is always wired, whether or not closeListener is null, because
        // CloseClickAction checks the listener at click time.
        View closeView = findViewById(R.id.btnModalCloseButton);
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(R.id.btnModalCloseButton)");
        ModalCloseButton closeButton = (ModalCloseButton) closeView;
        this.btnModalCloseButton = closeButton;
        closeButton.setVisibility(View.VISIBLE);
        ModalCloseButton closeToWire = this.btnModalCloseButton;
        if (closeToWire == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnModalCloseButton");
            throw null;
        }
        closeToWire.setButtonClickListener(new CloseClickAction(this));
        // Binds the discounts list to recycler_view through DiscountItemAdapter.
        DiscountItemAdapter discountItemAdapter = new DiscountItemAdapter(this.discounts);
        View listView = findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(listView, "findViewById(R.id.recycler_view)");
        ((RecyclerView) listView).setAdapter(discountItemAdapter);
        HashMap<Integer, String> textOverrides = this.updatableContent;
        // With no replacement map, onCreate ends here after the buttons and list are set up.
        if (textOverrides == null) {
            return;
        }
        // Each key is a view id looked up in the content view and cast to AppCompatTextView. An id
        // not in the layout fails the not-null check, and a view of another type fails the cast.
        // For example, an entry mapping a text view's id to Total sets that view's text to Total.
        for (Map.Entry<Integer, String> entry : textOverrides.entrySet()) {
            Intrinsics.checkNotNullExpressionValue(entry, "updatableContent!!.entries");
            Integer key = entry.getKey();
            String value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(key, "key");
            View textView = findViewById(key.intValue());
            Intrinsics.checkNotNullExpressionValue(textView, "findViewById(key)");
            ((AppCompatTextView) textView).setText(value);
        }
    }
}
