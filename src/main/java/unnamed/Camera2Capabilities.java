/*
 * Reads the Camera2 characteristics of one camera once, in the constructor, and fills the option
 * collections inherited from CameraControls. Raw integer constants become Facing, WhiteBalance and
 * Hdr values through the shared CameraEnumMappings lookup tables, and any value with no mapping is
 * dropped. Picture and video sizes come from the stream configuration map and are swapped when
 * flipSizes is set. Video sizes are also capped by a CamcorderProfile frame size. Construction
 * throws when the map is missing or when the requested output format is not offered.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.util.HashSet;

/**
 * A camera session capabilities class that uses Camera2 APIs.
 */
@RequiresApi(21)
public final class Camera2Capabilities extends CameraControls {

    /**
     * flipSizes swaps the width and height of every stored size. outputClass is first checked
     * against map.getOutputFormats() and then used to query picture sizes, so it must be one of
     * those formats. CameraAccessException comes from the CameraManager queries.
     */
    @SuppressWarnings("ConstantConditions")
    public Camera2Capabilities(@NonNull CameraManager manager,
                        @NonNull String cameraId,
                        boolean flipSizes,
                        int outputClass) throws CameraAccessException {
        // Create mapping instance.
        if (CameraEnumMappings.instance == null) {
            // The shared mapping instance is created only the first time; every later construction
            // reuses it.
            CameraEnumMappings.instance = new CameraEnumMappings();
        }

        // Get characteristics for this session.
        CameraCharacteristics c = manager.getCameraCharacteristics(cameraId);

        //
        // Facings: for every camera id, check its facing.
        //
        for(String id : manager.getCameraIdList()) {
            // Facings are gathered from every camera on the device, not only from cameraId, so the
            // facing options list each facing that any camera reports.
            CameraCharacteristics cc = manager.getCameraCharacteristics(id);
            Integer value = cc.get(CameraCharacteristics.LENS_FACING);
            // A camera without a LENS_FACING value is skipped.
            if (value == null) continue;
            int internal = value;
            // A facing with no entry in facingMap yields null and is not added.
            Facing external = (Facing) CameraEnumMappings.findKeyByValue(CameraEnumMappings.facingMap, internal);
            if (external != null) facingOptions.add(external);
        }

        //
        // White balance.
        //
        for (int internal : c.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES)) {
            // Modes with no WhiteBalance mapping yield null and are dropped.
            WhiteBalance external = (WhiteBalance) CameraEnumMappings.findKeyByValue(CameraEnumMappings.whiteBalanceMap, internal);
            if (external != null) whiteBalanceOptions.add(external);
        }

