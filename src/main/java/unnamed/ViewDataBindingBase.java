/*
 * Base data-binding class for a layout that holds a TextView, a ConstraintLayout and a ViewPager,
 * plus a bindable MapViewModel variable whose setter the subclasses supply.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allenia.moov.ui.main.map.MapViewModel;

public abstract class ViewDataBindingBase extends ViewDataBinding
{

	@NonNull
	public final TextView textView;

	@NonNull
	public final ConstraintLayout constraintLayout;

	@NonNull
	public final ViewPager viewPager;

	/**
	 * Stays null until a subclass assigns it; nothing in this class sets it.
	 */
	@Bindable
	public MapViewModel viewModel;

	public ViewDataBindingBase(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, ViewPager viewPager)
	{
		// The 0 is ViewDataBinding's count of local observable fields, so this binding tracks
		// none.
		super(obj, view, 0);
		this.textView = textView;
		this.constraintLayout = constraintLayout;
		this.viewPager = viewPager;
	}

	public abstract void setViewModel(@Nullable MapViewModel viewModel);
}
