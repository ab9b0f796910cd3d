/*
 * Builds one page of a checklist sequence: the fragment inflates its data-bound layout, reads its
 * page index from its arguments and fills the image, title and description for that index. Indices
 * 0 to 5 each have their own content, and any other index leaves the layout's default content in
 * place.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import coil.api.load
import com.allenia.moov.R

class ChecklistPageFragment : Fragment() {
    /**
     * Set only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChecklistPageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attach leaves it to the fragment manager to add the root view to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_checklist_page,
            container,
            false
        )
        // Ties bound observers to the view's lifecycle, so they stop when the view is destroyed
        // even while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // Only missing arguments throw; a bundle that lacks the key returns 0 from getInt, so that
        // page shows the first checklist entry.
        val pos = arguments?.getInt("arg_position") ?: throw IllegalStateException()

        // Each page position shows its own checklist image and texts
        when (pos) {
            0 -> {
                binding.checklistImageView.load(R.drawable.ic_check_list_1)

                binding.checklistTitle.text =
                    resources.getString(R.string.check_list_onboarding_warning_one)
                binding.checklistDescription.text =
                    resources.getString(R.string.check_list_description_warning_one)

            }
            1 -> {
                binding.checklistImageView.load(R.drawable.ic_check_list_2)

                binding.checklistTitle.text =
                    resources.getString(R.string.check_list_onboarding_warning_two)
                binding.checklistDescription.text =
                    resources.getString(R.string.check_list_description_warning_two)
            }
            2 -> {

                binding.checklistImageView.load(R.drawable.ic_check_list_3)

                binding.checklistTitle.text =
                    resources.getString(R.string.check_list_onboarding_warning_three)
                // Pages from index 2 onward have no description, so the text is set to empty
                // instead of keeping the layout's default.
                binding.checklistDescription.text = ""
            }

            3 -> {
                binding.checklistImageView.load(R.drawable.ic_check_list_4)

                binding.checklistTitle.text =
                    resources.getString(R.string.check_list_onboarding_warning_four)
                binding.checklistDescription.text = ""
            }

            4 -> {
                binding.checklistImageView.load(R.drawable.ic_check_list_5)

                binding.checklistTitle.text =
                    resources.getString(R.string.check_list_onboarding_warning_five)
                binding.checklistDescription.text = ""
            }

            5 -> {
                binding.checklistImageView.load(R.drawable.ic_check_list_6)

                binding.checklistTitle.text =
                    resources.getString(R.string.check_list_onboarding_warning_six)
                binding.checklistDescription.text = ""
            }
        }




        return binding.root
    }

}
