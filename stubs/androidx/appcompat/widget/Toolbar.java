// Stand-in for AppCompat's Toolbar: the platform Toolbar; P(context, style) sets the title's
// text appearance.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void P(Context context, int resId) {
        setTitleTextAppearance(context, resId);
    }
}
