/*
 * Immutable settings handed to TUIPlayerCore.init: license URL, license key and a log switch,
 * built through the nested Builder.
 */
package com.tencent.qcloud.tuiplayer.core;

public class TUIPlayerConfig {

    public static final String DEFAULT_CACHE_FOLDER = "txcache";
    public static final int DEFAULT_CACHE_SIZE = 800;

    private static final String TAG = "TUIPlayerConfig";

    public final String licenseUrl;
    public final String licenseKey;
    public final boolean enableLog;

    public TUIPlayerConfig(Builder builder) {
        this.licenseUrl = builder.licenseUrl;
        this.licenseKey = builder.licenseKey;
        this.enableLog = builder.enableLog;
    }

    /**
     * Each setter returns the same builder so calls chain; build copies the current values, so
     * later setter calls leave configs already built unchanged.
     */
    public static class Builder {
        private String licenseUrl;
        private String licenseKey;
        /**
         * Logging stays on unless turned off; license URL and key stay null when never set.
         */
        public boolean enableLog = true;

        public TUIPlayerConfig build() {
            return new TUIPlayerConfig(this);
        }

        public Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder licenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
            return this;
        }

        public Builder licenseUrl(String licenseUrl) {
            this.licenseUrl = licenseUrl;
            return this;
        }
    }
}
