// Stand-in for the Mobile Ads SDK's FullScreenContentCallback (version 1 of its obfuscated
// copies): b() dismissed, c(error) failed to show, e() shown.
package y1;

public abstract class j_2 {
    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }
}
