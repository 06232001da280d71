// Stand-in for the User Messaging Platform SDK's UserMessagingPlatform: a(context) gives the
// consent information, b() loads a form and hands it to the success listener.
package z1;

import android.content.Context;

public class f_2 {
    public interface b_2 {
        void a(z1.b_2 consentForm);
    }

    public interface a_2 {
        void a(e_2 formError);
    }

    public static c_2 a(Context context) {
        return new c_2();
    }

    public static void b(Context context, b_2 onLoaded, a_2 onFailure) {
        onLoaded.a(new z1.b_2());
    }
}
