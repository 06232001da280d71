// Stand-in for the Mobile Ads SDK's AdSize (version 3 of its obfuscated copies): a(context, width)
// is the anchored adaptive banner size for a width in dp.
package C0;

import android.content.Context;

public class h_2 {
    private final int width;

    private h_2(int width) {
        this.width = width;
    }

    public static h_2 a(Context context, int width) {
        return new h_2(width);
    }
}
