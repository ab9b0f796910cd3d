package unnamed;

import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoViewModel;

import java.util.HashMap;

public final class MissingPhotoSideSelector extends LambdaBase implements ResultSupplier {
    public final PreRentPhotoFragment fragment;

    public MissingPhotoSideSelector(PreRentPhotoFragment preRentPhotoFragment) {
        super(0);
        this.fragment = preRentPhotoFragment;
    }

    // Opens the first side, in the order left, front, right, back, whose photo is stored as "null".
    @Override
    public final Object invoke() {
        BaseBindingFragment baseBindingFragment = this.fragment;
        if (((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).photoStore.sidePhotos != null) {
            HashMap<VehicleSide, String> hashMap = ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).photoStore.sidePhotos;
            Intrinsics.c(hashMap);
            // Compares against the text "null", not a null reference, so a side that is simply
            // absent from the map is not picked.
            if (Intrinsics.a(hashMap.get(VehicleSide.LEFT), "null")) {
                ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).showPhotoPreview(VehicleSide.LEFT);
            } else {
                HashMap<VehicleSide, String> hashMap2 = ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).photoStore.sidePhotos;
                Intrinsics.c(hashMap2);
                if (Intrinsics.a(hashMap2.get(VehicleSide.FRONT), "null")) {
                    ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).showPhotoPreview(VehicleSide.FRONT);
                } else {
                    HashMap<VehicleSide, String> hashMap3 = ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).photoStore.sidePhotos;
                    Intrinsics.c(hashMap3);
                    if (Intrinsics.a(hashMap3.get(VehicleSide.RIGHT), "null")) {
                        ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).showPhotoPreview(VehicleSide.RIGHT);
                    } else {
                        HashMap<VehicleSide, String> hashMap4 = ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).photoStore.sidePhotos;
                        Intrinsics.c(hashMap4);
                        if (Intrinsics.a(hashMap4.get(VehicleSide.BACK), "null")) {
                            ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).showPhotoPreview(VehicleSide.BACK);
                        }
                    }
                }
            }
        } else {
            ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).showPhotoPreview(VehicleSide.LEFT);
        }
        return Unit.a;
    }
}
