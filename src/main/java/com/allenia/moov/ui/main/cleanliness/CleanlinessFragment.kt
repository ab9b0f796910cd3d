/*
 * Runs the cleanliness rating screen, where the user sets a star rating, toggles tags and collects
 * up to three car photos, each taken on a separate photo screen reached by navigation. setupViews
 * connects the view model's events and live data to the views and attaches the click listeners. It
 * then starts or skips a countdown, depending on a flag kept in the view model's rating
 * repository. On each resume, onResume adopts the photo path the flow activity left in its label
 * and shows the thumbnails at once, then again after a delayed clear-and-redraw. The view model's
 * tags, photos, currentIndex and isSubmitEnabled are shared state that several handlers here read
 * and change.
 */
package com.allenia.moov.ui.main.cleanliness

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import coil.load
import androidx.annotation.StringRes
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.allenia.moov.R
import com.allenia.moov.network.responses.CustomGenericModalErrorResponse
import com.allenia.moov.ui.widget.dialog.genericdialog.GenericAlertDialog
import com.allenia.moov.ui.widget.dialog.genericdialog.GenericAlertTypes
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import unnamed.BaseBindingFragment
import unnamed.CleanlinessCountdownTimer
import unnamed.FragmentCleanlinessRatingBinding
import unnamed.CleanlinessTagAdapter
import unnamed.observeEvents
import unnamed.observeValue

