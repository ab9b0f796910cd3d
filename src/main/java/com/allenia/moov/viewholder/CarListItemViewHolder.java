/*
 * Row holder for a car list. The constructor caches every child view the adapter fills: the image,
 * the service and transmission icons, the texts, a nested pricing list and a colour strip. bind
 * routes taps on the whole row to a CarItemClickListener with the row's car and position.
 */
package com.allenia.moov.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.CarDetailModel;
import com.allenia.moov.utils.interfaces.CarItemClickListener;

public class CarListItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView carImg;
    public ImageView serviceTypeIcon;
    public TextView time;
    public ImageView carTransmissionTypeIcon;
    public TextView carTransmissionType;
    public TextView carType;
    public ImageView carFuelTypeIcon;
    public TextView carFuelAmountAndRangeText;
    /**
     * Nested list; it shows nothing until the code binding this row gives it its own adapter and
     * layout manager.
     */
    public RecyclerView pricingRecyclerView;
    public FrameLayout colorLine;

    public CarListItemViewHolder(View itemView) {
        super(itemView);

        carImg = (ImageView)itemView.findViewById(R.id.car_list_item_2_viewholder_imgCar);
        serviceTypeIcon = (ImageView)itemView.findViewById(R.id.car_list_item_2_viewholder_imgServiceType);
        time = (TextView)itemView.findViewById(R.id.car_list_item_2_viewholder_txtTime);
        carType = (TextView)itemView.findViewById(R.id.car_list_item_2_viewholder_txtCarType);
        carTransmissionTypeIcon = (ImageView)itemView.findViewById(R.id.car_list_item_2_viewholder_imgTransmission);
        carTransmissionType = (TextView)itemView.findViewById(R.id.car_list_item_2_viewholder_txtCarTransmissionType);
        carFuelTypeIcon = (ImageView)itemView.findViewById(R.id.car_list_item_2_viewholder_imgFuel);
        carFuelAmountAndRangeText = (TextView)itemView.findViewById(R.id.car_list_item_2_viewholder_txtFuelAmountAndRange);
        pricingRecyclerView = (RecyclerView)itemView.findViewById(R.id.car_list_item_2_viewholder_pricing_recyclerView);
        colorLine = (FrameLayout)itemView.findViewById(R.id.car_list_item_2_viewholder_lytColorLine);
    }

    /**
     * The position is captured at bind time. If rows shift without a rebind, for example when a
     * row is inserted above, a tap still reports the old index. Rebinding replaces the previous
     * listener, and the listener is called without a null check.
     */
    public void bind(final CarDetailModel carDetailModel, final Integer position, final CarItemClickListener carItemClickListener){
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carItemClickListener.onItemClick(carDetailModel, position);
            }
        });
    }
}
