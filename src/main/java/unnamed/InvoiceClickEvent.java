/*
 * Click events on invoice rows are modelled as subclasses of InvoiceClickEvent. ClickedInvoiceItem
 * carries an invoice item and a PDF item that may be null. It compares, hashes and prints by value
 * through equals, hashCode and toString, so two events built from equal items are interchangeable.
 */
package unnamed;

import com.allenia.moov.network.responses.RentHistoryDetailResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click events on invoices.
 */
public abstract class InvoiceClickEvent {
    /**
     * A representation of a user click on an invoice item.
     */
    public static final class ClickedInvoiceItem extends InvoiceClickEvent {
        public final RentHistoryDetailResponse.InvoiceItem item;
        public final RentHistoryDetailResponse.InvoicePdfItem itemPdf;

        public ClickedInvoiceItem(RentHistoryDetailResponse.InvoiceItem invoiceItem, RentHistoryDetailResponse.InvoicePdfItem item) {
            this.item = invoiceItem;
            this.itemPdf = item;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClickedInvoiceItem)) {
                return false;
            }
            unnamed.InvoiceClickEvent.ClickedInvoiceItem clickedInvoiceItem = (unnamed.InvoiceClickEvent.ClickedInvoiceItem) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so both
            // fields compare safely even when one is null.
            if (!Intrinsics.areEqual(this.item, clickedInvoiceItem.item)) {
                return false;
            }
            return Intrinsics.areEqual(this.itemPdf, clickedInvoiceItem.itemPdf);
        }

        @Override
        public final int hashCode() {
            // The item's hash is multiplied by 31 and the PDF item's hash is added, or 0 when it
            // is null. For example, an item hashing to 2 with no PDF gives 62. Because item is
            // dereferenced directly, it must be non-null before hashCode is called.
            int result2 = this.item.hashCode() * 31;
            RentHistoryDetailResponse.InvoicePdfItem invoicePdfItem = this.itemPdf;
            return result2 + (invoicePdfItem == null ? 0 : invoicePdfItem.hashCode());
        }

        @Override
        public final String toString() {
            return "ClickedInvoiceItem(item=" + this.item + ", itemPdf=" + this.itemPdf + ")";
        }
    }
}
