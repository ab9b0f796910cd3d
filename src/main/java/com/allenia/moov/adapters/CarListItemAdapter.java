/*
 * Shows available cars as cards with a photo, make and model, transmission and fuel icons, fuel
 * level, travel time and a nested price list, styled by the current rental type. The rental type
 * is read from the shared VGarentaStateManager at bind time and defaults to valet service when
 * unset, so a change in that state shows on each row's next bind. Stable ids taken from vehicle
 * ids keep rows matched to cars when the list changes. Clicks are wired by the view holder with
 * the listener given at construction.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.CarDetailModel;
import com.allenia.moov.managers.VGarentaStateManager;
import com.allenia.moov.utils.enums.RentalType;
import com.allenia.moov.utils.helpers.PhotoHelper;
import com.allenia.moov.utils.helpers.TextHelper;
import com.allenia.moov.utils.interfaces.CarItemClickListener;
import com.allenia.moov.viewholder.CarListItemViewHolder;

import java.text.MessageFormat;
import java.util.List;

public class CarListItemAdapter extends RecyclerView.Adapter<CarListItemViewHolder> {
    private List<CarDetailModel> carList;
    private View itemView;
    private CarItemClickListener carItemClickListener;

    public CarListItemAdapter(List<CarDetailModel> list, CarItemClickListener carItemClickListener) {
        this.carList = list;
        this.carItemClickListener = carItemClickListener;
        // Stable ids have to be turned on before the adapter is attached to a RecyclerView.
        // getItemId supplies them.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    @Override
    public long getItemId(int position) {
        // The vehicle id is passed through intValue to become the row id. Each car in the list
        // needs a distinct id for stable ids to work.
        return carList.get(position).vehicle.id.intValue();
    }

    @Override
    public void onBindViewHolder(@NonNull CarListItemViewHolder holder, int position) {
        CarDetailModel carDetailModel = carList.get(position);

        PhotoHelper.loadCarImageIntoImageViewWithCache(itemView.getContext(), carDetailModel.vehicle.imageName, holder.carImg, false);

        // Self service selects the self-service pin and the bluish-green top bar. Valet, and any
        // other type, selects the valet pin and the purple top bar.
        RentalType rentalType = RentalType.VALET_SERVICE;
        if (VGarentaStateManager.getInstance().getRentalType() != null) {
            rentalType = VGarentaStateManager.getInstance().getRentalType();
        }

        if (rentalType.equals(RentalType.SELF_SERVICE)) {
            holder.serviceTypeIcon.setImageDrawable(itemView.getResources().getDrawable(R.drawable.icon_pin_self_service_detail));
            holder.colorLine.setBackground(itemView.getResources().getDrawable(R.drawable.bg_bluish_green_top_radius));
        }
        else {
            holder.serviceTypeIcon.setImageDrawable(itemView.getResources().getDrawable(R.drawable.icon_pin_vale_detail));
            holder.colorLine.setBackground(itemView.getResources().getDrawable(R.drawable.bg_purple_top_radius));
        }

        holder.carType.setText(MessageFormat.format("{0} {1}", carDetailModel.vehicle.make, carDetailModel.vehicle.model));

        if (carDetailModel.vehicle.transmissionType == null) {
            holder.carTransmissionTypeIcon.setImageDrawable(itemView.getResources().getDrawable(R.drawable.icon_transmission));
        }
        else {
            // Compares with the literal "otomatik": a match gives the automatic icon, any other
            // non-null value gives the manual icon, and null gives the generic icon. The label
            // text comes from TextHelper, which is also called when the value is null.
            holder.carTransmissionTypeIcon.setImageDrawable(carDetailModel.vehicle.transmissionType.equals("otomatik") ? itemView.getResources().getDrawable(R.drawable.icon_transmission_auto) : itemView.getResources().getDrawable(R.drawable.icon_transmission_manuel));
        }
        holder.carTransmissionType.setText(TextHelper.getTransmissionTypeText(itemView.getContext(), carDetailModel.vehicle.transmissionType));

        // A new price adapter is made on each bind from this car's card items and the same rental
        // type, so the prices follow the pin colors.
        VehicleCardPriceItemAdapter adapter = new VehicleCardPriceItemAdapter(carDetailModel.vehicleCardItems, rentalType);
        holder.pricingRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        holder.pricingRecyclerView.setAdapter(adapter);

        // A null duration shows an empty string, so a recycled row does not keep the previous
        // car's time.
        holder.time.setText(carDetailModel.distance.durationText == null ? "" : carDetailModel.distance.durationText);

        if (carDetailModel.vehicle.fuelType == null) {
            holder.carFuelTypeIcon.setImageDrawable(itemView.getResources().getDrawable(R.drawable.icon_fuel));
        }
        else {
            // A fuel type equal to "benzinli" gives the petrol icon and any other non-null value
            // gives the diesel icon. Null falls back to the generic fuel icon.
            holder.carFuelTypeIcon.setImageDrawable(carDetailModel.vehicle.fuelType.equals("benzinli") ? itemView.getResources().getDrawable(R.drawable.icon_fuel_petrol) : itemView.getResources().getDrawable(R.drawable.icon_fuel_diesel));
        }

        // The percent sign is passed as an argument so the formatter does not read it as a
        // specifier. A level of 62.4 shows "%62", and a null level shows "-".
        holder.carFuelAmountAndRangeText.setText(carDetailModel.vehicle.fuelLevel != null ? String.format("%s%.0f", "%", carDetailModel.vehicle.fuelLevel) : "-");

        holder.bind(carList.get(position), position, carItemClickListener);
    }

    @Override
    public CarListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_car_list_item_2, viewGroup, false);
        return new CarListItemViewHolder(itemView);
    }
}
