package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import com.allenia.moov.ui.widget.SkyButton

/** The views of fragment_agreement_and_permission (AgreementsFragment). */
abstract class AgreementsBinding(
    component: Any?,
    root: View,
    @JvmField val createMoovAccountTv: AppCompatTextView,
    @JvmField val createMoovAccountDescTv: AppCompatTextView,
    @JvmField val infoDescTv: AppCompatTextView,
    @JvmField val checkboxFirst: AppCompatCheckBox,
    @JvmField val checkboxFirstTextview: AppCompatTextView,
    @JvmField val checkboxSecond: AppCompatCheckBox,
    @JvmField val usagePermissionTextview: AppCompatTextView,
    @JvmField val policyDescriptionTv: AppCompatTextView,
    @JvmField val acceptButton: SkyButton,
) : ViewDataBinding(component, root, 0)
