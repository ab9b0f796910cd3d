/*
 * Pager adapter with three fixed pages: IntroVideoFragment at position 0, SlideTwoFragment at 1
 * and WalkThroughPageFragment at 2; any other position throws.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
   @Override
   public final int getCount() {
      return 3;
   }

   // POSITION_NONE, so pages are always recreated
   @Override
   public final int getItemPosition(Object any) {
      Intrinsics.checkNotNullParameter(any, "any");
      return -2;
   }

   @Override
   public final Fragment getItem(int position) {
      try {
         BaseBindingFragment fragment;
         // A position outside 0 to 2 throws a plain Exception, which the catch rethrows unchanged
         // through sneakyThrow.
         if (position != 0) {
            if (position != 1) {
               if (position != 2) {
                  throw new Exception();
               }

               fragment = new WalkThroughPageFragment();
            } else {
               fragment = new SlideTwoFragment();
            }
         } else {
            fragment = new IntroVideoFragment();
         }

         return fragment;
      } catch (Throwable thrown) {
         // Written as a throw so the compiler treats the method as ending here; sneakyThrow itself
         // never returns.
         throw sneakyThrow(thrown);
      }
   }

   public TabPagerAdapter(FragmentManager manager) {
      // The value 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed
      // and the others are held at started.
      super(manager, 1);
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
