/*
 * Holds four already-inflated views of a payment history layout: a frame root, a RecyclerView, a
 * text view and a linear layout. getRoot returns the frame as the binding root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PaymentHistoryBinding3 implements ViewBinding {
	@NonNull
	public final FrameLayout root;
	@NonNull
	public final RecyclerView historyList;
	@NonNull
	public final TextView emptyText;
	@NonNull
	public final LinearLayout contentLayout;
	
	/**
	 * Arguments are stored as given; the constructor neither checks them nor changes their
	 * visibility.
	 */
	public PaymentHistoryBinding3(
		@NonNull FrameLayout root,
		@NonNull RecyclerView historyList,
		@NonNull TextView emptyText,
		@NonNull LinearLayout contentLayout
	) {
		this.root = root;
		this.historyList = historyList;
		this.emptyText = emptyText;
		this.contentLayout = contentLayout;
	}
	
	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
