// Stand-in for the Mobile Ads SDK's LoadAdError (version 3 of its obfuscated copies): c() is the
// message.
package C0;

public class m_2 extends b_2 {
    private final String message;

    public m_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
