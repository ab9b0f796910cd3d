/*
 * Shows a row of damage photos identified by file UUIDs, loading each thumbnail through
 * PhotoHelper. Tapping a photo opens a zoom dialog on a full-image URL. That URL is built from the
 * API helper's base URL, a file viewer path and the UUID.
 */
package com.allenia.moov.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.utils.ImageZoomDialog;
import com.allenia.moov.utils.helpers.PhotoHelper;
import com.allenia.moov.viewholder.CarDamageImagesListItemViewHolder;
import com.garrevo.common.api.VApiHelper;

import java.util.List;

public class CarDamageImagesListAdapter extends RecyclerView.Adapter<CarDamageImagesListItemViewHolder> {
    private List<String> fileUuids;
    private View itemView;

    public CarDamageImagesListAdapter(List<String> fileUuids) {
        this.fileUuids = fileUuids;
    }

    @Override
    public int getItemCount() {
        return fileUuids.size();
    }

    @Override
    public void onBindViewHolder(CarDamageImagesListItemViewHolder holder, int position) {
        PhotoHelper.loadImageIntoImageView(itemView.getContext(), fileUuids.get(position), holder.pictureImg, false);
        holder.pictureImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read when the tap happens: for UUID u it is the base URL followed by
                // "/report/fileViewer/uuid/" and u, taken from this row's position.
                ImageZoomDialog zoomDialog = new ImageZoomDialog(itemView.getContext(), VApiHelper.getHelper().getBaseUrl() + "/report/fileViewer/uuid/" + fileUuids.get(position));
                zoomDialog.show();
            }
        });
    }

    @Override
    public CarDamageImagesListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_car_damage_list_images_item, viewGroup, false);
        return new CarDamageImagesListItemViewHolder(itemView);
    }
}
