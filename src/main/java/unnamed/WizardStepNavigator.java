package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class WizardStepNavigator extends StepNavigatorBase {
    public final WalkthroughDialogFragment host;

    public WizardStepNavigator(WalkthroughDialogFragment host, FragmentActivity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    public final void onNext() {
        BaseDialogFragment host = this.host;
        DialogWalkthroughBinding binding = (DialogWalkthroughBinding)host.getBinding();
        // There is no bounds check here. The index goes to setCurrentItem as is, and false turns
        // off the scroll animation.
        int nextItem = ((DialogWalkthroughBinding)host.getBinding()).viewPager.getCurrentItem() + 1;
        binding.viewPager.setCurrentItem(nextItem, false);
        // Reads the page back after the move. Landing on index 2 sets lastPageReached, which this
        // class never clears.
        if (((DialogWalkthroughBinding)host.getBinding()).viewPager.getCurrentItem() == 2) {
            ((DamageReportViewModel)host.getViewModel()).walkthroughState.lastPageReached = true;
        }
    }

    @Override
    public final void onPrevious() {
        BaseDialogFragment host = this.host;
        DialogWalkthroughBinding binding = (DialogWalkthroughBinding)host.getBinding();
        int previousItem = ((DialogWalkthroughBinding)host.getBinding()).viewPager.getCurrentItem() - 1;
        binding.viewPager.setCurrentItem(previousItem, false);
    }
}
