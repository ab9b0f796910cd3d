/* Stand-in for the Obsalio SDK (not served on Maven Central): its resource ids (the app's resources). */
package com.obsalio;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int right_icon = com.allenia.moov.R.id.right_icon;
    }
}
