/*
 * The abstract data binding for the view_notifications layout. It keeps three text views and a
 * LinearLayout container from the inflated layout, plus two bindable variables: the notification
 * and the NotificationViewModel. Subclasses must implement setNotification and setViewModel, which
 * is how callers supply those variables. inflate() creates a concrete instance through
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.allenia.moov.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.NotificationResponse;
import com.allenia.moov.ui.main.profile.notifications.NotificationViewModel;

public abstract class NotificationItemBinding extends ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final AppCompatTextView messageView;
   @Bindable
   public NotificationResponse.Notification notification;
   @NonNull
   public final AppCompatTextView timeView;
   @NonNull
   public final AppCompatTextView titleView;
   @Bindable
   public NotificationViewModel viewModel;

   public NotificationItemBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView messageView, AppCompatTextView timeView, LinearLayout container) {
      // The last argument tells ViewDataBinding how many local observable fields to track; here
      // there are none.
      super(_bindingComponent, _root, 0);
      this.titleView = titleView;
      this.messageView = messageView;
      this.timeView = timeView;
      this.container = container;
   }

   public abstract void setNotification(@Nullable NotificationResponse.Notification notification);

   public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

   @NonNull
   public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.view_notifications, parent, attachToParent);
   }
}
