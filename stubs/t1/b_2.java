// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (version 2): a(error) failed to
// load, b(ad) loaded.
package t1;

import i1.l_2;

public abstract class b_2 {
    public void a(l_2 error) {
    }

    public void b(Object ad) {
    }
}
