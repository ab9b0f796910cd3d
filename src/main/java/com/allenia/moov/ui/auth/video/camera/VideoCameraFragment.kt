/*
 * Records the user's video with CameraView and passes the recorded file on to a result screen.
 * setupViews builds agreementSegments, which pairs each agreement text with a slice of the total
 * duration counted down from its end. It then checks camera permission and starts recording if the
 * permission is held, or asks for it through a dialog. Events on viewModel.state drive navigation
 * and, on StopCamera, start a DelayTimer. The three timers are kept in fields so that a restart or
 * onDestroy can cancel them. When a video is taken, the listener logs an analytics event and posts
 * ShowMessage with the file path, which leads on to the result screen.
 */
package com.allenia.moov.ui.auth.video.camera

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelector
import com.otaliastudios.cameraview.size.SizeSelectors
import com.allenia.moov.R
import unnamed.Analytics
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.BaseBindingFragment
import unnamed.CameraViewBinding
import unnamed.CountdownCounter
import unnamed.DelayTimer
import unnamed.Event
import unnamed.PermissionUtils
import unnamed.VideoRecordTimer
import unnamed.ToVideoResultDirection
import unnamed.VideoRecordStarter
import unnamed.observeEvent

class VideoCameraFragment : BaseBindingFragment<CameraViewBinding, CameraViewModel>(
    R.layout.fragment_video_camera
) {
    override val viewModelClass = CameraViewModel::class

    /**
     * Each timer field is cancelled and replaced when its timer is restarted, and all three are
     * cancelled in onDestroy.
     */
    var countdownTimer: CountDownTimer? = null
    var delayTimer: CountDownTimer? = null
    var recordTimer: CountDownTimer? = null


    /**
     * Each pair is an agreement caption and the part of the duration it covers; the value is null
     * until setupViews runs.
     */
    var agreementSegments: Array<Pair<String, IntRange>>? = null

    companion object {
        const val initialIndex = 0
    }

    override fun setupViews() {
        binding.viewModel = viewModel
        viewModel.state.observeEvent(this, this::onViewEvent)
        // The sentence the countdown posts for each slice of the recording is the one to read out.
        viewModel.message.observe(viewLifecycleOwner) { binding.root.findViewById<TextView>(R.id.explanation_text_view)!!.text = it }

        val text = viewModel.repository.getVideoText()
        // The !! makes setupViews throw when the repository has no video text or agreement list.
        val agreements = text?.agreementText!!
        val captions = Array(agreements.size) { "" }
        val ranges = Array(agreements.size) { 0..0 }
        // The text is fetched again here; if this call returns null, every range stays 0..0.
        viewModel.repository.getVideoText()?.run {
            val videoRecordDuration = totalDuration
            // Integer division: a duration of 30 with 3 agreements gives ranges 20..30, 10..20 and
            // 0..10. A duration of 31 gives 21..31, 11..21 and 0..11, so the last range takes the
            // remainder. With no agreements, this division throws ArithmeticException.
            val segment = videoRecordDuration / agreements.size
            for (i in agreements.indices) {
                ranges[i] = (if (i == agreements.size - 1) {
                        0
                    } else {
                        videoRecordDuration - segment * (i + 1)
                    })..(videoRecordDuration - segment * i)
            }
        }
        for (index in captions.indices) {
            // Either branch gives the agreement's own text, and a null text becomes an empty
            // caption.
            captions[index] = when (index) {
                agreements[index].slot -> {
                    agreements[index].text.orEmpty()
                }

                else -> {
                    agreements[index].text.orEmpty()
                }
            }
        }
        // Captions and ranges are paired by index, so the first agreement gets the range that ends
        // at the full duration.
        agreementSegments = Array(agreements.size) { index ->
            captions[index] to ranges[index]
        }


        // checkCameraPermission starts recording itself when permission is held.
        checkCameraPermission()


        // Switches between the front and the back camera.
        binding.recordButton.setOnClickListener {
            binding.cameraView.facing = if (binding.cameraView.facing == Facing.BACK) Facing.FRONT else Facing.BACK
        }

    }

    override fun onDestroy() {
        // Any running timer is cancelled before the fragment is torn down.
        countdownTimer?.cancel()
        delayTimer?.cancel()
        recordTimer?.cancel()
        super.onDestroy()
    }


    private fun onViewEvent(action: CameraAction) {
        when (action) {
            is CameraAction.StartCamera -> {
                // StartCamera leaves this screen by popping the back stack.
                findNavController().popBackStack()
            }

            is CameraAction.ShowMessage -> {
                // The message carries the recorded file path posted by the camera listener, and
                // the result screen is opened with it.
                findNavController().navigate(ToVideoResultDirection(action.message))
            }

            is CameraAction.StopCamera -> {
                val recordStarter = VideoRecordStarter(this)
                val countdown = CountdownCounter()
                // The counter starts at 3, and any earlier delay timer is cancelled so that only
                // one 4000 ms delay runs at a time.
                countdown.value = 3
                delayTimer?.cancel()
                delayTimer = null
                viewModel.isRecording.postValue(true)
                binding.startButton.isEnabled = false
                delayTimer = DelayTimer(this, countdown, recordStarter, 4000).start()
            }

        }
    }

    /**
     * Returns whether the permission was already held. If it was not, a dialog that can't be
     * dismissed requests it with code 2, and the answer arrives in onRequestPermissionsResult.
     */
    fun checkCameraPermission(): Boolean {
        val permission = PermissionUtils.hasPermissions(requireContext(), PermissionUtils.CAMERA)
        if (permission.not()) {
            MaterialDialog(requireContext()).apply {
                title(R.string.camera_permission)
                cancelable(false)
                message(R.string.camera_permission_description)
                positiveButton {
                    requestPermissions(
                        PermissionUtils.CAMERA.toTypedArray(), 2
                    )
                }
            }.show()
        } else {
            startRecording()
        }

        return permission
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Recording starts only once the permission has been granted.
        if (PermissionUtils.hasPermissions(requireContext(), PermissionUtils.CAMERA)) {
            startRecording()
        }
    }

    fun startRecording() {
        // Calling this again cancels the running record timer and starts a new one.
        recordTimer?.cancel()
        recordTimer = null
        viewModel.isLoading.postValue(true)
        recordTimer = VideoRecordTimer(this).start()

        // These are the preferred size bounds, at most 768 wide and 1280 high, combined below with
        // an exact 1:1 ratio (tolerance 0).
        val customSelector = SizeSelectors.and(
            SizeSelectors.maxWidth(768),
            SizeSelectors.maxHeight(1280)
        )
        val ratioSelector = SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0f)

        binding.cameraView.let {
            it.setLifecycleOwner(viewLifecycleOwner)



            // Video size is matched against the selectors in turn, and any size is the
            // fallback when none match.
            it.setVideoSize(
                SizeSelectors.or(
                    SizeSelectors.and(
                        ratioSelector, customSelector
                    ), ratioSelector, SizeSelector { it }
                )
            )
            it.setLifecycleOwner(viewLifecycleOwner)
        }

        // Old listeners are cleared first, so repeated calls leave only one onVideoTaken handler
        // to post ShowMessage.
        binding.cameraView.clearCameraListeners()
        binding.cameraView.addCameraListener(object : CameraListener() {
            override fun onVideoTaken(result: VideoResult) {
                Analytics.logEvent(
                    Bundle(),
                    "membership_video_start"
                )
                // Posting to state sends the file path back through onViewEvent, which navigates
                // to the result screen.
                viewModel.state.postValue(Event(CameraAction.ShowMessage(result.file.path)))
            }
        })
    }
}
