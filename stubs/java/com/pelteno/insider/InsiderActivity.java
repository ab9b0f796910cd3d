/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): the activity a notification opens: it opens the app
 * with the notification's extras. */
package com.pelteno.insider;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class InsiderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            if (getIntent().getExtras() != null) launch.putExtras(getIntent().getExtras());
            startActivity(launch);
        }
        finish();
    }
}
