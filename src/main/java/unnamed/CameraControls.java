/*
 * Holds the camera options a device reports, plus its exposure and zoom ranges, and answers
 * whether a given control value can be used. isSupported picks a collection by the exact runtime
 * class of the control. Facing, flash, HDR, white balance and picture format are checked against
 * the mutable sets held here. Mode, video codec, audio codec, audio, engine, preview and grid
 * accept every constant of their enum.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.Control;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class CameraControls {
    /**
     * These sets start empty; the numbers only size the hash tables. Until values are added,
     * isSupported returns false for every type backed by a set.
     */
    public final HashSet whiteBalanceOptions = new HashSet(5);
    public final HashSet facingOptions = new HashSet(2);
    public final HashSet flashOptions = new HashSet(4);
    public final HashSet hdrOptions = new HashSet(2);
    public final HashSet controlOptions = new HashSet(15);

    public final HashSet modeOptions = new HashSet(5);
    public final HashSet pictureFormatOptions = new HashSet(2);
    public final HashSet codecOptions = new HashSet(4);

    public float minExposure;
    public float maxExposure;
    public final HashSet gridOptions = new HashSet(3);
    public final HashSet previewOptions = new HashSet(2);
    public float minZoom;
    public float maxZoom;
    public boolean snapshotsEnabled;
    public boolean frameProcessingEnabled;
    public boolean playSounds;
    public final boolean isSupported(@NonNull Control control) {
        Collection result;
        // Matching compares classes with equals, not instanceof. An object whose class is a
        // subclass of a listed type falls to the empty-list branch and is reported unsupported.
        Class type = control.getClass();
        if (type.equals(Facing.class)) {
            result = Collections.unmodifiableSet(this.facingOptions);
        } else if (type.equals(Flash.class)) {
            // Flash goes through getFlashOptions, which wraps the same set read-only, so it
            // behaves like the other set-backed branches.
            result = this.getFlashOptions();
        } else if (type.equals(Mode.class)) {
            // For the enum-backed branches nothing is filtered: any constant of the enum returns
            // true.
            result = Arrays.asList(Mode.values());
        } else if (type.equals(Hdr.class)) {
            result = Collections.unmodifiableSet(this.hdrOptions);
        } else if (type.equals(WhiteBalance.class)) {
            result = Collections.unmodifiableSet(this.whiteBalanceOptions);
        } else if (type.equals(VideoCodec.class)) {
            result = Arrays.asList(VideoCodec.values());
        } else if (type.equals(AudioCodec.class)) {
            result = Arrays.asList(AudioCodec.values());
        } else if (type.equals(Audio.class)) {
            result = Arrays.asList(Audio.values());
        } else if (type.equals(Engine.class)) {
            result = Arrays.asList(Engine.values());
        } else if (type.equals(PictureFormat.class)) {
            result = Collections.unmodifiableSet(this.pictureFormatOptions);
        } else if (type.equals(Preview.class)) {
            result = Arrays.asList(Preview.values());
        } else if (type.equals(Grid.class)) {
            result = Arrays.asList(Grid.values());
        } else {
            // Any control type not listed above yields an empty list, so the answer is false.
            result = Collections.emptyList();
        }

        // contains uses equals, so for example a Flash value is supported only if that same
        // constant was added to flashOptions.
        return result.contains(control);
    }


    @NonNull
    public final Set getFlashOptions() {
        // unmodifiableSet returns a read-only view, not a copy. Later additions to flashOptions
        // show through it, and callers can't change the set via it.
        Set set = Collections.unmodifiableSet(this.flashOptions);
        return set;
    }

    @NonNull
    public final Set getSupportedOptions() {
        // Exposes controlOptions read-only; isSupported never consults this set.
        Set set = Collections.unmodifiableSet(this.controlOptions);
        return set;
    }
}
