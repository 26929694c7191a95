// Stand-in for Huawei Mobile Services' geofence (HMS is not served by any registry).
package com.huawei.hms.location;

public final class Geofence {
    private final String uniqueId;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final int conversions;

    private Geofence(Builder builder) {
        uniqueId = builder.uniqueId;
        latitude = builder.latitude;
        longitude = builder.longitude;
        radius = builder.radius;
        conversions = builder.conversions;
    }

    public String getUniqueId() { return uniqueId; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public int getConversions() { return conversions; }

    public static final class Builder {
        private String uniqueId;
        private double latitude;
        private double longitude;
        private float radius;
        private int conversions;
        /**
         * Valid continue time, notification interval and dwell delay stay in this builder and
         * never reach the built geofence, so nothing expires or waits on them, unlike HMS.
         */
        private long validContinueTime;
        private int notificationInterval;
        private int dwellDelayTime;

        public Builder setUniqueId(String uniqueId) { this.uniqueId = uniqueId; return this; }

        public Builder setRoundArea(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setValidContinueTime(long validContinueTime) { this.validContinueTime = validContinueTime; return this; }
        public Builder setConversions(int conversions) { this.conversions = conversions; return this; }
        public Builder setNotificationInterval(int interval) { this.notificationInterval = interval; return this; }
        public Builder setDwellDelayTime(int dwellDelayTime) { this.dwellDelayTime = dwellDelayTime; return this; }
        public Geofence build() { return new Geofence(this); }
    }
}
