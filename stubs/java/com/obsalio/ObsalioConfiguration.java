// Stand-in for the Obsalio SDK's configuration (the SDK is not served by any registry): the values the app sets.
package com.obsalio;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ObsalioConfiguration {
    private final Context context;
    private final String apiKey;
    private final String firebaseSenderId;
    private final String huaweiSenderId;
    private final boolean logging;
    private final List<NMProvider> providers;

    private ObsalioConfiguration(Builder builder, Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.apiKey = builder.apiKey;
        this.firebaseSenderId = builder.firebaseSenderId;
        this.huaweiSenderId = builder.huaweiSenderId;
        this.logging = builder.logging;
        this.providers = new ArrayList<>(builder.providers);
    }

    public Context getContext() { return context; }
    public String getApiKey() { return apiKey; }
    public String getFirebaseSenderId() { return firebaseSenderId; }
    public String getHuaweiSenderId() { return huaweiSenderId; }
    public boolean isLogging() { return logging; }
    public List<NMProvider> getProviders() { return providers; }

    public static final class Builder {
        private String apiKey;
        private String firebaseSenderId;
        private String huaweiSenderId;
        private boolean logging;
        private final List<NMProvider> providers = new ArrayList<>();

        public Builder apiKey(String apiKey) { this.apiKey = apiKey; return this; }
        public Builder firebaseSenderId(String id) { this.firebaseSenderId = id; return this; }
        public Builder huaweiSenderId(String id) { this.huaweiSenderId = id; return this; }
        public Builder logging(boolean enabled) { this.logging = enabled; return this; }
        public Builder addProvider(NMProvider provider) { providers.add(provider); return this; }
        public ObsalioConfiguration build(Context context) { return new ObsalioConfiguration(this, context); }
    }
}
