/*
 * Value holder for default image-request options: the dispatcher is the shared background
 * dispatcher, precision is automatic, hardware bitmaps are allowed, RGB 565 is not, and the
 * placeholder, error and fallback drawables are null. equals, hashCode and toString cover every
 * field plus a transition position that is always null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.size.Precision;

public final class ImageRequestDefaults {
    public final Scale2 dispatcher;
    public final Precision precision;
    public final boolean allowHardware = true;
    public final boolean allowRgb565 = false;
    public final Drawable placeholder = null;
    public final Drawable error = null;
    public final Drawable fallback = null;

    /**
     * The mask argument is ignored, so every instance holds the same dispatcher, precision, flags
     * and drawables.
     */
    public ImageRequestDefaults(int defaultsMask) {
        BackgroundDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
        Precision precision = Precision.AUTOMATIC;
        Intrinsics.checkParameterIsNotNull(dispatcher, "dispatcher");
        Intrinsics.checkParameterIsNotNull(precision, "precision");

        this.dispatcher = dispatcher;
        this.precision = precision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageRequestDefaults) {
                ImageRequestDefaults defaults = (ImageRequestDefaults)other;
                // The null-to-null comparison sits in the position where toString prints the
                // transition, so equality and text follow the same field order.
                if (Intrinsics.areEqual(this.dispatcher, defaults.dispatcher) && Intrinsics.areEqual(null, null) && Intrinsics.areEqual(this.precision, defaults.precision) && this.allowHardware == defaults.allowHardware && this.allowRgb565 == defaults.allowRgb565 && Intrinsics.areEqual(this.placeholder, defaults.placeholder) && Intrinsics.areEqual(this.error, defaults.error) && Intrinsics.areEqual(this.fallback, defaults.fallback)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Scale2 dispatcher = this.dispatcher;
        // Each step computes (previous + fieldHash) * 31, starting from the dispatcher hash; the
        // added 0 fills the transition's position in that chain.
        int result = ((dispatcher != null ? dispatcher.hashCode() : 0) * 31 + 0) * 31;
        Precision precision = this.precision;
        result = (result + (precision != null ? precision.hashCode() : 0)) * 31;
        // Booleans add 1 for true and 0 for false, so allowHardware always adds 1 and allowRgb565
        // always adds 0.
        result = (result + (this.allowHardware ? 1 : 0)) * 31;
        result = (result + (this.allowRgb565 ? 1 : 0)) * 31;
        Drawable placeholder = this.placeholder;
        result = (result + (placeholder != null ? placeholder.hashCode() : 0)) * 31;
        Drawable error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        Drawable fallback = this.fallback;
        return result + (fallback != null ? fallback.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DefaultRequestOptions(dispatcher=");
        builder.append(this.dispatcher);
        builder.append(", transition=");
        // There is no transition field, so null is always printed here.
        builder.append((Object)null);
        builder.append(", precision=");
        builder.append(this.precision);
        builder.append(", allowHardware=");
        builder.append(this.allowHardware);
        builder.append(", allowRgb565=");
        builder.append(this.allowRgb565);
        builder.append(", placeholder=");
        builder.append(this.placeholder);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", fallback=");
        builder.append(this.fallback);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Delegates with mask 0, which gives the same values as any other mask.
     */
    public ImageRequestDefaults() {
        this(0);
    }
}
