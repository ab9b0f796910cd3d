/*
 * Fetches price packages for the selected vehicle and user. Loading is cleared before the results
 * are used or the error is reported. The first default price becomes the selected package and is
 * published.
 */
package unnamed

import com.allenia.moov.network.responses.VehiclePackageResponse
import com.allenia.moov.ui.main.order.OrderViewModel

// Body of the coroutine launched by OrderViewModel.updateDefaultPackage.
internal suspend fun updateDefaultPackageCoroutine(viewModel: OrderViewModel) {
    viewModel.setLoadingState(true)
    val result = viewModel.routeRepository.fetchVehiclePackages(
        viewModel.selectedVehicle.getId(),
        null,
        viewModel.userRepository.userId.toString()
    )
    if (result is Result.Success) {
        viewModel.setLoadingState(false)
        // Packages are stored on the vehicle only when some price is default. Only the first
        // default is used, because of the break; with none, nothing is published.
        for (item in (result.data as VehiclePackageResponse).prices) {
            if (item.isDefault()) {
                viewModel.selectedVehicle.setPackages((result.data as VehiclePackageResponse).prices)
                viewModel.selectedPackage = item
                viewModel.publishPackage()
                break
            }
        }
    } else if (result is Result.Error) {
        viewModel.setLoadingState(false)
        viewModel.onError(result.exception)
    }
}
