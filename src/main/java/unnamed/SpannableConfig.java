/*
 * Settings for one clickable text span: the text or pattern to match, callbacks for clicks and
 * long clicks, and display options such as color, highlight, scale, underline, bold and typeface.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.regex.Pattern;

public final class SpannableConfig {

    /**
     * Parsed once when the class loads; the constructors here leave color at 0 rather than this
     * value.
     */
    public static final int DEFAULT_COLOR = Color.parseColor("#33B5E5");

    public String text;
    public String prependedText;
    public String appendedText;
    public String url;
    public String tag;
    public Pattern pattern;
    public LongClickCallback longClickCallback;
    public ClickCallback clickCallback;
    public int color;
    public int highlightColor;
    /**
     * The defaults of 0.2 scale and enabled true apply to the text constructor; the copy
     * constructor overwrites them.
     */
    public float scale = 0.2f;
    public boolean enabled = true;
    public boolean underlined;
    public boolean bold;
    public Typeface typeface;

    /**
     * Convenient way to create a new {@link SpannableConfig} by cloning from an old object
     *
     * @param config the config object to copy fields from
     */
    public SpannableConfig(SpannableConfig config) {
        this.text = config.text;
        this.prependedText = config.prependedText;
        this.appendedText = config.appendedText;
        this.url = config.url;
        this.tag = config.tag;
        this.pattern = config.pattern;
        this.clickCallback = config.clickCallback;
        this.longClickCallback = config.longClickCallback;
        this.color = config.color;
        this.highlightColor = config.highlightColor;
        this.scale = config.scale;
        this.enabled = config.enabled;
        this.underlined = config.underlined;
        this.bold = config.bold;
        this.typeface = config.typeface;
    }

    public SpannableConfig(String text) {
        this.text = text;
        this.pattern = null;
    }

    @FunctionalInterface
    public interface LongClickCallback {
        void onLongClick(String clickedText);
    }

    @FunctionalInterface
    public interface ClickCallback {
        void onClick(String clickedText);
    }
}
