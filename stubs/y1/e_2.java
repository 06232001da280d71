// Stand-in for the Mobile Ads SDK's AdRequest (version 1 of its obfuscated copies); a_2 is its
// builder, c() builds.
package y1;

public class e_2 {
    public static class a_2 {
        public e_2 c() {
            return new e_2();
        }
    }
}
