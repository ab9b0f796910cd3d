/*
 * One Observer class serves four LiveData handlers, chosen by kind, and target holds the object
 * each handler acts on. Kind 0 fills an error screen from a ThrowableEntity. Kind 1 toggles a menu
 * item's visibility. Kind 2 forwards non-null values to a Kotlin function. Any other kind posts a
 * Boolean to a fragment view model's state.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.chuckerteam.chucker.internal.ui.throwable.ThrowableActivity;
import com.allenia.moov.ui.main.MainFragment;

import java.text.DateFormat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingObserver implements Observer{
    /**
     * Selects the branch in onChanged. It must match the runtime type of target, or the cast there
     * throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public DispatchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        if ( this.kind != 0) {
            if ( this.kind != 1) {
                if ( this.kind != 2) {
                    // Covers every kind other than 0, 1 and 2. Here value must be a Boolean.
                    BaseFragment fragment = (MainFragment) this.target;
                    boolean flag = (Boolean) value;
                    // static reads below only trigger class initialization
                    int clinit = MainFragment.initMarker;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ((MainViewModel) fragment.getViewModel()).state.postValue(flag);
                } else {
                    Function1 observer = (Function1)this.target;
                    Intrinsics.checkNotNullParameter(observer, "$observer");
                    // Null emissions are dropped instead of passed on.
                    if (value != null) {
                        observer.invoke(value);
                    }
                }
            } else {
                Menu menu = (Menu) this.target;
                Boolean visible = (Boolean) value;
                int clinit = TransactionScreen.initMarker;
                Intrinsics.checkNotNullParameter(menu, "$menu");
                MenuItem item = menu.findItem(ResourceIds.encode_url);
                // A null value throws here, before it is unboxed for setVisible.
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                item.setVisible(visible);
            }
        } else {
            ThrowableActivity activity = (ThrowableActivity) this.target;
            ThrowableEntity throwable = (ThrowableEntity) value;
            int clinit = ThrowableActivity.c;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullExpressionValue(throwable, "it");
            ThrowableBinding binding = activity.errorBinding;
            // errorBinding must be set before this observer receives data; otherwise an
            // uninitialized-property exception is thrown.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorBinding");
                throw null;
            }
            String date = DateFormat.getDateTimeInstance(3, 2).format(throwable.date);
            Intrinsics.checkNotNullExpressionValue(date, "getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)\n                .format(this.date)");
            binding.dateView.setText(date);
            ThrowableItemBinding item = binding.item;
            item.tagView.setText(throwable.tag);
            item.clazzView.setText(throwable.clazz);
            item.messageView.setText(throwable.message);
            binding.stacktraceView.setText(throwable.content);
        }

    }
}
