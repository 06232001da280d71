// Stand-in for the Mobile Ads SDK's AdSize (version 2): a(context, width) is the adaptive banner
// size for a width in dp.
package i1;

import android.content.Context;

public class g_2 {
    private final int width;

    private g_2(int width) {
        this.width = width;
    }

    public static g_2 a(Context context, int width) {
        return new g_2(width);
    }
}
