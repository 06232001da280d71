// Stand-in for AppCompat's AppCompatActivity under its obfuscated name: I(toolbar) sets the
// action bar.
package e;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class b_2 extends AppCompatActivity {
    public void I(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
