// Stand-in for the Mobile Ads SDK's AdError (version 2): c() is the message.
package i1;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
