/*
 * Holds the packages list screen's state: arguments read from SavedStateHandle at creation, the
 * list as LiveData, and one-off events posted when a package is chosen or the screen is cancelled.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.allenia.moov.data.RentType
import com.allenia.moov.network.responses.Package

/**
 * The packages list screen's state: the rent type and the chosen package id from the intent
 * (PackageListActivity.PackageIntentFactory), the packages the screen posts from its intent.
 */
class PackageListViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * A missing "arg_rent_type" falls back to RENT.
     */
    val rentType: RentType = savedStateHandle.get<RentType>("arg_rent_type") ?: RentType.RENT
    /**
     * Null when the argument is missing; selectPackage overwrites it.
     */
    var selectedPackageId: Int? = savedStateHandle.get<Int>("arg_selected_package_id")
    val packageListData = MutableLiveData<List<Package>>()
    /**
     * A read-only view of packageListData, so observers cannot post to it.
     */
    val packageList: LiveData<List<Package>> = packageListData
    val viewEvent = MutableLiveData<Event<PackageViewEvent>>()

    /** A row's check box: the package is marked and the screen asks the user to confirm it. */
    fun selectPackage(item: Package) {
        // The id is stored before the event is posted, so an observer of the event already sees
        // the new id.
        selectedPackageId = item.id
        viewEvent.value = Event(PackageViewEvent.PackageSelected(item))
    }

    /** The screen's cancel button. */
    fun cancel() {
        viewEvent.value = Event(PackageViewEvent.Cancel)
    }
}
