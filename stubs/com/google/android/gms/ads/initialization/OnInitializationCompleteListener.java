// Stand-in for the Mobile Ads SDK's initialisation listener. Its status is the newest copy's
// type, which extends the older copies' types, so every caller's listener fits.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(I0.b_2 status);
}
