/*
 * Loading is turned on before the request and off after either outcome; success posts the areas,
 * and failure hands the exception to onError.
 */
package unnamed

/** The service areas are asked for and handed to the service zone screen's map. */
suspend fun serviceZoneCoroutine(viewModel: ServiceAreaViewModel) {
    viewModel.setLoadingState(true)
    when (val result = viewModel.repository.getServiceArea()) {
        is Result.Success -> viewModel.serviceAreaData.postValue(result.data)
        is Result.Failure -> viewModel.onError(result.exception)
    }
    viewModel.setLoadingState(false)
}
