/*
 * Concrete binding for a payment history row: category, plate, amount and received date. setItem
 * stores the payment detail and requests a rebind. executeBindings writes the four fields, passing
 * the received time through date, which formats an all-digit value as a local date and time and
 * leaves other text unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allenia.moov.BR;
import com.allenia.moov.network.responses.PaymentHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Binding of viewholder_payment_history_item: shows the row's payment. */
public final class ViewholderPaymentHistoryItemBinding extends PaymentHistoryItemBinding {
    /** Set while a change waits for executeBindings. */
    private boolean dirty = true;


    public ViewholderPaymentHistoryItemBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // Five slots with no id map. Slot 0 is the root, and slots 1 to 4 are the four text views
        // in the parent's constructor order.
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private ViewholderPaymentHistoryItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Every found view has its binding tag cleared before the root receives this binding.
        for (Object view : bindings) {
            if (view != null) ((View) view).setTag(null);
        }
        setRootTag(root);
    }

    @Override
    public void setItem(@Nullable PaymentHistory.PaymentDetail item) {
        this.item = item;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so an item set during binding marks the row pending again.
        dirty = false;
        PaymentHistory.PaymentDetail item = this.item;
        // Without an item, the row keeps its previous texts.
        if (item == null) {
            return;
        }
        categoryText.setText(item.getCategory());
        plateText.setText(item.getRentPlate());
        amountText.setText(item.getAmount());
        dateText.setText(date(item.getReceivedAt()));
    }

    /**
     * received_at in epoch seconds (as the rent history's invoice dates) as the rent history shows
     * its dates; any other text as it stands.
     */
    private static String date(@Nullable String receivedAt) {
        // Only a non-empty run of digits counts as epoch seconds. A signed number or an already
        // formatted date is returned as given, and null stays null.
        if (receivedAt == null || !receivedAt.matches("\\d+")) return receivedAt;
        // Seconds times 1000 gives the milliseconds Date expects; for example, 90 becomes 90000.
        // The pattern is day, month, four-digit year, then 24-hour time, in the device's default
        // locale and time zone.
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(Long.parseLong(receivedAt) * 1000));
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item id is accepted; every other id returns false.
        if (variableId == BR.item) {
            setItem((PaymentHistory.PaymentDetail) variable);
            return true;
        }
        return false;
    }
}
