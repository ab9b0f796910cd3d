/*
 * Forwards a tap on a whole row to the row's check box when the listener was made with id 4; any
 * other id does nothing. The holder's binding is cast to PackageListItemBinding, so id 4 must be
 * used only on holders of that binding.
 */
package unnamed;

import android.view.View;

/** A tap on a row's whole view ([id] 4: a packages list row, which taps its check box). */
public final class ViewHolderClickListener2 implements View.OnClickListener {
    public final ViewHolderBase<?> holder;
    public final int id;

    public ViewHolderClickListener2(ViewHolderBase<?> holder, int id) {
        this.holder = holder;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        if (id == 4) {
            ((PackageListItemBinding) holder.binding).checkBox.performClick();
        }
    }
}
