// Stand-in for the old Consent SDK's ConsentInformation. There is no consent server, so the
// user's location is unknown (h() is true) and the status stays UNKNOWN; the update is posted to
// the main looper, as a server's answer would arrive.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private static ConsentInformation instance;

    public static synchronized ConsentInformation e(Context context) {
        if (instance == null) {
            instance = new ConsentInformation();
        }
        return instance;
    }

    public void m(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.b(ConsentStatus.UNKNOWN));
    }

    public boolean h() {
        return true;
    }
}
