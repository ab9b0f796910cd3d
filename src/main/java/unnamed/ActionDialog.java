/*
 * Builds a non-cancellable dialog with a transparent window in one of two forms chosen by type: 0
 * inflates a looping Lottie animation layout, 1 inflates the caller's layoutRes and wires its
 * positive, negative and close buttons. The constructor only stores arguments, so all view work
 * happens in onCreate. Once the content is set, onCreate walks the optional maps, each keyed by a
 * view id in that content. It writes text into AppCompatTextViews, resource or URL images into
 * AppCompatImageViews, and visibility values into views. Every map key must exist in the chosen
 * layout, or the null check on findViewById throws.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.target.ImageViewTarget;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.ModalCloseButton;
import com.allenia.moov.ui.widget.SkyButton;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDialog extends AlertDialog {
    /**
     * Selects the layout branch in onCreate: 0 for the Lottie layout, 1 for layoutRes; any other
     * value, including null, sets no content view there.
     */
    public final Integer type;
    public final String positiveText;
    public final DialogAction positiveAction;
    public final String negativeText;
    public final DialogAction negativeAction;
    public final DialogAction closeAction;
    /**
     * Read only when type is 1, where it must be non-null.
     */
    public final Integer layoutRes;

    /**
     * The Lottie container is shown only when this equals Boolean.TRUE; null, the value it holds
     * here, hides it.
     */
    public final Boolean isLottieVisible = null;
    public final String message;
    public final String lottieAnimation;
    /**
     * Maps a view id to the text placed in that AppCompatTextView; updatableTitle works the same
     * way but is applied after the images.
     */
    public final HashMap<Integer, String> updatableContent;
    public final HashMap<Integer, String> updatableTitle;
    /**
     * Maps a view id to a value passed to setVisibility, so values must be View.VISIBLE,
     * View.INVISIBLE or View.GONE; the constructor sets it to null, so its loop is skipped.
     */
    public final HashMap<Integer, Integer> updateProgress;
    /**
     * Maps a view id to a drawable resource id; when non-null it takes precedence and
     * updateImagesUrl is ignored.
     */
    public final HashMap<Integer, Integer> updateImages;
    public final HashMap<Integer, String> updateImagesUrl;
    public SkyButton positiveButton;
    public SkyButton negativeButton;
    public ModalCloseButton closeButton;
    /**
     * Set only in the type 0 branch; stays null for other types.
     */
    public LottieDialogBinding lottieBinding;

    /**
     * The raw HashMap arguments are stored unchecked; their keys and values are only cast when
     * onCreate iterates them.
     */
    public ActionDialog(Context context, Integer type, String positiveText, DialogAction positiveAction, String lottieAnimation, Integer layoutRes, String negativeText, DialogAction negativeAction, DialogAction closeAction, HashMap updatableContent, HashMap updatableTitle, HashMap imagesToUpdate, HashMap updateImagesUrl) {
        super(context);
        this.updatableContent = updatableContent;
        this.updatableTitle = updatableTitle;
        this.updateImages = imagesToUpdate;
        this.updateProgress = null;
        this.updateImagesUrl = updateImagesUrl;
        this.lottieAnimation = lottieAnimation;
        this.type = type;
        this.layoutRes = layoutRes;
        this.message = null;
        this.positiveText = positiveText;
        this.positiveAction = positiveAction;
        this.negativeText = negativeText;
        this.negativeAction = negativeAction;
        this.closeAction = closeAction;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before super.onCreate and before setContentView,
        // since Android rejects window features once content exists.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background lets the inflated layout's own shape and corners show
        // instead of the default dialog frame.
        ColorDrawable backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(backgroundDrawable);
        // Back presses and outside touches no longer dismiss the dialog, so dismissal is left to
        // its buttons or to calling code.
        this.setCancelable(false);
        if (this.type != null && this.type == 0) {
            LayoutInflater inflater = LayoutInflater.from(this.getContext());
            LottieDialogBinding dialogBinding = LottieDialogBinding.inflate(inflater);
            Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(LayoutInflater.from(context))");
            this.lottieBinding = dialogBinding;
            this.setContentView(dialogBinding.getRoot());
            if (Intrinsics.areEqual(this.isLottieVisible, Boolean.TRUE)) {
                this.lottieBinding.lottieContainer.setVisibility(View.VISIBLE);
            } else {
                this.lottieBinding.lottieContainer.setVisibility(View.GONE);
            }

            // A null message hides the text view rather than leaving an empty line.
            if (this.message != null) {
                this.lottieBinding.messageText.setText(this.message);
                this.lottieBinding.messageText.setVisibility(View.VISIBLE);
            } else {
                this.lottieBinding.messageText.setVisibility(View.GONE);
            }

            this.lottieBinding.lottieView.setAnimation(this.lottieAnimation);
            // A repeat count of -1 loops the animation without end.
            this.lottieBinding.lottieView.setRepeatCount(-1);
            this.lottieBinding.lottieView.playAnimation();
        } else if (this.type != null && this.type == 1) {
            Integer layout = this.layoutRes;
            // Type 1 requires layoutRes; a null value throws a NullPointerException here before
            // any view lookup.
            Intrinsics.checkNotNull(layout);
            this.setContentView(layout.intValue());
            // Each action button is looked up and shown only when its text is given, so a
            // SkyButton with id btnPositive or btnNegative is needed only in that case.
            if (this.positiveText != null) {
                View positiveView = this.findViewById(R.id.btnPositive);
                Intrinsics.checkNotNullExpressionValue(positiveView, "findViewById(R.id.btnPositive)");
                this.positiveButton = (SkyButton) positiveView;
                this.positiveButton.setText(this.positiveText);
                this.positiveButton.setVisibility(View.VISIBLE);
                this.positiveButton.setButtonClickListener(new OwnerReleaseAction(this));
            }

            if (this.negativeText != null) {
                View negativeView = this.findViewById(R.id.btnNegative);
                Intrinsics.checkNotNullExpressionValue(negativeView, "findViewById(R.id.btnNegative)");
                this.negativeButton = (SkyButton) negativeView;
                this.negativeButton.setText(this.negativeText);
                this.negativeButton.setVisibility(View.VISIBLE);
                this.negativeButton.setButtonClickListener(new ReleaseCallback(this));
            }

            // Unlike the action buttons, the close button is looked up unconditionally, so every
            // type 1 layout needs a ModalCloseButton with id btnModalCloseButton.
            View closeView = this.findViewById(R.id.btnModalCloseButton);
            Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(R.id.btnModalCloseButton)");
            this.closeButton = (ModalCloseButton) closeView;
            this.closeButton.setVisibility(View.VISIBLE);
            this.closeButton.setButtonClickListener(new CloseButtonAction(this));
        }

        // The map loops run after setContentView because findViewById searches the content just
        // installed; a key missing from it returns null and fails the check with an exception.
        if (this.updatableContent != null) {
            for (Map.Entry<Integer, String> entry : this.updatableContent.entrySet()) {
                Intrinsics.checkNotNullExpressionValue(entry, "updatableContent!!.entries");
                Integer key = entry.getKey();
                String value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(key, "key");
                View view = this.findViewById(key);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(key)");
                ((AppCompatTextView) view).setText(value);
            }
        }

        if (this.updateImages != null) {
            for (Map.Entry<Integer, Integer> entry : this.updateImages.entrySet()) {
                Intrinsics.checkNotNullExpressionValue(entry, "updateImages!!.entries");
                Integer key = entry.getKey();
                Integer value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(key, "key");
                View view = this.findViewById(key);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(key)");
                AppCompatImageView imageView = (AppCompatImageView) view;
                // A null resource id fails here, instead of as an unboxing error in
                // setImageResource.
                Intrinsics.checkNotNullExpressionValue(value, "value");
                imageView.setImageResource(value);
            }
        } else if (this.updateImagesUrl != null) {
            for (Map.Entry<Integer, String> entry : this.updateImagesUrl.entrySet()) {
                Intrinsics.checkNotNullExpressionValue(entry, "updateImagesUrl!!.entries");
                Integer key = entry.getKey();
                String value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(key, "key");
                View view = this.findViewById(key);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(key)");
                AppCompatImageView imageView = (AppCompatImageView) view;
                // The URL string goes to PhotoBinder for this image view; unlike the resource
                // branch, a null value is not checked first.
                PhotoBinder.setText(imageView, value);
            }
        }

        if (this.updatableTitle != null) {
            for (Map.Entry<Integer, String> entry : this.updatableTitle.entrySet()) {
                Intrinsics.checkNotNullExpressionValue(entry, "updatableTitle!!.entries");
                Integer key = entry.getKey();
                String value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(key, "key");
                View view = this.findViewById(key);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(key)");
                ((AppCompatTextView) view).setText(value);
            }
        }

        if (this.updateProgress != null) {
            for (Map.Entry<Integer, Integer> entry : this.updateProgress.entrySet()) {
                Intrinsics.checkNotNullExpressionValue(entry, "updateProgress!!.entries");
                Integer key = entry.getKey();
                Integer value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(key, "key");
                View view = this.findViewById(key);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(key)");
                View progressLayout = view;
                Intrinsics.checkNotNullExpressionValue(value, "value");
                // Each value becomes that view's visibility, so the map can show or hide whole
                // sections by id.
                progressLayout.setVisibility(value);
            }
        }
    }
}
