/*
 * Runs the main screen: a list of five cards whose buttons each switch the view from listScroll to
 * contentScroll and fill that panel from the matching CardItem. When an interstitial is held, a
 * card click also shows the progress bar and passes the activity to interstitialAd.e. onCreate
 * calls requestConsentInfo first, so consentInformation is set before onStart, onResume and
 * onCreateOptionsMenu read its c() status. A successful consent update can lead to
 * loadConsentForm; each dismissal reloads the form, and it is passed on only while c() is 2.
 * onStart and onResume call loadAds while no interstitial is held and c() is 1 or 3, and the
 * loaded ad's callbacks reset interstitialAd to null so later calls load again.
 */
package com.MibeNia;

import C0.h_2;
import C0.i_2;
import C0.k_2;
import C0.l_2;
import C0.m_2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import model.CardItem;

public class Ana_Sm extends AppCompatActivity {
    Toolbar toolbar;
    public Button socialMeterButton;
    public Button showListButton;
    public Button readMoreButton;
    public Button visitSiteButton;
    public Button infoButton;
    Animation buttonAnimation;
    Animation panelAnimation;
    ScrollView listScroll;
    ScrollView contentScroll;
    /**
     * Filled in onCreate with five items in a fixed order; the card handlers read indexes 0 to 4,
     * so the add order must match the buttons they are wired to.
     */
    private List<CardItem> cardItems;
    /**
     * Simple class name, used as the Log tag in several methods here.
     */
    private final String tag = this.getClass().getSimpleName();
    private ProgressBar progressBar;
    /**
     * Set only in requestConsentInfo, which onCreate calls; onStart, onResume, onCreateOptionsMenu
     * and onOptionsItemSelected call its methods without a null check, so they depend on onCreate
     * having run first.
     */
    private z1.c_2 consentInformation;
    /**
     * Holds the last form handed to onConsentFormLoaded.
     */
    z1.b_2 consentForm;
    /**
     * Set by the load callback and reset to null on load failure and by the b and c callbacks
     * registered after a load; card clicks act on it only when it is non-null, and onStart and
     * onResume reload only when it is null.
     */
    private P0.a_2 interstitialAd;
    /**
     * Assigned in onCreate; getAdSize reads its width and loadBannerAd replaces its children.
     */
    private FrameLayout adContainer;

    /**
     * Reuses the admob_rate layout that showNoInternetDialog also uses, so the star icon and both
     * buttons are made visible explicitly here. Rate opens uri_rating through
     * openHtmlLinkAndClose, which cancels the dialog whether or not the link opened; cancel only
     * cancels.
     */
    private void showRatingDialog() {
        final Dialog dialog = new Dialog(this, 2131755287);
        dialog.setContentView(R.layout.admob_rate);
        Button rateButton = dialog.findViewById(R.id.buttonActivateLink);
        rateButton.setText(R.string.rat_sld);
        Button cancelButton = dialog.findViewById(R.id.buttonCancel);
        TextView titleTextView = dialog.findViewById(R.id.textTitle);
        TextView messageTextView = dialog.findViewById(R.id.textMessage);
        ImageView iconImageView = dialog.findViewById(R.id.imageIcon);
        ImageView buttonIconImageView = dialog.findViewById(R.id.icon_star);
        buttonIconImageView.setVisibility(View.VISIBLE);
        rateButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        messageTextView.setText(R.string.message_dialog_rating);
        titleTextView.setText(R.string.drat_sld);
        iconImageView.setBackgroundResource(R.drawable.papercut);
        rateButton.setOnClickListener((v) -> {
            this.openHtmlLinkAndClose(dialog, v);
        });
        cancelButton.setOnClickListener((v) -> {
            closeDialog(dialog, v);
        });
        dialog.show();
    }

    /**
     * Looks up the content panel views on every call and overwrites their text, icon and click
     * listeners, so Read more and Visit site always act on the item bound last. Each lambda
     * captures the item itself, not an index.
     */
    private void bindItem(CardItem item) {
        TextView titleTextView = findViewById(R.id.title);
        TextView descriptionTextView = findViewById(R.id.description);
        ImageView iconImageView = findViewById(R.id.icon);
        titleTextView.setText(item.getTitle());
        descriptionTextView.setText(item.getDescription());
        iconImageView.setBackgroundResource(item.getImage());
        Button readMoreButton = findViewById(R.id.readMoreButton);
        readMoreButton.setOnClickListener(v -> openItemHtmlLink(item, v));
        Button visitSiteButton = findViewById(R.id.visitSiteButton);
        visitSiteButton.setOnClickListener(v -> openItemUrl(item, v));
    }

