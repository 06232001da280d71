// Stand-in for the Mobile Ads SDK's BaseAdView (version 3 of its obfuscated copies): a plain view
// that takes a size, a unit id and a request (b); nothing is fetched.
package C0;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    private h_2 adSize;
    private String adUnitId;

    public k_2(Context context) {
        super(context);
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(g_2 request) {
    }
}
