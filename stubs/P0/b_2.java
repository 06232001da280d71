// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (version 3 of its obfuscated
// copies): a(error) failed, b(ad) loaded; b(Object) hands on to b(a_2).
package P0;

import C0.m_2;

public abstract class b_2 {
    public void a(m_2 loadAdError) {
    }

    public void b(Object ad) {
        b((a_2) ad);
    }

    public void b(a_2 ad) {
    }
}
