/*
 * Holds an immutable width:height ratio. of reduces its inputs by their greatest common divisor
 * and returns one shared instance per reduced pair from a static cache, and parse builds one from
 * an "x:y" string. Equality, ordering and hashing all use the float quotient, not the two
 * integers.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;

public final class AspectRatio implements Comparable {

    /**
     * Keyed by the reduced "w:h" string and never cleared, so its entries live as long as the
     * class.
     */
    @VisibleForTesting
    public static final HashMap<String, AspectRatio> CACHE = new HashMap<>(16);
    public final int height;
    public final int width;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @NonNull
    public static AspectRatio of(int width, int height) {
        // Reduce by the greatest common divisor
        int gcd = width;
        int divisor = height;
        while (divisor != 0) {
            int remainder = gcd % divisor;
            gcd = divisor;
            divisor = remainder;
        }
        // When both inputs are zero, gcd stays 0 and the division is skipped.
        if (gcd > 0) {
            width /= gcd;
        }
        if (gcd > 0) {
            height /= gcd;
        }
        String str = width + ":" + height;
        HashMap<String, AspectRatio> map = CACHE;
        AspectRatio aspectRatio = map.get(str);
        if (aspectRatio == null) {
            aspectRatio = new AspectRatio(width, height);
            map.put(str, aspectRatio);
        }
        return aspectRatio;
    }

    @NonNull
    public static AspectRatio parse(@NonNull String str) {
        String[] split = str.split(":");
        if (split.length == 2) {
            return of(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        }
        throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
    }

    @Override
    public final int compareTo(@NonNull Object obj) {
        AspectRatio aspectRatio = (AspectRatio) obj;
        return Float.compare(toFloat(), aspectRatio.toFloat());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AspectRatio)) {
            return false;
        }
        AspectRatio aspectRatio = (AspectRatio) obj;
        return toFloat() == aspectRatio.toFloat();
    }

    /**
     * This is float division, so a zero height gives infinity, or NaN for 0:0.
     */
    public final float toFloat() {
        return (float) this.width / this.height;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(toFloat());
    }

    @Override
    @NonNull
    public final String toString() {
        return this.width + ":" + this.height;
    }
}
