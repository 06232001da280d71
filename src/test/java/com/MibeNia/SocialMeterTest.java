/*
 * Exercises the SocialMeter screen under Robolectric: six counters whose sum is capped at 24, the
 * scores, level text and bars that follow that sum, the start button's delayed result with its
 * sounds, colours and particles, and the reset, back and offline behaviour. PLUS, MINUS and COUNT
 * hold each counter's buttons and display under the same index. Helpers click buttons, read view
 * text, read the source of the screen's current mediaPlayer, and build a screen already on its
 * result for a given total. Timings come from idling the main looper, and the result appears after
 * exactly 1800 ms.
 */
package com.MibeNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SocialMeterTest {
    private static final int[] PLUS = {R.id.plus_a, R.id.plus_b, R.id.plus_c, R.id.plus_d, R.id.plus_e, R.id.plus_f};
    private static final int[] MINUS = {R.id.minus_a, R.id.minus_b, R.id.minus_c, R.id.minus_d, R.id.minus_e, R.id.minus_f};
    private static final int[] COUNT = {R.id.countA, R.id.countB, R.id.countC, R.id.countD, R.id.countE, R.id.countF};

    @Before
    public void media() {
        // Robolectric's shadow MediaPlayer rejects data sources it has no MediaInfo for; answering
        // every source with a default MediaInfo lets each raw sound the screen loads be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    private static SocialMeter start() {
        return Robolectric.buildActivity(SocialMeter.class).setup().get();
    }

    private static void click(SocialMeter a, int id, int times) {
        for (int i = 0; i < times; i++) {
            a.findViewById(id).performClick();
        }
    }

    private static String text(SocialMeter a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the resource id that the screen's mediaPlayer field was last loaded from, so it
     * reflects only the most recent sound.
     */
    private static int sound(SocialMeter a) {
        return shadowOf(a.mediaPlayer).getSourceResId();
    }

    /**
     * The whole total goes on counter C; 1800 ms is the shortest idle after which the result view
     * shows, so the returned screen is already on its result.
     */
    private static SocialMeter result(int total) {
        SocialMeter a = start();
        click(a, R.id.plus_c, total);
        click(a, R.id.start_btn, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        return a;
    }

    @Test
    public void eachCounterCountsUpAndDown() {
        SocialMeter a = start();
        for (int i = 0; i < 6; i++) {
            click(a, PLUS[i], 2);
            assertEquals("2", text(a, COUNT[i]));
            // Each earlier counter was left at 1, so the sum is i plus this counter's 2; at i = 3
            // that is 5.
            assertEquals(String.valueOf(i + 2), text(a, R.id.total));
            assertEquals(R.raw.add, sound(a));
            click(a, MINUS[i], 1);
            assertEquals("1", text(a, COUNT[i]));
            assertEquals(R.raw.minus, sound(a));
        }
        assertEquals("6", text(a, R.id.total));
    }

    @Test
    public void theSumStopsAt24AndNoCounterGoesBelow0() {
        SocialMeter a = start();
        // Decrementing a counter at 0 leaves it at 0.
        click(a, R.id.minus_b, 1);
        assertEquals("0", text(a, R.id.countB));
        click(a, R.id.plus_a, 20);
        // A already holds 20, so only 4 of the 10 clicks on B fit under the cap of 24.
        click(a, R.id.plus_b, 10);
        assertEquals("20", text(a, R.id.countA));
        assertEquals("4", text(a, R.id.countB));
        assertEquals("24", text(a, R.id.total));
        // Reaching the cap plays rest instead of add.
        assertEquals(R.raw.rest, sound(a));
        click(a, R.id.plus_a, 1);
        assertEquals("20", text(a, R.id.countA));
        click(a, R.id.minus_b, 5);
        // B drops to 0 with its fifth click refused, after which A alone climbs from 20 to 24, so
        // the cap applies to the sum and not to each counter.
        click(a, R.id.plus_a, 10);
        assertEquals("0", text(a, R.id.countB));
        assertEquals("24", text(a, R.id.countA));
        click(a, R.id.plus_a, 1);
        // A click refused at the cap plays rest again.
        assertEquals(R.raw.rest, sound(a));
        assertEquals("24", text(a, R.id.total));
    }

    @Test
    public void scoresBarsAndLevelFollowTheTotal() {
        SocialMeter a = start();
        for (int total = 1; total <= 24; total++) {
            click(a, R.id.plus_f, 1);
            level(a, total);
        }
        // Drops from 24 to 8; the expected 10.0, 4.0 and 20.0 are 8/24 of 30, 12 and 60, the same
        // proportions SosyalMetreTest checks at 6 hours.
        click(a, R.id.minus_f, 16);
        assertEquals("8", text(a, R.id.total));
        // The result-view copies must already match, although the result view was never opened in
        // this test.
        assertEquals("8", text(a, R.id.total_result));
        assertEquals("10.0", text(a, R.id.score_one));
        assertEquals("4.0", text(a, R.id.score_two));
        assertEquals("20.0", text(a, R.id.score_three));
        assertEquals("10.0", text(a, R.id.score1_result));
        assertEquals("4.0", text(a, R.id.score2_result));
        assertEquals("20.0", text(a, R.id.score3_result));
        click(a, R.id.minus_f, 8);
        // At 0 the level must read result_0, so strings result_0 through result_24 are all needed.
        level(a, 0);
    }

    private static void level(SocialMeter a, int total) {
        Context c = RuntimeEnvironment.getApplication();
        // An unknown name gives 0 and getString then throws, so every total checked needs its own
        // result_ string.
        int level = c.getResources().getIdentifier("result_" + total, "string", c.getPackageName());
        assertEquals(c.getString(level), text(a, R.id.level));
        // Both bars hold the raw total as their progress.
        assertEquals(total, ((ProgressBar) a.findViewById(R.id.progressBar1)).getProgress());
        assertEquals(total, ((ProgressBar) a.findViewById(R.id.progressBar2)).getProgress());
    }

    @Test
    public void startWithNothingCountedOnlyAnimates() {
        SocialMeter a = start();
        click(a, R.id.start_btn, 1);
        // With a zero sum the click only sets an animation on the button; idling 2 s, longer than
        // the 1800 ms delay, shows that no result follows.
        assertNotNull(a.findViewById(R.id.start_btn).getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.main_scroll).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.result_scroll).getVisibility());
    }

    @Test
    public void startShowsLoadingThenTheResultThroughTheLoadedAd() {
        SocialMeter a = start();
        // The log is cleared after setup, so the ad message found later must come from this start.
        ShadowLog.clear();
        click(a, R.id.plus_a, 5);
        click(a, R.id.start_btn, 1);
        assertEquals(View.GONE, a.findViewById(R.id.main_scroll).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.progress_photo).getVisibility());
        // At 1799 ms the loading views still show, and the extra millisecond completes the 1800 ms
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1799));
        assertEquals(View.GONE, a.findViewById(R.id.result_scroll).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.result_scroll).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("The ad was shown.")));
    }

    @Test
    public void anAdThatFailsToShowStillGivesTheResult() throws Exception {
        SocialMeter a = start();
        // The callback is taken from the screen before holdAd is called; the override below posts
        // a call of c on it, with a new C0.b_2, to the main thread.
        C0.l_2 callback = AnaMibeNiaTest.adCallback(a);
        AnaMibeNiaTest.holdAd(a, new P0.a_2() {
            @Override
            public void e(android.app.Activity shownOn) {
                AnaMibeNiaTest.postToMain(() -> callback.c(new C0.b_2()));
            }
        });
        click(a, R.id.plus_a, 5);
        click(a, R.id.start_btn, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        // The posted call runs only on this idle, after the 1800 ms delay has passed.
        AnaMibeNiaTest.idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.result_scroll).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void withoutAnAdTheResultComesAtOnce() throws Exception {
        SocialMeter a = start();
        // holdAd gets null here; the result must still appear at 1800 ms, with no TAG log at all.
        AnaMibeNiaTest.holdAd(a, null);
        ShadowLog.clear();
        click(a, R.id.plus_a, 5);
        click(a, R.id.start_btn, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertEquals(View.VISIBLE, a.findViewById(R.id.result_scroll).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
    }

    @Test
    public void theResultsSoundColourAndParticlesDependOnTheTotal() {
        int[] totals = {3, 4, 23, 24};
        int[] sounds = {R.raw.lowest, R.raw.highest, R.raw.gotit, R.raw.gothighest};
        // Particles are counted as the children of main_layout beyond its one other child: 54 at
        // total 3, 17 at 4, none at 23 and 35 at 24.
        int[] particles = {9 + 12 + 9 + 15 + 9, 9 + 8, 0, 35};
        // Only total 3 is drawn in green #00BB08, while 4 and above are red.
        int[] colours = {Color.parseColor("#00BB08"), Color.RED, Color.RED, Color.RED};
        for (int i = 0; i < totals.length; i++) {
            // Each total gets a fresh screen from result, with the whole total on counter C.
            SocialMeter a = result(totals[i]);
            assertEquals(sounds[i], sound(a));
            assertEquals(particles[i], ((ViewGroup) a.findViewById(R.id.main_layout)).getChildCount() - 1);
            assertEquals(colours[i], ((TextView) a.findViewById(R.id.total_result)).getCurrentTextColor());
        }
    }

    @Test
    public void resetAndBackReturnToTheMainScreenZeroedThenBackFinishes() {
        SocialMeter a = result(6);
        // Reset must zero every counter, the total and the scores, and restore the level and bars
        // of total 0.
        click(a, R.id.reset, 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.main_scroll).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.result_scroll).getVisibility());
        assertEquals("0", text(a, R.id.countC));
        assertEquals("0", text(a, R.id.total));
        assertEquals("0.0", text(a, R.id.score1_result));
        level(a, 0);
        // After reset the ad container must hold exactly one child.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.ad_container)).getChildCount());
        click(a, R.id.plus_a, 1);
        assertEquals("1", text(a, R.id.total));
        click(a, R.id.start_btn, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        // The first back press from the result acts like reset: the main view returns, counters
        // are zeroed and the screen stays open.
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.findViewById(R.id.main_scroll).getVisibility());
        assertEquals("0", text(a, R.id.countA));
        assertFalse(a.isFinishing());
        // From the main view, back finishes the screen.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void offlineStartShowsTheDialogThatFinishes() {
        AnaMibeNiaTest.offline();
        SocialMeter a = start();
        click(a, R.id.plus_a, 3);
        // The dialog showing before the click is kept, so the check below proves the start click
        // opened a new one.
        Dialog atStart = ShadowDialog.getLatestDialog();
        click(a, R.id.start_btn, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != atStart && dialog.isShowing());
        // Its title must be net_2, and the counters view stays visible behind it.
        assertEquals(a.getString(R.string.net_2), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.main_scroll).getVisibility());
        // ok must dismiss the dialog and finish the screen.
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());
    }
}