    /**
     * The button looked up by literal id opens link_rating through openStoreLink, the one found as
     * buttonEmail opens developer_link through openWebsite, and cancel just cancels. Both link
     * handlers cancel the dialog after trying, even on failure.
     */
    private void showFeedbackDialog() {
        final Dialog dialog = new Dialog(this, 2131755287);
        dialog.setContentView(R.layout.admob_feedback);
        Button sendByEmailButton = dialog.findViewById(R.id.buttonEmail);
        Button activateLinkButton = dialog.findViewById(2131230800);
        Button cancelButton = dialog.findViewById(R.id.buttonCancel);
        activateLinkButton.setOnClickListener(v -> openStoreLink(dialog, v));
        sendByEmailButton.setOnClickListener(v -> openWebsite(dialog, v));
        cancelButton.setOnClickListener((view) -> dismissDialog(dialog, view));
        dialog.show();
    }

    /**
     * Returns h_2.a for a width in density-independent pixels, taken from adContainer or, before
     * layout, from the full screen.
     */
    private h_2 getAdSize() {
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Pixels per dp, so dividing a pixel width by it gives a width in dp.
        float density = outMetrics.density;
        float adWidthPixels = this.adContainer.getWidth();

        // The container has no width before layout, so fall back to the screen width
        if (adWidthPixels == 0.0F) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates, e.g. 1080 px / 2.75 = 392.7 becomes 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        return h_2.a(this, adWidth);
    }

