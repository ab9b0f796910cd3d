/*
 * Reads the rent state from the fragment's view model, and the user and stored device location
 * from the photo store and its app session. It packs these values as strings into an analytics
 * bundle. The event is logged before the labels are cleared and before navigation, so it sees the
 * state as it was when the button was pressed.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.allenia.moov.data.DeviceInfo;
import com.allenia.moov.network.responses.RentStateResponse;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.network.responses.User;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the open-doors action: logs an "open_doors" analytics event, clears the stored
 * side photos, then navigates with the open_doors flag set.
 */
public final class PreRentOpenDoorsAction extends Lambda<Unit> implements Function0<Unit> {
    public final PreRentPhotoFragment fragment;

    @Override
    public final Unit invoke() {
        PreRentPhotoFragment preRentPhotoFragment = fragment;
        PreRentPhotoViewModel viewModel = preRentPhotoFragment.getViewModel();


        Bundle bundle = new Bundle();
        // A missing rent state leaves rent_id null; the same null check on the rent state is
        // repeated for each vehicle field below.
        bundle.putString("rent_id",viewModel.getRentState() == null?null:viewModel.getRentState().getId());
        CancelRentRepository photoStore = viewModel.getPhotoStore();
        User user = photoStore.getUser();
        bundle.putString("user_id",user == null?null:user.getCustomerId());
        SearchResponse.Hit vehicleInfo = viewModel.getRentState() == null?null:viewModel.getRentState().getVehicleInfo();

        // String.valueOf receives an object here, so a missing vehicle or coordinate is logged as
        // the text "null" rather than left out.
        bundle.putString("vehicle_latitude",String.valueOf(vehicleInfo == null?null:vehicleInfo.getLatitude()));
        SearchResponse.Hit vehicleInfo2 = viewModel.getRentState() == null?null:viewModel.getRentState().getVehicleInfo();
        bundle.putString("vehicle_longitude",String.valueOf(vehicleInfo2 == null?null:vehicleInfo2.getLongitude()));
        AppPreferences preferences = photoStore.appSession;
        DeviceInfo deviceInfo = preferences.getDeviceInfo();
        bundle.putString("device_latitude",String.valueOf(deviceInfo == null?null:deviceInfo.getLat()));
        DeviceInfo deviceInfo2 = preferences.getDeviceInfo();
        bundle.putString("device_longitude",String.valueOf(deviceInfo2 == null?null:deviceInfo2.getLon()));
        boolean isNotEligibleUser = viewModel.isNotEligibleUser();
        // The value is "curent" for users the view model marks as not eligible and "new" for all
        // others.
        bundle.putString("photo_ab_test", isNotEligibleUser?"curent":"new");
        SearchResponse.Hit vehicleInfo3 = viewModel.getRentState() == null?null:viewModel.getRentState().getVehicleInfo();
        List<String> locationImages = vehicleInfo3 == null?null:vehicleInfo3.getLocationImages();
        // A null list counts as zero images; for example, 3 images give has_vehicle_photo false,
        // while 4 or more give true.
        int iSize = locationImages == null?0:locationImages.size();
        bundle.putBoolean("has_vehicle_photo",iSize >= 4);
        Analytics.logEvent(bundle,"open_doors");
        PrerentPhotoToOpenDoorDirections prerentPhotoToOpenDoors = new PrerentPhotoToOpenDoorDirections();
        // The directions object carries the open_doors argument, set to true, to the destination.
        prerentPhotoToOpenDoors.arguments.put("open_doors",true);
        preRentPhotoFragment.getViewModel().getPhotoStore().vehicleSideLabels = null;
        NavController navController = FragmentKt.findNavController(preRentPhotoFragment);
        navController.navigate(prerentPhotoToOpenDoors);
        return Unit.INSTANCE;
    }
    public PreRentOpenDoorsAction(PreRentPhotoFragment fragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
