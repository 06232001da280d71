/*
 * Exercises the SosyalMetre screen under Robolectric: six hour counters whose sum is capped at 24,
 * the derived day, month and year figures and hint text, and the analyse button, which shows a
 * tiered result with or without an ad, or an offline dialog. Each COUNTERS row holds one counter's
 * plus button, minus button and display. Several tests read the activity's fields directly
 * (mediaPlayer, progress bars, layouts, animation, confettiRed), so those fields must stay visible
 * to the test package. The close button must recreate the screen, which is checked through the
 * same ActivityController.
 */
package com.MibeNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SosyalMetreTest {
    private static final int[][] COUNTERS = {
            {R.id.faceEkBTN, R.id.faceAzBTN, R.id.faceGoster},
            {R.id.instaEkBTN, R.id.instaAzBTN, R.id.instaGoster},
            {R.id.twitterEkBTN, R.id.twitterAzBTN, R.id.twitGoster},
            {R.id.tiktokEkBTN, R.id.tiktokAzBTN, R.id.tiktokGoster},
            {R.id.snapchatEkBTN, R.id.snapchatAzBTN, R.id.snapchatGoster},
            {R.id.digerEkBTN, R.id.digerAzBTN, R.id.digerGoster}};

    @Before
    public void setUp() {
        // A default MediaInfo for any source lets the shadow MediaPlayer prepare every raw sound
        // the screen loads.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
    }

    private static void click(SosyalMetre a, int id, int times) {
        for (int i = 0; i < times; i++) a.findViewById(id).performClick();
    }

    private static String text(SosyalMetre a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachCounterStopsAt24AndAt0AndTheSumNeverPasses24() {
        SosyalMetre a = Robolectric.buildActivity(SosyalMetre.class).setup().get();
        for (int[] c : COUNTERS) {
            // 30 clicks overshoot the cap, so the display must stop at 24.
            click(a, c[0], 30);
            assertEquals("24", text(a, c[2]));
            // With the sum at 24 every plus click is refused: c stays at 24 and every other
            // counter stays at 0.
            for (int[] other : COUNTERS) {
                click(a, other[0], 1);
                assertEquals(other == c ? "24" : "0", text(a, other[2]));
            }
            // The refused clicks leave error_ses as the last sound.
            assertEquals(R.raw.error_ses, shadowOf(a.mediaPlayer).getSourceResId());
            // 30 minus clicks from 24 reach 0 and stop there, zeroing the total before the next
            // row starts.
            click(a, c[1], 30);
            assertEquals("0", text(a, c[2]));
            assertEquals("0", text(a, R.id.saat_view));
        }
        click(a, R.id.faceEkBTN, 20);
        click(a, R.id.instaEkBTN, 10);
        // Face's 20 leaves room for only 4 of insta's 10 clicks.
        assertEquals("4", text(a, R.id.instaGoster));
        assertEquals(R.raw.error_ses, shadowOf(a.mediaPlayer).getSourceResId());
    }

    @Test
    public void hoursGiveDaysMonthsYearsAndTheHintOfEachTotal() {
        SosyalMetre a = Robolectric.buildActivity(SosyalMetre.class).setup().get();
        for (int n = 1; n <= 24; n++) {
            click(a, R.id.digerEkBTN, 1);
            // Each hour total from 1 to 24 has its own hint string; a missing one gives id 0 and
            // getString throws.
            int hint = a.getResources().getIdentifier("bu_surede_neler_yapilabilir_" + n, "string", a.getPackageName());
            assertEquals(a.getString(hint), text(a, R.id.analizNelerYapilabilirTW));
            assertEquals(n, a.lifeProgressBar.getProgress());
        }
        // 24 - 18 = 6 hours; the expected 7.5, 3.0 and 15.0 are 6/24 of 30, 12 and 60.
        click(a, R.id.digerAzBTN, 18);
        assertEquals("6", text(a, R.id.saat_view));
        assertEquals("7.5", text(a, R.id.gun_view));
        assertEquals("3.0", text(a, R.id.hafta_view));
        assertEquals("15.0", text(a, R.id.sene_view));
        // The copies in the analysis view must match the calculator figures.
        assertEquals("6", text(a, R.id.gundeSaatTW));
        assertEquals("7.5", text(a, R.id.aydaGunTW));
        assertEquals("3.0", text(a, R.id.yildaAyTW));
        assertEquals("15.0", text(a, R.id.omurdeSeneTW));
        assertEquals(6, a.mediaProgressBar.getProgress());
        click(a, R.id.digerAzBTN, 6);
        // At 0 the hint string without a suffix returns.
        assertEquals(a.getString(R.string.bu_surede_neler_yapilabilir), text(a, R.id.analizNelerYapilabilirTW));
    }

    @Test
    public void analyseWithZeroHoursOnlyAnimates() {
        SosyalMetre a = Robolectric.buildActivity(SosyalMetre.class).setup().get();
        click(a, R.id.analizEt_BTN, 1);
        // assertSame requires the exact shakeAnimation instance to be the button's animation.
        assertSame(a.shakeAnimation, a.analizEtButton.getAnimation());
        assertEquals(View.GONE, a.analysisLayout.getVisibility());
        assertEquals(View.VISIBLE, a.calculatorScroll.getVisibility());
    }

    /** Totals 2, 10, 23 and 24 stand for the tiers 1–3, 4–22, 23 and 24. */
    @Test
    public void resultThroughTheInterstitialFollowsTheTier() {
        int[] totals = {2, 10, 23, 24};
        int[] backgrounds = {R.drawable.yesil_button, R.drawable.kirmizi_buton, R.drawable.kirmizi_buton, R.drawable.kirmizi_buton};
        int[] colours = {Color.parseColor("#00BB08"), Color.RED, Color.RED, Color.RED};
        int[] sounds = {R.raw.alkis_ses, R.raw.fail_basarisiz, R.raw.alarm_23, R.raw.robot_24_ses};
        for (int i = 0; i < totals.length; i++) {
            SosyalMetre a = Robolectric.buildActivity(SosyalMetre.class).setup().get();
            // Idling after setup lets anything the screen scheduled at start-up run before the
            // clicks.
            AnaMibeNiaTest.idle();
            click(a, R.id.faceEkBTN, totals[i]);
            click(a, R.id.analizEt_BTN, 1);
            // Right after the click only swapFrame shows; the result appears only after the next
            // idle.
            assertEquals(View.VISIBLE, a.swapFrame.getVisibility());
            assertEquals(View.GONE, a.analysisLayout.getVisibility());
            AnaMibeNiaTest.idle();
            assertEquals(View.GONE, a.swapFrame.getVisibility());
            assertEquals(View.GONE, a.calculatorScroll.getVisibility());
            assertEquals(View.VISIBLE, a.analysisLayout.getVisibility());
            // The 1–3 tier gets yesil_button and green text, and every higher tier gets
            // kirmizi_buton and red text.
            assertEquals(backgrounds[i], shadowOf(a.analysisLayout.getBackground()).getCreatedFromResId());
            assertEquals(colours[i], a.dailyHourView.getCurrentTextColor());
            assertEquals(sounds[i], shadowOf(a.mediaPlayer).getSourceResId());
            // confettiRed must be set only for the first tier.
            assertEquals(i == 0, a.confettiRed != null);
        }
    }

    @Test
    public void anAdThatFailsToShowStillGivesTheResult() throws Exception {
        SosyalMetre a = Robolectric.buildActivity(SosyalMetre.class).setup().get();
        AnaMibeNiaTest.idle();
        // The callback is read from the screen before holdAd is called; the override below posts a
        // call of c on it, with a new i1.a_2, to the main thread.
        i1.k_2 callback = AnaMibeNiaTest.adCallback(a);
        AnaMibeNiaTest.holdAd(a, new t1.a_2() {
            @Override
            public void e(android.app.Activity shownOn) {
                AnaMibeNiaTest.postToMain(() -> callback.c(new i1.a_2("not shown")));
            }
        });
        click(a, R.id.faceEkBTN, 5);
        click(a, R.id.analizEt_BTN, 1);
        // One idle runs both the click's scheduled work and the posted call, after which the
        // result must have replaced swapFrame.
        AnaMibeNiaTest.idle();
        assertEquals(View.GONE, a.swapFrame.getVisibility());
        assertEquals(View.VISIBLE, a.analysisLayout.getVisibility());
    }

    @Test
    public void withoutALoadedAdTheResultShowsAtOnce() {
        // Only create() runs and no idle comes before the click, unlike the other result tests.
        SosyalMetre a = Robolectric.buildActivity(SosyalMetre.class).create().get();
        click(a, R.id.faceEkBTN, 5);
        click(a, R.id.analizEt_BTN, 1);
        assertEquals(View.VISIBLE, a.analysisLayout.getVisibility());
        // Total 5 lies in the 4–22 tier, so the background and sound match the second row of the
        // tier test.
        assertEquals(R.drawable.kirmizi_buton, shadowOf(a.analysisLayout.getBackground()).getCreatedFromResId());
        assertEquals(R.raw.fail_basarisiz, shadowOf(a.mediaPlayer).getSourceResId());
    }

    @Test
    public void closeRecreatesTheScreenZeroed() {
        ActivityController<SosyalMetre> controller = Robolectric.buildActivity(SosyalMetre.class).setup();
        SosyalMetre a = controller.get();
        AnaMibeNiaTest.idle();
        click(a, R.id.faceEkBTN, 3);
        click(a, R.id.analizEt_BTN, 1);
        AnaMibeNiaTest.idle();
        click(a, R.id.analiz_kapatBTN, 1);
        AnaMibeNiaTest.idle();
        // get() is read again after close; assertNotSame requires a new activity instance, whose
        // counters and views start from scratch.
        SosyalMetre b = controller.get();
        assertNotSame(a, b);
        assertEquals("0", text(b, R.id.faceGoster));
        assertEquals(View.GONE, b.analysisLayout.getVisibility());
        assertEquals(View.VISIBLE, b.calculatorScroll.getVisibility());
    }

    @Test
    public void offlineAnalyseShowsTheDialogThatFinishesTheScreen() {
        SosyalMetre a = Robolectric.buildActivity(SosyalMetre.class).setup().get();
        // offline() is called after setup() here, unlike in SocialMeterTest, and the dialog read
        // below is the latest one after the analyse click.
        AnaMibeNiaTest.offline();
        click(a, R.id.faceEkBTN, 3);
        click(a, R.id.analizEt_BTN, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(a.getString(R.string.internet_yok), ((TextView) dialog.findViewById(R.id.alert_baslikTV)).getText().toString());
        // The analysis must not open behind the dialog.
        assertEquals(View.GONE, a.analysisLayout.getVisibility());
        // TamamBTN must dismiss the dialog and finish the screen.
        dialog.findViewById(R.id.TamamBTN).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());
    }
}
