/*
 * Handles a click on the open-door dialog by dismissing the dialog and then posting Cancel through
 * the fragment's view model.
 */
package com.allenia.moov.ui.start_rent_flow.open_door;

import unnamed.Callback2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LottieDialog;

public final class OpenDoorDialogListener implements Callback2 {

   public final OpenDoorFragment fragment;

   public OpenDoorDialogListener(OpenDoorFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(LottieDialog dialog) {
      // Rejects a null dialog before dismissing it.
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      dialog.dismiss();
      this.fragment.getViewModel().postEvent(OpenDoorAction.Cancel.INSTANCE);
   }
}
