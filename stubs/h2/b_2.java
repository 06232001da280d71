// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (version 1 of its obfuscated
// copies): a(error) failed, b(ad) loaded.
package h2;

public abstract class b_2 {
    public abstract void a(y1.k_2 loadAdError);

    public abstract void b(a_2 ad);
}
