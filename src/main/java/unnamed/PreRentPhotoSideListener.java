/*
 * Handles a tap on one of the optional pre-rent photo slots. It maps the tapped slot index to an
 * optional side. If the view model's photo store has no photo at that index yet, it posts an event
 * on the view model's navigation events asking to open the camera for that side. The fragment's
 * view model is fetched anew on each click.
 */
package unnamed;

import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoViewModel;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PrerentPhotoAction;

public final class PreRentPhotoSideListener implements OnImageClickListener
{
    public final PreRentPhotoFragment fragment;

    public PreRentPhotoSideListener(PreRentPhotoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onImageClick(int callbackId)
    {
        final PreRentPhotoViewModel viewModel = fragment.getViewModel();
        final CancelRentRepository photoStore = viewModel.getPhotoStore();

        final CancelRentSide cancelSide;
        // Slots 0 to 5 map to OPTIONAL1 to OPTIONAL6, and any other id falls back to OPTIONAL1.
        // For example, 7 gives OPTIONAL1, while the emptiness check below still uses index 7.
        switch (callbackId)
        {
            case 0:
                cancelSide = CancelRentSide.OPTIONAL1;
                break;
            case 1:
                cancelSide = CancelRentSide.OPTIONAL2;
                break;
            case 2:
                cancelSide = CancelRentSide.OPTIONAL3;
                break;
            case 3:
                cancelSide = CancelRentSide.OPTIONAL4;
                break;
            case 4:
                cancelSide = CancelRentSide.OPTIONAL5;
                break;
            case 5:
                cancelSide = CancelRentSide.OPTIONAL6;
                break;
            default:
                cancelSide = CancelRentSide.OPTIONAL1;
        }

        // Open the camera only while this slot is still empty
        if (kotlin.collections.CollectionsKt.getOrNull(photoStore.optionalPhotos, callbackId) == null)
        {
            // Also reached when callbackId is negative or past the end of optionalPhotos, because
            // getOrNull returns null there instead of throwing.
            viewModel.getExposedNavigationEvents().setValue(new Event<>(new PrerentPhotoAction.OpenOptionalCameraEvent(cancelSide)));
        }
    }
}
