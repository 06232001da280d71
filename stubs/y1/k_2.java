// Stand-in for the Mobile Ads SDK's LoadAdError (version 1 of its obfuscated copies); c() is the
// message.
package y1;

public class k_2 extends a_2 {
    private final String message;

    public k_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
