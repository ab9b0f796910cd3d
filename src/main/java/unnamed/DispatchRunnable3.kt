/*
 * Packs seven deferred actions into one Runnable so they can be posted and run later. The
 * constructor fixes target and kind, and run casts target to the type that the chosen branch
 * needs.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.ComponentDialog
import androidx.profileinstaller.ProfileInstallerInitializer

import com.obsalio.InAppMessageView
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.allenia.moov.ui.auth.otp.OtpFragment
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewFragment
import com.allenia.moov.ui.prelogin.PreLoginActivity

// kind selects which deferred action runs on target.
class DispatchRunnable3 : Runnable {
	val kind: Int
	val target: Any

	/**
	 * target must match the type that kind's branch casts to, or run throws ClassCastException.
	 */
	constructor(target: Any, kind: Int) {
		this.target = target
		this.kind = kind
	}

	override fun run() {
		when (kind) {
			0 -> ComponentDialog.a(target as ComponentDialog)
			1 -> ProfileInstallerInitializer.c(target as Context)
			2 -> InAppMessageView.a(target as InAppMessageView)
			3 -> (target as BaseDotsIndicator).f()
			4 -> {
				val f = target as BaseBindingFragment<*, *>
				val activity: Activity? = f.activity
				// If the fragment is detached by the time this runs, the branch does nothing.
				if (activity != null) {
					AuthRepository(activity).clearAuth()
					// The pre-login screen is started before the current activity finishes.
					f.startActivity(Intent(activity, PreLoginActivity::class.java))
					activity.finish()
				}
			}
			5 -> {
				val f = target as OtpFragment
				val inputMethodManager = f.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				val fromWindowToken = f.requireActivity().currentFocus ?: View(f.activity)
				inputMethodManager.hideSoftInputFromWindow(fromWindowToken.windowToken, 0)
			}
			else -> {
				val f = target as DamagePhotosPreviewFragment
				f.binding.scrollView.fullScroll(View.FOCUS_DOWN)
			}
		}
	}
}
