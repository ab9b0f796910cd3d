/*
 * Shows a divider view only while a RecyclerView is visible and scrolled far enough down, and
 * keeps that state current by re-evaluating it on every scroll event after an immediate first
 * check.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DividerUtils {
   public static final void bindTopDivider(final RecyclerView recyclerView, final View divider) {
      Intrinsics.checkParameterIsNotNull(divider, "divider");
      // Evaluating once before attaching the listener gives the divider the right state before any
      // scroll happens.
      updateTopDividerVisibility(recyclerView, divider);
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
         @Override
         public final void onScrolled(RecyclerView scrolledView, int dx, int dy) {
            Intrinsics.checkParameterIsNotNull(scrolledView, "recyclerView");
            super.onScrolled(scrolledView, dx, dy);
            // Uses the captured list rather than the callback argument; both are the list this
            // listener was added to.
            DividerUtils.updateTopDividerVisibility(recyclerView, divider);
         }
      });
   }

   public static final void updateTopDividerVisibility(RecyclerView recyclerView, View divider) {
      Intrinsics.checkParameterIsNotNull(recyclerView, "$this$invalidateTopDividerNow");
      Intrinsics.checkParameterIsNotNull(divider, "divider");
      // A hidden list always hides its divider.
      if (recyclerView.getVisibility() != View.VISIBLE) {
         if (divider.getVisibility() != View.GONE) {
            divider.setVisibility(View.GONE);
         }
         return;
      }

      // show the divider once the list is scrolled past twice the divider's height
      if (recyclerView.computeVerticalScrollOffset() > divider.getMeasuredHeight() * 2) {
         if (divider.getVisibility() != View.VISIBLE) {
            divider.setVisibility(View.VISIBLE);
         }
      } else if (divider.getVisibility() != View.GONE) {
         divider.setVisibility(View.GONE);
      }
   }
}
