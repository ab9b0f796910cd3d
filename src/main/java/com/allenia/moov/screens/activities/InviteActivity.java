/*
 * Sets up a back button and a share button. The share builds its text from string resources and a
 * store link made from the app's own package name, so each build links to its own listing.
 */
package com.allenia.moov.screens.activities;

import android.os.Bundle;

import com.allenia.moov.R;
import com.allenia.moov.screens.base.VGarentaMoovActivity;

/**
 * Invite friends: shares a message with the app's store link through the apps that can send text.
 */
public class InviteActivity extends VGarentaMoovActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);

        findViewById(R.id.activity_invite_btnBack).setOnClickListener(v -> finish());
        // The link is built at click time from getPackageName(). The subject, message, link and
        // share title go to the base class's sendMessage in that order.
        findViewById(R.id.activity_invite_btnShare).setOnClickListener(v -> sendMessage(
                getString(R.string.Invite_Subject),
                getString(R.string.Invite_Message),
                "https://play.google.com/store/apps/details?id=" + getPackageName(),
                getString(R.string.Invite_Share)));
    }
}
