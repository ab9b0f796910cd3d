/*
 * RecyclerView adapter that lists HTTP transactions, one inflated row per entry of the
 * transactions list. Six status colors are resolved once at construction. onCreateViewHolder looks
 * up every required child of the row and fails fast if one is missing. Each bind fills the path,
 * host, time, secure-scheme icon, code, duration and size, then colors the code and path by
 * status. A row click forwards the bound transaction's id to the listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

public final class TransactionAdapter extends RecyclerView.Adapter {

    public final OnTransactionClickListener listener;
    /**
     * Starts empty and is read directly by getItemCount and onBindViewHolder, so whatever list is
     * assigned here is what the adapter shows.
     */
    public List<TransactionItem> transactions;
    public final int defaultColor;
    public final int requestedColor;
    public final int errorColor;
    public final int status500Color;
    public final int status400Color;
    public final int status300Color;

    public TransactionAdapter(Context context, OnTransactionClickListener listener) {
        this.listener = listener;
        this.transactions = new ArrayList<>();
        // Colors are resolved once here, so bind only picks among cached ints.
        this.defaultColor = ContextCompat.getColor(context, StatusColors.chucker_status_default);
        this.requestedColor = ContextCompat.getColor(context, StatusColors.chucker_status_requested);
        this.errorColor = ContextCompat.getColor(context, StatusColors.chucker_status_error);
        this.status500Color = ContextCompat.getColor(context, StatusColors.chucker_status_500);
        this.status400Color = ContextCompat.getColor(context, StatusColors.chucker_status_400);
        this.status300Color = ContextCompat.getColor(context, StatusColors.chucker_status_300);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ItemLayouts.chucker_list_item_transaction, parent, false);
        // each required child is looked up in turn; the id of the first missing one is reported
        int id = ItemIds.code;
        TextView codeView = (TextView) view.findViewById(id);
        if (codeView != null) {
            id = ItemIds.duration;
            TextView durationView = (TextView) view.findViewById(id);
            if (durationView != null) {
                id = ItemIds.guideline;
                // The guideline is only checked for presence and is not passed to the binding.
                if ((Guideline) view.findViewById(id) != null) {
                    id = ItemIds.host;
                    TextView hostView = (TextView) view.findViewById(id);
                    if (hostView != null) {
                        id = ItemIds.path;
                        TextView pathView = (TextView) view.findViewById(id);
                        if (pathView != null) {
                            id = ItemIds.size;
                            TextView sizeView = (TextView) view.findViewById(id);
                            if (sizeView != null) {
                                id = ItemIds.ssl;
                                ImageView sslView = (ImageView) view.findViewById(id);
                                if (sslView != null) {
                                    id = ItemIds.timeStart;
                                    TextView timeView = (TextView) view.findViewById(id);
                                    if (timeView != null) {
                                        TransactionItemBinding binding = new TransactionItemBinding((ConstraintLayout) view,
                                                codeView, durationView, hostView, pathView, sizeView, sslView, timeView);
                                        return new TransactionViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that view's id, so a missing
        // host TextView reports the name of ItemIds.host.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TransactionViewHolder) holder).bind(transactions.get(position));
    }

    @Override
    public final int getItemCount() {
        return transactions.size();
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TransactionItemBinding binding;
        public Long transactionId;

        public TransactionViewHolder(TransactionItemBinding binding) {
            super(binding.root);
            this.binding = binding;

            itemView.setOnClickListener(this);
        }

        private void bind(TransactionItem transaction) {
            // Kept so a later click can report which transaction this row shows. A null id makes
            // the click a no-op.
            transactionId = transaction.id;

            String path = transaction.path;
            HttpUrl url;
            String formattedPath;
            // A null path, or one HttpUrl cannot parse once combined with the fixed base URL,
            // leaves formattedPath empty, and the row then shows just the method and a space.
            if (path != null && (url = HttpUrl.parse(Intrinsics.l(path, "https://www.example.com"))) != null) {
                formattedPath = ((UrlFormat.Companion) null).fromHttpUrl(url, false).pathWithQuery();
            } else {
                formattedPath = "";
            }
            binding.pathView.setText(transaction.method + ' ' + formattedPath);
            binding.hostView.setText(transaction.host);
            // Only the time of day is shown, in the default locale's format.
            binding.timeView.setText(DateFormat.getTimeInstance().format(transaction.timestamp));

            // Only an https scheme selects the secure style, and any other scheme gets the plain
            // style. Both the icon and its tint come from the chosen style.
            StatusStyle statusStyle = StringExtensions.equals(transaction.scheme, "https", true) ? new StatusStyle.SecureStyle() : new StatusStyle.PlainStyle();
            Drawable drawable = AppCompatResources.getDrawable(itemView.getContext(), statusStyle.iconRes);
            binding.sslView.setImageDrawable(drawable);
            ImageViewCompat.setImageTintList(binding.sslView, ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), statusStyle.tintRes)));

            // Code, duration and size are filled only for complete transactions. Other states
            // blank them, so a recycled row never keeps values from a previous item.
            if (transaction.getStatus() == HttpTransaction.Status.Complete) {
                binding.codeView.setText(String.valueOf(transaction.responseCode));
                // A missing duration sets null text, which leaves the view empty.
                binding.durationView.setText(transaction.duration != null ? transaction.duration.longValue() + " ms" : null);
                Long requestSize = transaction.requestSize;
                // A missing size counts as 0, so the shown size is request plus response bytes.
                // For example, a null request size and 2048 response bytes format as 2048.
                long requestSizeValue = requestSize != null ? requestSize : 0L;
                Long responseSize = transaction.responseSize;
                long responseSizeValue = responseSize != null ? responseSize : 0L;
                binding.sizeView.setText(RxJavaExceptions.formatByteCount(requestSizeValue + responseSizeValue));
            } else {
                binding.codeView.setText("");
                binding.durationView.setText("");
                binding.sizeView.setText("");
            }

            // Failed is not Complete, so this replaces the blank code with !!!.
            if (transaction.getStatus() == HttpTransaction.Status.Failed) {
                binding.codeView.setText("!!!");
            }

            // Status takes precedence over the code: Failed and Requested get their own colors.
            // Otherwise the first threshold met wins, so 503 gets status500Color and 404 gets
            // status400Color, while 204 or a null code gets defaultColor.
            int color = transaction.getStatus() == HttpTransaction.Status.Failed ? errorColor :
                    transaction.getStatus() == HttpTransaction.Status.Requested ? requestedColor :
                            transaction.responseCode == null ? defaultColor :
                                    transaction.responseCode >= 500 ? status500Color :
                                            transaction.responseCode >= 400 ? status400Color :
                                                    transaction.responseCode >= 300 ? status300Color :
                                                            defaultColor;
            binding.codeView.setTextColor(color);
            binding.pathView.setTextColor(color);
        }

        @Override
        public final void onClick(View v) {
            // Rows never bound have no id, and a null listener swallows the click.
            if (transactionId != null) {
                long id = transactionId;
                if (listener != null) {
                    getAdapterPosition();
                    listener.onItemClick(id);
                }
            }
        }
    }

    public interface OnTransactionClickListener {
        void onItemClick(long transactionId);
    }
}