        //
        // Flash.
        //
        flashOptions.add(Flash.OFF);
        // OFF is always offered. The AE modes are read only when the camera reports a flash unit,
        // so without one the flash options stay at OFF alone.
        Boolean available = c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (available != null && available != false) {
            for (int internal : c.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)) {
                // AE modes: 0 off, 1 on, 2 auto flash, 3 always flash, 4 auto flash with red-eye reduction.
                HashSet<Flash> list = new HashSet<>();
                // Modes 0 and 1 both give OFF and TORCH, and modes 2 and 4 both map to AUTO. Any
                // other mode adds nothing.
                switch (internal) {
                    case 0:
                    case 1:
                        list.add(Flash.OFF);
                        list.add(Flash.TORCH);
                        break;
                    case 2:
                        list.add(Flash.AUTO);
                        break;
                    case 3:
                        list.add(Flash.ON);
                        break;
                    case 4:
                        list.add(Flash.AUTO);
                        break;
                }
                // Each mode's set is merged into flashOptions before the next mode is examined.
                flashOptions.addAll(list);
            }
        }

        //
        // HDR.
        //
        hdrOptions.add(Hdr.OFF);
        // OFF was added first, so it is present even when no scene mode maps to an Hdr value.
        for (int internal : c.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES)) {
            Hdr external = (Hdr) CameraEnumMappings.findKeyByValue(CameraEnumMappings.hdrMap, internal);
            if (external != null) hdrOptions.add(external);
        }

        //
        // Zoom.
        //
        Float zoom = c.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (zoom != null) playSounds = zoom > 1;

        //
        // Autofocus MAX and regions MAX
        //
        Integer maxAF = c.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        Integer maxAE = c.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        Integer maxAWB = c.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
        // Set when at least one of the AF, AE or AWB metering region counts is above zero. A
        // missing count is treated as zero.
        frameProcessingEnabled = (maxAF != null && maxAF > 0) || (maxAE != null && maxAE > 0)
                || (maxAWB != null && maxAWB > 0);

        //
        // Exposure compensation.
        // Exposure compensation steps: from step to step, how much does it change?
        // So minCorrection can be = minSteps * getExposureCorrectionStep()
        //
        Range<Integer> maxSteps = c.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        Rational aeStep = c.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
        if (maxSteps != null && aeStep != null && aeStep.floatValue() != 0) {
            minZoom = (float) maxSteps.getLower() / aeStep.floatValue();
            maxZoom = (float) maxSteps.getUpper() / aeStep.floatValue();

        }

        // Snapshot capabilities
        snapshotsEnabled = minZoom != 0 && maxZoom != 0;

        //
        // Picture format.
        //
        StreamConfigurationMap map = c.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) throw new RuntimeException("StreamConfigurationMap is null. Should not happen.");
        int[] outputFormats = map.getOutputFormats();
        boolean formatSupported = false;
        // A linear scan for outputClass among the supported output formats. A miss throws
        // IllegalStateException before any size is stored.
        for (int i : outputFormats) {
            if (i == outputClass) {
                formatSupported = true;
                break;
            }
        }
        if (!formatSupported) {
            throw new IllegalStateException("Picture format not supported: "+outputClass);
        }

        //
        // Picture sizes
        //
        for (Size size : map.getOutputSizes(outputClass)) {
            // With flipSizes set, a 4000x3000 output is stored as 3000x4000, and its aspect ratio
            // is built from the swapped pair.
            int width  = flipSizes ? size.getHeight() : size.getWidth();
            int height = flipSizes ? size.getWidth() : size.getHeight();
            controlOptions.add(new Size2(width, height));
            codecOptions.add(AspectRatio.of(width, height));
        }

        //
        // Video sizes
        //
        // Video sizes are limited to the frame size of the CamcorderProfile found for this camera.
        @SuppressWarnings("deprecation")
        CamcorderProfile profile = CamcorderProfileLookup.get(cameraId, new Size2(
                Integer.MAX_VALUE, Integer.MAX_VALUE));
        @SuppressWarnings("ConstantConditions")
        int maxWidth = profile.videoFrameWidth;
        int maxHeight = profile.videoFrameHeight;

        // These sizes are queried for the MediaRecorder output class, not for outputClass.
        for (Size size : map.getOutputSizes(MediaRecorder.class)) {
            // The cap is checked on the unflipped size. With a 1920x1080 profile, 3840x2160 is
            // skipped and 1280x720 is kept, then swapped if flipSizes is set.
            if (size.getWidth() > maxWidth || size.getHeight() > maxHeight) continue;
            int width  = flipSizes ? size.getHeight() : size.getWidth();
            int height = flipSizes ? size.getWidth() : size.getHeight();
            modeOptions.add(new Size2(width, height));
            gridOptions.add(AspectRatio.of(width, height));
        }

        //
        // Fps ranges: the lowest lower bound and the highest upper bound.
        //
        Range<Integer>[] fpsRanges = c.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (fpsRanges == null) {
            minExposure = 0;
            maxExposure = 0;
        } else {
            // Starting from the extreme floats lets the first range set both bounds. For ranges
            // [15,30] and [7,60] the results are 7 and 60. When no ranges are reported, both stay
            // 0.
            minExposure = Float.MAX_VALUE;
            maxExposure = -Float.MAX_VALUE;
            for (Range<Integer> range : fpsRanges) {
                int lower = range.getLower();
                int upper = range.getUpper();
                minExposure = Math.min(minExposure, lower);
                maxExposure = Math.max(maxExposure, upper);
            }
        }

        //
        // PictureFormats by capabilities.
        //
        pictureFormatOptions.add(PictureFormat.JPEG);

        // DNG is offered only when the RAW capability is listed, while JPEG is always offered.
        int[] capabilities = c.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_RAW) {
                    pictureFormatOptions.add(PictureFormat.DNG);
                }
            }
        }

        //
        // Preview formats by internal class.
        //
        previewOptions.add(ImageFormat.YUV_420_888);
        // YUV_420_888 is added first regardless. Each output format of the same map with a
        // positive bits-per-pixel value is added after it.
        for (int format : map.getOutputFormats()) {
            if (ImageFormat.getBitsPerPixel(format) > 0) {
                previewOptions.add(format);
            }
        }
    }
}
