package unnamed;

import com.allenia.moov.ui.widget.SkyButton;

public final class DamageTypeClickListener implements SkyButton.ClickListener {
  public final ClickHandler handler;
  public final int damageType;

  /**
   * Binds one handler to one fixed damage type.
   */
  public DamageTypeClickListener(ClickHandler handler, int damageType) {
    this.handler = handler;
    this.damageType = damageType;
  }

  public interface ClickHandler {
    /**
     * Receives the damage type given at construction.
     */
    void onClick(int damageType);
  }
}
