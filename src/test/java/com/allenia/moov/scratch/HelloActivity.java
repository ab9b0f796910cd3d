package com.allenia.moov.scratch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.allenia.moov.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioLogEvent;
import in.aabhasjindal.otptextview.OtpTextView;
import com.aigestudio.wheelpicker.WheelPicker;
import java.util.Arrays;

public class HelloActivity extends AppCompatActivity {
    TextView title;
    @Override protected void onCreate(Bundle b) {
        super.onCreate(b);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(this); title.setId(R.id.title); title.setText("Welcome");
        Button button = new Button(this); button.setId(R.id.button); button.setText("Next");
        OtpTextView otp = new OtpTextView(this, null); otp.setId(R.id.otp_view);
        WheelPicker wheel = new WheelPicker(this); wheel.setId(R.id.wheel_picker); wheel.setData(Arrays.asList("1 hour", "2 hours", "3 hours"));
        root.addView(title); root.addView(button); root.addView(otp); root.addView(wheel);
        setContentView(root);
        otp.setOtpListener(new in.aabhasjindal.otptextview.OTPListener() {
            public void onInteractionListener() {}
            public void onOTPComplete(String code) { title.setText("code " + code + " wheel " + wheel.getCurrentItemPosition()); Obsalio.sendEvent(new ObsalioLogEvent("otp", code)); }
        });
        button.setOnClickListener(v -> startActivityForResult(new Intent(this, SecondActivity.class), 7));
        String base = FirebaseRemoteConfig.getInstance().getValue("BASE_URL").asString();
        new Thread(() -> {
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(base + "v1/price/rules").build()).execute()) {
                String text = r.code() + " " + r.body().string();
                runOnUiThread(() -> ((TextView) findViewById(R.id.title)).append("\n" + text));
            } catch (Exception e) { throw new RuntimeException(e); }
        }).start();
    }
    @Override protected void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        title.setText("result " + req + " " + res + " " + (data == null ? null : data.getStringExtra("name")));
        new AlertDialog.Builder(this).setTitle("Done").setMessage("Back from second").setPositiveButton("OK", null).show();
    }
}
