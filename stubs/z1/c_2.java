// Stand-in for the User Messaging Platform SDK's ConsentInformation. There is no server: after an
// update (b) the status (c) is 2, REQUIRED, and a form is available (a); d() resets it to 0,
// UNKNOWN.
package z1;

import android.app.Activity;

public class c_2 {
    private int status;

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e_2 formError);
    }

    public void b(Activity activity, d_2 parameters, b_2 onSuccess, a_2 onFailure) {
        status = 2;
        onSuccess.a();
    }

    public boolean a() {
        return status == 2;
    }

    public int c() {
        return status;
    }

    public void d() {
        status = 0;
    }
}
