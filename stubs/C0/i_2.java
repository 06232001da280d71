// Stand-in for the Mobile Ads SDK's AdView, the banner (version 3 of its obfuscated copies).
package C0;

import android.content.Context;

public class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
