/*
 * Abstract binding base for the language layout. It holds the recycler and the bindable view model
 * and leaves the setter to a subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.ui.main.profile.settings.language.LanguageViewModel;

/**
 * Binding of the language screen: the list of the languages the app offers.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView languageRecyclerView;
    @Bindable
    public LanguageViewModel viewModel;

    public FragmentLanguageBinding(Object component, View root, RecyclerView languageRecyclerView) {
        // 0 is the number of observed fields: none are registered.
        super(component, root, 0);
        this.languageRecyclerView = languageRecyclerView;
    }

    public abstract void setViewModel(@Nullable LanguageViewModel viewModel);
}
