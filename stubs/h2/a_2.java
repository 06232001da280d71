// Stand-in for the Mobile Ads SDK's InterstitialAd (version 1 of its obfuscated copies). No ad
// server: a load posts a new ad to the main looper; showing it calls "shown" at once and posts
// "dismissed", as a user closing the ad would.
package h2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import y1.j_2;

public class a_2 {
    private j_2 callback;

    public static void a(Context context, String adUnitId, y1.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void b(j_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        callback.e();
        new Handler(Looper.getMainLooper()).post(callback::b);
    }
}
