// Stand-in for the Dortatix CRM SDK's configuration (the SDK is not served by any registry): the app's
// credentials and the push notification icon.
package com.dortatix.android;

public final class DortatixConfig {
    private final String credentials;
    private final String mobileConfig;
    private final int pushSmallIconId;

    private DortatixConfig(Builder builder) {
        this.credentials = builder.credentials;
        this.mobileConfig = builder.mobileConfig;
        this.pushSmallIconId = builder.pushSmallIconId;
    }

    public String getCredentials() { return credentials; }
    public String getMobileConfig() { return mobileConfig; }
    public int getPushSmallIconId() { return pushSmallIconId; }

    public static final class Builder {
        private final String credentials;
        private final String mobileConfig;
        private int pushSmallIconId;

        public Builder(String credentials, String mobileConfig) {
            this.credentials = credentials;
            this.mobileConfig = mobileConfig;
        }

        public Builder setPushSmallIconId(int iconId) {
            this.pushSmallIconId = iconId;
            return this;
        }

        public DortatixConfig build() {
            return new DortatixConfig(this);
        }
    }
}
