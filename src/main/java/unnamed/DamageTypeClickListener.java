/*
 * Ties a damage type fixed at construction to a handler: each view click ignores the view and
 * forwards that type, so a listener built with 2 always reports 2.
 */
package unnamed;

import android.view.View;

import com.allenia.moov.ui.widget.SkyButton;

public final class DamageTypeClickListener implements SkyButton.ClickListener, View.OnClickListener {
  public final ClickHandler handler;
  public final int damageType;

  public DamageTypeClickListener(ClickHandler handler, int damageType) {
    this.handler = handler;
    this.damageType = damageType;
  }

  @Override
  public void onClick(View view) {
    handler.onClick(damageType);
  }

  public interface ClickHandler {
    void onClick(int damageType);
  }
}
