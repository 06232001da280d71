/*
 * Serves as the app's home screen. On creation it starts the ad-consent check, initializes the
 * mobile ads library, warns and exits when no Wi-Fi or mobile network is usable, and wires a grid
 * of buttons that each open a screen for one service. Every service click follows one two-path
 * scheme built on the interstitialAd and selectedTarget fields. With an ad object held, the click
 * records its target, shows a progress overlay and hands the activity to that object, and the ad's
 * dismissed or failed callback later opens the recorded screen through launchSelectedTarget. With
 * no ad held, the screen opens at once. onStart and the consent callbacks fill interstitialAd
 * through loadInterstitialAd, while the options menu opens info dialogs, browser links, a share
 * sheet and the consent form.
 */
package com.MibeNia;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;

import h2.a_2;

import java.net.MalformedURLException;
import java.net.URL;

import y1.j_2;
import y1.k_2;

/**
 * The consent flow, the ad flow and the click handlers share state through these fields. The
 * Button fields are looked up once in onCreate from the ana_sayfa layout and have their click
 * listeners set at the same time.
 */
public class AnaMibeNia extends AppCompatActivity {
    /**
     * Written only by showConsentForm and read only by showConsentFormIfReady. Each call of
     * showConsentForm replaces it with a newly built form, so a load callback from an older form
     * acts on whichever form was built last.
     */
    private ConsentForm consentForm;
    /**
     * Computed per instance from the runtime class when the object is constructed, so here it
     * reads AnaMibeNia. The full-screen ad callbacks in loadInterstitialAd log under a literal tag
     * instead; every other Log call in the class uses this one.
     */
    private final String logTag = getClass().getSimpleName();
    /**
     * Static, so it is shared by every instance of the activity and outlives any one of them.
     * onCreate writes it from the same ConsentInformation check that the UNKNOWN consent case
     * uses. onCreateOptionsMenu reads it to decide whether the ad-preference item stays visible.
     */
    public static boolean requiresConsent;

    /**
     * Null means no ad is ready, and every launch method then opens its screen directly. The load
     * callback stores the object. The load-failure, dismissed and failed-to-show callbacks set it
     * back to null. onStart requests a new one only while it is null.
     */
    private a_2 interstitialAd;

    /**
     * Package-private, written only on the ad branch of the launch methods and read only by
     * launchSelectedTarget. It stays null until the first click that finds an ad, and nothing
     * clears it afterwards, so it keeps the last target that went through an ad.
     */
    AnaMibeNia.AppTarget selectedTarget;
    /**
     * A single Animation is loaded once in onCreate and reused by butonaEk, openSuggestionLink and
     * openAddLink on whichever view they animate.
     */
    Animation scaleAnimation;
    /**
     * Looked up by the frameDegis id. showLoadingIndicator makes it visible together with the
     * progress bar, and launchSelectedTarget hides both, so it is visible only while a click waits
     * behind an ad.
     */
    FrameLayout contentFrame;
    /**
     * Set to GONE in onCreate right after the lookup, and afterwards toggled only in step with
     * contentFrame.
     */
    private ProgressBar progressBar;

    //butonlar
    public Button
            appleButton, askfmButton, beetalkButton, bloggerButton, clashOfClansButton, bigoButton, signalButton, discordButton,
            flickrButton, foursquareButton, gmailButton, goAnimateButton, googleButton, zoomButton,
            hitweButton, hotmailButton, instagramButton, lastfmButton, imoButton, mailRuButton, lineButton,
            facebookButton, meeffButton, facebookMessengerButton, microsoftButton, okRuButton, outlookButton,
            pofButton, scorpButton, swarmButton, skypeButton, snapchatButton, twooButton, telegramButton, tangoButton,
            smuleButton, tinderButton, tumblrButton, twitterButton, tiktokButton, uberButton, wattpadButton, viberButton, whatsappButton,
            waplogButton, yahooButton, wechatButton, youtubeButton, vkButton, pinterestButton, pokemonGoButton, samsungButton;
    /**
     * Unlike the service buttons, these two open web pages taken from string resources. Their
     * click handlers read the fields again to run scaleAnimation on them.
     */
    public Button suggestionButton, addButton;
    /**
     * Installed as the support action bar in onCreate, so the menu inflated in onCreateOptionsMenu
     * appears under its replaced overflow icon.
     */
    Toolbar toolbar;

    // Main Activity receives the initialization status
    private static void ignoreInitStatus(d2.b_2 initializationStatus) {
    }

    /**
     * Uses the ConsentInformation SDK to determine if the new ConsentManagement form should be shown.
     * If so, the form is requested and displayed immediately after it is successfully loaded.
     */

