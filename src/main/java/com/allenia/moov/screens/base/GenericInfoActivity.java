/*
 * Base screen that inflates a generic information layout and looks up its icon, title, subtitle,
 * description, information image and text, and two buttons into public fields. Subclasses fill in
 * the content and attach button actions only after calling super.onCreate, since every field stays
 * null until then.
 */
package com.allenia.moov.screens.base;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.allenia.moov.R;

public class GenericInfoActivity extends VGarentaMoovActivity {

    public ImageView iconImg;
    public TextView titleTxt;
    public TextView subtitleTxt;
    public TextView descriptionTxt;
    public ImageView informationImg;
    public TextView informationTxt;
    public Button firstBtn;
    public Button secondBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or each lookup returns
        // null.
        setContentView(R.layout.activity_generic_info);

        iconImg = (ImageView) findViewById(R.id.activity_generic_imgIcon);
        titleTxt = (TextView) findViewById(R.id.activity_generic_txtTitle);
        subtitleTxt = (TextView) findViewById(R.id.activity_generic_txtSubtitle);
        descriptionTxt = (TextView) findViewById(R.id.activity_generic_txtDescription);
        informationImg = (ImageView) findViewById(R.id.activity_generic_imgInformation);
        informationTxt = (TextView) findViewById(R.id.activity_generic_txtInformation);
        firstBtn = (Button) findViewById(R.id.activity_generic_btnFirst);
        secondBtn = (Button) findViewById(R.id.activity_generic_btnSecond);
    }
}
