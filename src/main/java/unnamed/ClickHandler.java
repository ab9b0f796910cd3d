/*
 * Routes a click to a Listener together with a fixed integer, so one receiver can tell its
 * clickable views apart. The nested interfaces only rename Listener for different receivers.
 */
package unnamed;

import android.view.View;

import com.allenia.moov.ui.widget.SkyButton;

/**
 * The data-binding compiler's click callback: a click on the view or SkyButton it is set on hands
 * its source id to the binding that made it.
 */
public final class ClickHandler implements SkyButton.ClickListener, View.OnClickListener {

    /** The binding side of the callback: one method for every clickable view of a layout. */
    public interface Listener {
        void handle(int sourceId);
    }

    public interface Callback extends Listener {
    }

    public interface PaymentClickCallback extends Listener {
    }

    public interface DebtClickCallback extends Listener {
    }

    public final Listener receiver;
    /**
     * The value every click on this handler passes to handle; it is fixed at construction.
     */
    public final int argument;

    public ClickHandler(Listener receiver, int argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        receiver.handle(argument);
    }
}
