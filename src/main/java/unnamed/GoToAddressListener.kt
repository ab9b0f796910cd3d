/*
 * Opens the pre-login activity when invoked, with false for both createIntent flags;
 * requireContext throws unless the fragment is attached.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.allenia.moov.ui.prelogin.PreLoginActivity

/** The guest warning's action on the help and support screen: the pre-login screens, to sign in. */
class GoToAddressListener(private val fragment: Fragment) : () -> Unit {
    override fun invoke() = fragment.startActivity(PreLoginActivity.createIntent(fragment.requireContext(), false, false))
}
