// Stand-in for the Mobile Ads SDK's AdRequest (version 3 of its obfuscated copies): a_2 is its
// builder, g() builds.
package C0;

public class g_2 {
    public static class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
