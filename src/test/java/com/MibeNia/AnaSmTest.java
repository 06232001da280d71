/*
 * Tests the Ana_Sm card screen under Robolectric: five card buttons swap the list scroll view for
 * a content panel filled from numbered string resources, and the panel's buttons open links. The
 * helpers click by id, pop the next started intent's data string, and click a button in the latest
 * dialog, asserting it closed. A controller field per test lets a test drive lifecycle steps one
 * by one, or compare controller.get() with the first activity after a recreate. Connectivity and
 * held-ad changes use the helpers in AnaMibeNiaTest.
 */
package com.MibeNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnaSmTest {
    /**
     * Kept as a field so one test can call create and the later lifecycle steps separately, and
     * another can see which instance the controller holds after recreation.
     */
    private final ActivityController<Ana_Sm> controller = Robolectric.buildActivity(Ana_Sm.class);

    private Ana_Sm start() {
        return controller.setup().get();
    }

    private static void click(Ana_Sm a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Consumes one intent and throws NullPointerException when nothing was started.
     */
    private static String opened(Ana_Sm a) {
        return shadowOf(a).getNextStartedActivity().getDataString();
    }

    /**
     * Also asserts the dialog closed after the click, so every caller checks dismissal.
     */
    private static void dialogClick(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachCardShowsItsPanelAndOpensItsTwoLinks() {
        Ana_Sm a = start();
        int[] buttons = {R.id.showFirstCardButton, R.id.showSecondCardButton, R.id.showThirdCardButton,
                R.id.showFourthCardButton, R.id.showFifthCardButton};
        int[] images = {R.drawable.ss1, R.drawable.emo_1, R.drawable.emo_4, R.drawable.emo_55, R.drawable.ww};
        // Resource names use i + 1: for i = 0 it reads panel_title_1, panel_description_1 and
        // uri_1 and expects the ss1 drawable.
        for (int i = 0; i < 5; i++) {
            click(a, buttons[i]);
            assertEquals(View.VISIBLE, a.contentScroll.getVisibility());
            assertEquals(View.GONE, a.listScroll.getVisibility());
            String n = String.valueOf(i + 1);
            assertEquals(a.getString(id("panel_title_" + n)), ((TextView) a.findViewById(R.id.title)).getText().toString());
            assertEquals(a.getString(id("panel_description_" + n)), ((TextView) a.findViewById(R.id.description)).getText().toString());
            // Compares the resource id the icon's background drawable was created from.
            assertEquals(images[i], shadowOf(((ImageView) a.findViewById(R.id.icon)).getBackground()).getCreatedFromResId());
            click(a, R.id.readMoreButton);
            Intent read = shadowOf(a).getNextStartedActivity();
            assertEquals(a.getString(id("uri_" + n)), read.getDataString());
            // The read-more intent must carry the text/html type as well as the uri.
            assertEquals("text/html", read.getType());
            click(a, R.id.visitSiteButton);
            // Every card's visit button opens the same panel_example string.
            assertEquals(a.getString(R.string.panel_example), opened(a));
            // Returns to the list before the next card, so each pass starts from the list view.
            click(a, R.id.showlist);
            assertEquals(View.VISIBLE, a.listScroll.getVisibility());
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, and getString(0) then throws
     * Resources.NotFoundException.
     */
    private static int id(String name) {
        Context c = RuntimeEnvironment.getApplication();
        return c.getResources().getIdentifier(name, "string", c.getPackageName());
    }

    @Test
    public void backClosesThePanelThenFinishes() {
        Ana_Sm a = start();
        click(a, R.id.showThirdCardButton);
        // The first back press only closes the panel; the second finishes the screen.
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.listScroll.getVisibility());
        assertEquals(View.GONE, a.contentScroll.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aLoadedInterstitialShowsBeforeTheCardAndTheProgressBarHidesAfterASecond() {
        Ana_Sm a = start();
        // Clears earlier logs so only messages from this test's ad are matched.
        ShadowLog.clear();
        click(a, R.id.showFirstCardButton);
        // Idling after the first card lets the interstitial load, so the second click goes through
        // the ad path.
        shadowOf(Looper.getMainLooper()).idle();
        click(a, R.id.showSecondCardButton);
        assertEquals(View.VISIBLE, a.findViewById(R.id.progressBar).getVisibility());
        // The panel already shows card two while the progress bar is still visible.
        assertEquals(a.getString(R.string.panel_title_2), ((TextView) a.findViewById(R.id.title)).getText().toString());
        // Advances the looper clock one second so the delayed hide of the progress bar runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, a.findViewById(R.id.progressBar).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("The ad was shown.")));
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("The ad was dismissed.")));
    }

    @Test
    public void startingAndComingBackWithoutAnAdKeepsOneBanner() throws Exception {
        // Only create runs here, so the consent status can be changed before start and resume.
        Ana_Sm a = controller.create().get();
        java.lang.reflect.Field info = Ana_Sm.class.getDeclaredField("consentInformation");
        info.setAccessible(true);
        java.lang.reflect.Field status = z1.c_2.class.getDeclaredField("status");
        status.setAccessible(true);
        // Consent not required (1), as where no form is asked for: the screen loads its own ads.
        status.setInt(info.get(a), 1);
        controller.start().resume();
        AnaMibeNiaTest.holdAd(a, null);
        // A full pause-to-resume cycle with no ad held must not add a second banner view to
        // banner_ad.
        controller.pause().stop().restart().start().resume();
        assertEquals(1, ((android.view.ViewGroup) a.findViewById(R.id.banner_ad)).getChildCount());
    }

    @Test
    public void socialMeterLinksAndInfoButtons() {
        Ana_Sm a = start();
        click(a, R.id.socialmeter);
        assertEquals(SocialMeter.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.links);
        // The next assertion checks that this raw resource id gives the same text as links_url.
        assertEquals(a.getString(2131689611), opened(a));
        assertEquals(a.getString(R.string.links_url), a.getString(2131689611));
        click(a, R.id.infos);
        dialogClick(R.id.buttonEmail);
        assertEquals(a.getString(R.string.developer_link), opened(a));
        click(a, R.id.infos);
        dialogClick(2131230800);
        assertEquals(a.getString(R.string.link_rating), opened(a));
        click(a, R.id.infos);
        // Cancel closes the dialog and starts nothing.
        dialogClick(R.id.buttonCancel);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void menuLinksAndShare() {
        Ana_Sm a = start();
        shadowOf(a).clickMenuItem(R.id.action_disclaimer);
        assertEquals(a.getString(R.string.uri_disclaimer), opened(a));
        shadowOf(a).clickMenuItem(2131230732);
        assertEquals(a.getString(R.string.uri_privacy), opened(a));
        shadowOf(a).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end of the shared text is checked, so any prefix before link_share is allowed.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(a.getString(R.string.link_share)));
    }

    @Test
    public void rateDialogRatesOrCancels() {
        Ana_Sm a = start();
        shadowOf(a).clickMenuItem(R.id.action_rate);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.textTitle);
        assertEquals(a.getString(R.string.drat_sld), title.getText().toString());
        dialogClick(R.id.buttonActivateLink);
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(a.getString(R.string.uri_rating), rate.getDataString());
        shadowOf(a).clickMenuItem(R.id.action_rate);
        dialogClick(R.id.buttonCancel);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void privacyOptionsShowWhileConsentIsRequiredAndRecreate() {
        Ana_Sm a = start();
        // A fresh menu is passed straight to onCreateOptionsMenu, so the visibility read is what
        // the screen itself sets.
        Menu menu = new PopupMenu(a, a.toolbar).getMenu();
        a.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_privacy).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_privacy);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the controller holds a different instance, meaning the privacy option
        // recreated the activity.
        assertNotSame(a, controller.get());
    }

    @Test
    public void aLinkNoAppOpensGivesAToast() {
        Ana_Sm a = start();
        // Enables activity checking, so the visit link throws and the screen must answer with a
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(a, R.id.showFirstCardButton);
        click(a, R.id.visitSiteButton);
        assertEquals("No browser app found. Please install a browser like Chrome or Firefox.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineTheDialogFinishes() {
        // Runs before start(), because the screen checks connectivity in onCreate.
        AnaMibeNiaTest.offline();
        Ana_Sm a = start();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.textMessage);
        assertEquals(a.getString(R.string.no_internet), message.getText().toString());
        // The dialog's button must close it and also finish the screen.
        dialogClick(R.id.buttonActivateLink);
        assertTrue(a.isFinishing());
    }
}
