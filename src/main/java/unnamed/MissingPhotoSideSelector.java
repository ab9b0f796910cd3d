/*
 * Picks which vehicle side's photo preview to open during the pre-rent photo step. It reads the
 * side-to-label map from the fragment's view model photo store and calls showPhotoPreview for at
 * most one side.
 */
package unnamed;

import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoViewModel;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MissingPhotoSideSelector extends Lambda<Unit> implements Function0<Unit> {
    public final PreRentPhotoFragment fragment;

    public MissingPhotoSideSelector(PreRentPhotoFragment preRentPhotoFragment) {
        super(0);
        this.fragment = preRentPhotoFragment;
    }

    // Opens the first side, in the order left, front, right, back, whose photo is stored as "null".
    @Override
    public final Unit invoke() {
        // Each step below fetches the view model and photo store again rather than caching the
        // map.
        BaseBindingFragment baseBindingFragment = this.fragment;
        // With no map at all, LEFT opens by default.
        if (((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).getPhotoStore().vehicleSideLabels != null) {
            HashMap<VehicleSide, String> hashMap = ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).getPhotoStore().vehicleSideLabels;
            Intrinsics.checkNotNull(hashMap);
            // A side missing from the map gives a Java null, which does not equal the text "null",
            // so only sides stored with that exact string count as missing. For example,
            // {LEFT:"a.jpg", FRONT:"null", RIGHT:"null"} opens FRONT.
            if (Intrinsics.areEqual(hashMap.get(VehicleSide.LEFT), "null")) {
                ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).showPhotoPreview(VehicleSide.LEFT);
            } else {
                HashMap<VehicleSide, String> hashMap2 = ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).getPhotoStore().vehicleSideLabels;
                Intrinsics.checkNotNull(hashMap2);
                if (Intrinsics.areEqual(hashMap2.get(VehicleSide.FRONT), "null")) {
                    ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).showPhotoPreview(VehicleSide.FRONT);
                } else {
                    HashMap<VehicleSide, String> hashMap3 = ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).getPhotoStore().vehicleSideLabels;
                    Intrinsics.checkNotNull(hashMap3);
                    if (Intrinsics.areEqual(hashMap3.get(VehicleSide.RIGHT), "null")) {
                        ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).showPhotoPreview(VehicleSide.RIGHT);
                    } else {
                        HashMap<VehicleSide, String> hashMap4 = ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).getPhotoStore().vehicleSideLabels;
                        Intrinsics.checkNotNull(hashMap4);
                        // If no side holds "null", every side is treated as photographed and
                        // nothing opens.
                        if (Intrinsics.areEqual(hashMap4.get(VehicleSide.BACK), "null")) {
                            ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).showPhotoPreview(VehicleSide.BACK);
                        }
                    }
                }
            }
        } else {
            ((PreRentPhotoViewModel) baseBindingFragment.getViewModel()).showPhotoPreview(VehicleSide.LEFT);
        }
        return Unit.INSTANCE;
    }
}
