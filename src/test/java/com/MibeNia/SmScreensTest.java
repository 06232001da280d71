/*
 * Checks the five *_sm screens from the SCREENS table under Robolectric: heading, logo resource,
 * ad container content and the two link buttons. The int entries in each row are resource ids,
 * unboxed with an (int) cast and compared with what the screen shows. Further tests require a link
 * that no app can open to be echoed as a toast, and the offline dialog to finish its screen.
 */
package com.MibeNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The five *_sm screens: {class, title, logo, delete link, second link}. */
@RunWith(RobolectricTestRunner.class)
public class SmScreensTest {
    private static final Object[][] SCREENS = {
            {Facebook_sm.class, R.string.delete_facebook_account, R.drawable.facebook_icon, R.string.link_facebook, R.string.link_facebook_shs},
            {Instagram_sm.class, R.string.delete_instagram_account, R.drawable.instagram_icon, R.string.link_instagram, R.string.link_instagram_shs},
            {Snapchat_sm.class, R.string.delete_snapchat_account, R.drawable.snapchat_icon, R.string.link_snapchat, R.string.link_snapchat_shs},
            {Tiktok_sm.class, R.string.delete_tiktok_account, R.drawable.tiktok_icon, R.string.link_tiktok, R.string.link_tiktok_shs},
            {Twitter_sm.class, R.string.delete_twitter_account, R.drawable.twitter_icon, R.string.link_twitter, R.string.link_twitter_shs}};

    @SuppressWarnings("unchecked")
    private static Activity start(Object[] s) {
        // The raw Class in the row is cast without a check, and setup() takes the screen through
        // create, start and resume.
        return Robolectric.buildActivity((Class<Activity>) s[0]).setup().get();
    }

    @Test
    public void eachScreenShowsTitleLogoBannerAndOpensItsTwoLinks() {
        for (Object[] s : SCREENS) {
            Activity a = start(s);
            assertEquals(a.getString((int) s[1]), ((TextView) a.findViewById(R.id.accountNAME)).getText().toString());
            // getCreatedFromResId reports which drawable resource the background was loaded from,
            // so the logo must come from the row's own icon and not from just any drawable.
            assertEquals((int) s[2], shadowOf(a.findViewById(R.id.logoResim).getBackground()).getCreatedFromResId());
            // An empty container returns null from getChildAt(0) and instanceof on null is false,
            // so the ad view must already be attached when setup() returns.
            assertTrue(((ViewGroup) a.findViewById(R.id.adView_container)).getChildAt(0) instanceof i1.h_2);
            a.findViewById(R.id.delete_link_BTN).performClick();
            // getNextStartedActivity removes intents in the order they were started, so this call
            // yields the delete link and the call after the second click yields the _shs link.
            Intent opened = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(a.getString((int) s[3]), opened.getDataString());
            a.findViewById(R.id.yorumlarBTN).performClick();
            assertEquals(a.getString((int) s[4]), shadowOf(a).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void aLinkNoAppOpensIsShownAsAToast() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for unresolved
        // intents; it is set once on the application shared by every screen in the loop.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Object[] s : SCREENS) {
            Activity a = start(s);
            a.findViewById(R.id.delete_link_BTN).performClick();
            // The toast text must be the link itself, e.g. the link_facebook string for
            // Facebook_sm.
            assertEquals(a.getString((int) s[3]), ShadowToast.getTextOfLatestToast());
            a.findViewById(R.id.yorumlarBTN).performClick();
            assertEquals(a.getString((int) s[4]), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void offlineTheDialogButtonFinishesTheScreen() {
        AnaMibeNiaTest.offline();
        for (Object[] s : SCREENS) {
            Activity a = start(s);
            // offline() ran before start, so the dialog opened during setup() is the latest one.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // This dialog is read through alert_baslikTV and TamamBTN, not the textview_baslik and
            // cikisYap2 ids that ServiceScreensTest uses.
            assertEquals(a.getString(R.string.internet_yok), ((TextView) dialog.findViewById(R.id.alert_baslikTV)).getText().toString());
            // One click must both dismiss the dialog and finish the screen.
            dialog.findViewById(R.id.TamamBTN).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(a.isFinishing());
        }
    }
}
