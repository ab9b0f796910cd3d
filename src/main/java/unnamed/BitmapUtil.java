/*
 * Static helpers that estimate bitmap memory, either from dimensions and a pixel config or from a
 * live Bitmap. It also holds small helpers for dropping nulls from a set, null-tolerant equality
 * and 31-based hash combining. The methods read and write no fields, so they keep no state between
 * calls and need no call order.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Set;

public final class BitmapUtil
{
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
    public static final char[] CHAR_BUFFER = new char[64];

    /**
     * Multiplies the pixel count by the bytes per pixel of the config. A null config counts as
     * ARGB_8888, and any config not listed also counts 4 bytes. For example, 100 x 50 in RGB_565
     * gives 5000 x 2 = 10000 bytes, and in RGBA_F16 it gives 40000.
     */
    public static int getBitmapByteCount(int width, int height,
            @Nullable Bitmap.Config config) {
        int pixels = width * height;
        if (config == null)
            config = Bitmap.Config.ARGB_8888;

        int bytesPerPixel;
        switch (config) {
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case RGB_565:
            case ARGB_4444:
                bytesPerPixel = 2;
                break;
            case RGBA_F16:
                bytesPerPixel = 8;
                break;
            default:
                bytesPerPixel = 4;
        }

        return pixels * bytesPerPixel;
    }

    /**
     * Throws IllegalStateException for a recycled bitmap. Otherwise it returns
     * getAllocationByteCount, or height times row bytes if that call throws NullPointerException.
     */
    public static int getBitmapByteSize(@NonNull Bitmap bitmap)
    {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap + "["
                    + bitmap.getWidth() + "x" + bitmap.getHeight() + "] " + bitmap.getConfig());
        }

        try
        {
            return bitmap.getAllocationByteCount();
        }
        catch (NullPointerException e)
        {
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }

    /**
     * Copies the non-null elements, in the set's iteration order, into a list presized to the
     * set's size; an empty set gives an empty list.
     */
    @NonNull
    public static ArrayList toNonNullList(@NonNull Set c)
    {
        ArrayList list = new ArrayList(c.size());
        for (Object elem : c) {
            if (elem != null)
                list.add(elem);
        }
        return list;
    }

    public static boolean equalsNullSafe(@Nullable Object o1, @Nullable Object o2)
    {
        if (o1 == null) {
            return o2 == null;
        } else {
            return o1.equals(o2);
        }
    }

    /**
     * A null object adds 0, so hashCombine(1, null) = 31 and hashCombine(1, "a") = 31 + 97 = 128.
     */
    public static int hashCombine(int initialHash, @Nullable Object o)
    {
        return 31 * initialHash + (o == null? 0: o.hashCode());
    }

    public static boolean areBothPositive(int first, int second) {
        return (first > 0 || first == Integer.MIN_VALUE) && (second > 0 || second == Integer.MIN_VALUE);
    }
}
