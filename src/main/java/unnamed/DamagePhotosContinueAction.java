/*
 * Zero-argument Kotlin function that settles what continuing from the damage photo preview does,
 * using the fragment's view model and the activity's sideValues map. When canSubmit holds TRUE it
 * either calls updateRentLastLocation at once or starts uploads; otherwise it shows an alert.
 * Uploads start only when at least one of OPTIONAL_1, OPTIONAL_2, OPTIONAL_3 or ISPARK_RECEIPT has
 * text, and then every entry whose value is not the empty string is uploaded, not only those four.
 */
package unnamed;

import com.allenia.moov.R;
import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.ui.end_rent_flow.EndRentFlowActivity;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewFragment;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.DamagePhotosPreviewViewModel;
import com.allenia.moov.ui.end_rent_flow.damage_photos_preview.PhotoPreviewEvent;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DamagePhotosContinueAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Supplies the view model through getViewModel and shows the alert when submission is refused.
     */
    public final DamagePhotosPreviewFragment fragment;
    /**
     * Only its sideValues map is read, and each read allows for that map being null.
     */
    public final EndRentFlowActivity activity;

    public DamagePhotosContinueAction(DamagePhotosPreviewFragment damagePhotosPreviewFragment, EndRentFlowActivity activity) {
        super(0);
        this.fragment = damagePhotosPreviewFragment;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        DamagePhotosPreviewFragment damagePhotosPreviewFragment = this.fragment;
        // A null or FALSE canSubmit both go to the alert branch, since only Boolean.TRUE matches.
        if (Intrinsics.areEqual(damagePhotosPreviewFragment.getViewModel().canSubmit.getValue(), Boolean.TRUE)) {
            EndRentFlowActivity activity = this.activity;
            HashMap<VehicleSide, String> hashMap = activity.sideValues;
            // A null map counts as size 0, so null and empty both lead straight to
            // updateRentLastLocation with no upload.
            if ((hashMap != null ? hashMap.size() : 0) == 0) {
                damagePhotosPreviewFragment.getViewModel().updateRentLastLocation();
            } else {
                // Without any optional photo or parking receipt there is nothing to upload
                HashMap<VehicleSide, String> optional1Values = activity.sideValues;
                String optional1 = optional1Values != null ? optional1Values.get(VehicleSide.OPTIONAL_1) : null;
                if (optional1 == null || optional1.length() == 0) {
                    HashMap<VehicleSide, String> optional2Values = activity.sideValues;
                    String optional2 = optional2Values != null ? optional2Values.get(VehicleSide.OPTIONAL_2) : null;
                    if (optional2 == null || optional2.length() == 0) {
                        HashMap<VehicleSide, String> optional3Values = activity.sideValues;
                        String optional3 = optional3Values != null ? optional3Values.get(VehicleSide.OPTIONAL_3) : null;
                        if (optional3 == null || optional3.length() == 0) {
                            HashMap<VehicleSide, String> receiptValues = activity.sideValues;
                            String receipt = null;
                            if (receiptValues != null) {
                                receipt = receiptValues.get(VehicleSide.ISPARK_RECEIPT);
                            }
                            // Reached only when the three optional values are all null or empty;
                            // with the receipt empty too the action ends here, so a map holding
                            // only {OPTIONAL_1: ""} uploads nothing.
                            if (receipt == null || receipt.length() == 0) {
                                damagePhotosPreviewFragment.getViewModel().updateRentLastLocation();
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                DamagePhotosPreviewViewModel damagePhotosPreviewViewModel = damagePhotosPreviewFragment.getViewModel();
                HashMap<VehicleSide, String> sideValues = activity.sideValues;
                // At least one of the four keys has text by now; the Idle event and hasDamage
                // false are set before the loop starts any upload.
                damagePhotosPreviewViewModel.uiEvent.postValue(new Event<>(PhotoPreviewEvent.Idle.INSTANCE));
                damagePhotosPreviewViewModel.setHasDamage(false);
                if (sideValues != null) {
                    // HashMap key order is unspecified, so the order of the uploadPhoto calls is
                    // not fixed.
                    for (VehicleSide vehicleSide : sideValues.keySet()) {
                        if (!Intrinsics.areEqual(sideValues.get(vehicleSide), "")) {
                            // The four named keys also post TRUE to their own uploaded flag; other
                            // keys hit default and only reach uploadPhoto. Example: {OPTIONAL_2:
                            // "a", ISPARK_RECEIPT: ""} posts optional2Uploaded TRUE and makes one
                            // uploadPhoto call, for OPTIONAL_2, while the receipt is skipped.
                            switch (vehicleSide) {
                                case OPTIONAL_1:
                                    damagePhotosPreviewViewModel.optional1Uploaded.postValue(Boolean.TRUE);
                                    break;
                                case OPTIONAL_2:
                                    damagePhotosPreviewViewModel.optional2Uploaded.postValue(Boolean.TRUE);
                                    break;
                                case OPTIONAL_3:
                                    damagePhotosPreviewViewModel.optional3Uploaded.postValue(Boolean.TRUE);
                                    break;
                                case ISPARK_RECEIPT:
                                    damagePhotosPreviewViewModel.isparkReceiptUploaded.postValue(Boolean.TRUE);
                                    break;
                                default:
                                    break;
                            }
                            damagePhotosPreviewViewModel.uploadPhoto(vehicleSide, sideValues);
                        }
                    }
                }
            }
        } else {
            damagePhotosPreviewFragment.showAlert(R.string.attention, R.string.end_rent_desc_error);
        }
        return Unit.INSTANCE;
    }
}