class CleanlinessFragment :
    BaseBindingFragment<FragmentCleanlinessRatingBinding, CleanlinessViewModel>(R.layout.fragment_cleanliness_rating) {

    /**
     * Built on first use and given the view model's own tags list, which is the same list the
     * AddTags handler changes in place.
     */
    private val tagAdapter: CleanlinessTagAdapter by lazy { CleanlinessTagAdapter(viewModel, viewModel.tags) }

    /**
     * Holds the timer started in setupViews, so that a later setup and onDestroy can cancel it.
     */
    var countDownTimer: CleanlinessCountdownTimer? = null

    override val viewModelClass: KClass<CleanlinessViewModel>
        get() = CleanlinessViewModel::class

    override fun setupViews() {
        binding.cleanliness = viewModel

        // Submit, Cancel and Retry each bring back a button and hide one progress view, while
        // Back, Next and Finish show a progress view; each event touches only the views named in
        // its branch.
        viewModel.eventsLive.observeEvents(this) { event: CleanlinessEvent ->
            when (event) {
                is CleanlinessEvent.Submit -> {
                    binding.submitButton.visibility = View.VISIBLE
                    binding.backProgress.visibility = View.INVISIBLE
                }
                is CleanlinessEvent.Cancel -> {
                    binding.cancelButton.visibility = View.VISIBLE
                    binding.nextProgress.visibility = View.INVISIBLE
                }
                is CleanlinessEvent.Retry -> {
                    binding.retryButton.visibility = View.VISIBLE
                    binding.finishProgress.visibility = View.INVISIBLE
                }
                is CleanlinessEvent.Back -> binding.backProgress.visibility = View.VISIBLE
                is CleanlinessEvent.Next -> binding.nextProgress.visibility = View.VISIBLE
                is CleanlinessEvent.Finish -> binding.finishProgress.visibility = View.VISIBLE
                is CleanlinessEvent.AddTags -> {
                    binding.loadingView.visibility = View.INVISIBLE
                    // apply changes viewModel.tags in place and returns that same list, so the
                    // toggle is kept in the view model: an absent item is added and a present one
                    // is removed.
                    val newList = viewModel.tags.apply {
                        val item = event.item
                        if (indexOf(item) == -1) {
                            add(item)
                        } else {
                            remove(item)
                        }
                    }
                    // Submit needs at least one tag and one photo; for example, removing the only
                    // tag while two photos exist gives false.
                    viewModel.isSubmitEnabled.value = newList.size != 0 && viewModel.photos.size > 0
                    postDelayedRefresh()
                }
                is CleanlinessEvent.Retake -> {
                    findNavController().navigate(R.id.action_cleanlinessFragment_to_cleanlinessPhotoFragment)
                }
                is CleanlinessEvent.Load -> binding.loadingView.visibility = View.VISIBLE
                is CleanlinessEvent.Skip -> {
                    // The first lambda starts the rental flow and the third finishes the
                    // cleanliness flow; both use a safe cast, so they do nothing if the host is
                    // another activity.
                    val alert = GenericAlertDialog(
                        requireContext(),
                        CustomGenericModalErrorResponse(
                            title = getString(R.string.cleanliness_thanks_title),
                            content = getString(R.string.congratulations_modal_description),
                            alertType = GenericAlertTypes.VERTICAL_SINGLE.type,
                            imageUrl = "alert-success",
                            primaryButtonTitle = getString(R.string.begin_drive),
                            secondaryButtonTitle = ""
                        ),
                        {
                            (requireActivity() as? CleanlinessFlowActivity)?.startRentalFlowAfterCleanliness()
                        },
                        null,
                        {
                            (requireActivity() as? CleanlinessFlowActivity)?.finishCleanlinessFlow()
                        }
                    )

                    alert.show()
                    // Once the thanks dialog is up, the navigation buttons stop reacting to
                    // clicks.
                    binding.leftNavButton.isClickable = false
                    binding.rightNavButton.isClickable = false
                }
            }
        }

        viewModel.tagResponseLive.observeValue(this) {
            // The list has a fixed size, so it is laid out again to make room for labels that come later.
            tagAdapter.submitList(it.data) { binding.tagsRecycler.requestLayout() }
        }

        // Only true has an effect; false does not make the three buttons clickable again.
        viewModel.isDoneLive.observeValue(this) { isDone ->
            if (isDone) {
                binding.retakeButton.isClickable = false
                binding.finishButton.isClickable = false
                binding.nextButton.isClickable = false
            }
        }

        // Start state: no photos and every action button invisible, until showCarPhotos shows what
        // the photo count allows.
        binding.photosContainer.visibility = View.GONE

        binding.emptyView.visibility = View.INVISIBLE

        binding.retakeButton.visibility = View.INVISIBLE

        binding.nextButton.visibility = View.INVISIBLE

        binding.finishButton.visibility = View.INVISIBLE

        binding.submitButton.visibility = View.INVISIBLE

        binding.cancelButton.visibility = View.INVISIBLE

        binding.retryButton.visibility = View.INVISIBLE

        // Tags wrap in rows. The recycler has nested scrolling turned off and a fixed size, which
        // is why the tag response observer asks for a new layout.
        binding.tagsRecycler.run {
            isNestedScrollingEnabled = false
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            setHasFixedSize(true)
            adapter = tagAdapter
        }

        binding.addPhotoButton.setOnClickListener {
            // When the index is 2, the step to 3 also hides the rating prompt and the tags, the
            // same as the next button does on reaching 3; any other index is only incremented.
            when (viewModel.currentIndex) {
                2 -> {
                    viewModel.currentIndex++
                    binding.giveRatingTv.visibility = View.GONE
                    binding.tagsRecycler.visibility = View.INVISIBLE
                }
                else -> viewModel.currentIndex++
            }
            findNavController().navigate(R.id.action_cleanlinessFragment_to_cleanlinessPhotoFragment)
        }

        // Tags are shown while the index is at most 2; above that, this line leaves their
        // visibility as it is.
        if (viewModel.currentIndex <= 2) {
            binding.tagsRecycler.visibility = View.VISIBLE
        }

        // A rating below 4 is always accepted. A rating of 4 or more is accepted only when a tag
        // is chosen; otherwise submit is disabled and the bar falls back to the stored rating, or
        // to one star less when none is stored (stored 2, no tags, tap 5 gives 2; stored 0 gives
        // 4).
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating < 4 || viewModel.tags.isNotEmpty()) {
                viewModel.isSubmitEnabled.value = viewModel.photos.size > 0
                viewModel.rating = rating.toInt()
            } else {
                viewModel.isSubmitEnabled.value = false
                binding.ratingBar.rating =
                    if (viewModel.rating > 0) viewModel.rating.toFloat() else rating - 1
            }
        }

        // The index is incremented before the check, so the rating prompt and tags are hidden on
        // the click that reaches 3.
        binding.nextButton.setOnClickListener {
            viewModel.currentIndex++
            when (viewModel.currentIndex) {
                3 -> {
                    binding.giveRatingTv.visibility = View.GONE
                    binding.tagsRecycler.visibility = View.INVISIBLE
                }
                else -> Unit
            }
            findNavController().navigate(R.id.action_cleanlinessFragment_to_cleanlinessPhotoFragment)
        }

        binding.finishButton.setOnClickListener {
            viewModel.onFinishClicked()
        }

        binding.retakeButton.setOnClickListener {
            showAlert(
                title = R.string.retake_photo_title,
                description = R.string.retake_photo_description,
                shouldShowSingle = false,
            ) {
                // Setting the flag makes the next setupViews, after returning from the photo
                // screen, skip the countdown; that setup then clears the flag.
                viewModel.ratingRepository.skipCountdown = true
                findNavController().navigate(R.id.action_cleanlinessFragment_to_cleanlinessPhotoFragment)
            }.show()
        }

        val currentActivity = activity

        if (currentActivity is CleanlinessFlowActivity) {
            // The toolbar's left button asks for confirmation before ending the flow; it is wired
            // only when the host is CleanlinessFlowActivity.
            currentActivity.binding.toolbar.onLeftButton = {
                showAlert(
                    title = R.string.exit_cleanliness_title,
                    description = R.string.exit_alert_description,
                    shouldShowSingle = true,
                    isDanger = true
                ) {
                    currentActivity.finishCleanlinessFlow()
                }.show()
            }
        }

        // The countdown runs only when no skip was requested; a requested skip is consumed here so
        // it applies to a single setup. A new countdown replaces the one of an earlier setup.
        if (!viewModel.ratingRepository.skipCountdown) {
            try {
                countDownTimer?.cancel()
                // The repository's seconds are turned into milliseconds, so 90 gives 90000. If
                // creating or starting the timer throws IllegalStateException, setup goes on
                // without a timer.
                countDownTimer = CleanlinessCountdownTimer(
                    this, viewModel.ratingRepository.timeoutSeconds * 1000L
                ).also { it.start() }
            } catch (ignore: IllegalStateException) {
                /* swallow */
            }
        } else {
            viewModel.ratingRepository.skipCountdown = false
        }
    }

    /**
     * Clearing the flag keeps a skip request from carrying over to a later instance of this
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        viewModel.ratingRepository.skipCountdown = false
    }

    /**
     * The host must be CleanlinessFlowActivity; for any other host, !! throws before anything else
     * runs.
     */
    override fun onResume() {
        super.onResume()
        (activity as? CleanlinessFlowActivity)!!.destination = CleanlinessFlowDestination.CLEANLINESS

        // Takes over the photo the flow activity has just captured, if it is new
        val fileLabel = (activity as? CleanlinessFlowActivity)?.label?.let { File(it) }
        // A photo is added only when fewer than three are stored, its File is not already in the
        // list (File equality compares paths) and the label is neither null nor empty. Clearing
        // the label after the add keeps the next resume from adding it again; a duplicate leaves
        // the label set.
        if (viewModel.photos.size < 3) {
            if (!viewModel.photos.any { it == fileLabel } && fileLabel != null) {
                if ((activity as? CleanlinessFlowActivity)?.label != null && (activity as? CleanlinessFlowActivity)?.label != "") {
                    viewModel.photos.add(fileLabel)
                    (activity as? CleanlinessFlowActivity)?.label = null
                }
            }
        }

        // The photos are drawn now, then cleared and drawn again 100 ms later by the delayed
        // refresh.
        showCarPhotos()
        postDelayedRefresh()
    }

    /**
     * Fills the slots in the order car2Iv, car3Iv, car0Iv from photos 0, 1 and 2. Zero photos only
     * hides the container, and counts above three match no branch.
     */
    private fun showCarPhotos() {
        val photos = viewModel.photos
        when {
            photos.size > 0 -> binding.photosContainer.visibility = View.VISIBLE
            else -> binding.photosContainer.visibility = View.GONE
        }
        when (photos.size) {
            1 -> {
                binding.car2Iv.visibility = View.VISIBLE
                binding.nextButton.visibility = View.VISIBLE
                binding.car2Iv.run { load(photos[0]) }
                binding.addPhotoButton.visibility = View.VISIBLE
                binding.emptyView.visibility = View.INVISIBLE
                // Only the single-photo case sets submit here, by the tag handler's rule (a tag and
                // a photo); the two and three photo cases leave its state unchanged.
                viewModel.isSubmitEnabled.value = viewModel.tags.size != 0
            }
            2 -> {
                binding.car3Iv.visibility = View.VISIBLE
                binding.car2Iv.visibility = View.VISIBLE
                // The finish button appears from two photos on, and the retake button only at
                // three.
                binding.finishButton.visibility = View.VISIBLE
                binding.nextButton.visibility = View.VISIBLE
                binding.car2Iv.run { load(photos[0]) }
                binding.car3Iv.run { load(photos[1]) }
                binding.addPhotoButton.visibility = View.VISIBLE
                binding.emptyView.visibility = View.INVISIBLE
            }
            3 -> {
                binding.car3Iv.visibility = View.VISIBLE
                binding.car2Iv.visibility = View.VISIBLE
                binding.finishButton.visibility = View.VISIBLE
                binding.nextButton.visibility = View.VISIBLE
                binding.car0Iv.visibility = View.VISIBLE
                binding.retakeButton.visibility = View.VISIBLE
                binding.car2Iv.run { load(photos[0]) }
                binding.car3Iv.run { load(photos[1]) }
                binding.car0Iv.run { load(photos[2]) }
                // Adding is hidden at three photos, the same limit onResume uses when adopting a
                // photo.
                binding.addPhotoButton.visibility = View.INVISIBLE
                binding.emptyView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Each call posts its own refresh on the main thread; earlier posts are not removed, so two
     * quick calls give two refreshes.
     */
    private fun postDelayedRefresh() {
        Handler(
            Looper.getMainLooper()
        ).postDelayed(::hideCarViews, 100)
    }

    /**
     * Hides all thumbnails and photo-dependent buttons and drops their images, then lets
     * showCarPhotos show again what the count allows. With no photos it shows the empty view and
     * disables submit.
     */
    fun hideCarViews() {
        binding.car0Iv.visibility = View.INVISIBLE
        binding.car2Iv.visibility = View.INVISIBLE
        binding.car3Iv.visibility = View.INVISIBLE
        binding.retakeButton.visibility = View.INVISIBLE
        binding.nextButton.visibility = View.INVISIBLE
        binding.finishButton.visibility = View.INVISIBLE
        binding.car0Iv.setImageResource(0)
        binding.car2Iv.setImageResource(0)
        binding.car3Iv.setImageResource(0)
        if (viewModel.photos.size == 0) {
            viewModel.isSubmitEnabled.value = false
            binding.emptyView.visibility = View.VISIBLE
        }
        showCarPhotos()
    }

    /**
     * Splits the seconds into whole minutes and remaining seconds and passes both to the format
     * string; for example, 125 gives 2 and 5. Any exception, such as getString failing, returns
     * Unit instead of a String, which is why the return type is Any.
     */
    fun formatDuration(seconds: Int): Any {
        var formatted: Any = Unit
        try {
            val minutes = TimeUnit.SECONDS.toMinutes(seconds.toLong())
            val remainingSeconds = seconds - TimeUnit.MINUTES.toSeconds(minutes)
            formatted =
                String.format(
                    getString(R.string.prettyMinuteDurationForRent),
                    minutes,
                    remainingSeconds
                )
        } catch (e: Exception) {
            // falls back to Unit
        }
        return formatted
    }

    /** A dialog asking to confirm an action: one button when single, else a give-up button too. */
    private fun showAlert(
        @StringRes title: Int,
        @StringRes description: Int,
        shouldShowSingle: Boolean,
        isDanger: Boolean = false,
        onConfirm: () -> Unit
    ) = GenericAlertDialog(
        requireContext(),
        CustomGenericModalErrorResponse(
            title = getString(title),
            content = getString(description),
            alertType = (if (shouldShowSingle) GenericAlertTypes.VERTICAL_SINGLE else GenericAlertTypes.HORIZANTAL_CANCEL).type,
            imageUrl = if (isDanger) "alert" else "alert-icon",
            primaryButtonTitle = getString(R.string.yes),
            secondaryButtonTitle = if (shouldShowSingle) "" else getString(R.string.give_up)
        ),
        onConfirm,
        null,
        null
    )

    companion object {
        const val defaultValue = 0
    }
}
