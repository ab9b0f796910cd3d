/*
 * Gives a short haptic tick whose on/off setting comes from the DatePicker styleable's
 * selection-vibrates attribute, which defaults to true when the attribute is unset.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.allenia.moov.R

class VibrationHelper(context: Context, array: TypedArray) {
    val context: Context = context

    /** Whether to do vibrations on ticks  */
    val vibrateEnabled: Boolean =
        array.getBoolean(R.styleable.DatePicker_date_picker_selection_vibrates, true)

    /** Provides access to android vibration service  */
    val vibrator: Vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    fun vibrate() {
        // Vibrates for 15 ms only when enabled and the VIBRATE permission is granted; otherwise
        // the call does nothing.
        if (vibrateEnabled && ContextCompat.checkSelfPermission(
                context, Manifest.permission.VIBRATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            vibrator.vibrate(15)
        }
    }
}
