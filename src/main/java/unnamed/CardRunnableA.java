/*
 * Opens or closes a card row's swipe layout when run. The holder's type decides which row binding
 * the layout is taken from.
 */
package unnamed;

import com.daimajia.swipe.SwipeLayout;

/**
 * Shows that a row can be swiped, on a card payment profile's row (kinds 6, 12) or a saved card's
 * row (kinds 5, 11): the first kind opens its menu, the second closes it again.
 */
public final class CardRunnableA implements Runnable {
    public final Object holder;
    public final int kind;

    public CardRunnableA(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any holder that is not a PaymentMethodViewHolder is cast to
        // SwipeCardAdapter.CardViewHolder, so a holder of another type throws ClassCastException.
        SwipeLayout swipeLayout = holder instanceof PaymentMethodViewHolder
                ? ((PaymentMethodViewHolder) holder).binding.swipeLayout
                : ((SwipeCardAdapter.CardViewHolder) holder).binding.swipeLayout;
        if (kind == 5 || kind == 6) {
            swipeLayout.open();
        } else {
            swipeLayout.close();
        }
    }
}
