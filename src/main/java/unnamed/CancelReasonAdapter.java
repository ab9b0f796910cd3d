/*
 * Binds a list of cancellation reasons to rows, each showing the reason and, once selected, up to
 * six optional photo slots. Each bind reads the item's selection and requested photo count to
 * decide which warning text, slot rows and previews show. It then looks up stored photo paths in
 * the view model's photo cache to load each photo into its preview, show its remove button and ask
 * the view model to upload it. Row taps and remove taps go back to the view model through listener
 * objects. Rows and item count come from the reasons list given at construction, while the two
 * comparison callbacks go to the list adapter base.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;

import com.makeramen.roundedimageview.RoundedImageView;
import com.allenia.moov.data.CancelRentSide;
import com.allenia.moov.network.responses.CancelReasonListResponse;
import com.allenia.moov.ui.main.cancel.CancelRentViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are set once at construction. The reasons list is not copied, so changes made to it
 * outside the adapter are seen by later binds and by getItemCount.
 */
public final class CancelReasonAdapter extends BaseListAdapter<CancelReasonListResponse> {
    public final CancelRentViewModel viewModel;
    public final List<CancelReasonListResponse> reasons;

    /**
     * Both callbacks use the same full-equality test. They reach the base before the null checks
     * run, so a null view model or list fails only after the base constructor has finished.
     */
    public CancelReasonAdapter(CancelRentViewModel viewModel, List<CancelReasonListResponse> reasons) {
        super(CancelReasonItemCallback.INSTANCE, CancelReasonContentCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(reasons, "reasons");
        this.viewModel = viewModel;
        this.reasons = reasons;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new Holder(inflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left untouched.
        if (holder instanceof Holder) {
            Holder viewHolder = (Holder) holder;
            // The item comes from the constructor list, not from the base adapter's list, so a
            // position outside that list throws IndexOutOfBoundsException.
            CancelReasonListResponse item = reasons.get(position);
            CancelRentViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            Intrinsics.checkNotNullParameter(item, "item");
            CancelReasonBinding binding = viewHolder.binding;
            // The view model is bound as the click handler and the item as the row's data; the
            // layout reads them when the pending bindings run at the end of this method.
            binding.setCancelHandler(viewModel);
            binding.setCancelReasonResponse(item);
            boolean selected = item.getSelected();
            LinearLayout optionalRoot2Layout = binding.optionalRoot2Layout;
            LinearLayout optionalRootLayout = binding.optionalRootLayout;
            TextView descTv = binding.descTv;
            if (selected) {
                // With at least one photo, the warning text and the first slot row show. Above
                // three photos, the second row shows too. For example, a count of 2 shows only the
                // first row and a count of 5 shows both. The second row is hidden for lower counts;
                // the warning text and first row are hidden only by the unselected branch.
                if (item.getPhotoCount() > 0) {
                    descTv.setText(item.getPhotoWarningTextMoov());
                    Intrinsics.checkNotNullExpressionValue(descTv, "binding.descTv");
                    ViewUtils.setVisible(descTv, true);
                    Intrinsics.checkNotNullExpressionValue(optionalRootLayout, "binding.optionalRootLayout");
                    ViewUtils.setVisible(optionalRootLayout, true);
                }
                Intrinsics.checkNotNullExpressionValue(optionalRoot2Layout, "binding.optionalRoot2Layout");
                ViewUtils.setVisible(optionalRoot2Layout, item.getPhotoCount() > 3);
                // Across the six steps below, preview k ends up visible exactly when k <= count <=
                // 6. Each step sets its own slot by that range, and the equals blocks only set
                // already-visible slots to visible again. For a count of 3, previews 1 to 3 show
                // and 4 to 6 are hidden; for 0, 7 or a negative count, all six are hidden at this
                // stage.
                int photoCount = item.getPhotoCount();
                RoundedImageView preview1 = binding.optional1PreviewIv;
                ViewUtils.setVisible(preview1, photoCount >= 1 && photoCount <= 6);
                if (photoCount == 1) {
                    Intrinsics.checkNotNullExpressionValue(preview1, "binding.optional1PreviewIv");
                    ViewUtils.setVisible(preview1, true);
                }
                photoCount = item.getPhotoCount();
                RoundedImageView preview2 = binding.optional2PreviewIv;
                ViewUtils.setVisible(preview2, photoCount >= 2 && photoCount <= 6);
                if (photoCount == 2) {
                    Intrinsics.checkNotNullExpressionValue(preview1, "binding.optional1PreviewIv");
                    ViewUtils.setVisible(preview1, true);
                    Intrinsics.checkNotNullExpressionValue(preview2, "binding.optional2PreviewIv");
                    ViewUtils.setVisible(preview2, true);
                }
                photoCount = item.getPhotoCount();
                RoundedImageView preview3 = binding.optional3PreviewIv;
                ViewUtils.setVisible(preview3, photoCount >= 3 && photoCount <= 6);
                if (photoCount == 3) {
                    Intrinsics.checkNotNullExpressionValue(preview1, "binding.optional1PreviewIv");
                    ViewUtils.setVisible(preview1, true);
                    Intrinsics.checkNotNullExpressionValue(preview2, "binding.optional2PreviewIv");
                    ViewUtils.setVisible(preview2, true);
                    Intrinsics.checkNotNullExpressionValue(preview3, "binding.optional3PreviewIv");
                    ViewUtils.setVisible(preview3, true);
                }
                photoCount = item.getPhotoCount();
                RoundedImageView preview4 = binding.optional4PreviewIv;
                ViewUtils.setVisible(preview4, photoCount >= 4 && photoCount <= 6);
                if (photoCount == 4) {
                    Intrinsics.checkNotNullExpressionValue(preview1, "binding.optional1PreviewIv");
                    ViewUtils.setVisible(preview1, true);
                    Intrinsics.checkNotNullExpressionValue(preview2, "binding.optional2PreviewIv");
                    ViewUtils.setVisible(preview2, true);
                    Intrinsics.checkNotNullExpressionValue(preview3, "binding.optional3PreviewIv");
                    ViewUtils.setVisible(preview3, true);
                    Intrinsics.checkNotNullExpressionValue(preview4, "binding.optional4PreviewIv");
                    ViewUtils.setVisible(preview4, true);
                }
                photoCount = item.getPhotoCount();
                RoundedImageView preview5 = binding.optional5PreviewIv;
                ViewUtils.setVisible(preview5, photoCount >= 5 && photoCount <= 6);
                if (photoCount == 5) {
                    Intrinsics.checkNotNullExpressionValue(preview1, "binding.optional1PreviewIv");
                    ViewUtils.setVisible(preview1, true);
                    Intrinsics.checkNotNullExpressionValue(preview2, "binding.optional2PreviewIv");
                    ViewUtils.setVisible(preview2, true);
                    Intrinsics.checkNotNullExpressionValue(preview3, "binding.optional3PreviewIv");
                    ViewUtils.setVisible(preview3, true);
                    Intrinsics.checkNotNullExpressionValue(preview4, "binding.optional4PreviewIv");
                    ViewUtils.setVisible(preview4, true);
                    Intrinsics.checkNotNullExpressionValue(preview5, "binding.optional5PreviewIv");
                    ViewUtils.setVisible(preview5, true);
                }
                photoCount = item.getPhotoCount();
                RoundedImageView preview6 = binding.optional6PreviewIv;
                ViewUtils.setVisible(preview6, photoCount == 6);
                if (photoCount == 6) {
                    Intrinsics.checkNotNullExpressionValue(preview1, "binding.optional1PreviewIv");
                    ViewUtils.setVisible(preview1, true);
                    Intrinsics.checkNotNullExpressionValue(preview2, "binding.optional2PreviewIv");
                    ViewUtils.setVisible(preview2, true);
                    Intrinsics.checkNotNullExpressionValue(preview3, "binding.optional3PreviewIv");
                    ViewUtils.setVisible(preview3, true);
                    Intrinsics.checkNotNullExpressionValue(preview4, "binding.optional4PreviewIv");
                    ViewUtils.setVisible(preview4, true);
                    Intrinsics.checkNotNullExpressionValue(preview5, "binding.optional5PreviewIv");
                    ViewUtils.setVisible(preview5, true);
                    Intrinsics.checkNotNullExpressionValue(preview6, "binding.optional6PreviewIv");
                    ViewUtils.setVisible(preview6, true);
                }
                // Stored photos sit in the view model's photo cache as a map from side to file
                // path. A null map or a missing key means no photo for that slot, and its block is
                // skipped.
                CancelRentRepository cancelRentRepository = viewModel.photoCache;
                HashMap<CancelRentSide, String> paths1 = cancelRentRepository.cancelRentSideLabels;
                String path1 = paths1 != null ? (String) paths1.get(CancelRentSide.OPTIONAL1) : null;
                View removeButton1 = binding.removeOpt1ImageBtn;
                // For a stored path, the file is loaded into the preview, the remove button is
                // shown and the view model is asked to upload that side. This runs on every bind
                // of a selected reason, so rebinding the same row calls uploadPhoto again for each
                // stored photo.
                if (path1 != null) {
                    Intrinsics.checkNotNullExpressionValue(preview1, "binding.optional1PreviewIv");
                    HashMap<CancelRentSide, String> currentPaths = cancelRentRepository.cancelRentSideLabels;
                    String currentPath;
                    File file;
                    // The path is read from the map a second time; if the map or key is null by
                    // then, the image request gets a null file.
                    if (currentPaths != null && (currentPath = (String) currentPaths.get(CancelRentSide.OPTIONAL1)) != null) {
                        file = new File(currentPath);
                    } else {
                        file = null;
                    }
                    // The photo is loaded with the app's image loader into the preview.
                    Coil.imageLoader(preview1.getContext()).enqueue(new ImageRequest.Builder(preview1.getContext()).data(file).target(preview1).build());
                    viewModel.uploadPhoto(CancelRentSide.OPTIONAL1);
                    Intrinsics.checkNotNullExpressionValue(removeButton1, "binding.removeOpt1ImageBtn");
                    ViewUtils.setVisible(removeButton1, true);
                    // Beyond the range rule above, a first photo also forces the second preview
                    // visible when more than one photo is requested; this matters for counts above
                    // 6, where the range rule hid it.
                    if (item.getPhotoCount() > 1) {
                        Intrinsics.checkNotNullExpressionValue(preview2, "binding.optional2PreviewIv");
                        ViewUtils.setVisible(preview2, true);
                    }
                }
                // Slots 2 to 6 repeat the first slot's steps for their own side, without forcing
                // the next preview visible.
                HashMap<CancelRentSide, String> paths2 = cancelRentRepository.cancelRentSideLabels;
                String path2 = paths2 != null ? (String) paths2.get(CancelRentSide.OPTIONAL2) : null;
                View removeButton2 = binding.removeOpt2ImageBtn;
                if (path2 != null) {
                    Intrinsics.checkNotNullExpressionValue(preview2, "binding.optional2PreviewIv");
                    HashMap<CancelRentSide, String> currentPaths = cancelRentRepository.cancelRentSideLabels;
                    String currentPath;
                    File file;
                    if (currentPaths != null && (currentPath = (String) currentPaths.get(CancelRentSide.OPTIONAL2)) != null) {
                        file = new File(currentPath);
                    } else {
                        file = null;
                    }
                    Coil.imageLoader(preview2.getContext()).enqueue(new ImageRequest.Builder(preview2.getContext()).data(file).target(preview2).build());
                    Intrinsics.checkNotNullExpressionValue(removeButton2, "binding.removeOpt2ImageBtn");
                    ViewUtils.setVisible(removeButton2, true);
                    viewModel.uploadPhoto(CancelRentSide.OPTIONAL2);
                }
                HashMap<CancelRentSide, String> paths3 = cancelRentRepository.cancelRentSideLabels;
                String path3 = paths3 != null ? (String) paths3.get(CancelRentSide.OPTIONAL3) : null;
                View removeButton3 = binding.removeOpt3ImageBtn;
                if (path3 != null) {
                    Intrinsics.checkNotNullExpressionValue(preview3, "binding.optional3PreviewIv");
                    HashMap<CancelRentSide, String> currentPaths = cancelRentRepository.cancelRentSideLabels;
                    String currentPath;
                    File file;
                    if (currentPaths != null && (currentPath = (String) currentPaths.get(CancelRentSide.OPTIONAL3)) != null) {
                        file = new File(currentPath);
                    } else {
                        file = null;
                    }
                    Coil.imageLoader(preview3.getContext()).enqueue(new ImageRequest.Builder(preview3.getContext()).data(file).target(preview3).build());
                    Intrinsics.checkNotNullExpressionValue(removeButton3, "binding.removeOpt3ImageBtn");
                    ViewUtils.setVisible(removeButton3, true);
                    viewModel.uploadPhoto(CancelRentSide.OPTIONAL3);
                }
                HashMap<CancelRentSide, String> paths4 = cancelRentRepository.cancelRentSideLabels;
                String path4 = paths4 != null ? (String) paths4.get(CancelRentSide.OPTIONAL4) : null;
                View removeButton4 = binding.removeOpt4ImageBtn;
                if (path4 != null) {
                    Intrinsics.checkNotNullExpressionValue(preview4, "binding.optional4PreviewIv");
                    HashMap<CancelRentSide, String> currentPaths = cancelRentRepository.cancelRentSideLabels;
                    String currentPath;
                    File file;
                    if (currentPaths != null && (currentPath = (String) currentPaths.get(CancelRentSide.OPTIONAL4)) != null) {
                        file = new File(currentPath);
                    } else {
                        file = null;
                    }
                    Coil.imageLoader(preview4.getContext()).enqueue(new ImageRequest.Builder(preview4.getContext()).data(file).target(preview4).build());
                    Intrinsics.checkNotNullExpressionValue(removeButton4, "binding.removeOpt4ImageBtn");
                    ViewUtils.setVisible(removeButton4, true);
                    viewModel.uploadPhoto(CancelRentSide.OPTIONAL4);
                }
                HashMap<CancelRentSide, String> paths5 = cancelRentRepository.cancelRentSideLabels;
                String path5 = paths5 != null ? (String) paths5.get(CancelRentSide.OPTIONAL5) : null;
                View removeButton5 = binding.removeOpt5ImageBtn;
                if (path5 != null) {
                    Intrinsics.checkNotNullExpressionValue(preview5, "binding.optional5PreviewIv");
                    HashMap<CancelRentSide, String> currentPaths = cancelRentRepository.cancelRentSideLabels;
                    String currentPath;
                    File file;
                    if (currentPaths != null && (currentPath = (String) currentPaths.get(CancelRentSide.OPTIONAL5)) != null) {
                        file = new File(currentPath);
                    } else {
                        file = null;
                    }
                    Coil.imageLoader(preview5.getContext()).enqueue(new ImageRequest.Builder(preview5.getContext()).data(file).target(preview5).build());
                    Intrinsics.checkNotNullExpressionValue(removeButton5, "binding.removeOpt5ImageBtn");
                    ViewUtils.setVisible(removeButton5, true);
                    viewModel.uploadPhoto(CancelRentSide.OPTIONAL5);
                }
                HashMap<CancelRentSide, String> paths6 = cancelRentRepository.cancelRentSideLabels;
                // The sixth slot tests the map inline instead of through a local path variable;
                // the effect is the same as for the other slots.
                if ((paths6 != null ? (String) paths6.get(CancelRentSide.OPTIONAL6) : null) != null) {
                    Intrinsics.checkNotNullExpressionValue(preview6, "binding.optional6PreviewIv");
                    HashMap<CancelRentSide, String> currentPaths = cancelRentRepository.cancelRentSideLabels;
                    String currentPath;
                    File file;
                    if (currentPaths != null && (currentPath = (String) currentPaths.get(CancelRentSide.OPTIONAL6)) != null) {
                        file = new File(currentPath);
                    } else {
                        file = null;
                    }
                    Coil.imageLoader(preview6.getContext()).enqueue(new ImageRequest.Builder(preview6.getContext()).data(file).target(preview6).build());
                    RoundedImageView removeButton6 = binding.removeOpt6ImageBtn;
                    Intrinsics.checkNotNullExpressionValue(removeButton6, "binding.removeOpt6ImageBtn");
                    ViewUtils.setVisible(removeButton6, true);
                    viewModel.uploadPhoto(CancelRentSide.OPTIONAL6);
                }
                // Listeners are attached on every selected bind, replacing any listener a recycled
                // holder carried, and each one gets the holder and the view model. This method
                // only ever shows remove buttons; it never hides them.
                removeButton1.setOnClickListener(new RemoveFirstPhotoListener(1, viewHolder, viewModel));
                removeButton2.setOnClickListener(new RemoveSecondPhotoListener(1, viewHolder, viewModel));
                removeButton3.setOnClickListener(new RemoveThirdPhotoListener(2, viewHolder, viewModel));
                removeButton4.setOnClickListener(new RemoveFourthPhotoListener(2, viewHolder, viewModel));
                removeButton5.setOnClickListener(new RemoveFifthPhotoListener(2, viewHolder, viewModel));
                RemoveSixthPhotoListener removeSixthListener = new RemoveSixthPhotoListener(2, viewHolder, viewModel);
                binding.removeOpt6ImageBtn.setOnClickListener(removeSixthListener);
            } else {
                // An unselected reason hides both slot rows and the warning text; this branch does
                // not change the previews or remove buttons.
                Intrinsics.checkNotNullExpressionValue(optionalRootLayout, "binding.optionalRootLayout");
                ViewUtils.setVisible(optionalRootLayout, false);
                Intrinsics.checkNotNullExpressionValue(optionalRoot2Layout, "binding.optionalRoot2Layout");
                ViewUtils.setVisible(optionalRoot2Layout, false);
                Intrinsics.checkNotNullExpressionValue(descTv, "binding.descTv");
                ViewUtils.setVisible(descTv, false);
            }
            // The row listener is set in both branches, so every row's tap carries this item and
            // the view model.
            ReasonClickListener reasonClickListener = new ReasonClickListener(2, item, viewModel);
            binding.itemRoot.setOnClickListener(reasonClickListener);
            // Applies the bound variables now rather than on the next frame, so a recycled row
            // does not draw with the previous item's data.
            binding.executePendingBindings();
        }
    }

    @Override
    public final int getItemCount() {
        // Counts the constructor list, matching the positions onBindViewHolder reads.
        return reasons.size();
    }
}
