// Stand-in for the Google Mobile Ads SDK's MobileAds (Google's Maven is not reachable here):
// initialising calls the listener at once; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new I0.b_2() {
        });
    }
}
