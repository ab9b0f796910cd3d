/*
 * Click listener for a row's check box in the packages list; it selects the row's package and
 * redraws the list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.Package;

/**
 * A row's check box in the packages list ([id] 1): the package becomes the chosen one and the rows
 * are drawn again.
 */
public final class PackageClickListener2 implements View.OnClickListener {
    public final PackageListViewModel viewModel;
    public final Package item;
    public final int id;
    public final RecyclerView.Adapter adapter;

    public PackageClickListener2(PackageListViewModel viewModel, Package item, int id, RecyclerView.Adapter adapter) {
        this.viewModel = viewModel;
        this.item = item;
        this.id = id;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Any other id does nothing.
        if (id == 1) {
            viewModel.selectPackage(item);
            // Runs after selectPackage so the redrawn rows see the updated selection; the whole
            // list is redrawn, not only the rows that changed.
            adapter.notifyDataSetChanged();
        }
    }
}
