// Stand-in for the Mobile Ads SDK's FullScreenContentCallback (version 3 of its obfuscated
// copies): b() dismissed, c(error) failed to show, e() shown.
package C0;

public abstract class l_2 {
    public void b() {
    }

    public void c(b_2 adError) {
    }

    public void e() {
    }
}
