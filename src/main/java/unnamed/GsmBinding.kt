/*
 * Base for the phone number screen's binding: it holds the three views and leaves the view model's
 * storage to the subclass. The 2 given to ViewDataBinding reserves two observed fields for the
 * subclass's expressions.
 */
package unnamed

import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.allenia.moov.ui.auth.gsm.GsmViewModel
import com.allenia.moov.ui.widget.SkyButton
import com.hbb20.CountryCodePicker

/** The views of fragment_gsm (GsmFragment): the country picker, the number and the button. */
abstract class GsmBinding(
    component: Any?,
    root: View,
    @JvmField val codePicker: CountryCodePicker,
    @JvmField val phoneNumberEditText: EditText,
    @JvmField val continueButton: SkyButton,
) : ViewDataBinding(component, root, 2) {

    abstract var viewModel: GsmViewModel?
}
