/*
 * Saves the allowed flag via updateUser with loading shown, then dismisses the dialog on success
 * or shows the failure's exception.
 */
package unnamed

suspend fun campaignPermissionJob(viewModel: CampaignDialogViewModel, allowed: Boolean) {
	viewModel.setLoading(true)
	when(val result = viewModel.authRepository.updateUser(allowed)){
		is Result.Success -> {
			viewModel.setLoading(false)
			viewModel.dialogEvent.value = Event(CampaignDialogViewEvent.Dismiss)
		}
		is Result.Failure -> {
			viewModel.setLoading(false)
			viewModel.showError(result.exception)
		}
	}
}
