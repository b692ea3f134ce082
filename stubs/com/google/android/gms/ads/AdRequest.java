/*
 * Stand-in for the Google Mobile Ads request, which no registry here serves. There is no ad
 * network behind it: a request is built and handed on, and nothing is ever loaded from it.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {
        /**
         * The id is dropped here; the real builder records it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
