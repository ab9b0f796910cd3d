/*
 * Applies a chosen usage-time option to the vehicle detail sheet on the map screen. It shows the
 * usage time text, package list and trailing icon, hides the header text and leading icon, and
 * writes the option's text. It then filters the loaded packages by that option, sends
 * NoPackagesFound when nothing is left, and passes the result to the fragment's filters. Each view
 * is read through the current vehicle detail binding, so a null binding skips that view without
 * failing.
 */
package com.allenia.moov.ui.main.map;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.VehiclePackageResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.VehicleDetailSheetBinding;
import unnamed.ViewUtils;

public final class UsageTimesHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    public UsageTimesHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        VehiclePackageResponse.UsageTimes usageTimes = (VehiclePackageResponse.UsageTimes) o;
        List mapDataList = null;

        // The binding is fetched again before each view, so every step sees whatever binding is
        // current at that moment.
        VehicleDetailSheetBinding sheet = fragment.getMainViewModel().vehicleDetailBinding.getValue();
        TextView usageTimeText = sheet != null ? sheet.usageTimeText : null;
        if (usageTimeText != null) {
            ViewUtils.setVisible(usageTimeText, true);
        }
        VehicleDetailSheetBinding listSheet = fragment.getMainViewModel().vehicleDetailBinding.getValue();
        RecyclerView packageList = listSheet != null ? listSheet.packageList : null;
        if (packageList != null) {
            ViewUtils.setVisible(packageList, true);
        }
        VehicleDetailSheetBinding headerSheet = fragment.getMainViewModel().vehicleDetailBinding.getValue();
        TextView headerText = headerSheet != null ? headerSheet.headerText : null;
        if (headerText != null) {
            ViewUtils.setVisible(headerText, false);
        }
        VehicleDetailSheetBinding leadingSheet = fragment.getMainViewModel().vehicleDetailBinding.getValue();
        AppCompatImageView leadingIcon = leadingSheet != null ? leadingSheet.leadingIcon : null;
        if (leadingIcon != null) {
            ViewUtils.setVisible(leadingIcon, false);
        }
        VehicleDetailSheetBinding trailingSheet = fragment.getMainViewModel().vehicleDetailBinding.getValue();
        AppCompatImageView trailingIcon = trailingSheet != null ? trailingSheet.trailingIcon : null;
        if (trailingIcon != null) {
            ViewUtils.setVisible(trailingIcon, true);
        }
        VehicleDetailSheetBinding textSheet = fragment.getMainViewModel().vehicleDetailBinding.getValue();
        TextView usageTimeTextToFill = textSheet != null ? textSheet.usageTimeText : null;
        if (usageTimeTextToFill != null) {
            usageTimeTextToFill.setText(usageTimes.getText());
        }
        try {
            // With no packages loaded, hits is null and mapDataList stays null.
            List hits = (List) ((MapViewModel) fragment.getViewModel()).packages.getValue();
            if (hits != null) {
                mapDataList = fragment.getViewModel().filterPackagesByUsageTime(hits, usageTimes, "tab");
            }
            // A null list counts as size 0, so both an unloaded and an empty result send
            // NoPackagesFound.
            if ((mapDataList != null ? mapDataList.size() : 0) == 0) {
                fragment.getViewModel().sendAction(MapAction.NoPackagesFound.INSTANCE);
            }
            if ((mapDataList != null ? mapDataList.size() : 0) == 0) {
                fragment.getViewModel().sendAction(MapAction.NoPackagesFound.INSTANCE);
            }
            // applyFilters receives the filtered list even when it is null or empty.
            fragment.applyFilters(mapDataList);
        } catch (Exception e) {
            // Filtering errors leave the current list untouched.
        }
        return Unit.INSTANCE;
    }
}