    /**
     * Shares the admob_rate layout with showRatingDialog but sets only the message and wires only
     * buttonActivateLink, whose click cancels the dialog and finishes the activity through
     * exitApp.
     */
    private void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this, 2131755287);
        dialog.setContentView(R.layout.admob_rate);
        Button buttonActivateLink = dialog.findViewById(R.id.buttonActivateLink);
        TextView messageTextView = dialog.findViewById(R.id.textMessage);
        messageTextView.setText(R.string.no_internet);
        buttonActivateLink.setOnClickListener((v) -> exitApp(dialog, v));
        dialog.show();
    }

    /**
     * True only when an active network exists and either mobile or Wi-Fi is
     * connected or connecting. Other transports count as offline.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, which the first test turns into false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (mobileNetworkInfo != null && mobileNetworkInfo.isConnectedOrConnecting()) || (wifiNetworkInfo != null && wifiNetworkInfo.isConnectedOrConnecting());
        } else {
            return false;
        }
    }

    /**
     * Any exception from parsing or starting the view intent is logged and shown as a long toast
     * carrying the link_rating string; dialog.cancel sits after the try, so it runs either way.
     */
    private void openStoreLink(Dialog dialog, View view) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(this.getString(R.string.link_rating)));
            this.startActivity(i);
        } catch (Exception ex) {
            Log.e(this.tag, this.getString(R.string.link_rating), ex);
            Toast.makeText(Ana_Sm.this, this.getString(R.string.link_rating), Toast.LENGTH_LONG).show();
        }

        dialog.cancel();
    }

    /**
     * Works like openStoreLink but for developer_link; a failure shows the no_program string and
     * is not logged.
     */
    private void openWebsite(Dialog dialog, View view) {
        try {
            Intent websiteIntent = new Intent(Intent.ACTION_VIEW);
            websiteIntent.setData(Uri.parse(this.getString(R.string.developer_link)));
            this.startActivity(websiteIntent);
        } catch (Exception ex) {
            Toast.makeText(Ana_Sm.this, this.getString(R.string.no_program), Toast.LENGTH_LONG).show();
        }

        dialog.cancel();
    }

    /**
     * Static helper shaped to fit a click lambda; the view is ignored.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    private void hideProgressBar() {
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * Empty: success of the first update request in requestConsentInfo triggers nothing.
     */
    private static void onConsentInfoUpdated() {
    }

    /**
     * Empty: a failed first update request is neither logged nor retried.
     */
    private static void onConsentInfoUpdateFailed(z1.e_2 consentError) {
    }

    /**
     * Success callback of the second update request; loads the form only when
     * consentInformation.a() returns true.
     */
    private void loadConsentFormIfRequired() {
        if (this.consentInformation.a()) {
            this.loadConsentForm();
        }

    }

    /**
     * Empty, so a failed second update request never reaches loadConsentForm.
     */
    private static void ignoreConsentInfoFailure(z1.e_2 consentError) {
    }

    /**
     * Cancels the dialog before finishing, so its window is not left attached to a finishing
     * activity.
     */
    private void exitApp(Dialog dialog, View v) {
        dialog.cancel();
        this.finish();
    }

    /**
     * Always calls loadConsentForm again, and onConsentFormLoaded passes the new form on only
     * while c() is 2, so the cycle stops once the status leaves 2. With c() at 3 the social meter
     * button also plays its scale animation.
     */
    private void onConsentFormDismissed(z1.e_2 formError) {
        if (this.consentInformation.c() == 3) {
            this.socialMeterButton.startAnimation(this.buttonAnimation);
        }

        this.loadConsentForm();
    }

    /**
     * Keeps the form in the field, then calls consentForm.a with this activity only when c() is 2,
     * routing its result to onConsentFormDismissed.
     */
    private void onConsentFormLoaded(z1.b_2 consentForm) {
        this.consentForm = consentForm;
        if (this.consentInformation.c() == 2) {
            consentForm.a(this, (formError) -> {
                this.onConsentFormDismissed(formError);
            });
        }

    }

    /**
     * Empty, so a failed form load ends the consent chain with no retry.
     */
    private static void ignoreConsentFormError(z1.e_2 consentError) {
    }

    /**
     * Empty callback passed to MobileAds.initialize.
     */
    private static void onMobileAdsInitialized(I0.b_2 initializationStatus) {
    }

    /**
     * Starts SocialMeter first; the button animation then plays on this screen.
     */
    private void openSocialMeter(View view) {
        Intent socialMeterIntent = new Intent(this, SocialMeter.class);
        this.startActivity(socialMeterIntent);
        this.socialMeterButton.startAnimation(this.buttonAnimation);
    }

    /**
     * butonaEk runs first: it switches to the content panel, posts a progress bar hide for 1000 ms
     * later and starts a new interstitial load. The progress bar made visible here is therefore
     * hidden about one second after the tap. The card at index 0 is bound last, whether or not an
     * ad was held.
     */
    private void onFirstCardClick(View view) {
        this.butonaEk(view);
        if (this.interstitialAd != null) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.interstitialAd.e(this);
        }

        CardItem item = this.cardItems.get(0);
        this.bindItem(item);
    }

    /**
     * Same steps as onFirstCardClick, with the card at index 1.
     */
    private void onSecondCardClick(View view) {
        this.butonaEk(view);
        if (this.interstitialAd != null) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.interstitialAd.e(this);
        }

        CardItem item = this.cardItems.get(1);
        this.bindItem(item);
    }

    /**
     * Same steps, with the card at index 2.
     */
    private void onThirdCardClick(View view) {
        this.butonaEk(view);
        if (this.interstitialAd != null) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.interstitialAd.e(this);
        }

        CardItem item = this.cardItems.get(2);
        this.bindItem(item);
    }

    /**
     * Same steps, with the card at index 3.
     */
    private void onFourthCardClick(View view) {
        this.butonaEk(view);
        if (this.interstitialAd != null) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.interstitialAd.e(this);
        }

        CardItem item = this.cardItems.get(3);
        this.bindItem(item);
    }

    /**
     * Same steps, with index 4, the last card added in onCreate.
     */
    private void onFifthCardClick(View view) {
        this.butonaEk(view);
        if (this.interstitialAd != null) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.interstitialAd.e(this);
        }

        CardItem item = this.cardItems.get(4);
        this.bindItem(item);
    }

    /**
     * Reverses the panel switch in butonaEk without resetting the scroll position, unlike the back
     * handler.
     */
    private void showListView(View view) {
        this.listScroll.setVisibility(View.VISIBLE);
        this.contentScroll.setVisibility(View.GONE);
    }

    /**
     * Also goes through butonaEk, so it switches panels and starts an interstitial load before
     * opening the string at a literal resource id. ActivityNotFoundException is caught before
     * Exception because Java rejects a subclass catch placed after its superclass.
     */
    private void openBrowserLink(View view) {
        this.butonaEk(view);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.getString(2131689611)));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(Ana_Sm.this, "No browser app found. Please install a browser like Chrome or Firefox.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(Ana_Sm.this, "An error occurred while opening the URL. Please try again later.", Toast.LENGTH_SHORT).show();
            Log.e("openUrl_SHS", "Error opening URL: " + e.getMessage());
        }

    }

    /**
     * Opens the feedback dialog; the view is ignored.
     */
    private void onFeedbackClicked(View view) {
        this.showFeedbackDialog();
    }

    /**
     * setDataAndType sets the URI and text/html together, since on Intent setData clears the type
     * and setType clears the data. setPackage(null) leaves the choice of handler to the system.
     * The dialog is cancelled after the try in every case.
     */
    private void openHtmlLinkAndClose(Dialog dialog, View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(this.getString(R.string.uri_rating)), "text/html");
            intent.setPackage(null);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(Ana_Sm.this, "No browser app found. Please install a browser like Chrome or Firefox.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(Ana_Sm.this, "An error occurred while opening the URL. Please try again later.", Toast.LENGTH_SHORT).show();
            Log.e("openUrl_SHS", "Error opening URL: " + e.getMessage());
        }

        dialog.cancel();
    }

    /**
     * Static helper for the rating dialog's cancel button; the view is ignored.
     */
    private static void closeDialog(Dialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Click handler bound by bindItem; opens the item's html URL with a text/html type.
     */
    private void openItemHtmlLink(CardItem item, View v) {
        this.openHtmlUrl(item.getHtmlUrl());
    }

    /**
     * Click handler bound by bindItem; opens the item's URL with no type set.
     */
    private void openItemUrl(CardItem item, View v) {
        this.openUrl(item.getUrl());
    }

    /**
     * Each call replaces the banner view in adContainer.
     */
    private void loadBannerAd() {
        // A new i_2 is built on each call and sized from getAdSize, so its width follows
        // adContainer's width at the moment of the call.
        k_2 bannerAd = new i_2(this);
        bannerAd.setAdSize(this.getAdSize());
        bannerAd.setAdUnitId(this.getString(R.string.banner_ad_unit_id));
        this.adContainer.removeAllViews();
        this.adContainer.addView(bannerAd);
        // A fresh request is built for each load.
        C0.g_2 adRequest = (new C0.g_2.a_2()).g();
        bannerAd.b(adRequest);
    }

    /**
     * Sets no MIME type, so only the URI and the browsable category decide which app handles it.
     * Failures end in a short toast, and only errors other than ActivityNotFoundException are
     * logged.
     */
    private void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(Ana_Sm.this, "No browser app found. Please install a browser like Chrome or Firefox.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(Ana_Sm.this, "An error occurred while opening the URL. Please try again later.", Toast.LENGTH_SHORT).show();
            Log.e("openUrl_SHS", "Error opening URL: " + e.getMessage());
        }

    }

    /**
     * Same as openUrl, but with a text/html type set alongside the URI.
     */
    private void openHtmlUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(url), "text/html");
            intent.setPackage(null);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(Ana_Sm.this, "No browser app found. Please install a browser like Chrome or Firefox.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(Ana_Sm.this, "An error occurred while opening the URL. Please try again later.", Toast.LENGTH_SHORT).show();
            Log.e("openUrl_SHS", "Error opening URL: " + e.getMessage());
        }

    }

    /**
     * Called from onStart and onResume only while interstitialAd is null; the banner is reloaded
     * each time too, replacing the one in adContainer.
     */
    public void loadAds() {
        this.loadInterstitialAd();
        this.loadBannerAd();
    }

    /**
     * Builds parameters with b(false), fetches consentInformation from z1.f_2.a and sends two
     * update requests with the same parameters; only the second request's success callback goes on
     * to loadConsentFormIfRequired.
     */
    public void requestConsentInfo() {
        z1.d_2 parameters = (new z1.d_2.a_2()).b(false).a();
        this.consentInformation = z1.f_2.a(this);
        this.consentInformation.b(this, parameters, () -> onConsentInfoUpdated(), (error) -> onConsentInfoUpdateFailed(error));
        this.consentInformation.b(this, parameters, () -> this.loadConsentFormIfRequired(), (error) -> ignoreConsentInfoFailure(error));
    }

    /**
     * Callback a clears the field. Callback b casts its argument to P0.a_2 and hands it to
     * onAdLoaded.
     */
    public void loadInterstitialAd() {
        C0.g_2 adRequest = (new C0.g_2.a_2()).g();
        P0.a_2.b(this, this.getString(R.string.interstitial_ad_unit), adRequest, new P0.b_2() {
            @Override
            public void a(m_2 loadAdError) {
                // Logs c() of the error under the class tag before clearing the field.
                Log.i(Ana_Sm.this.tag, loadAdError.c());
                Ana_Sm.this.interstitialAd = null;
            }

            @Override
            public void b(Object loadedAd) {
                this.onAdLoaded((P0.a_2) loadedAd);
            }

            // Stores the ad first, so card clicks can use it at once, then registers callbacks; b
            // and c reset the field to null, so the next onStart or onResume with a matching
            // consent status loads a replacement.
            public void onAdLoaded(P0.a_2 interstitialAd) {
                Ana_Sm.this.interstitialAd = interstitialAd;
                Log.i(Ana_Sm.this.tag, "onAdLoaded");
                interstitialAd.c(new l_2() {
                    @Override
                    public void b() {
                        Ana_Sm.this.interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void e() {
                        Log.d("TAG", "The ad was shown.");
                    }

                    @Override
                    public void c(C0.b_2 adError) {
                        Ana_Sm.this.interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }
                });
            }
        });
    }

    /**
     * Load errors are ignored, so a failed load leaves the form unset and nothing retries it.
     */
    public void loadConsentForm() {
        z1.f_2.b(this, (consentForm) -> this.onConsentFormLoaded(consentForm), (formError) -> {
            ignoreConsentFormError(formError);
        });
    }

    /**
     * Shared first step for the card and link buttons. The Handler is created on the thread that
     * handles the click, and its posted hide runs 1000 ms later. The no-internet dialog does not
     * stop the rest: the panel still switches and a load still starts. Each call starts an
     * interstitial load even when one is already held, and the tapped view keeps the buton_bg
     * background afterwards.
     */
    public void butonaEk(View v) {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            this.hideProgressBar();
        }, 1000L);
        this.listScroll.setVisibility(View.GONE);
        this.contentScroll.setVisibility(View.VISIBLE);
        this.contentScroll.startAnimation(this.panelAnimation);
        if (!isNetworkAvailable(this)) {
            this.showNoInternetDialog();
        }

        v.setBackgroundResource(R.drawable.buton_bg);
        v.startAnimation(this.buttonAnimation);
        this.loadInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.amain);
        this.requestConsentInfo();
        if (!this.isNetworkAvailable(this)) {
            this.showNoInternetDialog();
        }

        MobileAds.initialize(this, (initializationStatus) -> onMobileAdsInitialized(initializationStatus));
        this.adContainer = this.findViewById(R.id.banner_ad);
        this.toolbar = this.findViewById(R.id.toolbar);
        this.toolbar.setTitleTextColor(Color.WHITE);
        this.toolbar.setTitleTextAppearance(this, R.style.ThemeOverlay_AppCompat_Light);
        this.setSupportActionBar(this.toolbar);
        this.buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.scaleimg);
        this.panelAnimation = AnimationUtils.loadAnimation(this, R.anim.fade);
        this.progressBar = this.findViewById(R.id.progressBar);
        // Hidden until a card click shows it.
        this.progressBar.setVisibility(View.GONE);
        this.showListButton = this.findViewById(R.id.showlist);
        this.readMoreButton = this.findViewById(R.id.readMoreButton);
        this.visitSiteButton = this.findViewById(R.id.visitSiteButton);
        this.contentScroll = this.findViewById(R.id.contentScroll);
        this.listScroll = this.findViewById(R.id.listScroll);
        this.socialMeterButton = this.findViewById(R.id.socialmeter);
        this.socialMeterButton.setOnClickListener(this::openSocialMeter);
        // Each CardItem is added just before its button is wired, and that button's handler reads
        // the index the item lands at: 0 for the first through 4 for the fifth.
        this.cardItems = new ArrayList<>();
        CardItem item1 = new CardItem(this.getString(R.string.panel_title_1), this.getString(R.string.panel_example), this.getString(R.string.panel_description_1), this.getString(R.string.uri_1), R.drawable.ss1);
        this.cardItems.add(item1);
        Button button1 = this.findViewById(R.id.showFirstCardButton);
        button1.setOnClickListener(this::onFirstCardClick);
        CardItem item2 = new CardItem(this.getString(R.string.panel_title_2), this.getString(R.string.panel_example), this.getString(R.string.panel_description_2), this.getString(R.string.uri_2), R.drawable.emo_1);
        this.cardItems.add(item2);
        Button button2 = this.findViewById(R.id.showSecondCardButton);
        button2.setOnClickListener(this::onSecondCardClick);
        CardItem item3 = new CardItem(this.getString(R.string.panel_title_3), this.getString(R.string.panel_example), this.getString(R.string.panel_description_3), this.getString(R.string.uri_3), R.drawable.emo_4);
        this.cardItems.add(item3);
        Button button3 = this.findViewById(R.id.showThirdCardButton);
        button3.setOnClickListener(this::onThirdCardClick);
        CardItem item4 = new CardItem(this.getString(R.string.panel_title_4), this.getString(R.string.panel_example), this.getString(R.string.panel_description_4), this.getString(R.string.uri_4), R.drawable.emo_55);
        this.cardItems.add(item4);
        Button button4 = this.findViewById(R.id.showFourthCardButton);
        button4.setOnClickListener(this::onFourthCardClick);
        CardItem item5 = new CardItem(this.getString(R.string.panel_title_5), this.getString(R.string.panel_example), this.getString(R.string.panel_description_5), this.getString(R.string.uri_5), R.drawable.ww);
        this.cardItems.add(item5);
        Button button5 = this.findViewById(R.id.showFifthCardButton);
        button5.setOnClickListener(this::onFifthCardClick);
        if (!this.isNetworkAvailable(this)) {
            this.showNoInternetDialog();
        }

        this.showListButton.setOnClickListener(this::showListView);
        // Registered with this activity as lifecycle owner and enabled from the start, so back
        // presses come here instead of the default finish.
        this.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Scrolling to the top before hiding makes the next card open at its start.
                if (Ana_Sm.this.contentScroll.getVisibility() == View.VISIBLE) {
                    Ana_Sm.this.listScroll.setVisibility(View.VISIBLE);
                    Ana_Sm.this.contentScroll.smoothScrollTo(0, 0);
                    Ana_Sm.this.contentScroll.setVisibility(View.GONE);
                } else {
                    // From the list view, back finishes the activity.
                    Ana_Sm.this.finish();
                }

            }
        });
        Button links = this.findViewById(R.id.links);
        links.setOnClickListener(this::openBrowserLink);
        this.infoButton = this.findViewById(R.id.infos);
        this.infoButton.setOnClickListener(this::onFeedbackClicked);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.action_privacy);
        if (this.consentInformation.c() == 3) {
            item.setVisible(true);
        } else {
            item.setVisible(this.consentInformation.c() == 2);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_privacy) {
            // After d(), recreate rebuilds the activity, so onCreate runs again and
            // requestConsentInfo sends fresh update requests; invalidateOptionsMenu makes
            // onCreateOptionsMenu recompute the privacy item.
            this.consentInformation.d();
            this.invalidateOptionsMenu();
            this.recreate();
            return true;
        } else {
            if (id == R.id.action_disclaimer) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(this.getString(R.string.uri_disclaimer)), "text/html");
                    intent.setPackage(null);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Ana_Sm.this, "No browser app found. Please install a browser like Chrome or Firefox.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(Ana_Sm.this, "An error occurred while opening the URL. Please try again later.", Toast.LENGTH_SHORT).show();
                    Log.e("openUrl_SHS", "Error opening URL: " + e.getMessage());
                }

                return true;
            } else if (id == R.id.action_rate) {
                this.showRatingDialog();
                return true;
            } else if (id == R.id.action_share) {
                try {
                    Intent messageIntent = new Intent(Intent.ACTION_SEND);
                    messageIntent.setType("text/plain");
                    // The shared text is the app name, a space, a newline and another space, then
                    // link_share.
                    String message = this.getString(R.string.app_name) + " \n " + this.getString(R.string.link_share);
                    messageIntent.putExtra(Intent.EXTRA_TEXT, message);
                    // The chooser uses menu_share as its title; a failure is only logged.
                    this.startActivity(Intent.createChooser(messageIntent, this.getString(R.string.menu_share)));
                } catch (Exception e) {
                    Log.e(this.tag, this.getString(R.string.menu_share));
                }

                return true;
            } else if (id == 2131230732) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(this.getString(R.string.uri_privacy)), "text/html");
                    intent.setPackage(null);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Ana_Sm.this, "No browser app found. Please install a browser like Chrome or Firefox.", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(Ana_Sm.this, "An error occurred while opening the URL. Please try again later.", Toast.LENGTH_SHORT).show();
                    Log.e("openUrl_SHS", "Error opening URL: " + e.getMessage());
                }

                return true;
            } else {
                // Unhandled ids fall through to the superclass, whose result is returned.
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.interstitialAd == null) {
            if (this.consentInformation.c() == 1) {
                this.loadAds();
            }

            if (this.consentInformation.c() == 3) {
                this.loadAds();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.interstitialAd == null) {
            if (this.consentInformation.c() == 1) {
                this.loadAds();
            }

            if (this.consentInformation.c() == 3) {
                this.loadAds();
            }
        }

    }
}
