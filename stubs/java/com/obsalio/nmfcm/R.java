/* Stand-in for the Obsalio SDK (not served on Maven Central): its FCM module's resource ids (the app's resources). */
package com.obsalio.nmfcm;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int nmfcm_geo_not_available = com.allenia.moov.R.string.nmfcm_geo_not_available;
        public static final int nmfcm_geo_too_many_geofences = com.allenia.moov.R.string.nmfcm_geo_too_many_geofences;
        public static final int nmfcm_geo_too_many_pending_intents = com.allenia.moov.R.string.nmfcm_geo_too_many_pending_intents;
        public static final int nmfcm_geo_unknown_error = com.allenia.moov.R.string.nmfcm_geo_unknown_error;
        public static final int obsalio_geo_unknown_error = com.allenia.moov.R.string.obsalio_geo_unknown_error;
    }
}
