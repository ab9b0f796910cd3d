/*
 * Click listener for the pre-rent photo screen. It removes the optional photo at the clicked id
 * and packs the remaining photos to the front. It then drops the matching CancelRentSide from the
 * view model's uploaded sides and refreshes the fragment's photo adapter with the list this
 * listener was created with.
 */
package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoRemovalListener implements OnImageClickListener {
    public PhotoRemovalListener(PreRentPhotoFragment fragment, List<String> photos) {
        this.fragment = fragment;
        this.photos = photos;
    }

    @Override
    public final void onImageClick(int id) {
        final PreRentPhotoFragment fragment = this.fragment;
        // id is used both as a list index and as a CancelRentSide id. set throws
        // IndexOutOfBoundsException if id is not a valid position.
        fragment.getViewModel().getPhotoStore().optionalPhotos.set(id, null);
        List list = kotlin.collections.CollectionsKt.filterNotNull(fragment.getViewModel().getPhotoStore().optionalPhotos);
        // Counts every null in the list, not only the slot just cleared. Example: [a, b, c, null]
        // with id 1 becomes [a, null, c, null]; filterNotNull gives [a, c], so size is 4 - 2 = 2.
        int size = fragment.getViewModel().getPhotoStore().optionalPhotos.size() - list.size();
        fragment.getViewModel().getPhotoStore().optionalPhotos.clear();
        fragment.getViewModel().getPhotoStore().optionalPhotos.addAll(list);
        // keep the list length by padding the removed slots at the end
        for (int i = 0; i < size; i++) {
            // Continuing the example, the list ends as [a, c, null, null]: it keeps its length
            // with all gaps at the end.
            fragment.getViewModel().getPhotoStore().optionalPhotos.add(null);
        }
        ArrayList<CancelRentSide> cancelRentList = fragment.getViewModel().getUploadedOptionalSides();
        CancelRentSide[] values = CancelRentSide.values();
        int length = values.length;
        int index = 0;
        CancelRentSide matchingSide;
        int found;
        // Linear search for the first side whose getId equals id; matchingSide is null if no side
        // matches.
        while (true) {
            if (index < length) {
                CancelRentSide cancelRentSide = values[index];
                if (cancelRentSide.getId() == id) {
                    found = 1;
                } else {
                    found = 0;
                }
                if (found != 0) {
                    matchingSide = cancelRentSide;
                    break;
                }
                index++;
            } else {
                matchingSide = null;
                break;
            }
        }
        // The second search below repeats the same lookup, so matchingSide is still the first side
        // with this id, or null.
        if (matchingSide != null) {
            if (id == matchingSide.getId()) {
                CancelRentSide[] recheckSides = CancelRentSide.values();
                int recheckLength = recheckSides.length;
                int recheckIndex = 0;
                while (true) {
                    if (recheckIndex < recheckLength) {
                        CancelRentSide recheckSide = recheckSides[recheckIndex];
                        if (recheckSide.getId() == id) {
                            found = 1;
                        } else {
                            found = 0;
                        }
                        if (found != 0) {
                            matchingSide = recheckSide;
                            break;
                        }
                        recheckIndex++;
                    } else {
                        matchingSide = null;
                        break;
                    }
                }
            } else {
                matchingSide = null;
            }
        }
        // ArrayList.remove takes out only the first equal element. With a null argument it removes
        // the first null entry, if there is one.
        cancelRentList.remove(matchingSide);
        ListAdapter listAdapter = fragment.genericPhotoAdapter;
        if (listAdapter != null) {
            // If this list is the instance the adapter already holds, submitList does nothing.
            listAdapter.submitList(this.photos);
            RecyclerView.Adapter adapter = fragment.genericPhotoAdapter;
            if (adapter != null) {
                // Forces every row to rebind, which covers the case where submitList skipped an
                // unchanged list instance.
                adapter.notifyDataSetChanged();
                return;
            }
        }
        // Reached when genericPhotoAdapter is null and throws Kotlin's
        // UninitializedPropertyAccessException, so the throw below never runs.
        Intrinsics.throwUninitializedPropertyAccessException("genericPhotoAdapter");
        throw null;
    }

    public final PreRentPhotoFragment fragment;
    public final List<String> photos;
}
