// Stand-in for AndroidX Activity's OnBackPressedCallback under its obfuscated name: b() handles
// the press.
package androidx.activity;

public abstract class m_2 extends OnBackPressedCallback {
    public m_2(boolean enabled) {
        super(enabled);
    }

    public abstract void b();

    @Override
    public void handleOnBackPressed() {
        b();
    }
}
