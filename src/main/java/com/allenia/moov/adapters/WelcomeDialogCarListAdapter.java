/*
 * Lists cars in the welcome dialog, each row with a cached car photo, make and model, transmission
 * and fuel icons with labels, and a price summary. The summary is built by formatting one string
 * resource per vehicle card item and then rendering the joined text as HTML.
 */
package com.allenia.moov.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.CarDetailModel;
import com.allenia.moov.api.model.PriceItemModel;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.helpers.PhotoHelper;
import com.allenia.moov.utils.helpers.TextHelper;
import com.allenia.moov.viewholder.WelcomeDialogCarListItemViewHolder;

import java.util.List;

public class WelcomeDialogCarListAdapter extends RecyclerView.Adapter<WelcomeDialogCarListItemViewHolder> {

    private List<CarDetailModel> mDataList;
    /**
     * Last inflated row view; its context and resources serve image loading, icon lookup and
     * string formatting for every bound row.
     */
    private View itemView;

    public WelcomeDialogCarListAdapter(List<CarDetailModel> cars) {
        this.mDataList = cars;
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    @Override
    public void onBindViewHolder(WelcomeDialogCarListItemViewHolder holder, int position) {
        CarDetailModel item = mDataList.get(position);

        PhotoHelper.loadCarImageIntoImageViewWithCache(itemView.getContext(), item.vehicle.imageName, holder.mCarImage, false);

        holder.mCarType.setText(item.vehicle.make + " " + item.vehicle.model);

        holder.mCarTransmissionIcon.setImageDrawable(DrawableHelper.getTransmissionIcon(itemView.getContext(), item.vehicle.transmissionType));
        holder.mCarTransmission.setText(TextHelper.getTransmissionTypeText(itemView.getContext(), item.vehicle.transmissionType));

        holder.mCarFuelTypeIcon.setImageDrawable(DrawableHelper.getFuelIcon(itemView.getContext(), item.vehicle.fuelType));
        holder.mCarFuelType.setText(TextHelper.getFuelTypeText(itemView.getContext(), item.vehicle.fuelType));

        StringBuilder priceHolderBuilder = new StringBuilder();

        // Each item adds one formatted piece with its explanation, final cost to two decimals and
        // unit; an empty item list leaves the pricing text empty.
        for ( PriceItemModel i: item.vehicleCardItems) {
            priceHolderBuilder.append(itemView.getResources().getString(R.string.WelcomeDialog_PriceHolder, i.explanation, String.format("%.2f",i.finalCost), i.unitCode));
        }

        // Html.fromHtml interprets markup in the joined pieces, so tags from the resource or the
        // item texts are rendered rather than shown as text.
        holder.mCarPricing.setText(Html.fromHtml(priceHolderBuilder.toString()));
    }


    @Override
    public WelcomeDialogCarListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.welcome_dialog_car_list_item, parent, false);
        return new WelcomeDialogCarListItemViewHolder(itemView);
    }
}
