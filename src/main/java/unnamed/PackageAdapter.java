/*
 * Binds rental packages from a list fixed at construction into map rows. Each row gets the map
 * view model and package on its data binding, plus row and checkbox click handlers. It builds a
 * duration label from the package type and, in RENT mode, appends the free distance; this label is
 * stored back on the package. A package matching the selected search hit's price package receives
 * the configured offer label. Each row also renders an HTML description of the extra-distance
 * price. Counting and binding read the constructor's list, not a list submitted to the base
 * adapter.
 */
package unnamed;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.data.RentType;
import com.allenia.moov.network.responses.AppConfigResponse;
import com.allenia.moov.network.responses.Package;
import com.allenia.moov.network.responses.SearchResponse;
import com.allenia.moov.ui.main.map.MapViewModel;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PackageAdapter extends BaseListAdapter<Package> {

    public final MapViewModel viewModel;
    /**
     * The constructor does not null-check this list, so a null list fails on the first
     * getItemCount.
     */
    public final List<Package> packages;
    public final RentType rentType;

    public PackageAdapter(MapViewModel mapViewModel, List<Package> packages, RentType rentType) {
        // Passes the package item comparator and content comparator to the base adapter.
        super(PackageItemComparator.INSTANCE, PackageContentComparator.INSTANCE);

        Intrinsics.checkNotNullParameter(mapViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(rentType, "rentType");

        this.viewModel = mapViewModel;
        this.packages = packages;
        this.rentType = rentType;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater layoutInflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new PackageViewHolder(layoutInflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof PackageViewHolder) {
            final ViewHolderBase viewHolder = (PackageViewHolder) holder;
            // RecyclerView only asks for positions below packages.size(), so this index stays in
            // range as long as the list is not changed without notifying the adapter.
            final Package pack = packages.get(position);

            final MapViewModel mapViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(mapViewModel, "viewModel");
            Intrinsics.checkNotNullParameter(pack, "item");
            RentType currentRentType = this.rentType;
            Intrinsics.checkNotNullParameter(currentRentType, "rentType");
            PackageMapItemBinding binding = (PackageMapItemBinding) viewHolder.binding;
            binding.setMapItem(mapViewModel);
            binding.setPackageItem(pack);
            binding.getRoot().setOnClickListener(new ViewHolderClickListener(viewHolder, 1));
            // The checkbox handler receives the view model, this package and the adapter itself.
            PackageClickListener packageClickListener = new PackageClickListener(mapViewModel, pack, this);
            binding.checkBox.setOnClickListener(packageClickListener);
            String stringDuration;
            // Each package type selects its own format string. A type not listed here throws
            // NoWhenBranchMatchedException.
            switch (pack.getPackageType()) {
                case DAILY:
                    stringDuration = binding.getRoot().getContext().getString(R.string.day_v1);
                    break;
                case HOURLY:
                    stringDuration = binding.getRoot().getContext().getString(R.string.hour_v1);
                    break;
                case MINUTE:
                    stringDuration = binding.getRoot().getContext().getString(R.string.minute_v1);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            Intrinsics.checkNotNullExpressionValue(stringDuration, "when (item.packageType) ….minute_v1)\n            }");
            // Substitutes the package's duration text into the chosen format string as its single
            // argument.
            stringDuration = StringFormatHelper.format(new Object[]{pack.getPackageDetail().getDurationText()}, 1, stringDuration, "format(format, *args)");
            String stringDistance = binding.getRoot().getContext().getString(R.string.distance_v1);
            Intrinsics.checkNotNullExpressionValue(stringDistance, "binding.root.context.get…ing(R.string.distance_v1)");
            // The free distance is formatted first, then placed into the distance format string.
            stringDistance = StringFormatHelper.format(new Object[]{RxJavaExceptions.formatDistance(pack.getFreeDistance())}, 1, stringDistance, "format(format, *args)");

            switch (currentRentType) {
                case RENT:
                    // Only a positive free distance adds the " / distance" suffix. Zero leaves the
                    // duration label as it is, and WAIT mode never appends distance.
                    String str = pack.getFreeDistance() > (double)0.0F ? " / " + stringDistance : "";

                    stringDuration = ImageRequestFactory.appendText(stringDuration, str);
                    break;
                case WAIT:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Writes onto the package object itself, so the label stays with the model after this
            // bind.
            pack.selectedPackageText = stringDuration;
            // The offer-label check runs only once route addresses are available.
            if (mapViewModel.routeAddresses.getValue() != null) {

                boolean isSelectedPackage;
                SearchResponse.Hit.Packages packages;
                SearchResponse.Hit.Packages.Data pricesPackage;
                Integer selectedPackageId;
                SearchResponse.Hit selectedClusterHitItem = (SearchResponse.Hit) mapViewModel.getManualGearFilterSource.getValue();
                // Any null link in this chain, or an id mismatch, means the package is not the
                // selected one.
                if (selectedClusterHitItem != null && (packages = selectedClusterHitItem.getPackages()) != null && (pricesPackage = packages.getPricesPackage()) != null
                        && (selectedPackageId = pricesPackage.getId()) != null && selectedPackageId == pack.getId()) {
                    isSelectedPackage = true;
                }
                else {
                    isSelectedPackage = false;
                }

                if (isSelectedPackage) {
                    // A missing config, WhereTo section or label leaves the package's existing
                    // offer label in place. It is never cleared here, so a label set on an earlier
                    // bind remains.
                    AppConfigResponse config = mapViewModel.userSession.appConfig;
                    if (config != null) {
                        AppConfigResponse.WhereTo appWhereToTranslation = config.getWhereTo();
                        if (appWhereToTranslation != null) {
                            String offerLabel = appWhereToTranslation.getPriceSelectPackageOfferLabel();
                            if (offerLabel != null) {
                                pack.getPackageDetail().setOfferLabel(offerLabel);
                            }
                        }
                    }
                }
            }

            // Uses the same rule as the suffix: a positive free distance selects the
            // extra-distance description, otherwise the no-extra-km text is used.
            int descriptionRes = pack.getFreeDistance() > (double)0.0F ? R.string.package_item_extra_description : R.string.package_item_no_extra_km_description;

            String fromString = binding.getRoot().getContext().getString(descriptionRes);
            Intrinsics.checkNotNullExpressionValue(fromString, "binding.root.context.get…_no_extra_km_description)");
            Object[] items = new Object[]{pack.getFormattedExtraDistancePrice()};
            String text = String.format(fromString, Arrays.copyOf(items, items.length));

            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");

            // The formatted text is parsed as HTML in legacy mode, so markup in the string
            // resource renders as styling.
            Spanned spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
            binding.textView.setText(spanned);
            binding.executePendingBindings();
        }
    }

    @Override
    public final int getItemCount() {
        // Counts the constructor's list.
        return packages.size();
    }
}
