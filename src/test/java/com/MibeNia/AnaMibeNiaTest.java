/*
 * Runs the main screen, the splash and their dialogs under Robolectric: clicks views or menu items
 * and reads back the intents each click starts. The static helpers idle the main looper, resolve
 * link strings, pop the next started intent, drop the active network, and reach into a screen's
 * private interstitialAd field by reflection; AnaSmTest reuses offline and holdAd. Most tests
 * build a fresh AnaMibeNia with start() and compare the started intent's component class or data
 * string with the expected class or string resource. Where an ad is held, the looper must be idled
 * before the screen opens.
 */
package com.MibeNia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnaMibeNiaTest {
    /** Each main-screen button and the screen it must open. */
    static final String BUTTONS = "pokemongoBUT=Pokemongo applebt=AppleID askfmbt=Askfm classofclanBT=Clashofclans"
            + " discordBTN=Discord beetalkbt=Beetalk facebt=Facebook bloggerbt=Blogger flickerbt=Flickr foursbt=Foursquare"
            + " gmailbt=Gmail goanimbt=Goanimate googlebt=Google hitwebt=Hitwe hotmailbt=Hotmail imobt=Imo instabt=Instagram"
            + " lastfmbt=Lastfm linebt=Line mailrubt=MailRu meeffbt=Meeff mfacebt=FBMessenger microsoftbt=Microsoft"
            + " okrubt=OkRu outlookbt=Outlook pofbt=Pof scorpbt=Scorp skypebt=Skype smulebt=Smule snapbt=Snapchat"
            + " swarmbt=Swarm tangobt=Tango tinderbt=Tinder telegrambt=Telegram tumblrbt=Tumblr twitbt=Twitter"
            + " tiktokBTN=Tiktok twobt=Twoo uberbt=Uber viberbt=Viber waplogbt=Waplog watpadbt=Wattpad wechatbt=WeChat"
            + " whatsappbt=Whatsapp yahoobt=Yahoo youtubebt=YouTube vkbt=Vk samsungBTN=Samsung zoomBTN=Zoom"
            + " bigoBTN=BigoLive signalBTN=Signal pinteresbt=Pinterest";

    /**
     * Runs every task queued on the main looper, including work posted by ad callbacks; without it
     * the screen those callbacks open is never started.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expected links come from the same string resources the screens read, so editing a link does
     * not break the tests.
     */
    static String link(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Each call consumes one recorded intent and returns null when none is left, so a null check
     * only proves nothing new started if every earlier intent was already read.
     */
    static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Must run before the activity is built, because the screens check connectivity in onCreate
     * and see a null active network.
     */
    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** The screen's own full-screen callback, registered on the interstitial that it holds. */
    @SuppressWarnings("unchecked")
    static <T> T adCallback(android.app.Activity screen) throws Exception {
        // getDeclaredField searches only the concrete screen class, so an interstitialAd field
        // inherited from a superclass gives NoSuchFieldException.
        java.lang.reflect.Field ad = screen.getClass().getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        // The callback field is looked up on the field's declared type, not on the runtime class
        // of the held object.
        java.lang.reflect.Field callback = ad.getType().getDeclaredField("callback");
        callback.setAccessible(true);
        // Reading an instance field through a null object throws NullPointerException, so this
        // needs an ad to be held.
        return (T) callback.get(ad.get(screen));
    }

    /**
     * Overwrites the held interstitial with any object, null included, as AnaSmTest does.
     */
    static void holdAd(android.app.Activity screen, Object ad) throws Exception {
        java.lang.reflect.Field field = screen.getClass().getDeclaredField("interstitialAd");
        field.setAccessible(true);
        field.set(screen, ad);
    }

    /**
     * The task only runs on a later idle(), not during the click that posts it.
     */
    static void postToMain(Runnable task) {
        new android.os.Handler(Looper.getMainLooper()).post(task);
    }

    private AnaMibeNia start() {
        // setup() runs create, start, resume and visible, so views and the options menu exist when
        // this returns.
        return Robolectric.buildActivity(AnaMibeNia.class).setup().get();
    }

    @Test
    public void splashOpensMainScreenAndFinishesWhenPaused() throws Exception {
        ActivityController<SplashFastDelete> splash = Robolectric.buildActivity(SplashFastDelete.class).setup();
        // Waits 300 ms of real time, not looper time, before expecting the splash to have started
        // the main screen already.
        Thread.sleep(300);
        assertEquals(AnaMibeNia.class.getName(), next(splash.get()).getComponent().getClassName());
        // Pausing alone must make the splash finish.
        splash.pause();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void everyServiceButtonOpensItsScreenThroughTheAdAndDirectly() {
        AnaMibeNia activity = start();
        ProgressBar progress = activity.findViewById(R.id.progressBar1);
        // Each pair, such as "imobt=Imo", splits into a view id name and a simple class name in
        // com.MibeNia. An unknown id name resolves to 0, so findViewById returns null and the
        // click fails with NullPointerException.
        for (String pair : BUTTONS.split(" ")) {
            String[] parts = pair.split("=");
            Button button = activity.findViewById(activity.getResources().getIdentifier(parts[0], "id", activity.getPackageName()));
            String screen = "com.MibeNia." + parts[1];
            // The loaded interstitial shows first; its dismissal opens the screen.
            button.performClick();
            // Right after the click only the progress bar changes; no screen starts until idle()
            // lets the ad path run.
            assertEquals(View.VISIBLE, progress.getVisibility());
            assertNull(next(activity));
            idle();
            assertEquals(pair, screen, next(activity).getComponent().getClassName());
            assertEquals(View.GONE, progress.getVisibility());
            // The shown ad is spent, so the next click opens the screen at once.
            button.performClick();
            assertEquals(pair, screen, next(activity).getComponent().getClassName());
            // Reloading and idling lets the next pair go through the ad path again instead of
            // opening directly.
            activity.loadInterstitialAd();
            idle();
        }
    }

    @Test
    public void anAdThatFailsToShowStillOpensTheScreen() throws Exception {
        AnaMibeNia activity = start();
        // Read before holdAd replaces the ad, because the callback is taken from whatever object
        // the field holds at that moment.
        y1.j_2 callback = adCallback(activity);
        holdAd(activity, new h2.a_2() {
            @Override
            public void d(android.app.Activity shownOn) {
                // Posting instead of calling makes the callback run during idle(), after the click
                // has returned.
                postToMain(() -> callback.c(new y1.a_2()));
            }
        });
        activity.findViewById(R.id.tinderbt).performClick();
        idle();
        assertEquals(Tinder.class.getName(), next(activity).getComponent().getClassName());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
    }

    @Test
    public void addAndSuggestionButtonsOpenTheirLinks() {
        AnaMibeNia activity = start();
        activity.findViewById(R.id.ekle_butonu).performClick();
        assertEquals(link(R.string.link_ekle), next(activity).getDataString());
        activity.findViewById(R.id.oneriBTN).performClick();
        assertEquals(link(R.string.link_website_delete_listesi), next(activity).getDataString());
        // Without a browser the failure is only logged.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.ekle_butonu).performClick();
        activity.findViewById(R.id.oneriBTN).performClick();
        assertNull(next(activity));
    }

    @Test
    public void layoutMenuButtonOpensTheOptionsMenu() {
        AnaMibeNia activity = start();
        android.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The layout's first button calls menuAc.
        ((android.view.ViewGroup) activity.findViewById(R.id.applebt).getParent()).getChildAt(0).performClick();
        idle();
        assertTrue(toolbar.isOverflowMenuShowing());
    }

    private Dialog clickItem(AnaMibeNia activity, int item) {
        // clickMenuItem reports whether the item was handled. getLatestDialog may return an older
        // dialog if the item shows none.
        assertTrue(shadowOf(activity).clickMenuItem(item));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void infoDialogsOpenTheirLinksOrClose() {
        AnaMibeNia activity = start();
        // Each row pairs a menu item id with the link its dialog's yorumlarBTN should open;
        // iptalBTN must close that dialog without starting anything.
        int[][] dialogs = {{R.id.DinozorApps, R.string.link_play_store_uygs}, {R.id.ShsKullan, R.string.link_kullan},
                {R.id.ShsYardim, R.string.link_yardim}, {R.id.ShsNeden, R.string.link_neden}};
        for (int[] dialog : dialogs) {
            Dialog shown = clickItem(activity, dialog[0]);
            shown.findViewById(R.id.yorumlarBTN).performClick();
            assertFalse(shown.isShowing());
            assertEquals(link(dialog[1]), next(activity).getDataString());
            shown = clickItem(activity, dialog[0]);
            shown.findViewById(R.id.iptalBTN).performClick();
            assertFalse(shown.isShowing());
            assertNull(next(activity));
        }
        // Reopens the DinozorApps dialog once more and checks that its reklamTV view is shown.
        assertEquals(View.VISIBLE, clickItem(activity, R.id.DinozorApps).findViewById(R.id.reklamTV).getVisibility());
    }

    @Test
    public void menuLinksShareAndConsentForm() {
        AnaMibeNia activity = start();
        clickItem(activity, R.id.gizlilik);
        assertEquals(link(R.string.link_gizlilik), next(activity).getDataString());
        clickItem(activity, R.id.sosyalhesapsil_com);
        assertEquals(link(R.string.link_website_delete_listesi), next(activity).getDataString());
        clickItem(activity, R.id.ShsPaylas);
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the app string, a blank line, then the store link, inside an
        // ACTION_CHOOSER wrapper.
        assertEquals(link(R.string.delete_account_app) + "\n\n" + link(R.string.link_play_store),
                share.getStringExtra(Intent.EXTRA_TEXT));
        // Consent is required where the location is unknown, so the ad-preference item shows and
        // reopens the form.
        android.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.ReklamTercih).isVisible());
        ShadowToast.reset();
        clickItem(activity, R.id.ReklamTercih);
        // The toast text is compared literally, so changing the string resource or literal breaks
        // this.
        assertEquals("Lütfen bekleyin..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineDialogFinishesTheMainScreen() {
        offline();
        AnaMibeNia activity = start();
        // The latest dialog is the no-internet dialog, because offline() ran before the screen was
        // built.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cikisYap2).performClick();
        assertTrue(activity.isFinishing());
    }
}
