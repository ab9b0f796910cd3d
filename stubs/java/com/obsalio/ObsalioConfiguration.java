/* Stand-in for the Obsalio SDK (not served on Maven Central): the settings Obsalio.init takes. */
package com.obsalio;

import android.content.Context;

public final class ObsalioConfiguration {
    private final Context context;
    private final String apiKey;
    private final String firebaseSenderId;
    private final boolean logging;

    private ObsalioConfiguration(Builder builder, Context context) {
        this.context = context;
        this.apiKey = builder.apiKey;
        this.firebaseSenderId = builder.firebaseSenderId;
        this.logging = builder.logging;
    }

    public Context getContext() {
        return context;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getFirebaseSenderId() {
        return firebaseSenderId;
    }

    public boolean isLogging() {
        return logging;
    }

    public static final class Builder {
        private String apiKey;
        private String firebaseSenderId;
        private boolean logging;

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder firebaseSenderId(String firebaseSenderId) {
            this.firebaseSenderId = firebaseSenderId;
            return this;
        }

        public Builder logging(boolean logging) {
            this.logging = logging;
            return this;
        }

        public ObsalioConfiguration build(Context context) {
            if (apiKey == null || apiKey.isEmpty()) {
                throw new IllegalArgumentException("Obsalio api key is missing");
            }
            return new ObsalioConfiguration(this, context.getApplicationContext());
        }
    }
}
