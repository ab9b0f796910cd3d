/*
 * Edits a single free-text note and returns it to the caller as an activity result. When the
 * launching intent carries a "title" extra, the toolbar shows that title and the text is returned
 * under "LocationDescription"; otherwise it is returned under "OrderNote".
 */
package com.allenia.moov.screens.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allenia.moov.R;
import com.allenia.moov.screens.base.VGarentaMoovActivity;

public class OrderNoteActivity extends VGarentaMoovActivity implements View.OnClickListener {
    private TextView toolbarTitle;
    private ImageView backBtn;
    private EditText ordetNoteEdt;
    private Button saveBtn;
    private Boolean isLocationDescription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_note);

        toolbarTitle = (TextView) findViewById(R.id.activity_order_note_toolbar_title);
        backBtn = (ImageView) this.findViewById(R.id.activity_order_note_imgBack);
        ordetNoteEdt = (EditText) this.findViewById(R.id.activity_order_note_edtOrderNote);
        saveBtn = (Button) this.findViewById(R.id.activity_order_note_btnSave);

        backBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);

        // Starts in order-note mode; only a non-null "title" extra switches it to
        // location-description mode.
        isLocationDescription = false;

        if (getIntent() != null)
        {
            if (getIntent().getSerializableExtra("title") != null){
                String title = (String) getIntent().getSerializableExtra("title");
                toolbarTitle.setText(title);
                isLocationDescription = true;
            }
        }

        // Keeps the soft keyboard open on entry so typing can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_order_note_btnSave:
                Intent intent = new Intent();

                // Falls back to an empty string if reading the field throws, so the caller always
                // receives a non-null extra.
                String note = "";
                try {
                    note = ordetNoteEdt.getText().toString();
                } catch (Exception ex) {
                }
                if (isLocationDescription) {
                    intent.putExtra("LocationDescription", note);
                } else {
                    intent.putExtra("OrderNote", note);
                }
                // RESULT_OK is set only on save. The back path finishes without setResult, so the
                // caller gets the default cancelled result and no note.
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.activity_order_note_imgBack:
                finish();
                break;
        }
    }
}
