/*
 * Reads the rent screen's arguments from the SavedStateHandle once, at construction. It fails with
 * ParameterNotFoundException when the vehicle id, rent type or description is missing. It holds
 * LiveData for the selected package id, that package's description, the package list and wrapped
 * rent-state events. selectPackage posts the new id, then searches the current package list for
 * that id and posts the matching package's detail description, or null.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.allenia.moov.data.ParameterNotFoundException;
import com.allenia.moov.data.RentType;
import com.allenia.moov.network.responses.Package;

import java.util.List;

public final class RentPackageViewModel extends BaseViewModel {
    public final MutableLiveData<Integer> selectedPackageId;
    public final MutableLiveData<String> packageDescription;
    public final MutableLiveData<List<Package>> packageList;
    public final MutableLiveData packageListLive;
    public final MutableLiveData<Event<PackagesViewEvent>> rentState;
    public final MutableLiveData rentStateLive;
    public final String description;
    public final RentType rentType;
    public RentPackageViewModel( SavedStateHandle savedStateHandle, AppPreferences preferences) {
        try {
            String vehicleId = savedStateHandle.get("arg_vehicle_id");
            if (vehicleId == null) {
                throw new ParameterNotFoundException("arg_vehicle_id");
            }

           // If the stored value is not a RentType, the cast throws ClassCastException, which the
           // catch below passes on.
           rentType = (RentType) savedStateHandle.get("arg_rent_type");
            if (rentType == null) {
                throw new ParameterNotFoundException("arg_rent_type");
            }

            description = (String) savedStateHandle.get("arg_desc");
            if (description == null) {
                throw new ParameterNotFoundException("arg_desc");
            }

            // This argument is not checked, so the LiveData can start out holding null.
            selectedPackageId = new MutableLiveData<>(savedStateHandle.get("arg_selected_package_id"));
            this.packageDescription = new MutableLiveData<>();
            packageList = new MutableLiveData<>();
            // Both fields refer to the same object, so a value set through either is seen by
            // observers of both; rentStateLive below works the same way.
            packageListLive = packageList;
            rentState = new MutableLiveData<>();
            rentStateLive =  rentState;
        } catch (Throwable thrown) {
            // Passes the exception on unchanged, even where it is not declared
            throw rethrow(thrown);
        }
    }

    public final void selectPackage(int id) {
        selectedPackageId.postValue(id);
        MutableLiveData<String> packageName = packageDescription;

        // Reads the list as it is now; if no list has been set, nothing is searched and null is
        // posted.
        Object detailDescription = (List) packageList.getValue();
        String description = null;

        Object pack = null;
        if (detailDescription != null) {
            // With duplicate ids, the first matching package in list order wins.
            for (Object it : (Iterable) detailDescription) {
                if (((Package) it).getId() == id) {
                    pack = it;
                    break;
                }
            }

            detailDescription = (Package) pack;
            if (detailDescription != null) {
                Package.PackageDetail packageDetail = ((Package) detailDescription).getPackageDetail();

                if (packageDetail != null)
                    description = packageDetail.getPackageDescription();
            }
        }

        // Null is posted when there is no list, no package with that id, or no detail for it.
        packageName.postValue(description);

    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler accepts the throw. The
     * cast is erased at runtime, so the original checked or unchecked exception is thrown as it
     * is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
