/*
 * A compound widget that switches between a live camera and a preview of the last photo taken.
 * init starts in camera mode with the shutter enabled. setupCamera must then be called with a
 * lifecycle owner: it chooses the picture size and adds a listener that writes each capture to a
 * temporary PNG in the cache directory, shows it, stores its path in imagePath and switches to
 * preview mode. The shutter is disabled from the press until the file is saved, which blocks a
 * second capture in the meantime. Callers react to the use and give-up buttons through the two
 * listener interfaces.
 */
package com.allenia.moov.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import coil.load
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelectors
import java.io.File
import unnamed.CameraBindingBase
import unnamed.setVisible

class CameraView
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val viewBinding = CameraBindingBase.inflate(LayoutInflater.from(context), this, true)
    // Path of the last saved picture. It keeps its initial value until a capture finishes, and a
    // save that yields no file resets it to that value.
    var imagePath = ""
    /** The widget's views (a screen closes the hidden side's camera through it). */
    val binding get() = viewBinding

    init {
        setPreviewVisibility(isPreviewVisible = false)
        setShutterClickable(true)

        viewBinding.apply {
            takeAgainTv.setOnClickListener { setPreviewVisibility(false) }
            reverseCameraIv.setOnClickListener {
                // Flips between the back and front lenses.
                camera.facing = if (camera.facing == Facing.BACK) Facing.FRONT else Facing.BACK
            }
            shutterButton.setOnClickListener {
                // Re-enabled only in the save callback, so the shutter stays inert while a picture
                // is being taken and written.
                setShutterClickable(false)
                camera.takePicture()
            }
        }
    }

    fun setupCamera(lifecycleOwner: LifecycleOwner, watermarkVisibility: Boolean) {

        viewBinding.watermarkLayout.setVisible(watermarkVisibility)

        viewBinding.shutterButton.visibility = View.INVISIBLE

        // Sizes are tried in order: first a square size 768 to 1280 pixels wide (for example
        // 1024x1024), then any exact 1:1 size (tolerance 0), and if neither exists, the largest
        // available size.
        val standardSelector =
            SizeSelectors.and(
                SizeSelectors.minWidth(768),
                SizeSelectors.maxWidth(1280)
            )
        val aspectRatioSelector = SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0f)
        val result = SizeSelectors.or(
            SizeSelectors.and(aspectRatioSelector, standardSelector),
            aspectRatioSelector, // Fallback: just match by aspect ratio
            SizeSelectors.biggest() // If none is found, take the biggest
        )

        viewBinding.camera.apply {
            setPictureSize(result)
            setLifecycleOwner(lifecycleOwner)
            addCameraListener(object : CameraListener() {
                // The picture is kept in a file and shown for approval.
                override fun onPictureTaken(result: PictureResult) {
                    // Each capture gets a new, uniquely named file, so a retake does not overwrite
                    // the earlier picture.
                    val file = File.createTempFile("IMG_DAMAGE", ".png", context.cacheDir)
                    // The callback runs after writing finishes. saved is null when no file was
                    // produced, and then an empty path is loaded and stored.
                    result.toFile(file) { saved ->
                        viewBinding.previewIv.load(File(saved?.absolutePath ?: ""))
                        setPreviewVisibility(true)
                        imagePath = saved?.absolutePath ?: ""
                        setShutterClickable(true)
                    }
                }
            })
        }
    }

    fun setGiveButtonClickListener(onGiveButtonClickListener: OnGiveButtonClickListener) {
        viewBinding.giveUpTv.setOnClickListener { onGiveButtonClickListener.onClick() }
    }

    // false gives camera mode (live camera, shutter, lens switch, give up) and true gives preview
    // mode (photo, use, take again). Each of the seven views is shown in exactly one of the two
    // modes.
    fun setPreviewVisibility(isPreviewVisible: Boolean) {
        if (!isPreviewVisible) {
            viewBinding.apply {
                camera.setVisible(true)
                previewIv.setVisible(false)
                shutterButton.setVisible(true)
                useButton.setVisible(false)
                reverseCameraIv.setVisible(true)
                takeAgainTv.setVisible(false)
                giveUpTv.setVisible(true)
            }
        } else {
            viewBinding.apply {
                camera.setVisible(false)
                previewIv.setVisible(true)
                shutterButton.setVisible(false)
                useButton.setVisible(true)
                reverseCameraIv.setVisible(false)
                takeAgainTv.setVisible(true)
                giveUpTv.setVisible(false)
            }
        }
    }

    fun setShutterClickable(isClickable: Boolean) {
        viewBinding.shutterButton.isClickable = isClickable
    }

    fun setOnUseButtonClickListener(listener: OnUseButtonClickListener) {
        viewBinding.useButton.setButtonClickListener {
            listener.onClick()
        }
    }

    fun interface OnUseButtonClickListener {
        fun onClick()
    }

    fun interface OnGiveButtonClickListener {
        fun onClick()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
