// Stand-in for the Mobile Ads SDK's InterstitialAd (version 3 of its obfuscated copies): b() loads
// (posts the loaded callback with a new ad to the main looper), c() sets the content callback,
// e() shows (calls "shown", then posts "dismissed").
package P0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import C0.g_2;
import C0.l_2;

public class a_2 {
    private l_2 callback;

    public static void b(Context context, String adUnitId, g_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b((Object) new a_2()));
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        callback.e();
        new Handler(Looper.getMainLooper()).post(callback::b);
    }
}
