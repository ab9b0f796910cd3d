package com.allenia.moov.ui.main.map

import android.app.Application
import androidx.lifecycle.MutableLiveData
import unnamed.ApiService
import unnamed.BaseActivity
import unnamed.BaseViewModel
import unnamed.CheckDeviceOutdateUseCase
import unnamed.DatabaseService
import unnamed.MapRepository
import unnamed.MapWithoutServicesViewState
import unnamed.Result

class MapViewModel(
    application: Application,
    private val mapRepository: MapRepository,
    private val apiService: ApiService,
    private val checkDeviceOutdateUseCase: CheckDeviceOutdateUseCase,
    private val databaseService: DatabaseService.Local
) : BaseViewModel<BaseActivity<*>>(application) {

    private val walkthroughSource = MutableLiveData<MapWithoutServicesViewState>()
    fun getWalkthroughState() = walkthroughSource

    fun fetchServiceArea(showLoading: Boolean) {
        launch {
            // The loading indicator shows only when the caller asks for it.
            setLoadingState(showLoading)
            when (val result = apiService.getServiceArea()) {
                is Result.Success -> walkthroughSource.postValue(result.data)
                is Result.Failure -> onError(result.exception)
            }
            // Reached after either branch, so the indicator is cleared on success and on failure.
            setLoadingState(false)
        }
    }

}