    private void requestConsentInfo() {

        // The instance comes from the library's static accessor with this activity as context. The
        // same accessor is called again with getBaseContext inside the UNKNOWN case and in
        // onCreate.
        ConsentInformation consentInformation = ConsentInformation.e(this);
        String[] publisherIds = {"pub-0000000000000000"};
        consentInformation.m(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void b(ConsentStatus consentStatus) {
                // Routes the status the listener receives. For example, a first start that reports
                // UNKNOWN and passes the check below goes to showConsentForm. The form listener's
                // c then calls showConsentFormIfReady, and the closed callback a picks the ad path
                // from the user's answer.
                switch (consentStatus) {
                    case PERSONALIZED:
                        Log.d(logTag, "Showing Personalized ads");
                        onPersonalizedConsent();
                        break;
                    case NON_PERSONALIZED:
                        Log.d(logTag, "Showing Non-Personalized ads");
                        requestNonPersonalizedAds();
                        break;
                    case UNKNOWN:
                        Log.d(logTag, "Requesting Consent");
                        // This is the same check whose result onCreate keeps in requiresConsent.
                        // When it is false, no form is built and the personalized branch runs
                        // instead.
                        if (ConsentInformation.e(getBaseContext()).h()) {
                            showConsentForm();
                        } else
                        onPersonalizedConsent();
                        break;
                }
            }

            @Override
            public void a(String errorDescription) {
            }
        });
    }

    /**
     * Builds a fresh form on every call, whether it comes from the UNKNOWN consent case or from
     * the ReklamTercih menu item, and stores it in consentForm before m is called on it. The
     * listener's c later reaches showConsentFormIfReady, which reads that field rather than a
     * local, so the field must be assigned before that callback runs.
     */
    private void showConsentForm() {
        URL privacyUrl = null;
        // The privacy address is the link_gizlilik string, the same one the gizlilik menu item
        // opens in a browser. If it does not parse as a URL, the stack trace is printed and the
        // builder below receives privacyUrl as null.
        try {
            privacyUrl = new URL(getString(R.string.link_gizlilik));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        consentForm = new ConsentForm.Builder(AnaMibeNia.this, privacyUrl)
                .h(new ConsentFormListener() {
                    @Override
                    public void c() {
                        // ConsentForm successfully loaded
                        Log.d(logTag, "Requesting Consent: onConsentFormLoaded");
                        // Skips showing anything once the activity is finishing. For example, the
                        // no-internet dialog's button may already have called finish while the
                        // form was still pending.
                        if(!isFinishing()) {
                            showConsentFormIfReady();
                            Toast.makeText(AnaMibeNia.this, "Lütfen bekleyin..", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void b(String error) {
                        Log.d(logTag, "Requesting Consent: onConsentFormError. Error - " + error);
                        // ConsentForm error
                    }

                    @Override
                    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        Log.d(logTag, "Requesting Consent: onConsentFormClosed");
                        // When the user picks the ad-free choice, only a toast and a log follow,
                        // so this branch itself loads no interstitial. Loading can still happen
                        // later from onStart while interstitialAd is null.
                        if (userPrefersAdFree) {
                            Toast.makeText(AnaMibeNia.this, "Sadece Ücretsiz Şaka!", Toast.LENGTH_LONG).show();
                            Log.d(logTag, "Requesting Consent: User prefers AdFree");
                        } else {
                            Log.d(logTag, "Requesting Consent: Requesting consent again");

                            // Same routing as the update listener, with one difference: UNKNOWN is
                            // treated here as non-personalized. It shows a toast and loads an
                            // interstitial instead of reopening the form.
                            switch (consentStatus) {
                                case PERSONALIZED:
                                    onPersonalizedConsent();
                                    break;
                                case NON_PERSONALIZED:
                                    requestNonPersonalizedAds();
                                    break;
                                case UNKNOWN:
                                    Toast.makeText(AnaMibeNia.this, "Ads: NON-PERSONALIZED ", Toast.LENGTH_SHORT).show();
                                    requestNonPersonalizedAds();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void d() {
                        Log.d(logTag, "Requesting Consent: onConsentFormOpened");
                        // Consent form was displayed
                    }
                })
                .j()
                .i()
                .g();
        consentForm.m();
    }
    /**
     * Both consent paths that settle on non-personalized ads end here. It delegates to
     * loadInterstitialAd, so they send the same request that onStart sends.
     */
    private void requestNonPersonalizedAds() {
        loadInterstitialAd();
    }
    private void onPersonalizedConsent() {
    }
    /**
     * Reached from the form listener's c. The two null checks are independent, so a null form logs
     * both the null message and the not-showing message, while a non-null form logs once and has n
     * called on it.
     */
    private void showConsentFormIfReady() {
        if (consentForm == null) {
            Log.d(logTag, "Consent form is null");
        }
        if (consentForm != null) {
            Log.d(logTag, "Showing consent form");
            consentForm.n();
        } else {
            Log.d(logTag, "Not Showing consent form");
        }
    }

    /**
     * The launch methods record these keys, and launchSelectedTarget switches on them. Several
     * constants are spelled differently from their screen class: appple maps to AppleID, flicker
     * to Flickr, meef to Meeff, bigo to BigoLive and facebookmessenger to FBMessenger. Adding or
     * renaming a constant therefore means editing its launch method and its switch case together.
     */
    public enum AppTarget {
        appple, askfm,  beetalk, blogger, clashofclans, bigo, signal, discord,
        flicker, foursquare, gmail, goanimate, google, zoom,
        hitwe, hotmail, instagram, lastfm, imo, mailru, line,
        pof, facebook, meef, facebookmessenger, microsoft, okru,
        outlook, pokemongo, scorp, swarm, skype, snapchat, twoo,
        telegram, tango, smule, tinder, tumblr, twitter, uber,
        wattpad, viber, whatsapp, waplog, yahoo,  wechat,
        youtube,  vk, pinterest, tiktok, samsung
    }

    /**
     * Opens the same options menu that the toolbar overflow icon shows. It is public and takes a
     * View, the form a click handler needs.
     */
    public void menuAc(View view) {
        this.openOptionsMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing zero for both animation resources turns off the transition animation for
        // arriving at this screen.
        overridePendingTransition(0,0);
        // Starts the consent flow before any view is set up. Whether the listener then loads an
        // interstitial, opens the form or does neither depends on the status it receives, as
        // traced in requestConsentInfo.
        requestConsentInfo();
        // Stored in a static so that onCreateOptionsMenu, which the framework calls after
        // onCreate, can hide the ad-preference item when consent is not required.
        requiresConsent = ConsentInformation.e(getBaseContext()).h();
        setContentView(R.layout.ana_sayfa);
        // The method reference adapts the static ignoreInitStatus to the initialization callback,
        // so the completion status is received and discarded.
        MobileAds.initialize(this, AnaMibeNia::ignoreInitStatus);
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale);
        AnimationUtils.loadAnimation(this, R.anim.alfa);
        toolbar = findViewById(R.id.toolbar);
        // The overflow icon is replaced by ic_menu_24 and the title color is set to white before
        // setSupportActionBar installs this toolbar as the action bar.
        toolbar.setOverflowIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_menu_24));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        contentFrame = findViewById(R.id.frameDegis);
        progressBar = findViewById(R.id.progressBar1);
        // Hidden at start so the spinner appears only after showLoadingIndicator runs for a click
        // that found an ad.
        progressBar.setVisibility(View.GONE);
        // With no usable network the blocking dialog is shown, but onCreate does not return early,
        // so every button below is still wired behind it. The dialog's only way out is its button,
        // which finishes the activity.
        if (!isNetworkAvailable(this))
            showNoInternetDialog();

        //butonlar tanımlanıyor
        (pokemonGoButton = findViewById(R.id.pokemongoBUT)).setOnClickListener(this::launchPokemonGo);
        (appleButton = findViewById(R.id.applebt)).setOnClickListener(this::launchAppleId);
        (askfmButton = findViewById(R.id.askfmbt)).setOnClickListener(this::launchAskfm);
        (clashOfClansButton = findViewById(R.id.classofclanBT)).setOnClickListener(this::launchClashOfClans);
        (discordButton = findViewById(R.id.discordBTN)).setOnClickListener(this::launchDiscord);
        (beetalkButton = findViewById(R.id.beetalkbt)).setOnClickListener(this::launchBeetalk);
        (facebookButton = findViewById(R.id.facebt)).setOnClickListener(this::launchFacebook);
        (bloggerButton = findViewById(R.id.bloggerbt)).setOnClickListener(this::launchBlogger);
        (flickrButton = findViewById(R.id.flickerbt)).setOnClickListener(this::launchFlickr);
        (foursquareButton = findViewById(R.id.foursbt)).setOnClickListener(this::launchFoursquare);
        (gmailButton = findViewById(R.id.gmailbt)).setOnClickListener(this::launchGmail);
        (goAnimateButton = findViewById(R.id.goanimbt)).setOnClickListener(this::launchGoAnimate);
        (googleButton = findViewById(R.id.googlebt)).setOnClickListener(this::launchGoogle);
        (hitweButton = findViewById(R.id.hitwebt)).setOnClickListener(this::launchHitwe);
        (hotmailButton = findViewById(R.id.hotmailbt)).setOnClickListener(this::launchHotmail);
        (imoButton = findViewById(R.id.imobt)).setOnClickListener(this::launchImo);
        (instagramButton = findViewById(R.id.instabt)).setOnClickListener(this::launchInstagram);
        (lastfmButton = findViewById(R.id.lastfmbt)).setOnClickListener(this::launchLastfm);
        (lineButton = findViewById(R.id.linebt)).setOnClickListener(this::launchLine);
        (mailRuButton = findViewById(R.id.mailrubt)).setOnClickListener(this::launchMailRu);
        (meeffButton = findViewById(R.id.meeffbt)).setOnClickListener(this::launchMeeff);
        (facebookMessengerButton = findViewById(R.id.mfacebt)).setOnClickListener(this::launchFacebookMessenger);
        (microsoftButton = findViewById(R.id.microsoftbt)).setOnClickListener(this::launchMicrosoft);
        (okRuButton = findViewById(R.id.okrubt)).setOnClickListener(this::launchOkRu);
        (outlookButton = findViewById(R.id.outlookbt)).setOnClickListener(this::launchOutlook);
        (pofButton = findViewById(R.id.pofbt)).setOnClickListener(this::launchPof);
        (scorpButton = findViewById(R.id.scorpbt)).setOnClickListener(this::launchScorp);
        (skypeButton = findViewById(R.id.skypebt)).setOnClickListener(this::launchSkype);
        (smuleButton = findViewById(R.id.smulebt)).setOnClickListener(this::launchSmule);
        (snapchatButton = findViewById(R.id.snapbt)).setOnClickListener(this::launchSnapchat);
        (swarmButton = findViewById(R.id.swarmbt)).setOnClickListener(this::launchSwarm);
        (tangoButton = findViewById(R.id.tangobt)).setOnClickListener(this::launchTango);
        (tinderButton = findViewById(R.id.tinderbt)).setOnClickListener(this::launchTinder);
        (telegramButton = findViewById(R.id.telegrambt)).setOnClickListener(this::launchTelegram);
        (tumblrButton = findViewById(R.id.tumblrbt)).setOnClickListener(this::launchTumblr);
        (twitterButton = findViewById(R.id.twitbt)).setOnClickListener(this::launchTwitter);
        (tiktokButton = findViewById(R.id.tiktokBTN)).setOnClickListener(this::launchTiktok);
        (twooButton = findViewById(R.id.twobt)).setOnClickListener(this::launchTwoo);
        (uberButton = findViewById(R.id.uberbt)).setOnClickListener(this::launchUber);
        (viberButton = findViewById(R.id.viberbt)).setOnClickListener(this::launchViber);
        (waplogButton = findViewById(R.id.waplogbt)).setOnClickListener(this::launchWaplog);
        (wattpadButton = findViewById(R.id.watpadbt)).setOnClickListener(this::launchWattpad);
        (wechatButton = findViewById(R.id.wechatbt)).setOnClickListener(this::launchWeChat);
        (whatsappButton = findViewById(R.id.whatsappbt)).setOnClickListener(this::launchWhatsapp);
        (yahooButton = findViewById(R.id.yahoobt)).setOnClickListener(this::launchYahoo);
        (youtubeButton = findViewById(R.id.youtubebt)).setOnClickListener(this::launchYouTube);
        (vkButton = findViewById(R.id.vkbt)).setOnClickListener(this::launchVk);
        (samsungButton = findViewById(R.id.samsungBTN)).setOnClickListener(this::launchSamsung);
        (zoomButton = findViewById(R.id.zoomBTN)).setOnClickListener(this::launchZoom);
        (bigoButton = findViewById(R.id.bigoBTN)).setOnClickListener(this::launchBigoLive);
        (signalButton = findViewById(R.id.signalBTN)).setOnClickListener(this::launchSignal);
        (pinterestButton = findViewById(R.id.pinteresbt)).setOnClickListener(this::launchPinterest);
        (addButton = findViewById(R.id.ekle_butonu)).setOnClickListener(this::openAddLink);
        (suggestionButton = findViewById(R.id.oneriBTN)).setOnClickListener(this::openSuggestionLink);
    }


    /**
     * Pattern shared by every launch method below. With an ad loaded, this shows the ad, covers
     * the screen with the progress overlay and records the target. The ad-dismissed (or
     * failed-to-show) callback then calls launchSelectedTarget. With no ad, the screen starts
     * directly. The enum value and the class in the else branch must name the same screen, or the
     * two paths open different screens.
     */
    private void launchPokemonGo(View view){
        // Runs first on both branches, so the pressed look and the scale animation appear whether
        // or not an ad is shown.
        butonaEk(view);
        if (interstitialAd != null) {
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AnaMibeNia.AppTarget.pokemongo;
        } else {
            // On the direct path no overlay is shown and selectedTarget is not touched, so it
            // keeps whatever value an earlier ad click left in it.
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Pokemongo.class);
            startActivity(i);
        }
    }
    /**
     * The enum constant here is appple with three p's. The matching case in launchSelectedTarget
     * uses the same spelling and starts AppleID, the class the direct branch starts.
     */
    private void launchAppleId(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AnaMibeNia.AppTarget.appple;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    AppleID.class);
            startActivity(i);
        }
    }
    private void launchAskfm(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.askfm;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Askfm.class);
            startActivity(i);
        }
    }
    private void launchClashOfClans(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.clashofclans;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Clashofclans.class);
            startActivity(i);
        }
    }
    private void launchDiscord(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.discord;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Discord.class);
            startActivity(i);
        }
    }
    private void launchBeetalk(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.beetalk;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Beetalk.class);
            startActivity(i);
        }
    }
    private void launchFacebook(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.facebook;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Facebook.class);
            startActivity(i);
        }
    }
    private void launchBlogger(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.blogger;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Blogger.class);
            startActivity(i);
        }
    }
    /**
     * The key is spelled flicker while the class is Flickr. launchSelectedTarget maps flicker to
     * Flickr, so both branches open the same screen.
     */
    private void launchFlickr(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.flicker;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Flickr.class);
            startActivity(i);
        }
    }
    private void launchFoursquare(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.foursquare;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Foursquare.class);
            startActivity(i);
        }
    }
    private void launchGmail(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.gmail;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Gmail.class);
            startActivity(i);
        }
    }
    private void launchGoAnimate(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.goanimate;
        } else {
            // Intent için context ve gitmek istediğimiz Activity belirtilir.
            Intent i = new Intent(
                    AnaMibeNia.this,  // Mevcut Activity
                    Goanimate.class); // Başlatmak istediğimiz Yeni Activity
            startActivity(i);
        }
    }
    private void launchGoogle(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.google;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Google.class);
            startActivity(i);
        }
    }
    private void launchHitwe(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.hitwe;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Hitwe.class);
            startActivity(i);
        }
    }
    private void launchHotmail(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.hotmail;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Hotmail.class);
            startActivity(i);
        }
    }
    private void launchImo(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.imo;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Imo.class);
            startActivity(i);
        }
    }
    private void launchInstagram(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.instagram;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Instagram.class);
            startActivity(i);
        }
    }
    private void launchLastfm(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.lastfm;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Lastfm.class);
            startActivity(i);
        }
    }
    private void launchLine(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.line;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Line.class);
            startActivity(i);
        }
    }
    private void launchMailRu(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.mailru;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    MailRu.class);
            startActivity(i);
        }
    }
    /**
     * The key is meef while the class and button are Meeff. The switch in launchSelectedTarget
     * pairs meef with Meeff.
     */
    private void launchMeeff(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.meef;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Meeff.class);
            startActivity(i);
        }
    }
    /**
     * The key facebookmessenger pairs with the class FBMessenger, in both the else branch and the
     * switch case.
     */
    private void launchFacebookMessenger(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.facebookmessenger;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    FBMessenger.class);
            startActivity(i);
        }
    }
    private void launchMicrosoft(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.microsoft;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Microsoft.class);
            startActivity(i);
        }
    }
    private void launchOkRu(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.okru;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    OkRu.class);
            startActivity(i);
        }
    }
    private void launchOutlook(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.outlook;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Outlook.class);
            startActivity(i);
        }
    }
    private void launchPof(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.pof;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Pof.class);
            startActivity(i);
        }
    }
    private void launchScorp(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.scorp;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Scorp.class);
            startActivity(i);
        }
    }
    private void launchSkype(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.skype;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Skype.class);
            startActivity(i);
        }
    }
    private void launchSnapchat(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.snapchat;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Snapchat.class);
            startActivity(i);
        }
    }
    private void launchSwarm(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.swarm;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Swarm.class);
            startActivity(i);
        }
    }
    private void launchTwoo(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.twoo;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Twoo.class);
            startActivity(i);
        }
    }
    private void launchTelegram(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.telegram;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Telegram.class);
            startActivity(i);
        }
    }
    private void launchTango(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.tango;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Tango.class);
            startActivity(i);
        }
    }
    private void launchSmule(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.smule;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Smule.class);
            startActivity(i);
        }
    }
    private void launchTinder(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.tinder;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Tinder.class);
            startActivity(i);
        }
    }
    private void launchTumblr(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.tumblr;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Tumblr.class);
            startActivity(i);
        }
    }
    private void launchTwitter(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.twitter;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Twitter.class);
            startActivity(i);
        }
    }
    private void launchTiktok(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.tiktok;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Tiktok.class);
            startActivity(i);
        }
    }
    private void launchUber(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.uber;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Uber.class);
            startActivity(i);
        }
    }
    private void launchWaplog(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.waplog;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Waplog.class);
            startActivity(i);
        }
    }
    private void launchWattpad(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.wattpad;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Wattpad.class);
            startActivity(i);
        }
    }
    private void launchWhatsapp(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.whatsapp;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Whatsapp.class);
            startActivity(i);
        }
    }
    private void launchYahoo(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.yahoo;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Yahoo.class);
            startActivity(i);
        }
    }
    private void launchViber(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.viber;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Viber.class);
            startActivity(i);
        }
    }
    private void launchWeChat(View view){
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.wechat;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    WeChat.class);
            startActivity(i);
        }
    }
    private void launchYouTube(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.youtube;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    YouTube.class);

            startActivity(i);
        }
    }
    private void launchVk(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.vk;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Vk.class);
            startActivity(i);
        }
    }
    private void launchSamsung(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.samsung;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Samsung.class);
            startActivity(i);
        }
    }
    private void launchZoom(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.zoom;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Zoom.class);
            startActivity(i);
        }
    }
    /**
     * The key bigo pairs with the class BigoLive, both here and in launchSelectedTarget.
     */
    private void launchBigoLive(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.bigo;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    BigoLive.class);
            startActivity(i);
        }
    }
    private void launchSignal(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.signal;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Signal.class);
            startActivity(i);
        }
    }
    private void launchPinterest(View view) {
        butonaEk(view);
        if(interstitialAd != null){
            interstitialAd.d(AnaMibeNia.this);
            showLoadingIndicator();
            selectedTarget = AppTarget.pinterest;
        } else {
            Intent i = new Intent(
                    AnaMibeNia.this,
                    Pinterest.class);
            startActivity(i);
        }
    }
    /**
     * Every launch method calls this first with the clicked view. It sets the view's background to
     * the gurup_gri drawable and starts the shared scale animation on that view.
     */
    public void butonaEk(View view){
        view.setBackgroundResource(R.drawable.gurup_gri);
        view.startAnimation(scaleAnimation);
    }
    /**
     * Counterpart of the two GONE calls at the start of launchSelectedTarget. The only callers are
     * the ad branches of the launch methods, so between these calls the overlay stays up for as
     * long as the ad is on screen.
     */
    public void showLoadingIndicator(){
        progressBar.setVisibility(View.VISIBLE);
        contentFrame.setVisibility(View.VISIBLE);
    }
    /**
     * Built with the TransparentDialog style and the no_internet_yok layout, with title and
     * message taken from string resources. setCancelable(false) stops back presses and outside
     * touches from dismissing it, so the user's only choice is the button, which closes the
     * activity through exitOnNoInternet.
     */
    private void showNoInternetDialog() {
        Dialog internetKontrolDialog = new Dialog(this, R.style.TransparentDialog);
        internetKontrolDialog.setContentView(R.layout.no_internet_yok);
        Button tamamButton = internetKontrolDialog.findViewById(R.id.cikisYap2);
        TextView aciklamaTextView = internetKontrolDialog.findViewById(R.id.internetyok_aciklamaTV);
        TextView baslikTextView = internetKontrolDialog.findViewById(R.id.textview_baslik);
        baslikTextView.setText(getString(R.string.internet_yok));
        aciklamaTextView.setText(getString(R.string.internet_gerekir));
        internetKontrolDialog.setCancelable(false);
        tamamButton.setOnClickListener(v -> exitOnNoInternet(internetKontrolDialog, v));
        internetKontrolDialog.show();
    }
    /**
     * Returns true only when an active network exists and is connected or connecting, and the
     * Wi-Fi or the mobile network also reports connected or connecting. For example, an active
     * Ethernet link with Wi-Fi and mobile both down passes the first test but returns false. A
     * null active network gives false at once.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            // The lookups by type can return null on a device without that kind of network, which
            // is why the return expression checks each for null before asking its state.
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting());
        }
        return false;
    }
    /**
     * Cancels the dialog before finishing the activity, so its window goes away first. The View
     * argument comes from the click lambda that calls this method.
     */
    private void exitOnNoInternet(Dialog dialog, View view) {
        dialog.cancel();
        this.finish();
    }
    /**
     * One of four dialogs, along with usage, why and help, that share the siteye_bilgi layout.
     * Each fills the title, description and image, wires yorumlarBTN to cancel the dialog and open
     * a link, and wires iptalBTN to cancel only. This one also makes reklamTV visible and links to
     * the link_play_store_uygs string.
     */
    public void showMoreAppsDialog() {
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.siteye_bilgi);
        TextView textView = dialog.findViewById(R.id.sil_aciklama);
        textView.setText(R.string.dinozorapps);
        TextView aciklamaTextView = dialog.findViewById(R.id.aciklamaTV);
        aciklamaTextView.setText(getString(R.string.dinozor_apps));
        ImageView imageView = dialog.findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.dinozorapps_icon);
        TextView reklamTextView = dialog.findViewById(R.id.reklamTV);
        reklamTextView.setVisibility(View.VISIBLE);
        Button buttonTamam = dialog.findViewById(R.id.yorumlarBTN);
        buttonTamam.setOnClickListener(v -> openStoreLinkFromDialog(dialog, v));
        Button buttonIptal = dialog.findViewById(R.id.iptalBTN);
        buttonIptal.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();
    }
    /**
     * Follows the shared dialog pattern with the usage strings, the ic_kullanim_use_24 icon and
     * the link_kullan target. It leaves reklamTV at the visibility the layout gives it.
     */
    public void showUsageDialog() {
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.siteye_bilgi);
        TextView textView = dialog.findViewById(R.id.sil_aciklama);
        textView.setText(R.string.usage);
        TextView aciklamaTextView = dialog.findViewById(R.id.aciklamaTV);
        aciklamaTextView.setText(getString(R.string.usage_aciklama));
        ImageView imageView = dialog.findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.ic_kullanim_use_24);
        Button tamamButton = dialog.findViewById(R.id.yorumlarBTN);
        tamamButton.setOnClickListener(v -> openUsageLink(dialog, v));
        Button iptalButton = dialog.findViewById(R.id.iptalBTN);
        iptalButton.setOnClickListener(v -> dismissUsageDialog(dialog, v));
        dialog.show();
    }
    /**
     * Cancels the dialog before starting the browser intent, so the dialog is already closed when
     * the linked page opens and when the user comes back.
     */
    private void openUsageLink(Dialog dialog, View view) {
        dialog.cancel();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.link_kullan)));
        startActivity(intent);
    }
    /**
     * Animates the button through the field rather than the view argument. Both refer to the same
     * button, because this handler is registered only on suggestionButton. Any exception from
     * startActivity, such as the ActivityNotFoundException raised when no app handles the link, is
     * caught and logged with the link text as the message.
     */
    private void openSuggestionLink(View view) {
        suggestionButton.startAnimation(scaleAnimation);
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(getString(R.string.link_website_delete_listesi)));
            startActivity(browserIntent);
        } catch (Exception e) {
            Log.e(logTag, getString(R.string.link_website_delete_listesi), e);
        }
    }
    /**
     * Cancel handler for the usage dialog. dismissDialog, dismissWhyDialog and dismissHelpDialog
     * have the same body, one for each dialog.
     */
    private static void dismissUsageDialog(Dialog dialog, View view) {
        dialog.cancel();
    }
    /**
     * Same pattern as openSuggestionLink, but for addButton and the link_ekle string. A failed
     * launch is logged and not rethrown.
     */
    private void openAddLink(View view) {
        addButton.startAnimation(scaleAnimation);
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getString(R.string.link_ekle)));
            startActivity(i);
        } catch (Exception e) {
            Log.e(logTag, getString(R.string.link_ekle), e);
        }
    }
    /**
     * Follows the shared dialog pattern with the neden_baslik title, the neden_aciklama text, the
     * ic_neden_why_24 icon and the link_neden target.
     */
    public void showWhyDialog() {
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.siteye_bilgi);
        TextView textView = dialog.findViewById(R.id.sil_aciklama);
        textView.setText(R.string.neden_baslik);
        TextView aciklamaTextView = dialog.findViewById(R.id.aciklamaTV);
        aciklamaTextView.setText(getString(R.string.neden_aciklama));
        ImageView imageView = dialog.findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.ic_neden_why_24);
        Button buttonTamam = dialog.findViewById(R.id.yorumlarBTN);
        buttonTamam.setOnClickListener(v -> openWhyLink(dialog, v));
        Button buttonIptal = dialog.findViewById(R.id.iptalBTN);
        buttonIptal.setOnClickListener(v -> dismissWhyDialog(dialog, v));
        dialog.show();
    }
    /**
     * Closes the why dialog, then opens link_neden with a view intent.
     */
    private void openWhyLink(Dialog dialog, View view) {
        dialog.cancel();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.link_neden)));
        startActivity(i);
    }
    private static void dismissWhyDialog(Dialog dialog, View view) {
        dialog.cancel();
    }
    /**
     * Follows the shared dialog pattern with the help title, the yardim_aciklama text, the
     * ic_yardim_help_24 icon and the link_yardim target.
     */
    public void showHelpDialog() {
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.siteye_bilgi);
        TextView textView = dialog.findViewById(R.id.sil_aciklama);
        textView.setText(R.string.help);
        TextView aciklamaTextView = dialog.findViewById(R.id.aciklamaTV);
        aciklamaTextView.setText(getString(R.string.yardim_aciklama));
        ImageView imageView = dialog.findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.ic_yardim_help_24);
        Button buttonTamam = dialog.findViewById(R.id.yorumlarBTN);
        buttonTamam.setOnClickListener(v -> openHelpLink(dialog, v));
        Button buttonIptal = dialog.findViewById(R.id.iptalBTN);
        buttonIptal.setOnClickListener(v -> dismissHelpDialog(dialog, v));
        dialog.show();
    }

    /**
     * OK handler of showMoreAppsDialog. It closes the dialog, then opens link_play_store_uygs.
     */
    private void openStoreLinkFromDialog(Dialog dialog, View view) {
        dialog.cancel();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.link_play_store_uygs)));
        startActivity(intent);
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * OK handler of showHelpDialog. It closes the dialog, then opens link_yardim.
     */
    private void openHelpLink(Dialog dialog, View view) {
        dialog.cancel();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(getString(R.string.link_yardim)));
        startActivity(i);
    }
    private static void dismissHelpDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Runs from the ad-dismissed or failed-to-show callback and finishes a click that was held
     * back for an ad.
     * selectedTarget must be non-null here, because a switch on a null enum throws
     * NullPointerException. Every launch method assigns it before the ad can be dismissed.
     */
    public void launchSelectedTarget() {
        // Hides the overlay before anything else, so it is gone even when no intent is built
        // below.
        progressBar.setVisibility(View.GONE);
        contentFrame.setVisibility(View.GONE);
        Intent intent = null;
        // Each of the 52 AppTarget values has a case here. For example, a Telegram click that
        // found an ad stores telegram, and once the ad closes this switch starts Telegram.
        switch (selectedTarget) {
            case youtube:
                intent = new Intent(AnaMibeNia.this, YouTube.class);
                break;
            case wechat:
                intent = new Intent(AnaMibeNia.this, WeChat.class);
                break;
            case yahoo:
                intent = new Intent(AnaMibeNia.this, Yahoo.class);
                break;
            case waplog:
                intent = new Intent(AnaMibeNia.this, Waplog.class);
                break;
            case whatsapp:
                intent = new Intent(AnaMibeNia.this, Whatsapp.class);
                break;
            case viber:
                intent = new Intent(AnaMibeNia.this, Viber.class);
                break;
            case wattpad:
                intent = new Intent(AnaMibeNia.this, Wattpad.class);
                break;
            case uber:
                intent = new Intent(AnaMibeNia.this, Uber.class);
                break;
            case twitter:
                intent = new Intent(AnaMibeNia.this, Twitter.class);
                break;
            case tumblr:
                intent = new Intent(AnaMibeNia.this, Tumblr.class);
                break;
            case tango:
                intent = new Intent(AnaMibeNia.this, Tango.class);
                break;
            case telegram:
                intent = new Intent(AnaMibeNia.this, Telegram.class);
                break;
            case twoo:
                intent = new Intent(AnaMibeNia.this, Twoo.class);
                break;
            case snapchat:
                intent = new Intent(AnaMibeNia.this, Snapchat.class);
                break;
            case skype:
                intent = new Intent(AnaMibeNia.this, Skype.class);
                break;
            case swarm:
                intent = new Intent(AnaMibeNia.this, Swarm.class);
                break;
            case scorp:
                intent = new Intent(AnaMibeNia.this, Scorp.class);
                break;
            case smule:
                intent = new Intent(AnaMibeNia.this, Smule.class);
                break;
            case pof:
                intent = new Intent(AnaMibeNia.this, Pof.class);
                break;
            case pokemongo:
                intent = new Intent(AnaMibeNia.this, Pokemongo.class);
                break;
            case outlook:
                intent = new Intent(AnaMibeNia.this, Outlook.class);
                break;
            case okru:
                intent = new Intent(AnaMibeNia.this, OkRu.class);
                break;
            case microsoft:
                intent = new Intent(AnaMibeNia.this, Microsoft.class);
                break;
            case facebookmessenger:
                intent = new Intent(AnaMibeNia.this, FBMessenger.class);
                break;
            case meef:
                intent = new Intent(AnaMibeNia.this, Meeff.class);
                break;
            case mailru:
                intent = new Intent(AnaMibeNia.this, MailRu.class);
                break;
            case imo:
                intent = new Intent(AnaMibeNia.this, Imo.class);
                break;
            case lastfm:
                intent = new Intent(AnaMibeNia.this, Lastfm.class);
                break;
            case instagram:
                intent = new Intent(AnaMibeNia.this, Instagram.class);
                break;
            case hotmail:
                intent = new Intent(AnaMibeNia.this, Hotmail.class);
                break;
            case hitwe:
                intent = new Intent(AnaMibeNia.this, Hitwe.class);
                break;
            case google:
                intent = new Intent(AnaMibeNia.this, Google.class);
                break;
            case goanimate:
                intent = new Intent(AnaMibeNia.this, Goanimate.class);
                break;
            case blogger:
                intent = new Intent(AnaMibeNia.this, Blogger.class);
                break;
            case clashofclans:
                intent = new Intent(AnaMibeNia.this, Clashofclans.class);
                break;
            case flicker:
                intent = new Intent(AnaMibeNia.this, Flickr.class);
                break;
            case foursquare:
                intent = new Intent(AnaMibeNia.this, Foursquare.class);
                break;
            case appple:
                intent = new Intent(AnaMibeNia.this, AppleID.class);
                break;
            case askfm:
                intent = new Intent(AnaMibeNia.this, Askfm.class);
                break;
            case gmail:
                intent = new Intent(AnaMibeNia.this, Gmail.class);
                break;
            case facebook:
                intent = new Intent(AnaMibeNia.this, Facebook.class);
                break;
            case line:
                intent = new Intent(AnaMibeNia.this, Line.class);
                break;
            case beetalk:
                intent = new Intent(AnaMibeNia.this, Beetalk.class);
                break;
            case pinterest:
                intent = new Intent(AnaMibeNia.this, Pinterest.class);
                break;
            case vk:
                intent = new Intent(AnaMibeNia.this, Vk.class);
                break;
            case bigo:
                intent = new Intent(AnaMibeNia.this, BigoLive.class);
                break;
            case signal:
                intent = new Intent(AnaMibeNia.this, Signal.class);
                break;
            case discord:
                intent = new Intent(AnaMibeNia.this, Discord.class);
                break;
            case zoom:
                intent = new Intent(AnaMibeNia.this, Zoom.class);
                break;
            case tinder:
                intent = new Intent(AnaMibeNia.this, Tinder.class);
                break;
            case samsung:
                intent = new Intent(AnaMibeNia.this, Samsung.class);
                break;
            case tiktok:
                intent = new Intent(AnaMibeNia.this, Tiktok.class);
                break;
        }

        // Because every constant has a case, intent stays null only for a constant added to the
        // enum without one here. Nothing is started then, and only the overlay is hidden.
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Inflates menum, then hides ReklamTercih unless requiresConsent is true. Since
     * requiresConsent is static and written in onCreate, this check sees whatever value the latest
     * onCreate of any instance stored. Returning true lets the menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menum, menu);
        if (!requiresConsent){
            MenuItem ReklamTercih = menu.findItem(R.id.ReklamTercih);
            ReklamTercih.setVisible(false);
        }
        return true;
    }

    /**
     * Matches the selected id against each known item in turn. Every handled item returns true,
     * even when its link launch throws and the exception is only logged, so the selection counts
     * as consumed. Ids not listed fall through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.DinozorApps){
            showMoreAppsDialog();
            return true;
        }
        else if (id == R.id.gizlilik) {
            // Opens the same link_gizlilik address that showConsentForm passes to the consent form
            // as its privacy URL.
            try {
                Intent Gizlilik = new Intent(Intent.ACTION_VIEW);
                Gizlilik.setData(Uri.parse(getString(R.string.link_gizlilik)));
                startActivity(Gizlilik);
                return true;
            } catch (Exception e) {
                Log.e(logTag, getString(R.string.link_gizlilik), e);
                return true;
            }
        }
        else if (id == R.id.ReklamTercih) {
            // Builds and stores a new consent form through showConsentForm, replacing any earlier
            // one in consentForm. The item is visible only when requiresConsent was true at menu
            // creation.
            showConsentForm();
            return true;
        }
        else if (id == R.id.ShsKullan) {
            showUsageDialog();
            return true;
        }
        else if (id == R.id.ShsYardim) {
            showHelpDialog();
            return true;
        }
        else if (id == R.id.ShsNeden) {
            showWhyDialog();
            return true;
        }
        else if (id == R.id.ShsPaylas) {
            try {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.uygulamayi_yukle));
                // The shared text is the app description string, a blank line, then the store
                // link. It is sent as text/plain through a chooser titled with the share string.
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.delete_account_app) + "\n\n" + getString(R.string.link_play_store));
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                return true;
            } catch (Exception e) {
                Log.e(logTag, getString(R.string.link_play_store), e);
                return true;
            }
        }
        else if (id == R.id.sosyalhesapsil_com) {
            try {
                Intent sosyal_hesap_sil = new Intent(Intent.ACTION_VIEW);
                sosyal_hesap_sil.setData(Uri.parse(getString(R.string.link_website_delete_listesi)));
                startActivity(sosyal_hesap_sil);
                return true;
            } catch (Exception e) {
                Log.e(logTag, getString(R.string.link_website_delete_listesi), e);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The framework calls onStart on the first start and again each time the user comes back from
     * a launched screen. After an ad has been dismissed, interstitialAd is null again, so that
     * return triggers a fresh load. While an ad is held the call is skipped, so a ready ad is not
     * replaced.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (interstitialAd == null) loadInterstitialAd();
    }

    /**
     * Called from onStart and requestNonPersonalizedAds, with the anasayfa_interstitial string as
     * the ad unit id. The outcome reaches the activity only through the callback below, which
     * writes interstitialAd, so launch methods clicked before it fires take the direct path.
     */
    public void loadInterstitialAd() {
        // A new request object is built on every load, so no request state carries over from an
        // earlier attempt.
        y1.e_2 adRequest = new y1.e_2.a_2().c();
        // Load an ad
        a_2.a(this, getString(R.string.anasayfa_interstitial), adRequest, new h2.b_2() {
            // On load failure the error is logged at info level and the field is cleared. No retry
            // happens here, so the next attempt comes from onStart or a consent callback.
            @Override
            public void a(k_2 loadAdError) {
                Log.i(logTag, loadAdError.c());
                interstitialAd = null;
            }

            @Override
            public void b(a_2 ad) {
                // Stored before the full-screen callbacks are registered, so a click right after
                // this point already takes the ad branch.
                interstitialAd = ad;
                Log.i(logTag, "onAdLoaded");
                // The j_2 object passed to ad.b carries the three callbacks below. Its b and c
                // both end in launchSelectedTarget, which completes the click that was held back
                // for the ad.
                ad.b(new j_2() {
                    @Override
                    public void b() {
                        // Called when the ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                        // Because interstitialAd was cleared just above, the onStart that follows
                        // when the launched screen is closed requests a new ad.
                        launchSelectedTarget();
                    }

                    @Override
                    public void c(y1.a_2 adError) {

                        // Called when fullscreen content failed to show.
                        // Set the ad reference to null so you don't show the ad a second time.
                        interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                        // The click still opens its screen and hides the overlay.
                        launchSelectedTarget();
                    }

                    // Only logs. The overlay set by showLoadingIndicator stays visible while the
                    // ad is on screen and is hidden by launchSelectedTarget afterwards.
                    @Override
                    public void e() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }
}
