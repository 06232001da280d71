// Stand-in for the Mobile Ads SDK's AdRequest (version 2 of its obfuscated copies): a_2 is its
// builder, c() builds.
package i1;

public class f_2 {
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
