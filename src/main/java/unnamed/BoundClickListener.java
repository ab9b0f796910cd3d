/*
 * Handles a click in one of two ways chosen by clickType, using three untyped slots whose meaning
 * depends on that choice. For 0, target is a URL string, data a holder whose value is the detail
 * text and owner a MapFragment; the click logs an event and opens the URL. For any other value,
 * target is a RentPackageViewModel, data the clicked Package and owner the list adapter; the click
 * marks the package selected and redraws the list.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.main.map.MapFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BoundClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object data;
    public final Object owner;
    public final Object target;

    /**
     * Arguments come as target, data, clickType, owner, which differs from the field order, and
     * each slot must hold the type its case casts to.
     */
    public BoundClickListener(Object target, Object data, int clickType, Object owner) {
        this.clickType = clickType;
        this.target = target;
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        Object owner = this.owner;
        Object data = this.data;
        Object target = this.target;
        switch (clickType) {
            case 0: {
                String url = (String) target;
                ValueHolder6 descText = (ValueHolder6) data;
                Fragment fragment = (MapFragment) owner;
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(descText, "$descText");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An empty URL makes the click a no-op: nothing is logged and no activity starts.
                if (!Intrinsics.areEqual(url, "")) {
                    // The value must be a String, and the check below throws if it is null.
                    String detail = (String) descText.value;
                    Intrinsics.checkNotNullParameter(detail, "detail");
                    Bundle bundle = new Bundle();
                    bundle.putString("top_banner_navigate_url", url);
                    bundle.putString("top_banner_detail", detail);
                    Analytics.logEvent(bundle, "top_banner_click");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    fragment.startActivity(intent);
                }
                return;
            }
            default: {
                RentPackageViewModel viewModel = (RentPackageViewModel) target;
                com.allenia.moov.network.responses.Package item = (com.allenia.moov.network.responses.Package) data;
                RecyclerView.Adapter adapter = (RecyclerView.Adapter) owner;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                // Selection goes through the view model by id, and notifyDataSetChanged rebinds
                // every row so all of them can reflect it.
                viewModel.selectPackage(item.getId());
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
