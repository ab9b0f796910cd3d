/*
 * Click listener for the onboarding button; it chooses the next step from the static
 * PreLoginActivity.isWelcome flag, read at tap time.
 */
package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.allenia.moov.R
import com.allenia.moov.ui.prelogin.PreLoginActivity
import com.allenia.moov.ui.prelogin.slideonboarding.SlideOnboardingFragment

/**
 * The introduction's skip/start button: after signing out the welcome screen follows; otherwise
 * the main screen opens (as a guest).
 */
class NavigationClickListener(private val fragment: SlideOnboardingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (PreLoginActivity.isWelcome) {
            // Needs the fragment to sit inside a navigation host, because findNavController throws
            // otherwise.
            fragment.findNavController().navigate(R.id.action_slideOnboardingFragment2_to_welcome)
        } else {
            (fragment.activity as? PreLoginActivity)?.proceed()
        }
    }
}
