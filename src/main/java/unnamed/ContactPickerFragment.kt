/*
 * A fragment with no view is attached to an activity, starts the system phone-contact picker and
 * reads the picked row's number and display name. setContacts assigns both lateinit callbacks,
 * adds the fragment with commitNow and then starts the pick. Because the fragment is attached
 * first, the result comes back to its onActivityResult. Errors while reading the row go to
 * onFailure rather than being thrown.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.allenia.moov.R
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView

/**
 * Fragment that works with startActivityForResult onActivityResult method
 */
class ContactPickerFragment(private val requestCode: Int = 23) : Fragment() {

    /**
     * Must be assigned before a result arrives; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onFailure: ((Throwable) -> Unit)
    lateinit var onContactPicked: ((ContactInfo) -> Unit)


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and results for other request codes are ignored. The code defaults to
        // 23, which setContacts also uses.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            var c: Cursor? = null
            try {
                // A missing intent or URI makes this cast throw, and the catch then reports it
                // through onFailure.
                val uri = data?.data as Uri
                c = activity?.contentResolver
                    ?.query(uri, null, null, null, null)

                if (c != null) {
                    c.moveToFirst()

                    // Any failure while reading these columns lands in the catch, which
                    // setContacts shows as a contact without a number.
                    val phoneNumber = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    val name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

                    // The cursor is closed before the callback runs; the catch path closes it as
                    // well if reading fails.
                    c.close()

                    onContactPicked.invoke(ContactInfo(phoneNumber, name))
                }
            } catch (e: Exception) {
                onFailure.invoke(e)
                c?.close()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true //Do not recreate fragment when configuration changes
    }

    /**
     * Returning null keeps the fragment headless; it exists only to receive the picker result.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

}

/**
 * Opens the phone's contacts; the picked contact's number goes to onContactSelected. A contact
 * without a number is reported with the app's own message.
 */
fun AppCompatActivity.setContacts(onContactSelected: (String) -> Unit) {
    // Uses the default request code 23, which matches the code passed to startActivityForResult
    // below.
    val picker = ContactPickerFragment()
    picker.onContactPicked = { onContactSelected(it.phone) }
    picker.onFailure = {
        ToastBar.show(this, ToastView.Type.ERROR, description = getString(R.string.invite_contact_without_number), gravityTop = true).show()
    }
    // commitNow attaches the fragment synchronously, so it is already attached when
    // startActivityForResult is called on the next line.
    supportFragmentManager.beginTransaction().add(picker, "contact_picker").commitNow()
    // Phone.CONTENT_URI limits the picker to phone-number rows, which is why NUMBER can be read
    // from the result.
    picker.startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 23)
}
