/*
 * Adapts a list of notifications for a RecyclerView. Each row holder gets the view model and its
 * notification through a data binding, shows the creation time in the device locale, and gets a
 * click listener tied to its position. The item count comes directly from the list passed in,
 * which is held by reference.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.NotificationResponse;
import com.allenia.moov.ui.main.profile.notifications.NotificationViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends BaseListAdapter<NotificationResponse> {
   public final List<NotificationResponse.Notification> items;
   public final NotificationViewModel viewModel;
   public final Context context;
   public final NotificationCallback dispatcher;

   public NotificationAdapter(ArrayList<NotificationResponse.Notification> arrayList, NotificationViewModel notificationViewModel, Context context, NotificationCallback callback) {
      super(NotificationEquality.instance, NotificationResponseEquals.INSTANCE);
      Intrinsics.checkNotNullParameter(arrayList, "listNotification");
      Intrinsics.checkNotNullParameter(notificationViewModel, "viewModel");
      this.items = arrayList;
      this.viewModel = notificationViewModel;
      this.context = context;
      this.dispatcher = callback;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent,  LayoutInflater inflater,  int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new NotificationsViewHolder(inflater, parent);
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      try {
         RecyclerView.ViewHolder viewHolder2 = viewHolder;
         Intrinsics.checkNotNullParameter( viewHolder2, "holder");
         // Holders of any other type are left unbound.
         if (viewHolder instanceof NotificationsViewHolder) {
            ViewHolderBase bindingHolder = (NotificationsViewHolder) viewHolder;
            NotificationResponse.Notification notification = this.items.get(i);
            NotificationViewModel viewModel2 = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel2, "viewModel");
            Intrinsics.checkNotNullParameter(notification, "listNotification");
            NotificationItemBinding binding = (NotificationItemBinding) bindingHolder.binding;
            binding.setViewModel( viewModel2);
            // Parses in the default time zone. Text after the seconds is ignored, and a string
            // that does not match the start of the pattern throws ParseException.
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(notification.getCreatedAt());
            Intrinsics.checkNotNull( date);
            binding.timeView.setText(date.toLocaleString());
            binding.setNotification(notification);
            // Applies the binding immediately, so a recycled row shows this notification before
            // the next frame.
            binding.executePendingBindings();
            // The listener captures the position i from this bind.
            viewHolder.itemView.setOnClickListener(new DimColorClickListener(viewHolder, this, i));

         }
      } catch (Throwable thrown) {
         // Any failure, checked or not, propagates unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions (such as ParseException) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
