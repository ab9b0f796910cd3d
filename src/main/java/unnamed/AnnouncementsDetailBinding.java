/*
 * Binds a voucher's detail page. The constructor takes an array of the page's views, where
 * sViewsWithIds gives each view id its slot, and keeps each slot in a typed field. setupLayout
 * then fills those fields from the view model's voucher and wires the copy button. setTitle sets
 * the toolbar's text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.VoucherList;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binding base of a voucher's detail page (activity_announcements_detail): the voucher's image,
 * texts and code with its copy button.
 */
public abstract class AnnouncementsDetailBinding extends ViewDataBinding {
    /**
     * Maps each view id to its index in the bindings array the constructor reads; slot 0 is not
     * among them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
        sViewsWithIds.put(R.id.detail_view, 5);
        sViewsWithIds.put(R.id.code_view, 6);
        sViewsWithIds.put(R.id.copy_button, 7);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView detailView;
    @NonNull
    public final AppCompatTextView codeView;
    @NonNull
    public final AppCompatButton copyButton;

    protected AnnouncementsDetailBinding(Object component, View root, Object[] bindings) {
        super(component, root, 0);
        // Each cast must match the slot given in sViewsWithIds; a view of another type in a slot
        // throws ClassCastException here.
        this.toolbar = (Toolbar) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.titleView = (AppCompatTextView) bindings[3];
        this.subtitleView = (AppCompatTextView) bindings[4];
        this.detailView = (AppCompatTextView) bindings[5];
        this.codeView = (AppCompatTextView) bindings[6];
        this.copyButton = (AppCompatButton) bindings[7];
    }

    /** Shows the page's voucher; its copy button copies the code. */
    public void setupLayout(AnnouncementsDetailViewModel viewModel) {
        VoucherList voucher = viewModel.getVoucher();
        PhotoBinder.setText(imageView, voucher.getCampaignImage());
        titleView.setText(voucher.getCampaignHeader());
        subtitleView.setText(voucher.getCampaignDescription());
        // A null detail clears the text. Otherwise the HTML is parsed in compact mode, which
        // separates block elements with single line breaks.
        detailView.setText(voucher.getCampaignDetail() == null ? null
                : HtmlCompat.fromHtml(voucher.getCampaignDetail(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        codeView.setText(voucher.getCode());
        // The code and its copy button share one test, so they show or hide together.
        ViewUtils.setVisible(codeView, voucher.getCode() != null);
        ViewUtils.setVisible(copyButton, voucher.getCode() != null);
        // The click passes the button's context to the view model, which does the copying.
        copyButton.setOnClickListener(view -> viewModel.copyCouponCode(view.getContext()));
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }
}
