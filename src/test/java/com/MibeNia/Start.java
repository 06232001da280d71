/*
 * Drives the app under Robolectric from its first screen to the screen it settles on, then prints
 * that screen's visible text. Each activity is built from an intent and set up, the main looper
 * runs for two seconds, and the next activity it started becomes the next one built. When none
 * starts, the last activity's views and any showing dialog are printed.
 */
package com.MibeNia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric, its host: the manifest's launcher activity, or the one named
 * by -Dactivity, follows the screens it opens and prints the one on screen with its words.
 * Run with: mvn -q test -Dtest=Start [-Dactivity=com.MibeNia.Vk]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // The host knows its media: without this, MediaPlayer.create gives null under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        // An empty property picks the manifest's launcher intent, while a name such as
        // com.MibeNia.Vk builds an explicit intent.
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        ActivityController<? extends Activity> controller = null;
        Activity activity = null;
        while (intent != null) {
            if (controller != null) {
                // The previous screen is paused and stopped, not destroyed, before the next is
                // created.
                controller.pause().stop();
            }
            controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            activity = controller.setup().get();
            Thread.sleep(300);
            // Runs posted and delayed work due within two seconds, such as work an activity
            // schedules as it starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Null ends the loop, so the last activity built is the one printed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("On screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Depth first: a view that is not visible is skipped with all its children, and empty text
     * prints nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
