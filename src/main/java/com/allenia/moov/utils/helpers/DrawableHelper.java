/*
 * Tints, rescales and picks icon drawables. Tinting uses an SRC_ATOP color filter, which recolors
 * the drawable's opaque pixels and keeps its alpha. Resizing works only on bitmap drawables and
 * builds a new BitmapDrawable from a scaled copy. The three pickers map exact, case-sensitive
 * vehicle strings to icon resources and fall back to a generic icon.
 */
package com.allenia.moov.utils.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.allenia.moov.R;

public class DrawableHelper {
    public static Drawable changeIconColor(Context context, Drawable drawable, int colorRes) {
        // Tints the given instance itself and returns it, so any other holder of that same
        // instance sees the new color.
        drawable.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public static Drawable changeIconColor(Context context, int drawableRes, int colorRes) {
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        Drawable image = ContextCompat.getDrawable(context, drawableRes).mutate();
        image.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_ATOP);
        return image;
    }

    public static Drawable changeIconColorAndResize(Context context, int drawableRes, int colorRes, int width, int height) {
        // The resource must be a bitmap drawable; a vector or any other type fails the cast with
        // ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) ContextCompat.getDrawable(context, drawableRes)).getBitmap();
        // Passing false for filtering uses nearest-neighbour sampling, so scaled icons keep hard
        // pixel edges.
        Bitmap bitmapResized = Bitmap.createScaledBitmap(bitmap, width, height, false);
        Drawable image = new BitmapDrawable(context.getResources(), bitmapResized);
        image.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_ATOP);
        return image;
    }

    public static Drawable resize(Context context, Drawable image, int width, int height) {
        // Same bitmap-only precondition as above; the input drawable is left unchanged and a new
        // one is returned.
        Bitmap bitmap = ((BitmapDrawable) image).getBitmap();
        Bitmap bitmapResized = Bitmap.createScaledBitmap(bitmap, width, height, false);
        return new BitmapDrawable(context.getResources(), bitmapResized);
    }

    public static Drawable getCarIcon(Context context, String carModel) {
        Drawable carIcon = context.getResources().getDrawable(R.drawable.icon_car_placeholder);

        // A null model throws NullPointerException from the String switch; unknown models keep the
        // placeholder.
        switch (carModel) {
            case "CLIO":
                carIcon = context.getResources().getDrawable(R.drawable.icon_car_clio);
                break;
            case "CERATO":
                carIcon = context.getResources().getDrawable(R.drawable.icon_car_kia);
                break;
            // Both spellings map to the same icon.
            case "CLIO STW":
            case "CLIO SW":
                carIcon = context.getResources().getDrawable(R.drawable.icon_car_clio_stw);
                break;
            default:
                break;
        }

        return carIcon;
    }

    public static Drawable getTransmissionIcon(Context context, String transmission) {
        Drawable transmissionIcon = context.getResources().getDrawable(R.drawable.icon_transmission);

        // Matches the lowercase values exactly; any other value keeps the generic icon.
        switch (transmission) {
            case "otomatik":
                transmissionIcon = context.getResources().getDrawable(R.drawable.icon_transmission_auto);
                break;
            case "manuel":
                transmissionIcon = context.getResources().getDrawable(R.drawable.icon_transmission_manuel);
                break;
            default:
                break;
        }

        return transmissionIcon;
    }

    public static Drawable getFuelIcon(Context context, String fuelType) {
        Drawable fuelIcon = context.getResources().getDrawable(R.drawable.icon_fuel);

        // Same exact, case-sensitive matching; a null fuel type throws NullPointerException.
        switch (fuelType) {
            case "benzinli":
                fuelIcon = context.getResources().getDrawable(R.drawable.icon_fuel_petrol);
                break;
            case "dizel":
                fuelIcon = context.getResources().getDrawable(R.drawable.icon_fuel_diesel);
                break;
            default:
                break;
        }

        return fuelIcon;
    }
}
