/*
 * Lists past rentals, each row showing body type, make and model with description, final bill
 * cost, rental creation time and a forward arrow tinted silver. Text comes from string resources
 * and helper classes. The view holder's bind gets the model and the click listener, so the holder
 * handles taps.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.api.model.RentalInfoModel;
import com.allenia.moov.utils.helpers.DrawableHelper;
import com.allenia.moov.utils.helpers.PriceHelper;
import com.allenia.moov.utils.helpers.TextHelper;
import com.allenia.moov.utils.interfaces.PastLeasesItemClickListener;
import com.allenia.moov.viewholder.PastLeasesViewHolder;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PastLeasesItemAdapter extends RecyclerView.Adapter<PastLeasesViewHolder> {

    private List<RentalInfoModel> itemList;
    /**
     * Set to the last row view inflated; binding uses its resources and context for string and
     * icon lookups on any row, so onCreateViewHolder must have run before a bind.
     */
    private View               itemView;

    private PastLeasesItemClickListener pastLeasesItemClickListener;


    public PastLeasesItemAdapter(List<RentalInfoModel> itemList, PastLeasesItemClickListener pastLeasesItemClickListener) {
        this.itemList  = itemList;
        this.pastLeasesItemClickListener = pastLeasesItemClickListener;
    }

    /**
     * Empty input gives an empty string; any other input must match yyyy-MM-dd HH:mm:ss and comes
     * back as dd.MM.yyyy HH:mm, without seconds.
     */
    private String dateFormat(String date) {
        if (!"".equals(date)) {
            DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            DateTime dateTime = dtf.parseDateTime(date);
            return dateTime.toString("dd.MM.yyyy HH:mm");
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    @Override
    public void onBindViewHolder(PastLeasesViewHolder holder, int position) {
        RentalInfoModel model = itemList.get(position);

        holder.carType.setText(model.vehicle.bodyType);
        // The CarInfo string resource gets make and model joined by a space plus the description,
        // and TextHelper converts the formatted result before it is shown.
        holder.carBrandModel.setText(TextHelper.convertText(itemView.getResources().getString(R.string.PaymentSummary_CarInfo,
                model.vehicle.make + " " + model.vehicle.model,
                model.vehicle.description)));
        holder.price.setText(PriceHelper.priceFormat(model.billInfo.finalCost,true));
        holder.date.setText(dateFormat(model.rental.creationTime));

        holder.detailsBtn.setImageDrawable(DrawableHelper.changeIconColor(itemView.getContext(),R.drawable.icon_forward_arrow,R.color.moovSilver));

        holder.bind(itemList.get(position), pastLeasesItemClickListener);
    }


    @Override
    public PastLeasesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_past_leases_item, parent, false);
        return new PastLeasesViewHolder(itemView);
    }
}
