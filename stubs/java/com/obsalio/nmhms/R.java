/* Stand-in for the Obsalio SDK (not served on Maven Central): its HMS module's resource ids (the app's resources). */
package com.obsalio.nmhms;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int nmhms_geo_not_available = com.allenia.moov.R.string.nmhms_geo_not_available;
        public static final int nmhms_geo_too_many_geofences = com.allenia.moov.R.string.nmhms_geo_too_many_geofences;
        public static final int nmhms_geo_too_many_pending_intents = com.allenia.moov.R.string.nmhms_geo_too_many_pending_intents;
        public static final int nmhms_geo_unknown_error = com.allenia.moov.R.string.nmhms_geo_unknown_error;
        public static final int obsalio_geo_unknown_error = com.allenia.moov.R.string.obsalio_geo_unknown_error;
    }
}
