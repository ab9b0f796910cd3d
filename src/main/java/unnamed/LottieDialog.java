/*
 * Shows a non-cancelable dialog whose content onCreate chooses by dialogType. Type 0 inflates the
 * animation layout, type 1 loads a caller-given layout resource with up to two buttons, and type 2
 * inflates the animation-with-description layout. The constructor only stores arguments; onCreate
 * sets the layout, calls the matching update method or setupButtons, and then fills views by id
 * from the optional maps of text, titles and images. Each update method reads the binding that
 * onCreate stored for its own type, so it works only after that layout was inflated. Button clicks
 * pass the dialog to the stored listeners, and dismissing it is left to them.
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
import androidx.core.text.HtmlCompat;

import coil.Coil;
import coil.request.ImageRequest;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LottieDialog extends AlertDialog {
    /**
     * Set only for dialogType 0 or by setupLottieDialog; updateLottie throws an
     * UninitializedPropertyAccessException while it is null.
     */
    public LottieDialogBinding lottieDialogBinding;
    /**
     * Set only for dialogType 2; updateLottieWithDesc throws while it is null.
     */
    public LottieDescDialogBinding customLottieDialogBinding;
    /**
     * Looked up in setupButtons only when the matching text is non-null, so otherwise they stay
     * null.
     */
    public SkyButton btnPositive, btnNegative;
    public String animationFile, message;
    /**
     * A null dialogType, or any value other than 0, 1 and 2, sets no content view, so any given id
     * map then finds no views and fails its non-null check in onCreate.
     */
    public final Integer dialogType, layoutRes;
    /**
     * Compared with Boolean.TRUE, so null acts like false and hides the animation container.
     */
    public Boolean showLottie;
    public final String positiveText, negativeText;
    public final Callback2 positiveListener, negativeListener;
    /**
     * Keys are view ids in the inflated content, and values are the text or image URL to put into
     * those views.
     */
    public final HashMap<Integer, String> updatableContent, updateImagesUrl;
    public final boolean useHtml;
    public final HashMap<Integer, String> updatableTitle;
    /**
     * updateImages values go to Coil as image data, and updateProgress values are applied as view
     * visibility codes.
     */
    public final HashMap<Integer, Integer> updateImages, updateProgress;
    public final Function1<? super String, Unit> callback;

    /**
     * Same steps as updateLottie, but on the description layout's binding; call it only after
     * onCreate has stored customLottieDialogBinding for dialogType 2.
     */
    public final void updateLottieWithDesc() {
        if (Intrinsics.areEqual(showLottie, Boolean.TRUE)) {
            LottieDescDialogBinding lottieDescDialogBinding = customLottieDialogBinding;
            if (lottieDescDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customLottieDialogBinding");
                throw null;
            }
            lottieDescDialogBinding.lottieContainer.setVisibility(View.VISIBLE);
        } else {
            LottieDescDialogBinding lottieDescDialogBinding1 = customLottieDialogBinding;
            if (lottieDescDialogBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customLottieDialogBinding");
                throw null;
            }
            lottieDescDialogBinding1.lottieContainer.setVisibility(View.GONE);
        }
        // A null message hides the text view rather than leaving whatever text it already holds
        // visible.
        if (message != null) {
            LottieDescDialogBinding lottieDescDialogBinding2 = customLottieDialogBinding;
            if (lottieDescDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customLottieDialogBinding");
                throw null;
            }
            lottieDescDialogBinding2.messageText.setText(message);
            LottieDescDialogBinding lottieDescDialogBinding3 = customLottieDialogBinding;
            if (lottieDescDialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customLottieDialogBinding");
                throw null;
            }
            lottieDescDialogBinding3.messageText.setVisibility(View.VISIBLE);
        } else {
            LottieDescDialogBinding lottieDescDialogBinding4 = customLottieDialogBinding;
            if (lottieDescDialogBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customLottieDialogBinding");
                throw null;
            }
            lottieDescDialogBinding4.messageText.setVisibility(View.GONE);
        }
        LottieDescDialogBinding lottieDescDialogBinding5 = customLottieDialogBinding;
        if (lottieDescDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customLottieDialogBinding");
            throw null;
        }
        lottieDescDialogBinding5.lottieView.setAnimation(animationFile);
        LottieDescDialogBinding lottieDescDialogBinding6 = customLottieDialogBinding;
        if (lottieDescDialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customLottieDialogBinding");
            throw null;
        }
        lottieDescDialogBinding6.lottieView.setRepeatCount(-1);
        LottieDescDialogBinding lottieDescDialogBinding7 = customLottieDialogBinding;
        if (lottieDescDialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customLottieDialogBinding");
            throw null;
        }
        // Playback starts only after the animation and its repeat count are set, so both apply to
        // this run.
        lottieDescDialogBinding7.lottieView.playAnimation();
    }

    /**
     * Sets up the optional buttons of the type-1 layout. For each non-null text it finds the
     * button by its fixed id, sets the text, makes it visible and installs a click lambda. The
     * layout given as layoutRes must hold SkyButton views with ids btnPositive and btnNegative
     * whenever the matching text is given, or the lookup check or the cast throws. A null text
     * leaves that button as the layout defines it.
     */
    public final void setupButtons() {
        if (positiveText != null) {
            View findViewById = findViewById(R.id.btnPositive);
            // findViewById searches the content view that onCreate set, so setupButtons must run
            // after setContentView.
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btnPositive)");
            btnPositive = (SkyButton)findViewById;
            SkyButton skyButton = btnPositive;
            if (skyButton != null) {
                skyButton.setText(positiveText);
                SkyButton skyButton2 = btnPositive;
                if (skyButton2 != null) {
                    skyButton2.setVisibility(View.VISIBLE);
                    SkyButton skyButton3 = btnPositive;
                    if (skyButton3 != null) {
                        final class PositiveClickAction extends Lambda implements Function0 {
                            PositiveClickAction() {
                                super(0);
                            }

                            @Override
                            public final Object invoke() {
                                // The listener is read at click time, not when the lambda is
                                // created, and a null listener makes the click do nothing.
                                Callback2 positiveListener = LottieDialog.this.positiveListener;
                                if (positiveListener != null) {
                                    LottieDialog dialog = LottieDialog.this;
                                    // The listener gets the dialog because the click lambda itself
                                    // neither dismisses nor hides it.
                                    positiveListener.onClick(dialog);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        skyButton3.setButtonClickListener(new PositiveClickAction());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnPositive");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnPositive");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnPositive");
                throw null;
            }
        }
        if (negativeText != null) {
            View findViewById2 = findViewById(R.id.btnNegative);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.btnNegative)");
            btnNegative = (SkyButton)findViewById2;
            SkyButton skyButton4 = btnNegative;
            if (skyButton4 != null) {
                skyButton4.setText(negativeText);
                SkyButton skyButton5 = btnNegative;
                if (skyButton5 != null) {
                    skyButton5.setVisibility(View.VISIBLE);
                    SkyButton skyButton6 = btnNegative;
                    if (skyButton6 != null) {
                        final class NegativeClickAction extends Lambda implements Function0 {
                            NegativeClickAction() {
                                super(0);
                            }

                            @Override
                            public final Object invoke() {
                                // Same pattern as the positive button: read at click time and
                                // skipped when null.
                                Callback2 negativeListener = LottieDialog.this.negativeListener;
                                if (negativeListener != null) {
                                    LottieDialog dialog = LottieDialog.this;
                                    negativeListener.onClick(dialog);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        skyButton6.setButtonClickListener(new NegativeClickAction());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnNegative");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnNegative");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnNegative");
                throw null;
            }
        }
    }

    /**
     * Shows or hides the animation container by showLottie, and shows message or hides the text
     * view when message is null. It then loads animationFile and plays it. It reads
     * lottieDialogBinding at each step, so it works only after setupLottieDialog, or onCreate with
     * dialogType 0, has stored that binding.
     */
    public final void updateLottie() {
        if (Intrinsics.areEqual(showLottie, Boolean.TRUE)) {
            LottieDialogBinding lottieDialogBinding = this.lottieDialogBinding;
            if (lottieDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieDialogBinding");
                throw null;
            }
            lottieDialogBinding.lottieContainer.setVisibility(View.VISIBLE);
        } else {
            LottieDialogBinding lottieDialogBinding1 = this.lottieDialogBinding;
            if (lottieDialogBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieDialogBinding");
                throw null;
            }
            lottieDialogBinding1.lottieContainer.setVisibility(View.GONE);
        }
        if (message != null) {
            LottieDialogBinding lottieDialogBinding2 = this.lottieDialogBinding;
            if (lottieDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieDialogBinding");
                throw null;
            }
            lottieDialogBinding2.messageText.setText(message);
            LottieDialogBinding lottieDialogBinding3 = this.lottieDialogBinding;
            if (lottieDialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieDialogBinding");
                throw null;
            }
            lottieDialogBinding3.messageText.setVisibility(View.VISIBLE);
        } else {
            LottieDialogBinding lottieDialogBinding4 = this.lottieDialogBinding;
            if (lottieDialogBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottieDialogBinding");
                throw null;
            }
            lottieDialogBinding4.messageText.setVisibility(View.GONE);
        }
        LottieDialogBinding lottieDialogBinding5 = this.lottieDialogBinding;
        if (lottieDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lottieDialogBinding");
            throw null;
        }
        lottieDialogBinding5.lottieView.setAnimation(animationFile);
        LottieDialogBinding lottieDialogBinding6 = this.lottieDialogBinding;
        if (lottieDialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lottieDialogBinding");
            throw null;
        }
        lottieDialogBinding6.lottieView.setRepeatCount(-1);
        LottieDialogBinding lottieDialogBinding7 = this.lottieDialogBinding;
        if (lottieDialogBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lottieDialogBinding");
            throw null;
        }
        lottieDialogBinding7.lottieView.playAnimation();
    }

    // Inflates the common lottie layout and shows it as the dialog's content.
    public final void setupLottieDialog() {
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        final LottieDialogBinding binding =
                LottieDialogBinding.inflate(
                        layoutInflater,
                        null,
                        false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        lottieDialogBinding = binding;
        setContentView(binding.getRoot());
        // Must follow the assignment above, because updateLottie reads lottieDialogBinding and
        // throws while it is unset.
        updateLottie();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must come before super.onCreate and any setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(1);
        super.onCreate(bundle);

        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background lets only the inflated layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        // FLAG_NOT_FOCUSABLE | FLAG_ALT_FOCUSABLE_IM
        window2.clearFlags(131080);
        // Back presses and outside touches cannot close the dialog, so it stays until code
        // dismisses it.
        setCancelable(false);

        Integer type = this.dialogType;
        // Example: dialogType 2 inflates the description layout and calls updateLottieWithDesc,
        // while dialogType 1 needs a non-null layoutRes or the check below throws.
        if (type != null && type.intValue() == 0) {
            final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            final LottieDialogBinding binding =
                    LottieDialogBinding.inflate(
                            layoutInflater,
                            null,
                            false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
            lottieDialogBinding = binding;
            setContentView(binding.getRoot());
            updateLottie();
        } else if (type != null && type.intValue() == 1) {
            Integer layout = this.layoutRes;
            Intrinsics.checkNotNull(layout);
            this.setContentView(layout.intValue());
            // Only the custom layout gets buttons; types 0 and 2 never call setupButtons.
            this.setupButtons();
        } else if (type != null && type.intValue() == 2) {
            final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            final LottieDescDialogBinding lottieDescDialogBinding1 =
                    LottieDescDialogBinding.inflate(
                            layoutInflater,
                            null,
                            false);
            Intrinsics.checkNotNullExpressionValue(lottieDescDialogBinding1, "inflate(LayoutInflater.from(context))");
            customLottieDialogBinding = lottieDescDialogBinding1;
            setContentView(lottieDescDialogBinding1.getRoot());
            updateLottieWithDesc();
        }

        // The maps are applied after the content view is set, so each key must be a view id in
        // that layout. A missing id fails the non-null check, and a view of another type fails the
        // cast.
        if (updatableContent != null) {
            for (Map.Entry<Integer, String> entry : updatableContent.entrySet()) {
                Intrinsics.checkNotNullExpressionValue(entry, "updatableContent!!.entries");
                Integer key = entry.getKey();
                String value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(key, "key");
                View findViewById = findViewById(key);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(key)");
                final AppCompatTextView appCompatTextView = (AppCompatTextView)findViewById;
                // With useHtml the value is parsed as HTML, and the text view is also passed to
                // KeyboardUtils.attach with a callback bound to this dialog.
                if (!useHtml) {
                    appCompatTextView.setText(value);
                } else {
                    appCompatTextView.setText(HtmlCompat.fromHtml(value, 0));
                    KeyboardUtils.attach(appCompatTextView, new ForwardingStringCallback(this));
                }
            }
        }
        // The resource-image map takes precedence: updateImagesUrl is applied only when
        // updateImages is null, so passing both loads only the resource images.
        if (updateImages != null) {
            for (Map.Entry<Integer, Integer> entry2 : updateImages.entrySet()) {
                Intrinsics.checkNotNullExpressionValue(entry2, "updateImages!!.entries");
                Integer key2 = entry2.getKey();
                Integer value2 = entry2.getValue();
                Intrinsics.checkNotNullExpressionValue(key2, "key");
                View findViewById2 = findViewById(key2);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(key)");
                final AppCompatImageView appCompatImageView = (AppCompatImageView)findViewById2;
                Intrinsics.checkNotNullExpressionValue(value2, "value");
                // Coil.enqueue loads asynchronously, so the image can appear after onCreate
                // returns.
                Coil.enqueue(new ImageRequest.Builder(appCompatImageView.getContext()).data(value2).target(appCompatImageView).build());
            }
        } else {
            if (updateImagesUrl != null) {
                for (Map.Entry<Integer, String> entry3 : updateImagesUrl.entrySet()) {
                    Intrinsics.checkNotNullExpressionValue(entry3, "updateImagesUrl!!.entries");
                    Integer key3 = entry3.getKey();
                    String value3 = entry3.getValue();
                    Intrinsics.checkNotNullExpressionValue(key3, "key");
                    View findViewById3 = findViewById(key3);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(key)");
                    final AppCompatImageView appCompatImageView2 = (AppCompatImageView)findViewById3;
                    // Made visible before loading, unlike the resource images, which keep the
                    // visibility their layout gives them.
                    appCompatImageView2.setVisibility(View.VISIBLE);
                    Coil.enqueue(new ImageRequest.Builder(appCompatImageView2.getContext()).data(value3).target(appCompatImageView2).build());
                }
            }
        }
        // Titles are set as plain text even when useHtml is true.
        if (updatableTitle != null) {
            for (Map.Entry<Integer, String> entry4 : updatableTitle.entrySet()) {
                Intrinsics.checkNotNullExpressionValue(entry4, "updatableTitle!!.entries");
                Integer key4 = entry4.getKey();
                String value4 = entry4.getValue();
                Intrinsics.checkNotNullExpressionValue(key4, "key");
                View findViewById4 = findViewById(key4);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(key)");
                ((AppCompatTextView)findViewById4).setText(value4);
            }
        }
        // Each value is used directly as the visibility code of the view with that id.
        if (updateProgress != null) {
            for (Map.Entry<Integer, Integer> entry5 : updateProgress.entrySet()) {
                Intrinsics.checkNotNullExpressionValue(entry5, "updateProgress!!.entries");
                Integer key5 = entry5.getKey();
                Integer value5 = entry5.getValue();
                Intrinsics.checkNotNullExpressionValue(key5, "key");
                View findViewById5 = findViewById(key5);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(key)");
                View fillProgressLayout = findViewById5;
                Intrinsics.checkNotNullExpressionValue(value5, "value");
                fillProgressLayout.setVisibility(value5.intValue());
            }
        }
    }

    /** The form without the text callback (the payment screens' CommonDialog and PaymentResultDialog). */
    public LottieDialog(Context context, Integer dialogType, String message, Boolean showLottie, String positiveText,
            Callback2 positiveListener, String animationFile, Integer layoutRes, String negativeText, Callback2 negativeListener,
            HashMap updatableContent, boolean useHtml, HashMap updatableTitle, HashMap updateImages, HashMap updateImagesUrl) {
        // Passes a null callback, so both forms share one initialization path.
        this(context, dialogType, message, showLottie, positiveText, positiveListener, animationFile, layoutRes, negativeText,
                negativeListener, updatableContent, useHtml, updatableTitle, updateImages, updateImagesUrl, null);
    }

    public LottieDialog(
            Context context,
            Integer dialogType,
            String message,
            Boolean showLottie,
            String positiveText,
            Callback2 positiveListener,
            String animationFile,
            Integer layoutRes,
            String negativeText,
            Callback2 negativeListener,
            HashMap updatableContent,
            boolean useHtml,
            HashMap updatableTitle,
            HashMap updateImages,
            HashMap updateImagesUrl,
            Function1 callback) {
        // Only stores the arguments; no view is inflated until onCreate runs on the first show.
        super(context);
        this.showLottie = showLottie;
        this.updatableContent = updatableContent;
        this.useHtml = useHtml;
        this.updatableTitle = updatableTitle;
        this.updateImages = updateImages;
        this.updateProgress = null;
        this.updateImagesUrl = updateImagesUrl;
        this.callback = callback;
        this.animationFile = animationFile;
        this.dialogType = dialogType;
        this.layoutRes = layoutRes;
        this.message = message;
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        this.negativeText = negativeText;
        this.negativeListener = negativeListener;
    }
}
