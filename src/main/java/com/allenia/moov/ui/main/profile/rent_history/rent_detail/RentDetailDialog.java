package com.allenia.moov.ui.main.profile.rent_history.rent_detail;

import android.app.AlertDialog;
import android.content.Context;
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

/**
 * Borderless, non-cancellable dialog listing discount items, with optional positive and negative
 * buttons and a close button.
 */
public final class RentDetailDialog extends AlertDialog {
    public ModalCloseButton btnModalCloseButton;
    public SkyButton btnNegative;
    public SkyButton btnPositive;
    public final String negativeButtonText;
    public final DialogButtonListener negativeListener;
    public final String positiveButtonText;
    public final DialogButtonListener positiveListener;
    public final DialogButtonListener closeListener;
    public final HashMap<Integer, String> updatableContent;
    public final ArrayList<RentHistoryDetailResponse.DetailItem> discounts;

    public interface DialogButtonListener {
        void onAction(RentDetailDialog rentDetailDialog);
    }

    /**
     * No negative text or listener is taken, so the negative button is never shown by this
     * constructor.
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
        // Feature 1 is FEATURE_NO_TITLE; it must be requested before content is set, so it comes
        // before super.onCreate.
        requestWindowFeature(1);
        super.onCreate(bundle);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent background lets the layout draw its own shape instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Back press and outside taps do not close it; only the buttons and their listeners do.
        setCancelable(false);
        setContentView(R.layout.view_discounts_dialog);
        String str = this.positiveButtonText;
        // The positive button is looked up and shown only when text was given; with null text
        // btnPositive stays unset.
        if (str != null) {
            View findViewById = findViewById(R.id.btnPositive);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btnPositive)");
            SkyButton skyButton = (SkyButton) findViewById;
            this.btnPositive = skyButton;
            skyButton.setText(str);
            SkyButton skyButton2 = this.btnPositive;
            if (skyButton2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnPositive");
                throw null;
            }
            skyButton2.setVisibility(0);
            SkyButton skyButton3 = this.btnPositive;
            if (skyButton3 != null) {
                skyButton3.setButtonClickListener(new PositiveClickAction(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnPositive");
                throw null;
            }
        }
        // Same for the negative button; its text is always null here, so this branch is skipped.
        String str2 = this.negativeButtonText;
        if (str2 != null) {
            View findViewById2 = findViewById(R.id.btnNegative);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.btnNegative)");
            SkyButton skyButton4 = (SkyButton) findViewById2;
            this.btnNegative = skyButton4;
            skyButton4.setText(str2);
            SkyButton skyButton5 = this.btnNegative;
            if (skyButton5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnNegative");
                throw null;
            }
            skyButton5.setVisibility(0);
            SkyButton skyButton6 = this.btnNegative;
            if (skyButton6 != null) {
                skyButton6.setButtonClickListener(new NegativeClickAction(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnNegative");
                throw null;
            }
        }
        // The close button is always shown and always wired, whether or not a close listener was
        // given.
        View findViewById3 = findViewById(R.id.btnModalCloseButton);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.btnModalCloseButton)");
        ModalCloseButton modalCloseButton = (ModalCloseButton) findViewById3;
        this.btnModalCloseButton = modalCloseButton;
        modalCloseButton.setVisibility(0);
        ModalCloseButton modalCloseButton2 = this.btnModalCloseButton;
        if (modalCloseButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnModalCloseButton");
            throw null;
        }
        modalCloseButton2.setButtonClickListener(new CloseClickAction(this));
        // The adapter takes the discounts list as passed; a change to it later needs an adapter
        // notify to show.
        DiscountItemAdapter discountItemAdapter = new DiscountItemAdapter(this.discounts);
        View findViewById4 = findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.recycler_view)");
        ((RecyclerView) findViewById4).setAdapter(discountItemAdapter);
        HashMap<Integer, String> hashMap = this.updatableContent;
        // A null map means no text overrides; the discount list is already set by then.
        if (hashMap == null) {
            return;
        }
        // Each key is a view id and each value its text; every id must name an AppCompatTextView
        // in this layout or the cast or null check throws.
        for (Map.Entry<Integer, String> entry : hashMap.entrySet()) {
            Intrinsics.checkNotNullExpressionValue(entry, "updatableContent!!.entries");
            Integer key = entry.getKey();
            String value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(key, "key");
            View findViewById5 = findViewById(key.intValue());
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(key)");
            ((AppCompatTextView) findViewById5).setText(value);
        }
    }
}
