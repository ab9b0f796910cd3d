/*
 * Shows a list of time strings in a RecyclerView inside a dialog with a transparent window
 * background. Taps on a row are passed as the row position to the listener given at construction,
 * and the cancel button only closes the dialog.
 */
package com.allenia.moov.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.adapters.CustomTimeDialogAdapter;
import com.allenia.moov.utils.interfaces.GarentaItemClickListener;

import java.util.List;

public class GarentaCustomTimeDialog extends Dialog{
    private Context context;
    private List<String> timeList;
    private RecyclerView timeListRecyler;
    private CustomTimeDialogAdapter customTimeDialogAdapter;
    private Button cancelBtn;
    private GarentaItemClickListener garentaItemClickListener;


    /**
     * The list and listener are stored and used in onCreate, which runs when the dialog is first
     * shown.
     */
    public GarentaCustomTimeDialog(@NonNull Context context, List<String> timeList, GarentaItemClickListener garentaItemClickListener) {
        super(context);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.context = context;
        this.timeList = timeList;
        this.garentaItemClickListener = garentaItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.garenta_custom_time_dialog);
        timeListRecyler = (RecyclerView) findViewById(R.id.garenta_custom_time_dialog_recyclerTimeList);
        cancelBtn = (Button) findViewById(R.id.garenta_custom_time_dialog_btnCancel);

        // The adapter receives a wrapper that only forwards the position, so the dialog stays open
        // after a row is tapped unless the caller dismisses it.
        customTimeDialogAdapter = new CustomTimeDialogAdapter(timeList, new GarentaItemClickListener() {
            @Override
            public void onItemClick(Integer position) {
                garentaItemClickListener.onItemClick(position);
            }
        });

        // A vertical LinearLayoutManager is built from the Context stored in the constructor.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        timeListRecyler.setLayoutManager(layoutManager);
        timeListRecyler.setItemAnimator(new DefaultItemAnimator());
        timeListRecyler.setAdapter(customTimeDialogAdapter);
        // Cancel closes the dialog without calling the item listener.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
