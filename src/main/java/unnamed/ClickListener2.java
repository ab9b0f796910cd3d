/*
 * Routes a plain view's click to the receiver's handle method, together with the integer given at
 * construction.
 */
package unnamed;

import android.view.View;

/**
 * The data-binding compiler's click callback for plain views: a click hands its source id to the
 * binding that made it.
 */
public final class ClickListener2 implements View.OnClickListener {

    public interface Listener extends unnamed.ClickHandler.Listener {
    }

    public interface ClickHandler extends unnamed.ClickHandler.Listener {
    }

    public interface Callback extends unnamed.ClickHandler.Listener {
    }

    public interface DebtClickCallback extends unnamed.ClickHandler.Listener {
    }

    /**
     * Written fully qualified because the nested interface named ClickHandler hides the top-level
     * class of that name inside this class.
     */
    public final unnamed.ClickHandler.Listener receiver;
    public final int argument;

    public ClickListener2(unnamed.ClickHandler.Listener receiver, int argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        receiver.handle(argument);
    }
}
