/*
 * Adapts a GetirButton click into a call to the wrapped ClickListener; its onClick takes no
 * arguments, so the clicked view is not passed on.
 */
package unnamed;

import com.allenia.moov.ui.widget.GetirButton;

public final class OnItemClickListener implements GetirButton.OnClickListener {
    public final ClickListener listener;

    public OnItemClickListener(ClickListener listener, int position) {
        this.listener = listener;
    }

    @Override
    public void onButtonClick(GetirButton view) {
        listener.onClick();
    }

    public static interface ClickListener {
        void onClick();
    }
}
