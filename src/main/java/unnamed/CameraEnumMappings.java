/*
 * Holds fixed lookup tables from CameraView's Facing, WhiteBalance and Hdr options to integer
 * constants, plus a reverse lookup that finds the option for a given integer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.util.HashMap;
import java.util.Set;

/**
 * Mappings from CameraView option values to their integer constants.
 */
@RequiresApi(21)
public final class CameraEnumMappings {

    public static CameraEnumMappings instance;

    public static final HashMap<Facing, Integer> facingMap = new HashMap<>();
    public static final HashMap<WhiteBalance, Integer> whiteBalanceMap = new HashMap<>();
    public static final HashMap<Hdr, Integer> hdrMap = new HashMap<>();

    static {
        facingMap.put(Facing.BACK, 1);
        facingMap.put(Facing.FRONT, 0);

        whiteBalanceMap.put(WhiteBalance.AUTO, 1);
        whiteBalanceMap.put(WhiteBalance.CLOUDY, 6);
        whiteBalanceMap.put(WhiteBalance.DAYLIGHT, 5);
        whiteBalanceMap.put(WhiteBalance.FLUORESCENT, 3);
        whiteBalanceMap.put(WhiteBalance.INCANDESCENT, 2);

        hdrMap.put(Hdr.OFF, 0);
        hdrMap.put(Hdr.ON, 18);
    }

    /**
     * Scans the keys one by one and returns the first whose mapped value equals value, or null if
     * none does. The values within each table are distinct, so at most one key can match: value 6
     * in whiteBalanceMap finds CLOUDY.
     */
    @Nullable
    public static Control findKeyByValue(@NonNull HashMap map, @NonNull Integer value) {
        for (Control key : (Set<Control>) map.keySet()) {
            if (value.equals(map.get(key))) {
                return key;
            }
        }
        return null;
    }
}
