package com.allenia.moov.scratch;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.allenia.moov.R;

public class SecondActivity extends AppCompatActivity {
    @Override protected void onCreate(Bundle b) {
        super.onCreate(b);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(this); name.setId(R.id.title); name.setHint("Your name");
        Button ok = new Button(this); ok.setId(R.id.button); ok.setText("Save");
        ok.setOnClickListener(v -> { setResult(RESULT_OK, new Intent().putExtra("name", name.getText().toString())); finish(); });
        root.addView(name); root.addView(ok);
        setContentView(root);
    }
}
