/*
 * Binds vehicle entries into list rows: each row shows the vehicle, a price line, a title and a
 * description, and, when the vehicle has prices, a collapsible section that lists them through its
 * own nested adapter. Tapping a row posts a GetDetail event for that vehicle to the view model's
 * events LiveData. Because holders are recycled, each bind resets the expanded section and chevron
 * before wiring the toggle, so every row starts collapsed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.VehicleListResponse;
import com.allenia.moov.ui.main.profile.vehicle_list.VehicleListEvent;
import com.allenia.moov.ui.main.profile.vehicle_list.VehicleListViewModel;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleListAdapter extends BaseListAdapter<VehicleListResponse.VehicleInfo> {
    public final VehicleListViewModel viewModel;

    public VehicleListAdapter(VehicleListViewModel viewModel) {
        // Items and contents are both compared by equals of VehicleInfo.
        super(VehicleItemsSameCheck.INSTANCE, VehicleContentsSameCheck.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row, whatever its viewType, uses the Bundles holder.
        return new Bundles(inflater, parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left unbound.
        if (holder instanceof Bundles) {
            ViewHolderBase viewHolder = (Bundles) holder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            VehicleListResponse.VehicleInfo vehicleInfo = (VehicleListResponse.VehicleInfo) item;
            VehicleListViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            VehicleItemBinding vehicleItemBinding = (VehicleItemBinding) viewHolder.binding;
            vehicleItemBinding.setVehicle(vehicleInfo);
            vehicleItemBinding.refreshPrices();
            Integer pricePeriodMod = vehicleInfo.getPricePeriodMod();
            int i = 0;
            // A pricePeriodMod of 1 shows a fixed string; any other value, null included, is
            // passed as the single argument of the price description format, so a mod of 3 fills
            // that string with 3.
            if (pricePeriodMod != null && pricePeriodMod.intValue() == 1) {
                vehicleItemBinding.priceView.setText(vehicleItemBinding.getRoot().getContext().getString(R.string.hourly_quarter_custom));
            } else {
                String string = vehicleItemBinding.getRoot().getContext().getString(R.string.vehicle_price_description);
                Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…ehicle_price_description)");
                String format = String.format(string, Arrays.copyOf(new Object[]{vehicleInfo.getPricePeriodMod()}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                vehicleItemBinding.priceView.setText(format);
            }
            // postValue hands the event to observers on the main thread; each tap posts a new
            // Event wrapping GetDetail for this row's vehicle.
            vehicleItemBinding.getRoot().setOnClickListener(view -> viewModel.events.postValue(new Event<>(new VehicleListEvent.GetDetail(vehicleInfo))));
            vehicleItemBinding.titleView.setText(vehicleInfo.getVehiclePricesTitle());
            vehicleItemBinding.descriptionView.setText(vehicleInfo.getVehiclePricesDescription());
            // 0 and 8 are View.VISIBLE and View.GONE: the prices title and the toggle show only
            // when the vehicle has prices.
            vehicleItemBinding.pricesTitleView.setVisibility(vehicleInfo.hasVehiclePrices() ? 0 : 8);
            View togglePricesView = vehicleItemBinding.togglePricesView;
            if (!vehicleInfo.hasVehiclePrices()) {
                i = 8;
            }
            togglePricesView.setVisibility(i);
            // Always collapsed after binding, with the default chevron, so a recycled row does not
            // keep another vehicle's open state.
            vehicleItemBinding.expandedLayout.setVisibility(View.GONE);
            vehicleItemBinding.chevronView.setImageResource(R.drawable.ic_chevron_expand_default);
            if (vehicleInfo.hasVehiclePrices()) {
                // The toggle listener and the nested prices list are set up only for vehicles with
                // prices.
                togglePricesView.setOnClickListener(view -> {
                    // The prices open and close; the chevron shows which.
                    View expanded = vehicleItemBinding.expandedLayout;
                    // Visibility is read again after the change, so the chevron follows the new
                    // state: a collapsed section becomes visible and gets the expanded chevron.
                    expanded.setVisibility(expanded.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    vehicleItemBinding.chevronView.setImageResource(expanded.getVisibility() == View.VISIBLE ? R.drawable.ic_chevron_expanded : R.drawable.ic_chevron_expand_default);
                });
                // A new nested adapter is created on every bind and given this vehicle's price
                // list.
                DynamicPricesAdapter dynamicPricesAdapter = new DynamicPricesAdapter();
                vehicleItemBinding.dynamicPricesList.setAdapter(dynamicPricesAdapter);
                dynamicPricesAdapter.submitList(vehicleInfo.getVehiclePrices());
            }
            // Applies the pending binding now, so the row is complete before it is drawn.
            vehicleItemBinding.executePendingBindings();
        }
    }
}
