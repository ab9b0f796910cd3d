/*
 * Bound function reference that acts as the fragment's onBackLoadingChanged(Boolean) handler. It
 * shows the back progress bar only while loading, then has the view model recompute whether
 * submitting is allowed, so the submit state follows every loading change.
 */
package unnamed;

import android.widget.ProgressBar;

import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BackLoadingChangedHandler extends FunctionReferenceImpl implements Function1 {
   @Override
   public final Object invoke(Object p1) {
      Boolean isLoading = (Boolean)p1;
      PreRentPhotoFragment fragment = (PreRentPhotoFragment)this.receiver;
      ProgressBar backProgressbar = ((FragmentPrerentPhotoBinding)fragment.getViewBinding()).backProgressbar;
      Intrinsics.checkNotNullExpressionValue(backProgressbar, "viewBinding.backProgressbar");
      // Comparing with TRUE makes null count as not loading, so both null and false hide the bar.
      ViewUtils.setVisible(backProgressbar, Intrinsics.areEqual(isLoading, Boolean.TRUE));
      ((PreRentPhotoViewModel)fragment.getViewModel()).updateCanSubmit();
      return Unit.INSTANCE;
   }

   public BackLoadingChangedHandler(Object receiver) {
      // Arity 1, together with the owner class, method name and JVM signature, identifies which
      // fragment method this reference stands for.
      super(1, receiver, PreRentPhotoFragment.class, "onBackLoadingChanged", "onBackLoadingChanged(Ljava/lang/Boolean;)V", 0);
   }
}
