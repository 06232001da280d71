// Stand-in for the User Messaging Platform SDK's ConsentRequestParameters: a_2 is its builder,
// b(underAge) sets the under-age tag, a() builds.
package z1;

public class d_2 {
    private final boolean underAge;

    private d_2(boolean underAge) {
        this.underAge = underAge;
    }

    public static class a_2 {
        private boolean underAge;

        public a_2 b(boolean underAge) {
            this.underAge = underAge;
            return this;
        }

        public d_2 a() {
            return new d_2(underAge);
        }
    }
}
