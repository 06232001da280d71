// Stand-in for the Mobile Ads SDK's InterstitialAd (version 2): b(...) loads, posting the loaded
// callback with a new ad to the main looper; c(callback) sets the content callback; e(activity)
// shows: "shown" at once, "dismissed" posted.
package t1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import i1.f_2;
import i1.k_2;

public class a_2 {
    private k_2 callback;

    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void c(k_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        callback.e();
        new Handler(Looper.getMainLooper()).post(callback::b);
    }
}
