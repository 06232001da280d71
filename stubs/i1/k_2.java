// Stand-in for the Mobile Ads SDK's FullScreenContentCallback (version 2): b() dismissed,
// c(error) failed to show, e() shown.
package i1;

public abstract class k_2 {
    public void b() {
    }

    public void c(a_2 error) {
    }

    public void e() {
    }
}
