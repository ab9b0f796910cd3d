/*
 * Navigation callback bound to one DamagePhotoFragment: each invoke moves that fragment's
 * NavController up one destination and returns Unit.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.allenia.moov.ui.start_rent_flow.damage_photo.DamagePhotoFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DamagePhotoNavigateUpAction extends Lambda implements Function0 {

  /**
   * Kept so the NavController is looked up at invoke time, not at construction.
   */
  public final DamagePhotoFragment fragment;

  public DamagePhotoNavigateUpAction(DamagePhotoFragment damagePhotoFragment) {
    super(0);
    this.fragment = damagePhotoFragment;
  }

  @Override
  public final Object invoke() {
    FragmentKt.findNavController(fragment).navigateUp();
    return Unit.INSTANCE;
  }
}
