/* Stand-in for Huawei Mobile Services location (not served on Maven Central), a device service this
 * machine does not have: a round area whose crossing is reported. */
package com.huawei.hms.location;

/**
 * The built geofence keeps only its id here: the area, conversions and times set on the builder go
 * nowhere, whereas HMS passes them to the geofence service.
 */
public interface Geofence {
    int ENTER_GEOFENCE_CONVERSION = 1;
    int EXIT_GEOFENCE_CONVERSION = 2;
    int DWELL_GEOFENCE_CONVERSION = 4;
    long GEOFENCE_NEVER_EXPIRE = -1L;

    String getUniqueId();

    final class Builder {
        private String uniqueId;
        private double latitude;
        private double longitude;
        private float radius;
        private int conversions;
        private long validContinueTime = GEOFENCE_NEVER_EXPIRE;
        private int dwellDelayTime;
        private int notificationInterval;

        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder setRoundArea(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setConversions(int conversions) {
            this.conversions = conversions;
            return this;
        }

        public Builder setValidContinueTime(long millis) {
            this.validContinueTime = millis;
            return this;
        }

        public Builder setDwellDelayTime(int millis) {
            this.dwellDelayTime = millis;
            return this;
        }

        public Builder setNotificationInterval(int millis) {
            this.notificationInterval = millis;
            return this;
        }

        public Geofence build() {
            if (uniqueId == null) throw new IllegalArgumentException("Geofence needs a unique id");
            if (radius <= 0) throw new IllegalArgumentException("Geofence radius must be positive");
            if (conversions == 0) throw new IllegalArgumentException("Geofence needs conversions");
            final String id = uniqueId;
            return () -> id;
        }
    }
}
