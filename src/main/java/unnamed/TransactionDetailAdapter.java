/*
 * RecyclerView adapter that shows PayloadItem rows in three layouts, for headers, body lines and
 * images. getItemViewType maps each item's subclass to 1, 2 or 3. onCreateViewHolder inflates the
 * matching layout and wraps it in a binding and holder, and onBindViewHolder passes the item at
 * that position to the holder's bind. Nothing in this class adds to items.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class TransactionDetailAdapter extends RecyclerView.Adapter {

    /**
     * Public and mutable; getItemCount and every lookup read its current contents.
     */
    public final ArrayList<PayloadItem> items = new ArrayList<>();

    @Override
    public final int getItemViewType(int i) {
        PayloadItem item = this.items.get(i);
        if (item instanceof PayloadItem.Headers) {
            return 1;
        }
        if (item instanceof PayloadItem.BodyLine) {
            return 2;
        }
        if (item instanceof PayloadItem.Image) {
            return 3;
        }
        // Any other PayloadItem subtype throws, as a Kotlin when with no matching branch does.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast relies on every holder having been made by onCreateViewHolder below.
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        Intrinsics.f(transactionViewHolder, "holder");
        PayloadItem item = this.items.get(i);
        Intrinsics.e(item, "items[position]");
        transactionViewHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.f(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i == 1) {
            // The header and body line layouts have a TextView as their root, used both as the
            // binding root and as its text view.
            View headerView = from.inflate(LayoutIds.chucker_transaction_item_headers, viewGroup, false);
            if (headerView == null) {
                throw new NullPointerException("rootView");
            }
            TextView textView = (TextView) headerView;
            return new TransactionViewHolder.HeaderViewHolder(new HeaderBinding(textView, textView));
        }
        if (i == 2) {
            View bodyLineView = from.inflate(LayoutIds.chucker_transaction_item_body_line, viewGroup, false);
            if (bodyLineView == null) {
                throw new NullPointerException("rootView");
            }
            TextView textView2 = (TextView) bodyLineView;
            return new TransactionViewHolder.BodyLineViewHolder(new BodyLineBinding(textView2, textView2));
        }
        // Any type other than 1 or 2 falls through to the image layout.
        View imageItemView = from.inflate(LayoutIds.chucker_transaction_item_image, viewGroup, false);
        int imageId = ViewIds7.binaryData;
        ImageView imageView = (ImageView) imageItemView.findViewById(imageId);
        if (imageView != null) {
            return new TransactionViewHolder.ImageViewHolder(new ImageItemBinding((FrameLayout) imageItemView, imageView));
        }
        // A layout without the binaryData image view fails at once, and the message names that
        // view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(imageItemView.getResources().getResourceName(imageId)));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
