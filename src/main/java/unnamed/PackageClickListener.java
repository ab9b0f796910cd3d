/*
 * Handles a tap on a package row. It records the tapped package's id as the map view model's
 * selection, asks the view model to select it with the packagedTab source, then redraws the
 * adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.Package;
import com.allenia.moov.ui.main.map.MapViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PackageClickListener implements View.OnClickListener {

    public final MapViewModel viewModel;

    public final Package item;

    public final PackageAdapter adapter;

    public PackageClickListener(MapViewModel mapViewModel, Package packageItem, PackageAdapter adapter2) {
        this.viewModel = mapViewModel;
        this.item = packageItem;
        this.adapter = adapter2;
    }

    @Override
    public final void onClick(View view) {
        MapViewModel mapViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(mapViewModel, "$viewModel");
        Package packageItem = this.item;
        Intrinsics.checkNotNullParameter(packageItem, "$item");
        RecyclerView.Adapter adapter2 = this.adapter;
        Intrinsics.checkNotNullParameter(adapter2, "$adapter");
        // The id is stored before selectPackage runs, so that call already sees the new selection.
        mapViewModel.selectedPackageId = packageItem.getId();
        mapViewModel.selectPackage(packageItem, "packagedTab");
        // Refreshes every row rather than a single position.
        adapter2.notifyDataSetChanged();
    }
}
