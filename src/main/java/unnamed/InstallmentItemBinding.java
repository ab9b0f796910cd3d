/*
 * Data binding for an installment list row holding a checkbox, with a bindable viewModel and item
 * that concrete subclasses set through the abstract setters.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.InstallmentResponse;

public abstract class InstallmentItemBinding extends ViewDataBinding {
  public static final int NONE = 0;
  @NonNull
  public final AppCompatCheckBox checkBox;
  @Bindable
  public InstallmentViewModel viewModel;
  @Bindable
  public InstallmentResponse.Data.Item item;

  public InstallmentItemBinding(Object bindingComponent, View root, AppCompatCheckBox checkBox) {
    // The final argument tells ViewDataBinding that one observable local field is tracked.
    super(bindingComponent, root, 1);
    this.checkBox = checkBox;
  }

  public abstract void setItem(@Nullable InstallmentResponse.Data.Item item);

  public abstract void setViewModel(@Nullable InstallmentViewModel viewModel);
}
