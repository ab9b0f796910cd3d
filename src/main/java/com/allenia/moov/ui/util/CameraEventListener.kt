/*
 * Takes each picture into a new temporary PNG in the app's cache folder. The camera library writes
 * it in the background and then calls onFileReady, which loads the preview, sets loading and keeps
 * the path on the view model.
 */
package com.allenia.moov.ui.util

import coil.load
import com.allenia.moov.ui.main.cleanliness.photo.CleanlinessPhotoFragment
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import java.io.File

/**
 * The cleanliness camera's listener: a picture taken is written to a file, which the screen then
 * shows for approval.
 */
class CameraEventListener(private val fragment: CleanlinessPhotoFragment) : CameraListener() {

    override fun onPictureTaken(result: PictureResult) {
        val file = File.createTempFile("IMG_CLEAN", ".png", fragment.requireContext().cacheDir)
        result.toFile(file) { onFileReady(it) }
    }

    /** Shows the photo in the preview and keeps its path. */
    fun onFileReady(file: File?) {
        // A failed write gives null; nothing changes and no path is kept.
        if (file == null) return
        fragment.binding.previewImageView.load(File(file.absolutePath))
        fragment.viewModel.loading.value = true
        fragment.viewModel.photoPath = file.absolutePath
    }
}
