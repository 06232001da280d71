// Stand-in for the Mobile Ads SDK's AdView (version 2): a plain view that takes a size, a unit id
// and a request (b = loadAd); nothing is fetched.
package i1;

import android.content.Context;
import android.view.View;

public class h_2 extends View {
    private g_2 adSize;
    private String adUnitId;
    private f_2 request;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(f_2 request) {
        this.request = request;
    }
}
