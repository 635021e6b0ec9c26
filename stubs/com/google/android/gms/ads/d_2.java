// Stand-in for Google Mobile Ads' ad request under a shrunk build's name; a_2 is its builder.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    private final List<String> testDevices;

    private d_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a_2 {
        private final List<String> testDevices = new ArrayList<>();

        /** Adds a test device. */
        public a_2 b(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** Builds the request. */
        public d_2 a() {
            return new d_2(new ArrayList<>(testDevices));
        }
    }
}
