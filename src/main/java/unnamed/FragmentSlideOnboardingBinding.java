/*
 * Data-binding class for the onboarding slides, with a pager, its dots indicator and a button,
 * inflated through the static inflate helpers. The public constructor collects the three views by
 * id into a four-slot array, and the private one casts them and casts the root to LinearLayout
 * before clearing its tag. dirtyFlags only records pending state: invalidateAll sets it and
 * schedules a pass, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.allenia.moov.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * The introduction slides: a pager of pages, its dots and the skip/start button.
 */
public final class FragmentSlideOnboardingBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.dotsIndicator, 2);
        sViewsWithIds.put(R.id.nextButton, 3);
    }

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final AppCompatButton nextButton;

    /**
     * Starts at -1 so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public FragmentSlideOnboardingBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentSlideOnboardingBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.viewPager = (ViewPager) views[1];
        this.dotsIndicator = (DotsIndicator) views[2];
        this.nextButton = (AppCompatButton) views[3];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentSlideOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the fragment_slide_onboarding layout and returns its binding,
        // cast to this type through the generic return.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_slide_onboarding, root, attachToRoot);
    }

    @NonNull
    public static FragmentSlideOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so no parent's layout params are applied to the inflated
        // root.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
