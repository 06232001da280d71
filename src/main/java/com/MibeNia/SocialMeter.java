/*
 * Runs a tally screen with six counters (A to F) whose sum is capped at 24, then shows a result
 * screen and plays sounds and visual effects chosen by that sum. Each plus or minus button changes
 * one counter, replaces the current MediaPlayer, and calls updateScores, which recomputes total
 * and three derived scores and writes them to both the main and result views. Start waits 1800 ms
 * behind a loading image, then goes through interstitialAd if one is held, or straight to
 * showResult. Reset and the back key return to the main screen through showMainScreen, which
 * zeroes everything and requests ads again.
 */
package com.MibeNia;

import C0.h_2;
import C0.i_2;
import C0.k_2;
import C0.l_2;
import C0.m_2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;

@SuppressWarnings("ALL")
public class SocialMeter extends androidx.appcompat.app.AppCompatActivity {

    /**
     * loadingBar is shown while waiting for the result; progressBar1 and progressBar2 both receive
     * the truncated total in updateScores.
     */
    ProgressBar loadingBar,progressBar1,progressBar2;
    /**
     * Set only by the load listener's success method and cleared by its failure and by the two
     * listener methods that open the result; showInterstitialOrResult branches on whether it is
     * null.
     */
    private P0.a_2 interstitialAd;
    /**
     * Holds the single banner view; loadBannerAd empties it before adding a new one, and
     * createAdSize reads its width.
     */
    private FrameLayout adContainer;
    /**
     * Each counter stays in 0..24: decrements stop at 0, and increments only happen while total is
     * below 24.
     */
    int countA = 0;
    int countB = 0;
    int countC = 0;
    int countD = 0;
    int countE = 0;
    int countF = 0;
    /**
     * Float sum of the six counters, recomputed only in updateScores; the == tests against whole
     * numbers elsewhere are exact because the sum of small ints is held exactly in a float.
     */
    float total = 0;
    /**
     * Derived from total in updateScores; each one is a fixed multiple of total (30/24, 12/24 and
     * 60/24).
     */
    float scoreOne = 0;
    float scoreTwo = 0;
    float scoreThree = 0;
    //UI
    TextView totalText,resultTotalText;
    /**
     * Each main-screen view has a result-screen partner, and updateScores writes the same value
     * into both.
     */
    TextView scoreOneText,resultScoreOne;
    TextView scoreTwoText,resultScoreTwo;
    TextView scoreThreeText,resultScoreThree;
    TextView levelText,countAText;
    TextView countBText,countDText,countCText,countEText,countFText;
    Button plusA,minusA,plusB,minusB,plusC,minusC,plusD,minusD,plusE,minusE,plusF,minusF,startButton,resetButton;
    ImageView loadingImage;
    ScrollView resultScroll,mainScroll;
    /**
     * One Animation instance per kind is shared by every view that starts it.
     */
    Animation shakeAnim,popAnim,fadeAnim,spinAnim;
    /**
     * At most one player is kept: each playback path calls stopSound first, so the previous player
     * is stopped and released before a new one is created.
     */
    MediaPlayer mediaPlayer;
    /**
     * Reassigned on each showResult that starts effects; earlier objects are simply dropped from
     * these fields.
     */
    q2.d_2 particleEffect1,particleEffect2,particleEffect3,particleEffect4,particleEffect5,particleEffect6,particleEffect7,particleEffect8;
    TextView highlightText;
    /**
     * Converts the container width from pixels to density-independent units, e.g. 1080 px at
     * density 2.75 gives 392.7, cast down to 392, and passes that with this activity to h_2.a.
     */
    private h_2 createAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Called from onCreate before layout, getWidth returns 0, so the first banner uses the
        // full screen width.
        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out,default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = widthPixels;
        }

        // The int cast truncates rather than rounds.
        int adWidth = (int) (adWidthPixels / density);

        return h_2.a(this, adWidth);
    }

    private  void loadBannerAd() {

        // A new view replaces the one in adContainer on every call.
        final k_2 mAdView = new i_2(this);
        // Size and unit id are set before the request is passed to b, and the view is placed in
        // the container first.
        mAdView.setAdSize(createAdSize());
        mAdView.setAdUnitId(getString(R.string.banner_id));
        adContainer.removeAllViews();
        adContainer.addView(mAdView);
        C0.g_2 adRequest = new C0.g_2.a_2().g();
        mAdView.b(adRequest);

    }


    /**
     * If countA is exactly 24 the count is left alone and the rest sound plays; otherwise it is
     * incremented only while total is below 24, and when total is full nothing plays.
     */
    private void incrementA(View view){
        if(countA == 24){
            plusA.setClickable(true);
            stopSound();
            mediaPlayer = MediaPlayer.create(this, R.raw.rest);
            mediaPlayer.start();
        }else {
            // This guard on the combined sum, not on countA, is what keeps total at 24 or below.
            if(total < 24){
                countA++;
                stopSound();
                mediaPlayer = MediaPlayer.create(this, R.raw.add);
                mediaPlayer.start();
            }
        }
        // The text, scores and animations are refreshed on every click, even when the count did
        // not change.
        countAText.setText(String.valueOf(countA));
        updateScores();
        updateAnimations();
    }
    /**
     * Lowers countA by one with the minus sound; at 0 the count stays and no sound plays, so
     * counters never go negative.
     */
    private void decrementA(View v){
        if(countA<1){
            minusA.setClickable(true);
        }else{
            countA--;
            stopSound();
            mediaPlayer = MediaPlayer.create(this, R.raw.minus);
            mediaPlayer.start();
        }
        countAText.setText(String.valueOf(countA));
        updateScores();
    }
    /**
     * Same bounds as incrementA, but when total is already 24 the rest sound plays instead of
     * silence.
     */
    private void incrementB(View v){
        if(countB == 24){
            plusB.setClickable(true);
        }else {
            if(total < 24){
                countB++;
                stopSound();
                mediaPlayer = MediaPlayer.create(this, R.raw.add);
                mediaPlayer.start();

            }else {
                stopSound();
                mediaPlayer = MediaPlayer.create(this, R.raw.rest);
                mediaPlayer.start();
            }
        }
        countBText.setText(String.valueOf(countB));
        updateScores();
        updateAnimations();
    }
    /**
     * Same floor of 0 and the same refresh as decrementA, for countB.
     */
    private void decrementB(View v){
        if(countB<1){
            minusB.setClickable(true);
        }else{
            countB--;
            stopSound();
            mediaPlayer = MediaPlayer.create(this, R.raw.minus);
            mediaPlayer.start();
        }
        countBText.setText(String.valueOf(countB));
        updateScores();
    }
    /**
     * Same rules as incrementB, applied to countC.
     */
    private void incrementC(View v){
        if(countC == 24){
            plusC.setClickable(true);

        }else {
            if(total < 24){
                countC++;
                stopSound();
                mediaPlayer = MediaPlayer.create(this, R.raw.add);
                mediaPlayer.start();

            }else {
                stopSound();
                mediaPlayer = MediaPlayer.create(this, R.raw.rest);
                mediaPlayer.start();
            }
        }
        countCText.setText(String.valueOf(countC));
        updateScores();
        updateAnimations();
    }
    /**
     * Same rules as decrementA, applied to countC.
     */
    private void decrementC(View v){
        if(countC<1){
            minusC.setClickable(true);
        }
        else{
            countC--;
            stopSound();
            mediaPlayer = MediaPlayer.create(this, R.raw.minus);
            mediaPlayer.start();
        }
        countCText.setText(String.valueOf(countC));
        updateScores();
    }
    /**
     * Same rules as incrementB, applied to countD.
     */
    private void incrementD(View v){
        if(countD == 24){
            plusD.setClickable(true);
        }else {
            if(total < 24){
                countD++;
                stopSound();
                mediaPlayer = MediaPlayer.create(this, R.raw.add);
                mediaPlayer.start();
            }else {
                stopSound();
                mediaPlayer = MediaPlayer.create(this, R.raw.rest);
                mediaPlayer.start();
            }
        }
        countDText.setText(String.valueOf(countD));
        updateScores();
        updateAnimations();

    }
    private void decrementD(View v){
        if(countD<1){
            minusD.setClickable(true);
        }else{
            countD--;
            stopSound();
            mediaPlayer = MediaPlayer.create(this, R.raw.minus);
            mediaPlayer.start();
        }
        countDText.setText(String.valueOf(countD));
        updateScores();
    }
    /**
     * Same rules as incrementB, applied to countE.
     */
    private void incrementE(View v){
        if(countE == 24){
            plusE.setClickable(true);
        }else {
            if(total < 24){
                countE++;
                stopSound();
                mediaPlayer = MediaPlayer.create(this, R.raw.add);
                mediaPlayer.start();
            }else {
                stopSound();
                mediaPlayer = MediaPlayer.create(this, R.raw.rest);
                mediaPlayer.start();
            }
        }
        countEText.setText(String.valueOf(countE));
        updateScores();
        updateAnimations();
    }
    private void decrementE(View v){
        if(countE<1){
            minusE.setClickable(true);
        }else{
            countE--;
            stopSound();
            mediaPlayer = MediaPlayer.create(this, R.raw.minus);
            mediaPlayer.start();
        }
        countEText.setText(String.valueOf(countE));
        updateScores();
    }
    /**
     * Same rules as incrementB, applied to countF.
     */
    private void incrementF(View v){
        if(countF == 24){
            plusF.setClickable(true);
        }else {
            if(total < 24){
                countF++;
                stopSound();
                mediaPlayer = MediaPlayer.create(this, R.raw.add);
                mediaPlayer.start();
            }else {
                stopSound();
                mediaPlayer = MediaPlayer.create(this, R.raw.rest);
                mediaPlayer.start();
            }
        }
        countFText.setText(String.valueOf(countF));
        updateScores();
        updateAnimations();
    }
    /**
     * Unlike the other decrements, this one also calls updateAnimations after updateScores.
     */
    private void decrementF(View v){
        if(countF<1){
            minusF.setClickable(true);
        }else{
            countF--;
            stopSound();
            mediaPlayer = MediaPlayer.create(this, R.raw.minus);
            mediaPlayer.start();
        }
        countFText.setText(String.valueOf(countF));
        updateScores();
        updateAnimations();
    }

    /**
     * Passed to MobileAds.initialize as its completion callback; the status argument is ignored.
     */
    private static void onMobileAdsInitialized(I0.b_2 status) {
    }
    /**
     * With no network, the blocking dialog is shown and no result is produced.
     */
    private void onStartClick(View v){
        if(isConnected(this)) {
            // A zero total only animates the first plus button, the total and the start button as
            // a hint, and the screen is not left.
            if (total == 0) {
                plusA.startAnimation(popAnim);
                totalText.startAnimation(popAnim);
                startButton.startAnimation(shakeAnim);
            } else {
                // The main scroll is hidden and the spinning image shown first, so the 1800 ms
                // wait in startDelayContent shows only the loader.
                mainScroll.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
                loadingImage.setVisibility(View.VISIBLE);
                loadingImage.startAnimation(spinAnim);
                startDelayContent(v);
            }
        }else{
            showNoInternetDialog();
        }
    }
    /**
     * Reset returns to a fresh main screen, which also requests new ads.
     */
    private void onResetClick(View v){showMainScreen();}
    /**
     * The activity is finished along with the dialog, so the app cannot be used without a
     * connection once this dialog appears.
     */
    private void onNoInternetOk(Dialog dialog, View v){dialog.cancel();finish();}
    private void showNoInternetDialog() {
        Dialog dialog = new Dialog(this, R.style.PauseDialogAnimation);
        dialog.setContentView(R.layout.no_internet_dialog);
        Button okButton = dialog.findViewById(R.id.ok);
        TextView titleText = dialog.findViewById(R.id.title);
        titleText.setText(R.string.net_2);
        // Not cancelable, so back and outside taps do not close it; only the OK button does.
        dialog.setCancelable(false);
        okButton.setOnClickListener(v -> onNoInternetOk(dialog,v));
        dialog.show();

    }
    /**
     * Returns true only when there is an active network that is connected or connecting and either
     * the Wi-Fi or the mobile entry is also connected or connecting; any other active network type
     * yields false.
     */
    private boolean isConnected(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean haveWifi = false;
        boolean haveMobile = false;
        // A null active network, for example with no connection, skips both checks and the method
        // returns false.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) {
                haveMobile = true;
            }
            if (wifiInfo != null && wifiInfo.isConnectedOrConnecting()) {
                haveWifi = true;
            }

        }
        return haveWifi || haveMobile;

    }

    /**
     * Called once the start delay ends. When an object is held, e is called on it with this
     * activity and the loading bar stays visible; showResult then runs later from the listener set
     * in loadInterstitialAd. With none held, the result opens at once.
     */
    private void showInterstitialOrResult(){
        if (interstitialAd != null) {
            interstitialAd.e(this);
            showProgress();
        } else {
            showResult();
        }

    }

    /**
     * fadeAnim starts on totalText each time, but at total 24 the pop animation started next
     * replaces it on the same view.
     */
    public void updateAnimations() {
        totalText.startAnimation(fadeAnim);
        // At exactly 24 the total and the start button pop; from 3 to 23 the highlight text is
        // recolored and it and scoreThreeText pop; below 3 only the fade runs.
        if(total == 24){
            totalText.startAnimation(popAnim);startButton.startAnimation(popAnim);
        }else if(total >= 3){highlightText.setTextColor(Color.parseColor("#FF5722")); highlightText.startAnimation(popAnim);
            scoreThreeText.startAnimation(popAnim);
        }

    }

    public void showProgress(){
        loadingBar.setVisibility(View.VISIBLE);
    }
    /**
     * Swaps the loader and main screen for the result screen, then picks sound, color and effects
     * from total; a total of 0 changes views only.
     */
    public void showResult(){
        stopSound();
        loadingImage.setVisibility(View.GONE);
        loadingBar.setVisibility(View.GONE);
        mainScroll.setVisibility(View.GONE);
        resultScroll.setVisibility(View.VISIBLE);
        // Checked in order: 1 to 3 first, then 23, then 24, so the last branch covers only 4 to
        // 22.
        if(total == 1 || total == 2 || total == 3){
            resultTotalText.setTextColor(Color.parseColor("#00BB08")); stopSound();mediaPlayer = MediaPlayer.create(this, R.raw.lowest);mediaPlayer.start();startEffectsLow();
        }
        else if(total == 23){
            stopSound();
            mediaPlayer = MediaPlayer.create(this, R.raw.gotit);
            mediaPlayer.start();

        }
        else if(total == 24){
            stopSound();
            mediaPlayer = MediaPlayer.create(this, R.raw.gothighest);
            mediaPlayer.start();
            startEffectsMid();
        }
        else if(total >= 4){
            resultTotalText.setTextColor(Color.RED);
            stopSound();
            mediaPlayer = MediaPlayer.create(this, R.raw.highest);
            mediaPlayer.start();
            startEffectsHigh();
        }
    }

    /**
     * Builds a request and passes it with this activity, the inter_id string and a P0.b_2 listener
     * to P0.a_2.b; the listener fills or clears interstitialAd.
     */
    public void loadInterstitialAd(){
        C0.g_2 adRequest = new C0.g_2.a_2().g();

        P0.a_2.b(this, getString(R.string.inter_id), adRequest,
                new P0.b_2() {
                    @Override
                    public void a(@NonNull m_2 loadAdError) {
                        // On failure the error text from c is logged and the field is cleared, so
                        // the next start skips straight to showResult.
                        Log.i("ContentValues", loadAdError.c());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(@NonNull P0.a_2 ad) {
                        // The field is set before the callbacks are attached, so
                        // showInterstitialOrResult can use it from this point.
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                        // In this listener, b() and c() both clear the field and open the result
                        // screen.
                        ad.c(new l_2() {
                            @Override
                            public void b() {

                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                                showResult();
                            }

                            @Override
                            public void c(@NonNull C0.b_2 adError) {

                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                                showResult();
                            }

                            @Override
                            public void e() {
                                // Only logs; the result screen waits for b or c.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                });

    }

    /**
     * Builds five q2.d_2 objects on this activity, each with a count, drawable and duration, and
     * configures them through the same calls on main_layout and the total view; they differ only
     * in count, drawable, the first argument to s and the duration passed to both the constructor
     * and i.
     */
    public void startEffectsLow(){

        particleEffect1 = new q2.d_2(this, 9, R.drawable.green, 4000L);
        particleEffect1.p(findViewById(R.id.main_layout));
        particleEffect1.s(0.07f, 0.26f, 0,180);
        particleEffect1.i(findViewById(R.id.total), 100,4000);
        particleEffect1.r(0.7f, 1.3f);
        particleEffect1.q(90f,180f);
        particleEffect1.n(0.00013f, 90);
        particleEffect1.o(200L, new AccelerateInterpolator());

        particleEffect2 = new q2.d_2(this, 12, R.drawable.pink, 5000L);
        particleEffect2.p(findViewById(R.id.main_layout));
        particleEffect2.r(0.7f, 1.3f);
        particleEffect2.s(1,0.26f, 0,180);
        particleEffect2.q(90f,180f);
        particleEffect2.n(0.00013f, 90);
        particleEffect2.o(200L, new AccelerateInterpolator());
        particleEffect2.i(findViewById(R.id.total), 100,5000);

        particleEffect3 =  new q2.d_2(this, 9, R.drawable.violet, 5000L);
        particleEffect3.p(findViewById(R.id.main_layout));
        particleEffect3.r(0.7f, 1.3f);
        particleEffect3.s(0.07f, 0.26f, 0,180);
        particleEffect3.q(90f,180f);
        particleEffect3.n(0.00013f, 90);
        particleEffect3.o(200L, new AccelerateInterpolator());
        particleEffect3.i(findViewById(R.id.total), 100,5000);

        particleEffect4 = new q2.d_2(this, 15, R.drawable.red, 4000L);
        particleEffect4.p(findViewById(R.id.main_layout));
        particleEffect4.r(0.7f, 1.3f);
        particleEffect4.s(1, 0.26f, 0,180);
        particleEffect4.q(90f,180f);
        particleEffect4.n(0.00013f, 90);
        particleEffect4.o(200L, new AccelerateInterpolator());
        particleEffect4.i(findViewById(R.id.total), 100,4000);

        particleEffect5 = new q2.d_2(this, 9, R.drawable.blue, 6000L);
        particleEffect5.p(findViewById(R.id.main_layout));
        particleEffect5.r(0.7f, 1.3f);
        particleEffect5.s(3, 0.26f, 0,180);
        particleEffect5.q(90f,180f);
        particleEffect5.n(0.00013f, 90);
        particleEffect5.o(200L, new AccelerateInterpolator());
        particleEffect5.i(findViewById(R.id.total), 100,6000);

    }
    /**
     * One q2.d_2 with 35 items and a 9000 ms duration, set up like the low effects but with 360 as
     * the last argument to s.
     */
    public void startEffectsMid(){

        particleEffect6 = new q2.d_2(this, 35, R.drawable.cons, 9000L);
        particleEffect6.p(findViewById(R.id.main_layout));
        particleEffect6.r(0.7f, 1.3f);
        particleEffect6.s(0.07f, 0.26f, 0,360);
        particleEffect6.q(90f,180f);
        particleEffect6.n(0.00013f, 90);
        particleEffect6.o(200L, new AccelerateInterpolator());
        particleEffect6.i(findViewById(R.id.total), 100,9000);

    }
    /**
     * Two q2.d_2 objects, set up like startEffectsMid, with counts 9 and 8 and different
     * drawables.
     */
    public void startEffectsHigh(){

        particleEffect7 = new q2.d_2(this, 9, R.drawable.travel, 9000L);
        particleEffect7.p(findViewById(R.id.main_layout));
        particleEffect7.r(0.7f, 1.3f);
        particleEffect7.s(0.07f, 0.26f, 0,360);
        particleEffect7.q(90f,180f);
        particleEffect7.n(0.00013f, 90);
        particleEffect7.o(200L, new AccelerateInterpolator());
        particleEffect7.i(findViewById(R.id.total), 100,9000);

        particleEffect8 = new q2.d_2(this, 8, R.drawable.transport, 9000L);
        particleEffect8.p(findViewById(R.id.main_layout));
        particleEffect8.r(0.7f, 1.3f);
        particleEffect8.s(0.07f, 0.26f, 0,360);
        particleEffect8.q(90f,180f);
        particleEffect8.n(0.00013f, 90);
        particleEffect8.o(200L, new AccelerateInterpolator());
        particleEffect8.i(findViewById(R.id.total), 100,9000);


    }
    /**
     * Example: counts summing to 12 give scoreOne 12*30/24 = 15.0, scoreTwo 15*12/30 = 6.0 and
     * scoreThree 6*60/12 = 30.0.
     */
    public void updateScores(){
        total = countA + countB + countC + countF + countE + countD;
        // Only the total text uses the rounded int; the three scores are shown as floats, so 5
        // gives "6.25" for scoreOne.
        int roundedTotal = Math.round(total);
        scoreOne = (total * 30) / 24;
        scoreTwo = (scoreOne*12) / 30;
        scoreThree = (scoreTwo*60) / 12;
        totalText.setText(String.valueOf(roundedTotal));
        scoreOneText.setText(String.valueOf(scoreOne));
        scoreTwoText.setText(String.valueOf(scoreTwo));
        scoreThreeText.setText(String.valueOf(scoreThree));
        resultTotalText.setText(String.valueOf(roundedTotal));
        resultScoreOne.setText(String.valueOf(scoreOne));
        resultScoreTwo.setText(String.valueOf(scoreTwo));
        resultScoreThree.setText(String.valueOf(scoreThree));
        // The cast drops any fraction; total is whole here, so the bars get 0 to 24.
        progressBar1.setProgress((int) total);
        progressBar2.setProgress((int) total);
        // The level text is refreshed last so it reflects the total just computed.
        updateLevelText();

    }
    /**
     * Maps each whole total from 0 to 24 to its own string; any other value falls back to
     * result_0.
     */
    public void updateLevelText(){
        if(total == 0){ levelText.setText(R.string.result_0);}
        else if(total == 1){ levelText.setText(R.string.result_1);}
        else if(total == 2){ levelText.setText(R.string.result_2);}
        else if(total == 3){ levelText.setText(R.string.result_3);}
        else if(total == 4){ levelText.setText(R.string.result_4);}
        else if(total == 5){ levelText.setText(R.string.result_5);}
        else if(total == 6){ levelText.setText(R.string.result_6);}
        else if(total == 7){ levelText.setText(R.string.result_7);}
        else if(total == 8){ levelText.setText(R.string.result_8);}
        else if(total == 9){ levelText.setText(R.string.result_9);}
        else if(total == 10){ levelText.setText(R.string.result_10);}
        else if(total == 11){ levelText.setText(R.string.result_11);}
        else if(total == 12){ levelText.setText(R.string.result_12);}
        else if(total == 13){ levelText.setText(R.string.result_13);}
        else if(total == 14){ levelText.setText(R.string.result_14);}
        else if(total == 15){ levelText.setText(R.string.result_15);}
        else if(total == 16){ levelText.setText(R.string.result_16);}
        else if(total == 17){ levelText.setText(R.string.result_17);}
        else if(total == 18){ levelText.setText(R.string.result_18);}
        else if(total == 19){ levelText.setText(R.string.result_19);}
        else if(total == 20){ levelText.setText(R.string.result_20);}
        else if(total == 21){ levelText.setText(R.string.result_21);}
        else if(total == 22){ levelText.setText(R.string.result_22);}
        else if(total == 23){ levelText.setText(R.string.result_23);}
        else if(total == 24){ levelText.setText(R.string.result_24);}
        else{levelText.setText(R.string.result_0);}
    }
    /**
     * Clears all counters and scores, refreshes the score, result, bar and level views, and writes
     * the reset text into the six counter views and the total.
     */
    public void resetValues(){
        // All fields are zeroed before updateScores so the recomputed total and scores come out 0.
        countA=0;countB=0;countC=0;countD=0;countE=0;total=0;scoreOne=0;scoreTwo=0;scoreThree=0;countF=0;
        updateScores();

        // These writes come after updateScores, so the counters and total show resetText rather
        // than the "0" it just wrote; the score, bar and level views keep the values from
        // updateScores.
        countAText.setText(R.string.resetText);
        countBText.setText(R.string.resetText);
        countCText.setText(R.string.resetText);
        countDText.setText(R.string.resetText);
        countEText.setText(R.string.resetText);
        countFText.setText(R.string.resetText);
        totalText.setText(R.string.resetText);
    }

    /**
     * The no-argument Handler posts to the calling thread's looper, here the main thread, and the
     * result step runs after 1800 ms.
     */
    public void startDelayContent(View v){
        Handler handler = new Handler();
        handler.postDelayed(()-> showInterstitialOrResult(),1800 );
    }

    /**
     * Each call requests a new interstitial and replaces the banner.
     */
    public void loadAds(){loadInterstitialAd();loadBannerAd();}
    /**
     * Runs on reset and on back from the result screen: it clears all values, scrolls both screens
     * to the top, shows only the main screen and requests fresh ads.
     */
    public void showMainScreen(){ resetValues();resultScroll.smoothScrollTo(0, 0);resultScroll.setVisibility(View.GONE);mainScroll.smoothScrollTo(0, 0);mainScroll.setVisibility(View.VISIBLE);loadAds();}
    @Override
    protected void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_screen);
        // Started before any ad request is made in loadAds below.
        MobileAds.initialize(this, SocialMeter::onMobileAdsInitialized);

        // Must be assigned before loadAds, because loadBannerAd and createAdSize use the
        // container.
        adContainer = findViewById(R.id.ad_container);
        loadAds();
        // The dialog appears on top while setup continues, so the screen is still built behind it.
        if (!isConnected(this)) {
            showNoInternetDialog();
        }
        totalText = findViewById(R.id.total);
        resultTotalText = findViewById(R.id.total_result);
        // Blue marks the main total and red the result total; showResult only changes the result
        // color.
        totalText.setTextColor(Color.BLUE);
        resultTotalText.setTextColor(Color.RED);
        scoreOneText = findViewById(R.id.score_one);
        resultScoreOne = findViewById(R.id.score1_result);
        scoreTwoText = findViewById(R.id.score_two);
        resultScoreTwo = findViewById(R.id.score2_result);
        scoreThreeText = findViewById(R.id.score_three);
        resultScoreThree = findViewById(R.id.score3_result);
        levelText = findViewById(R.id.level);
        countAText = findViewById(R.id.countA);
        countBText = findViewById(R.id.countB);
        countEText = findViewById(R.id.countE);
        countDText = findViewById(R.id.countD);
        countCText = findViewById(R.id.countC);
        countFText = findViewById(R.id.countF);
        loadingBar = findViewById(R.id.progress_bar);
        progressBar1 = findViewById(R.id.progressBar1);
        progressBar2 = findViewById(R.id.progressBar2);
        mainScroll = findViewById(R.id.main_scroll);
        highlightText = findViewById(R.id.highlight_score3);
        // The loading bar starts hidden and is shown by onStartClick and showProgress.
        loadingBar.setVisibility(View.GONE);
        loadingImage = findViewById(R.id.progress_photo);
        // All four animations are loaded before any button is wired, since the handlers and the
        // plusA call below start them.
        popAnim = AnimationUtils.loadAnimation(this, R.anim.start_anim);
        fadeAnim = AnimationUtils.loadAnimation(this, R.anim.fade);
        shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
        spinAnim = AnimationUtils.loadAnimation(this, R.anim.spin);
        resultScroll = findViewById(R.id.result_scroll);
        minusA = findViewById(R.id.minus_a);
        minusA.setOnClickListener(v -> decrementA(v));
        plusA = findViewById(R.id.plus_a);plusA.startAnimation(popAnim);
        plusA.setOnClickListener(v -> incrementA(v));
        minusB = findViewById(R.id.minus_b);
        minusB.setOnClickListener(v -> decrementB(v));
        plusB = findViewById(R.id.plus_b);
        plusB.setOnClickListener(v -> incrementB(v));
        minusE = findViewById(R.id.minus_e);
        minusE.setOnClickListener(v -> decrementE(v));
        plusE = findViewById(R.id.plus_e);
        plusE.setOnClickListener(v -> incrementE(v));
        plusD = findViewById(R.id.plus_d);
        plusD.setOnClickListener(v -> incrementD(v));
        minusD = findViewById(R.id.minus_d);
        minusD.setOnClickListener(v -> decrementD(v));
        plusC = findViewById(R.id.plus_c);
        plusC.setOnClickListener(v -> incrementC(v));
        minusC = findViewById(R.id.minus_c);
        minusC.setOnClickListener(v -> decrementC(v));
        minusF = findViewById(R.id.minus_f);
        minusF.setOnClickListener(v -> decrementF(v));
        plusF = findViewById(R.id.plus_f);
        plusF.setOnClickListener(v -> incrementF(v));
        startButton = findViewById(R.id.start_btn);
        startButton.setOnClickListener(v ->onStartClick(v));
        resetButton = findViewById(R.id.reset);
        resetButton.setOnClickListener(v -> onResetClick(v));
        // The callback is tied to this activity's lifecycle and replaces the default back
        // handling.
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            // From the result screen, back acts like reset; from the main screen it scrolls both
            // views to the top and finishes the activity.
            if(resultScroll.getVisibility() == View.VISIBLE){showMainScreen();}
            else{resultScroll.smoothScrollTo(0, 0);mainScroll.smoothScrollTo(0, 0);finish();}
            }
        });







    }


    /**
     * Safe to call when nothing is playing; the field is nulled after release so a second call
     * does nothing.
     */
    private void stopSound(){
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy(){
        // Releases any player still held before the activity is torn down.
        stopSound();
        super.onDestroy();
    }

}
