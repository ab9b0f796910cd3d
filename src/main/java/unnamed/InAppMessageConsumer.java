/*
 * Consumer that forwards each value to one of two static callbacks, chosen by the kind fixed at
 * construction, with the stored target as the first argument. Kind 0 needs a
 * FirebaseInAppMessaging target and a TriggeredInAppMessage value; any other kind needs a
 * CampaignProto$ThickContent target and a Boolean value, so mismatched types fail with
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

public final class InAppMessageConsumer implements Consumer {
   public final int kind;
   public final Object target;

   public InAppMessageConsumer(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      Object target = this.target;
      // The kind selects which wrapped callback receives the value.
      switch (kind) {
         case 0:
            FirebaseInAppMessaging.a((FirebaseInAppMessaging) target, (TriggeredInAppMessage) value);
            return;
         default:
            InAppMessageStreamManager.u((CampaignProto$ThickContent) target, (Boolean) value);
            return;
      }
   }
}
