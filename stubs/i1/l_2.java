// Stand-in for the Mobile Ads SDK's LoadAdError (version 2), an AdError.
package i1;

public class l_2 extends a_2 {
    public l_2(String message) {
        super(message);
    }
}
