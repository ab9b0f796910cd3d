/*
 * Runs the invite screen: setup binds the view model, routes its result events to onViewEvent,
 * checks contact permission and loads the invite image. An InviteResult event clears the input and
 * opens a share chooser with the invite text. Idle lets the user pick a contact into inputText
 * once permission is granted, and Loading moves on to the invited screen.
 */
package com.allenia.moov.ui.main.profile.invite

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import coil.api.load
import com.allenia.moov.R
import com.allenia.moov.data.Language
import java.util.Locale
import kotlin.reflect.KClass
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.BaseBindingFragment
import unnamed.ContactPermissions
import unnamed.InviteBinding
import unnamed.observeEvent
import unnamed.setContacts

class InviteFragment : BaseBindingFragment<InviteBinding, InviteViewModel>(R.layout.fragment_invite) {
    companion object {
        const val initialIndex = 0
    }

    override val viewModelClass: KClass<InviteViewModel> = InviteViewModel::class

    override fun setupViews() {
        viewBinding.setViewModel(viewModel)

        viewModel._resultEvents.observeEvent(this) {
            onViewEvent(it)
        }

        requestContactsPermission()

        // Both languages currently show the English invite image.
        viewBinding.photoView.load(
            if (Locale.getDefault().language == Language.ENGLISH.language)
                R.drawable.ic_invite_en else R.drawable.ic_invite_en
        )
    }

    /**
     * Returns whether permission is held right now. If it is not, it shows a non-cancelable dialog
     * whose button requests it, and still returns false because the request's outcome is not
     * awaited.
     */
    private fun requestContactsPermission(): Boolean {
        val isContactPermissionGranted = ContactPermissions.hasPermissions(requireContext(),
            ContactPermissions.permissions
        )
        if (!isContactPermissionGranted) {
            val dialog = MaterialDialog(requireContext())
            dialog.title(R.string.contact_permission)
            dialog.cancelable(false)
            dialog.message(R.string.contact_permission_description)
            dialog.positiveButton {
                requestPermissions(ContactPermissions.permissions.toTypedArray(), 10)
            }
            dialog.show()
        }
        return isContactPermissionGranted
    }

    private fun onViewEvent(it: InviteEvent) {
        when (it) {
            is InviteEvent.InviteResult -> {
                viewBinding.inputField.setText("")
                val message = resources.getString(R.string.invite_friends_share_message)
                val item = it.inviteResponse.run {
                    // The discount keeps only its leading digits, so "25 TL" gives "25" and a null
                    // discount gives "0"; it fills the message's first slot, followed by the code
                    // and the expiry days.
                    String.format(message,
                        discountAmount?.takeWhile { it.isDigit() } ?: "0",
                        invitationCode, expireDays
                    )
                }
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // Text supplied in the response wins over the locally formatted message.
                    putExtra(Intent.EXTRA_TEXT, it.inviteResponse.contentText ?: item)
                    type = "text/plain"
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                val shareIntent = Intent.createChooser(sendIntent,
                    resources.getString(R.string.invite_friends)
                )
                startActivity(shareIntent)
            }
            is InviteEvent.Idle -> {
                // Permission is re-checked on each Idle event, which may show the dialog again; a
                // picked contact is written into inputText.
                if (requestContactsPermission())
                    (requireActivity() as AppCompatActivity).setContacts(
                        onContactSelected = {
                            viewModel.inputText.value = it
                        }
                    )
            }
            is InviteEvent.Loading -> {
                findNavController().navigate(R.id.action_invite_to_invited)
            }
        }
    }
}
