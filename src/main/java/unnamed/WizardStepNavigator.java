/*
 * Moves a walkthrough dialog's view pager one page forward or back without animation, reading the
 * pager through the host fragment's view binding each time. Moving forward onto page index 2 marks
 * the walkthrough state in the host's view model as completed.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.allenia.moov.databinding.DialogWalkthroughBinding;
import com.allenia.moov.ui.walkthrough.WalkThroughDialogFragment;
import com.allenia.moov.ui.walkthrough.WalkThroughViewModel;

public final class WizardStepNavigator extends StepNavigatorBase {
    public final WalkThroughDialogFragment host;

    public WizardStepNavigator(WalkThroughDialogFragment host, FragmentActivity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    public final void onNext() {
        WalkThroughDialogFragment host = this.host;
        DialogWalkthroughBinding binding = (DialogWalkthroughBinding)host.getViewBinding();
        // The next index is computed from the current page, so from page 1 the pager is asked for
        // page 2.
        int nextItem = ((DialogWalkthroughBinding)host.getViewBinding()).viewPager.getCurrentItem() + 1;
        binding.viewPager.setCurrentItem(nextItem, false);
        // The check reads the page after the move, so going from index 1 to 2 completes the
        // walkthrough; moving back later does not clear the flag.
        if (((DialogWalkthroughBinding)host.getViewBinding()).viewPager.getCurrentItem() == 2) {
            host.getViewModel().walkThroughState.completed = true;
        }
    }

    @Override
    public final void onPrevious() {
        WalkThroughDialogFragment host = this.host;
        DialogWalkthroughBinding binding = (DialogWalkthroughBinding)host.getViewBinding();
        // The previous index is the current page minus one, so from page 0 the pager is asked for
        // -1.
        int previousItem = ((DialogWalkthroughBinding)host.getViewBinding()).viewPager.getCurrentItem() - 1;
        binding.viewPager.setCurrentItem(previousItem, false);
    }
}
