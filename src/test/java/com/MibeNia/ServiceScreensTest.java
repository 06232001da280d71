/*
 * Drives every account screen listed in SCREENS through Robolectric and checks what each one shows
 * and which Intent each of its two buttons fires. Each entry is split on colons into a class name,
 * an optional mail marker, the delete-link suffix and the second-link suffix. start builds the
 * screen by reflection, and string resolves a suffix to a string resource. Further tests cover
 * four screens that open a notice dialog on start, three screens whose buttons find no matching
 * app, and the offline dialog of every listed screen, which must finish its screen.
 */
package com.MibeNia;

import static com.MibeNia.AnaMibeNiaTest.next;
import static com.MibeNia.AnaMibeNiaTest.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {
    /** Screen, its delete link (a mail: prefix for the e-mail screens) and its second link, as string names. */
    static final String SCREENS = "AppleID:apple Askfm:askfm Beetalk:mail:beetalk BigoLive:mail:bigo Blogger:blogger"
            + " Clashofclans:clash Discord:discord FBMessenger:facebook:facebook_messenger Facebook:facebook Flickr:flickr"
            + " Foursquare:foursquare Gmail:gmail Goanimate:mail:goanimate Google:google Hitwe:hitwe Hotmail:hotmail Imo:imo"
            + " Instagram:instagram Lastfm:lastfm Line:line MailRu:mailru Meeff:mail:meeff_mail:meeff Microsoft:microsoft"
            + " OkRu:okru Outlook:outlook Pinterest:pinterest Pof:pof Pokemongo:pokemongo Samsung:samsung Scorp:mail:scorp"
            + " Signal:signal Skype:skype Smule:smule Snapchat:snapchat Swarm:swarm Tango:tango Telegram:telegram Tiktok:tiktok"
            + " Tinder:tinder Tumblr:tumblr Twitter:twitter Twoo:twoo Uber:uber Viber:viber Vk:vk Waplog:waplog"
            + " Wattpad:wattpad WeChat:wechat Whatsapp::whatsapp Yahoo:yahoo YouTube:youtube Zoom:zoom";

    /**
     * Resolves the simple class name inside com.MibeNia and runs it through setup(), so create,
     * start and resume have all run before the test touches views; a name that is not an Activity
     * subclass fails at asSubclass with ClassCastException.
     */
    private static Activity start(String name) throws Exception {
        return Robolectric.buildActivity(Class.forName("com.MibeNia." + name).asSubclass(Activity.class)).setup().get();
    }

    /**
     * getIdentifier returns 0 for an unknown name and getString(0) then throws
     * Resources.NotFoundException, so a missing link_ resource fails the test instead of comparing
     * against nothing.
     */
    private static String string(Activity activity, String name) {
        return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
    }

    @Test
    public void eachScreenShowsItsNameLogoAndOpensItsTwoLinks() throws Exception {
        for (String entry : SCREENS.split(" ")) {
            // String.split keeps empty strings between separators, so Whatsapp::whatsapp yields
            // Whatsapp, an empty delete part and whatsapp; only trailing empty strings are
            // dropped.
            String[] parts = entry.split(":");
            boolean mail = parts[1].equals("mail");
            // Worked cases: Meeff:mail:meeff_mail:meeff gives delete meeff_mail and second meeff,
            // while AppleID:apple has two parts, so delete and second are both apple.
            String delete = parts[mail ? 2 : 1];
            String second = parts[parts.length - 1];
            Activity activity = start(parts[0]);
            // The heading must equal the class name from the entry, character for character.
            assertEquals(parts[0], ((TextView) activity.findViewById(R.id.accountNAME)).getText().toString());
            assertNotNull(entry, activity.findViewById(R.id.logoResim).getBackground());
            activity.findViewById(R.id.delete_link_BTN).performClick();
            // next(activity) supplies the Intent that the delete click produced; the yorumlarBTN
            // click below is read the same way.
            Intent intent = next(activity);
            if (mail) {
                // E-mail screens wrap their message in a chooser: the mail Intent sits in
                // EXTRA_INTENT, its first recipient must be the link_ string and its subject must
                // be lutfen_hesabimi_silin.
                assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
                Intent email = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(entry, string(activity, "link_" + delete), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
                assertEquals(activity.getString(R.string.lutfen_hesabimi_silin), email.getStringExtra(Intent.EXTRA_SUBJECT));
            } else if (delete.isEmpty()) {
                // Only the entry with an empty delete part reaches this branch, and its delete
                // button must open a fixed page rather than a link_ resource.
                assertEquals("https://faq.whatsapp.com/en/iphone/21325453/?category=5245246", intent.getDataString());
            } else {
                assertEquals(entry, string(activity, "link_" + delete), intent.getDataString());
            }
            activity.findViewById(R.id.yorumlarBTN).performClick();
            // The second button uses the _shs variant of the last part, e.g.
            // link_facebook_messenger_shs for FBMessenger.
            assertEquals(entry, string(activity, "link_" + second + "_shs"), next(activity).getDataString());
        }
    }

    @Test
    public void noticeDialogsShowAndCloseWithoutLeaving() throws Exception {
        // Each pair names a screen that opens a notice on start and the string resource its
        // message must show.
        String[][] notices = {{"Facebook", "facebook_app_sil_sonra_dene"}, {"FBMessenger", "messenger_facebook_app_sil_sonra_dene"},
                {"Instagram", "instagram_app_sil_sonra_dene"}, {"Twitter", "desktop_modu_masaustu_ac"}};
        for (String[] notice : notices) {
            Activity activity = start(notice[0]);
            // setup() has run the whole start-up, so the latest dialog is the one this screen
            // opened.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(string(activity, notice[1]),
                    ((TextView) dialog.findViewById(R.id.internetyok_aciklamaTV)).getText().toString());
            // The hidden title is what sets this notice apart from the offline dialog, which uses
            // the same title, message and cikisYap2 views but shows internet_yok as a visible
            // title.
            assertEquals(View.GONE, dialog.findViewById(R.id.textview_baslik).getVisibility());
            // Here the button only closes the notice; the same button on the offline dialog
            // finishes the screen.
            dialog.findViewById(R.id.cikisYap2).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void withoutAnAppTheLinksFailQuietlyAndMailScreensSaySo() throws Exception {
        for (String name : new String[]{"Hitwe", "Meeff", "Whatsapp"}) {
            Activity activity = start(name);
            // With checkActivities(true), Robolectric makes startActivity throw
            // ActivityNotFoundException for any Intent nothing resolves, so both clicks reach the
            // screens' failure paths.
            shadowOf(activity.getApplication()).checkActivities(true);
            // Clears toasts from start-up and from earlier iterations, so only the two clicks can
            // supply the latest toast.
            ShadowToast.reset();
            activity.findViewById(R.id.delete_link_BTN).performClick();
            activity.findViewById(R.id.yorumlarBTN).performClick();
            assertNull(next(activity));
            // Hitwe must show no toast, Meeff must show eposta_uyg_yok_marketten_yukle and
            // Whatsapp must show whatsapp_silme_bilgi.
            String toast = name.equals("Hitwe") ? null : string(activity, name.equals("Meeff")
                    ? "eposta_uyg_yok_marketten_yukle" : "whatsapp_silme_bilgi");
            assertEquals(name, toast, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void offlineDialogFinishesEachScreen() throws Exception {
        // offline() runs once before the loop, so every screen starts after it.
        offline();
        for (String entry : SCREENS.split(" ")) {
            Activity activity = start(entry.split(":")[0]);
            Dialog offlineDialog = null;
            // getShownDialogs also keeps dialogs from earlier iterations, so a match also needs
            // isShowing, a visible title and the internet_yok text; the title check skips notice
            // dialogs, whose title is hidden.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                TextView title = dialog.findViewById(R.id.textview_baslik);
                if (dialog.isShowing() && title.getVisibility() == View.VISIBLE
                        && title.getText().toString().equals(activity.getString(R.string.internet_yok))) {
                    offlineDialog = dialog;
                }
            }
            // The dialog must not be cancelable, which leaves its button as the only way out.
            assertFalse(entry, shadowOf(offlineDialog).isCancelable());
            offlineDialog.findViewById(R.id.cikisYap2).performClick();
            assertTrue(entry, activity.isFinishing());
            // Dismissed by hand so that isShowing turns false and the next iteration's scan cannot
            // pick this dialog again.
            offlineDialog.dismiss();
        }
    }
}
