// Stand-in for the Mobile Ads SDK's MobileAds (version 1 of its obfuscated copies): a() initialises.
package y1;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class m_2 {
    public static void a(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }
}
