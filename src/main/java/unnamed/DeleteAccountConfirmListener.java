/*
 * Handles the confirm tap of an account-deletion dialog. It dismisses the dialog, then launches
 * submitAccountDeletion for the fragment's view model inside that view model's coroutine scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.ui.auth.deleteaccount.DeleteAccountFragment;
import com.allenia.moov.ui.auth.deleteaccount.DeleteAccountViewModel;
import com.allenia.moov.ui.auth.deleteaccount.SubmitAccountDeletionJobKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountConfirmListener implements Callback2 {

	public DeleteAccountConfirmListener(DeleteAccountFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(LottieDialog dialog) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		dialog.dismiss();
		DeleteAccountViewModel vm = this.fragment.getViewModel();
		vm.getClass();
		// The job runs in viewModelScope, so it is bound to the view model rather than to the
		// dismissed dialog.
		ViewUtils.launch(ViewModelKt.getViewModelScope(vm), null, (scope, continuation) -> SubmitAccountDeletionJobKt.submitAccountDeletion(vm, continuation), 3);
	}

	public final DeleteAccountFragment fragment;
}
