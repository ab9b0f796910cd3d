/*
 * Builds one onboarding page from its position argument: a subtitle, a title and a picture.
 * PreLoginActivity.isOnboardingRedesign picks one of two page sets. The redesign has five pages
 * (positions 0 to 4), each with a fixed icon, and the first two titles contain a bold phrase. The
 * other set has seven pages (0 to 6), each with a looping Lottie animation.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieDrawable
import com.allenia.moov.R
import com.allenia.moov.ui.prelogin.PreLoginActivity

class SlideOnboardingFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VideoPlayerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view itself.
        binding =  DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_slide_onboarding_page,
            container,
            false
        )
        // Ties bound LiveData to the view's lifecycle, so updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        if (PreLoginActivity.isOnboardingRedesign) {
            // Only a missing arguments bundle throws; Bundle.getInt returns 0 for a missing key,
            // so a bundle without "arg_position" shows the first page.
            val position = arguments?.getInt("arg_position") ?: throw IllegalStateException()
            // Any position outside 0 to 4 falls back to the first page's subtitle.
            binding.subtitleView.text = when (position) {
                0 -> getString(R.string.onboarding_video_title)
                1 -> getString(R.string.onboarding_select_vehicle_title)
                2 -> getString(R.string.onboarding_torpedo_title)
                3 -> getString(R.string.onboardin_moov_time_title)
                4 -> getString(R.string.onboarding_rent_end_title)
                else -> getString(R.string.onboarding_video_title)
            }
            // There is no else branch, so other positions keep the title text from the layout.
            when (position) {
                0 -> {
                    // String.format puts the bold phrase into the title template; the same phrase
                    // is then passed to setBoldSpans with Typeface.BOLD.
                    val title = String.format(getString(R.string.onboarding_video),getString(R.string.onboarding_video_bold))
                    binding.titleView.text = title
                    val info = Pair(getString(R.string.onboarding_video_bold), Typeface.BOLD)
                    binding.titleView.setBoldSpans(info)
                }
                1 -> {
                    val title = String.format(getString(R.string.onboarding_select_vehicle),getString(R.string.onboarding_select_vehicle_bold))
                    binding.titleView.text = title
                    val info = Pair(getString(R.string.onboarding_select_vehicle_bold), Typeface.BOLD)
                    binding.titleView.setBoldSpans(info)
                }
                2 -> { binding.titleView.text = getString(R.string.onboarding_torpedo) }
                3 -> { binding.titleView.text = getString(R.string.onboardin_moov_time) }
                4 -> { binding.titleView.text = getString(R.string.onboarding_rent_end) }
            }
            // Any position outside 0 to 4 gets the last page's icon.
            binding.iconView.setImageResource(when (position) {
                0 -> R.drawable.ic_onboarding_1
                1 -> R.drawable.ic_onboarding_2
                2 -> R.drawable.ic_onboarding_3
                3 -> R.drawable.ic_onboarding_4
                4 -> R.drawable.ic_onboarding_5
                else -> R.drawable.ic_onboarding_5
            })
        } else {
            val position = arguments?.getInt("arg_position") ?: throw IllegalStateException()
            binding.subtitleView.text = when (position) {
                0 -> getString(R.string.onboarding_notification_title)
                1 -> getString(R.string.onboarding_location_title)
                2 -> getString(R.string.onboarding_video_title)
                3 -> getString(R.string.onboarding_select_vehicle_title)
                4 -> getString(R.string.onboarding_torpedo_title)
                5 -> getString(R.string.onboardin_moov_time_title)
                6 -> getString(R.string.onboarding_rent_end_title)
                else -> getString(R.string.onboarding_location)
            }
            binding.titleView.text = when (position) {
                0 -> getString(R.string.onboarding_notification)
                1 -> getString(R.string.onboarding_location)
                2 -> getString(R.string.onboarding_video)
                3 -> getString(R.string.onboarding_select_vehicle)
                4 -> getString(R.string.onboarding_torpedo)
                5 -> getString(R.string.onboardin_moov_time)
                6 -> getString(R.string.onboarding_rent_end)
                else -> getString(R.string.onboarding_location)
            }
            // A position above 6 throws here, after the subtitle and title have already been set.
            val animation =  when (position) {
                0 -> getString(R.string.onbooarding_lottie_notification_permission_json)
                1 -> getString(R.string.onbooarding_lottie_location_permission_json)
                2 -> getString(R.string.onbooarding_lottie_video_json)
                3 -> getString(R.string.onbooarding_lottie_vehicle_click_json)
                4 -> getString(R.string.onbooarding_lottie_get_torpedo_json)
                5 -> getString(R.string.onbooarding_lottie_waiting_for_start_json)
                6 -> getString(R.string.onbooarding_lottie_torpedo_json)
                else ->  throw Exception()
            }
            // The string is passed to setAnimation as the name of the animation to load.
            binding.animationView.setAnimation(animation)
            binding.animationView.playAnimation()
            // INFINITE repeat keeps the animation looping while the page is shown.
            binding.animationView.setRepeatCount(LottieDrawable.INFINITE)
            binding.animationView.repeatCount = LottieDrawable.INFINITE
            binding.animationView.playAnimation()

        }


        // Returns the root of the inflated binding as the fragment's view.
        return binding.root
    }

}
