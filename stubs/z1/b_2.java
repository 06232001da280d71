// Stand-in for the User Messaging Platform SDK's ConsentForm: showing it (a) chooses nothing for
// the user, so it is never dismissed.
package z1;

import android.app.Activity;

public class b_2 {
    public interface a_2 {
        void a(e_2 formError);
    }

    public void a(Activity activity, a_2 onDismissed) {
    }
}
