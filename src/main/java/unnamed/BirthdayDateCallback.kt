/*
 * Checks a date picked in a MaterialDialog date picker against a cutoff of nineteen years before
 * now. A date after the cutoff shows a warning toast. Otherwise the date is formatted as
 * day.month.year and posted to the fragment's view model.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.allenia.moov.R
import com.allenia.moov.ui.auth.register.RegisterFragment
import com.allenia.moov.ui.widget.toast.ToastBar
import com.allenia.moov.ui.widget.toast.ToastView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BirthdayDateCallback (private val fragment: RegisterFragment) : (MaterialDialog, Calendar) -> Unit {
    override fun invoke(datePickerDialog: MaterialDialog, datetime: Calendar) {
        val calendarConstraint = Calendar.getInstance()
        calendarConstraint.add(Calendar.YEAR, -19)
        val dateConstraint = calendarConstraint.time
        val compareBirthday = datetime.time.compareTo(dateConstraint)

        // A positive comparison means the picked instant is later than the cutoff. For example, a
        // date 18 years ago is rejected, while a date exactly at the cutoff compares as 0 and is
        // accepted.
        if (compareBirthday > 0) {
            ToastBar.show(
                fragment.requireActivity() as AppCompatActivity,
                ToastView.Type.WARNING,
                fragment.getString(R.string.birthday_control),
                fragment.getString(R.string.birthday_control_description)
            ).show()
        } else {
            val myFormat = "dd.MM.yyyy"
            val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
            val date = datetime.time
            fragment.viewModel.dateOfBirth.postValue(sdf.format(date))
        }
    }
}
