/*
 * Clickable text span whose colours, underline, bold and typeface come from a SpannableConfig,
 * with theme colours filling any colour left at 0. The constructor resolves the link and highlight
 * colours once; updateDrawState then picks between them by the inherited clickLocked flag and
 * tints the background while locked. onClick and resetAfterDelay hand the config's text to its
 * click or long-click callback before deferring to the superclass.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends DelayedClickSpan {

    public final int linkColor;
    public final int highlightColor;
    public final SpannableConfig spec;

    public LinkSpan(Context context, SpannableConfig spec) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.spec = spec;

        int color = spec.color;
        if (color == 0) {
            // A config colour of 0 counts as unset, so the theme's default link colour is used; it
            // may itself come back as DEFAULT_COLOR.
            color = resolveLinkColor(LinkBuilderStyleable.LinkBuilder_defaultLinkColor, context);
        }
        linkColor = color;

        color = spec.highlightColor;
        if (color == 0) {
            color = resolveLinkColor(LinkBuilderStyleable.LinkBuilder_defaultTextColorOfHighlightedLink, context);
            // When the theme gives no highlight colour either, the locked state reuses linkColor,
            // so the text colour stays the same.
            if (color == SpannableConfig.DEFAULT_COLOR) color = linkColor;
        }
        highlightColor = color;
    }

    /**
     * Looks up linkBuilderStyle in the theme to find a style resource, then reads the requested
     * LinkBuilder attribute from it, returning DEFAULT_COLOR when that attribute is absent.
     */
    public static int resolveLinkColor(final int attributeIndex, final Context context) {
        final int style = com.allenia.moov.R.attr.linkBuilderStyle;
        final int[] attrs = LinkBuilderStyleable.LinkBuilder;

        Intrinsics.checkNotNullExpressionValue(attrs, "R.styleable.LinkBuilder");

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(style, outValue, true);

        final TypedArray ta = context.obtainStyledAttributes(outValue.resourceId, attrs);
        Intrinsics.checkNotNullExpressionValue(ta, "context.obtainStyledAttr\u2026s(styleResId, styleAttrs)");

        final int color = ta.getColor(attributeIndex, SpannableConfig.DEFAULT_COLOR);
        // The TypedArray is recycled right after reading, so it must not be used past this point.
        ta.recycle();
        return color;
    }

    @Override
    public final void resetAfterDelay(TextView widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");

        final SpannableConfig spec = this.spec;
        final String text = spec.text;

        if (text != null) {
            final SpannableConfig.LongClickCallback longClickCallback;
            longClickCallback = spec.longClickCallback;
            // Fires only when both the text and the long-click callback are set; the superclass
            // reset still runs either way.
            if (longClickCallback != null) longClickCallback.onLongClick(text);
        }

        super.resetAfterDelay(widget);
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");

        final SpannableConfig spec = this.spec;
        final String text = spec.text;

        if (text != null) {
            final SpannableConfig.ClickCallback clickCallback;
            clickCallback = spec.clickCallback;
            if (clickCallback != null) {
                if (text == null) Intrinsics.throwNpe();
                clickCallback.onClick(text);
            }
        }

        super.onClick(widget);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);

        final SpannableConfig spec = this.spec;
        ds.setUnderlineText(spec.underlined);
        ds.setFakeBoldText(spec.bold);
        ds.setColor(clickLocked ? highlightColor : linkColor);

        // While locked, the background is linkColor with its alpha scaled by spec.scale: alpha 255
        // with scale 0.2 gives round(51.0) = 51.
        ds.bgColor = clickLocked ? Color.argb(
                Math.round(Color.alpha(linkColor) * spec.scale),
                Color.red(linkColor),
                Color.green(linkColor),
                Color.blue(linkColor)
        ) : Color.TRANSPARENT;

        final Typeface fontFamily = spec.typeface;
        if (fontFamily != null) {
            ds.setTypeface(fontFamily);
        }
    }
}
