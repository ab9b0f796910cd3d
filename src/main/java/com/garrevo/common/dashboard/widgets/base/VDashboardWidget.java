/*
 * Base for dashboard widgets that inflate their layout at construction and share the owning
 * fragment's context and progress dialog. Subclasses fill or refresh the view in updateSelf.
 */
package com.garrevo.common.dashboard.widgets.base;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.garrevo.common.fragments.VDashboardFragment;

public abstract class VDashboardWidget {

    protected Context context;
    protected final int layoutId;
    protected final boolean alternateColor;
    protected View view;
    /**
     * The fragment's dialog as it was at construction; a later replacement in the fragment is not
     * seen here.
     */
    protected ProgressDialog pd;

    /**
     * The fragment must already be attached, or getContext returns null and getSystemService
     * fails.
     */
    @SuppressLint("NewApi")
    public VDashboardWidget(VDashboardFragment fragment, int layoutId, boolean alternateColor){
        this.context = fragment.getContext();
        this.pd = fragment.getPd();
        this.layoutId = layoutId;
        this.alternateColor = alternateColor;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with no parent means the layout root's layout_ attributes take effect only
        // once a container adds the view.
        this.view = inflater.inflate(layoutId, null);

    }

    public View getView(){
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public abstract void updateSelf();

}
