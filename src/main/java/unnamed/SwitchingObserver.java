/*
 * Observer whose switchingField picks one of two actions. Field 0 writes a String value into a
 * transaction activity's title view; any other value shows or hides the encode_url menu item
 * according to a Boolean value. target must match the chosen case, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;

public final class SwitchingObserver implements Observer {
  public final int switchingField;
  public final Object target;

  public SwitchingObserver(final Object target, final int switchingField) {
    this.switchingField = switchingField;
    this.target = target;
  }

  @Override
  public final void onChanged(final Object value) {
    switch (this.switchingField) {
      case 0:
        final TransactionActivity activity = (TransactionActivity) this.target;
        final String title = (String) value;
        Intrinsics.f(activity, "this$0");
        final TransactionActivityBinding transactionBinding = activity.transactionBinding;
        if (transactionBinding != null) {
          transactionBinding.title.setText(title);
          return;
        }
        // The binding has not been set; after this call, throw null ensures the method never
        // returns normally.
        Intrinsics.n("transactionBinding");
        throw null;
      default:
        final Menu menu = (Menu) this.target;
        final Boolean visible = (Boolean) value;
        Intrinsics.f(menu, "$menu");
        final MenuItem item = menu.findItem(ViewIds7.encode_url);
        Intrinsics.e(visible, "it");
        item.setVisible(visible);
        return;
    }
  }
}
