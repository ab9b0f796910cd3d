/*
 * Shows a non-cancelable alert whose whole content comes from a CustomGenericModalErrorResponse.
 * The constructor inflates the binding and stores three optional callbacks, and onCreate fills the
 * views. The alert type picks the button layout and styles. The image field is loaded from the
 * web, resolved to a local drawable or hidden. Inline markers in the content are turned into HTML
 * for the text view. The close, primary and secondary buttons each get a handler object holding
 * this dialog, which reads the response and callbacks back through its public fields.
 */
package com.allenia.moov.ui.widget.dialog.genericdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;


import coil.Coil;
import coil.request.ImageRequest;

import com.allenia.moov.network.responses.CustomGenericModalErrorResponse;
import com.allenia.moov.ui.widget.SkyButton;

import unnamed.BaseCustomAlertDialogBinding;
import kotlin.text.StringsKt;
import unnamed.DialogDismissAction;
import unnamed.DismissDialogAction;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class GenericAlertDialog extends AlertDialog {

    /**
     * Inflated in the constructor, before onCreate, so the view tree exists from construction and
     * onCreate only attaches it to the window.
     */
    public final BaseCustomAlertDialogBinding binding;
    /**
     * Supplies the alert type, button titles, image and content, and is read again by the click
     * handlers.
     */
    public final CustomGenericModalErrorResponse response;
    public final Function0<Unit> onPrimaryClick;
    /**
     * Nullable, and invoked by DialogCancelAction after the secondary button is pressed.
     */
    public final Function0<Unit> onCancelClick;
    public final Function0<Unit> onSecondaryClick;

    public GenericAlertDialog(final Context context,
                              final CustomGenericModalErrorResponse response,
                              final Function0 onPrimaryClick,
                              final Function0 onCancelClick,
                              final Function0 onSecondaryClick
    ) {
        super(context);

        this.response = response;
        this.onPrimaryClick = onPrimaryClick;
        this.onCancelClick = onCancelClick;
        this.onSecondaryClick = onSecondaryClick;

        final var inflater = LayoutInflater.from(context);
        binding = BaseCustomAlertDialogBinding.inflate(inflater);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Must come before setContentView, since window features cannot be requested once content
        // is added; it drops the default title bar so only the custom layout shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        //inflate layout
        final var viewBinding = binding;
        setContentView(viewBinding.getRoot());
        Window window = getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //not cancelable
        setCancelable(false);


        Function0<Unit> it;

        // The switch below dispatches on this enum's ordinal, so reordering the enum constants
        // changes which layout each alert type gets.
        final var alertType = GenericAlertTypes.Companion.fromType(response.getAlertType());

        LinearLayoutCompat buttonsContainer = viewBinding.customAlertDialogButtonsLayout;
        SkyButton primaryButton = viewBinding.customAlertDialogPrimaryBtn;
        SkyButton secondaryButton = viewBinding.customAlertDialogSecondaryBtn;
        //set button group orientation and styles by alert type position
        switch (alertType.ordinal()) {
            // Ordinals 0 and 1 get identical side-by-side buttons, each keeping its own role and
            // title.
            case 0:
                buttonsContainer.setOrientation(LinearLayoutCompat.HORIZONTAL);
                styleButton(secondaryButton, GenericButtonTypes.SECONDARY, response.getSecondaryButtonTitle());
                styleButton(primaryButton, GenericButtonTypes.PRIMARY, response.getPrimaryButtonTitle());
                break;
            case 1:
                buttonsContainer.setOrientation(LinearLayoutCompat.HORIZONTAL);
                styleButton(secondaryButton, GenericButtonTypes.SECONDARY, response.getSecondaryButtonTitle());
                styleButton(primaryButton, GenericButtonTypes.PRIMARY, response.getPrimaryButtonTitle());
                break;
            // Stacked, with roles swapped: the secondary view shows the primary title and style,
            // and the primary view shows the secondary ones.
            case 2:
                buttonsContainer.setOrientation(LinearLayoutCompat.VERTICAL);
                styleButton(secondaryButton, GenericButtonTypes.PRIMARY, response.getPrimaryButtonTitle());
                styleButton(primaryButton, GenericButtonTypes.SECONDARY, response.getSecondaryButtonTitle());
                break;
            // Stacked, with the secondary view styled as a cancel button while keeping the
            // secondary title.
            case 4:
                buttonsContainer.setOrientation(LinearLayoutCompat.VERTICAL);
                styleButton(secondaryButton, GenericButtonTypes.CANCEL, response.getSecondaryButtonTitle());
                styleButton(primaryButton, GenericButtonTypes.PRIMARY, response.getPrimaryButtonTitle());
                break;
            // Single button: the secondary view is set to GONE, so it takes no space in the stack.
            case 3:
                buttonsContainer.setOrientation(LinearLayoutCompat.VERTICAL);
                secondaryButton.setVisibility(View.GONE);
                styleButton(primaryButton, GenericButtonTypes.PRIMARY, response.getPrimaryButtonTitle());
                break;
            // Any other ordinal leaves orientation and button styles as inflated.
            default:
                break;
        }


        viewBinding.setResponse(response);


        final var imageView = viewBinding.customAlertDialogImageView;
        final var imageUrl = response.getImageUrl();
        // Three-way image rule: a value starting with "http" is loaded asynchronously by Coil into
        // the view, a blank value hides the view, and anything else is treated as a local drawable
        // name.
        if (StringsKt.startsWith(imageUrl, "http", false)) {
            final var context = imageView.getContext();
            Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context).data(imageUrl).target(imageView).build());
        } else {
            if (StringsKt.trim(imageUrl).toString().equals("")) {
                ViewUtils.setVisible(imageView, false);
            } else {
                final var resources = getContext().getResources();
                if (resources != null) {
                    // Maps a name such as "alert-icon" to the drawable "ic_alert_icon";
                    // getIdentifier returns 0 when no such drawable exists, so the view then keeps
                    // whatever image it already had.
                    final int onImageResource = resources.getIdentifier("ic_" + StringsKt.replace(imageUrl, "-", "_", false), "drawable", getContext().getPackageName());
                    if (onImageResource > 0) {
                        imageView.setImageResource(onImageResource);
                    }
                }
            }
        }

        final var viewModel = response;
        var content = viewModel.getContent();
        // Each pattern lazily matches the span between a pair of markers, so "*a* and *b*" yields
        // two matches rather than one spanning both.
        final var doubleAsterisksRegex = Pattern.compile("(\\*{2})(.+?)(\\*{2})");
        final var asteriskRegex = Pattern.compile("(\\*)(.+?)(\\*)");
        final var tildeRegex = Pattern.compile("(~)(.+?)(~)");
        final var doubleHashesRegex = Pattern.compile("(#{2})(.+?)(#{2})");

        // all matches are taken from the original content
        final var asteriskFinds = findAll(asteriskRegex, content);
        final var doubleAsteriskFinds = findAll(doubleAsterisksRegex, content);
        final var tildeFinds = findAll(tildeRegex, content);
        final var doubleHashesFinds = findAll(doubleHashesRegex, content);
        // Each matched span, markers included, is wrapped in tags by plain text replacement, so
        // every occurrence of that text gets wrapped, not just the matched position; double
        // asterisks run first and give bold colored text.
        for (Iterator<MatchResult> matches = doubleAsteriskFinds.iterator(); matches.hasNext(); ) {
            var node = matches.next();
            var rawText = node.group();
            var replacement = "<b><font color=\"#5D3EBC\">" + node.group() + "</font></b>";
            content = StringsKt.replace(content, rawText, replacement, false);
        }
        for (Iterator<MatchResult> matches = asteriskFinds.iterator(); matches.hasNext(); ) {
            var node = matches.next();
            var rawText = node.group();
            var replacement = "<b>" + node.group() + "</b>";
            content = StringsKt.replace(content, rawText, replacement, false);
        }
        for (Iterator<MatchResult> matches = tildeFinds.iterator(); matches.hasNext(); ) {
            var node = matches.next();
            var rawText = node.group();
            var replacement = "<u>" + node.group() + "</u>";
            content = StringsKt.replace(content, rawText, replacement, false);
        }
        // Double-hash spans get the fixed color without bold.
        for (Iterator<MatchResult> matches = doubleHashesFinds.iterator(); matches.hasNext(); ) {
            var node = matches.next();
            var rawText = node.group();
            var replacement = "<font color=\"#5D3EBC\">" + node.group() + "</font>";
            content = StringsKt.replace(content, rawText, replacement, false);
        }

        // Markers are stripped only after wrapping, e.g. "~hi~" became "<u>~hi~</u>" and ends as
        // "<u>hi</u>"; every "*" and "~" goes, even unpaired ones, while a single "#" stays.
        // Newlines become <br/> because HTML rendering would otherwise collapse them into spaces.
        content = content.replace("*", "").replace("~", "").replace("##", "").replace("\n", "<br/>");
        final var contentText = Html.fromHtml(content);
        AppCompatTextView contentView = viewBinding.customAlertDialogContentText;
        contentView.setText(contentText);
        // The title view is always hidden, so all visible text comes from the content.
        viewBinding.customAlertDialogTitleText.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);

        // Each handler receives this dialog and reads its fields when clicked; the close button
        // and the primary button get different handler classes.
        it = new DismissDialogAction(this);
        viewBinding.customAlertDialogCloseBtn.setButtonClickListener(it);
        it = new DialogDismissAction(this);
        primaryButton.setButtonClickListener(it);
        // The secondary button dismisses only for HORIZANTAL_CANCEL, then calls onCancelClick if
        // set.
        it = new DialogCancelAction(this);
        secondaryButton.setButtonClickListener(it);
    }

    /** Every match of the pattern in the text, in order. */
    private static List<MatchResult> findAll(Pattern pattern, String text) {
        // toMatchResult takes a snapshot that stays fixed when the next find() moves the matcher
        // on; empty text gives an empty list.
        List<MatchResult> matches = new ArrayList<>();
        for (Matcher matcher = pattern.matcher(text); matcher.find(); ) {
            matches.add(matcher.toMatchResult());
        }
        return matches;
    }

    /**
     * Sets the label only when a title is given, so null keeps the layout's text, then styles by
     * role: primary is solid at size 20, secondary is solid transparent at 17, and cancel uses the
     * inside style at 17.
     */
    public static void styleButton(final SkyButton button, final GenericButtonTypes buttonType, final String buttonText) {
        if (buttonText != null) {
            button.setText(buttonText);
        }
        switch (buttonType) {
            case SECONDARY:
                button.applyStyle(SkyButton.Style.SOLID, SkyButton.Type.REGULAR_TRANSPARENT, 17f);
                break;
            case CANCEL:
                button.applyStyle(SkyButton.Style.INSIDE, SkyButton.Type.REGULAR, 17f);
                break;
            case PRIMARY:
                button.applyStyle(SkyButton.Style.SOLID, SkyButton.Type.REGULAR, 20f);
                break;
        }
    }
}
