/*
 * Click handlers for a reason row. ReasonClickListener passes its item to the view model's
 * selectReason. RemovePhotoListener has one subclass per slot, each fixing a side from OPTIONAL1
 * to OPTIONAL6. On a tap it removes that side from the view model's photo cache, hides the tapped
 * view and asks the holder's adapter to redraw the row.
 */
package unnamed;

import android.view.View;

import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.network.responses.CancelReasonListResponse;
import com.allenia.moov.ui.main.cancel.CancelRentViewModel;

/**
 * The clicks of a cancel-reason row (CancelReasonAdapter): the row selects its reason; a slot's
 * remove button drops that slot's photo and the row is drawn again.
 */
final class ReasonClickListener implements View.OnClickListener {
    final CancelReasonListResponse item;
    final CancelRentViewModel viewModel;

    ReasonClickListener(int id, CancelReasonListResponse item, CancelRentViewModel viewModel) {
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        // Passes the same item object on every tap, the one captured when the listener was made.
        viewModel.selectReason(item);
    }
}

abstract class RemovePhotoListener implements View.OnClickListener {
    final Holder holder;
    final CancelRentViewModel viewModel;
    final CancelRentSide side;

    RemovePhotoListener(Holder holder, CancelRentViewModel viewModel, CancelRentSide side) {
        this.holder = holder;
        this.viewModel = viewModel;
        this.side = side;
    }

    @Override
    public void onClick(View view) {
        // When there is no labels collection there is nothing to remove. Removing a side that is
        // absent changes nothing.
        if (viewModel.photoCache.cancelRentSideLabels != null) viewModel.photoCache.cancelRentSideLabels.remove(side);
        // The tapped button is hidden at once, before the adapter redraws the row.
        view.setVisibility(View.GONE);
        // A holder with no adapter is not bound, so no redraw is requested. The position is read
        // at tap time, so it follows the row after items move.
        if (holder.getBindingAdapter() != null) holder.getBindingAdapter().notifyItemChanged(holder.getBindingAdapterPosition());
    }
}

/**
 * Slot 1 maps to OPTIONAL1, and the subclasses below follow the same pattern up to slot 6.
 */
final class RemoveFirstPhotoListener extends RemovePhotoListener {
    RemoveFirstPhotoListener(int id, Holder holder, CancelRentViewModel viewModel) {
        super(holder, viewModel, CancelRentSide.OPTIONAL1);
    }
}

final class RemoveSecondPhotoListener extends RemovePhotoListener {
    RemoveSecondPhotoListener(int id, Holder holder, CancelRentViewModel viewModel) {
        super(holder, viewModel, CancelRentSide.OPTIONAL2);
    }
}

final class RemoveThirdPhotoListener extends RemovePhotoListener {
    RemoveThirdPhotoListener(int id, Holder holder, CancelRentViewModel viewModel) {
        super(holder, viewModel, CancelRentSide.OPTIONAL3);
    }
}

final class RemoveFourthPhotoListener extends RemovePhotoListener {
    RemoveFourthPhotoListener(int id, Holder holder, CancelRentViewModel viewModel) {
        super(holder, viewModel, CancelRentSide.OPTIONAL4);
    }
}

final class RemoveFifthPhotoListener extends RemovePhotoListener {
    RemoveFifthPhotoListener(int id, Holder holder, CancelRentViewModel viewModel) {
        super(holder, viewModel, CancelRentSide.OPTIONAL5);
    }
}

final class RemoveSixthPhotoListener extends RemovePhotoListener {
    RemoveSixthPhotoListener(int id, Holder holder, CancelRentViewModel viewModel) {
        super(holder, viewModel, CancelRentSide.OPTIONAL6);
    }
}
