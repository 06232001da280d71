// Stand-in for AppCompat's AppCompatActivity under its obfuscated name: b() is the back dispatcher.
package androidx.appcompat.app;

import androidx.activity.OnBackPressedDispatcher;

public class c_2 extends AppCompatActivity {
    public OnBackPressedDispatcher b() {
        return getOnBackPressedDispatcher();
    }
}
