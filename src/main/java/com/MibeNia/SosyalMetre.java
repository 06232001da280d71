/*
 * Turns per-app daily hour counts, entered with add and subtract buttons, into derived day, month
 * and year figures and an analysis screen with sounds, colours and confetti. Six int counters feed
 * updateResults, which recomputes the shared float totals and refreshes every result view,
 * progress bar and hint text. Each increment handler adds an hour only while totalHours is below
 * 24, and decrements stop at 0, so the sum stays between 0 and 24. A single MediaPlayer field is
 * shared by every handler, and stopPlayer runs before each new sound. The analyze button needs a
 * network and a non-zero total, then either calls the object loaded by loadInterstitialAd and
 * waits for its listener to call showResult, or calls showResult directly.
 */
package com.MibeNia;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import i1.f_2;
import i1.k_2;
import i1.l_2;

import t1.a_2;

/**
 * All calculator state lives in instance fields of this activity, which is why the recreate() call
 * in closeAnalysis brings every counter and total back to zero.
 */
public class SosyalMetre extends AppCompatActivity {
    // Facebook'ta geçirilen günlük saat
    int faceCount=0;
    // Instagram'da geçirilen günlük saat
    int instaCount=0;
    // Twitter'da geçirilen günlük saat
    int twitterCount=0;
    // TikTok'ta geçirilen günlük saat
    int tiktokCount=0;
    // Snapchat'te geçirilen günlük saat
    int snapchatCount=0;
    // Diğer platformlarda geçirilen günlük saat
    int otherCount=0;
    // Kişinin sosyal medyaya ayırdığı toplam saat
    float totalHours=0;
   // Kişinin sosyal medyaya ayırdığı toplam gün
    float totalDays=0;
   // Kişinin sosyal medyaya ayırdığı toplam ay
    float totalMonths=0;
   // Kişinin sosyal medyaya ayırdığı toplam sene
    float totalYears=0;
    /**
     * One player shared by every sound on this screen; handlers call stopPlayer before assigning a
     * new MediaPlayer.create result, so the previous player is stopped and released rather than
     * left running, and onDestroy releases the last one.
     */
    MediaPlayer mediaPlayer;
    // Kişinin sosyal medyaya ayırdığı saat
    TextView hourView;
    // Kişinin sosyal medyaya ayırdığı saat
    TextView dailyHourView;
    // Kişinin sosyal medyaya ayırdığı gün
    TextView dayView;
    //Kişinin sosyal medyaya ayırdığı gün
    TextView monthDayView;
    // Kişinin sosyal medyaya ayırdığı ay
    TextView weekView;
    // Kişinin sosyal medyaya ayırdığı ay
    TextView yearlyMonthView;
    // Kişinin sosyal medyaya ayırdığı sene
    TextView yearView;
    //Kişinin sosyal medyaya ayırdığı sene
    TextView lifetimeYearView;
    /**
     * Each view shows its counter as text; every handler writes the counter here after its bounds
     * check, so the view matches the field even when a click changed nothing.
     */
    TextView faceCountView;
    TextView instaCountView;
    TextView twitterCountView;
    TextView tiktokCountView;
    TextView snapchatCountView;
    TextView otherCountView;
    /**
     * Each Ek button is wired in onCreate to an increment handler and each Az button to a
     * decrement handler; at a limit the handler only sets the button clickable and leaves the
     * count unchanged.
     */
    Button faceEkButton;
    Button faceAzButton;
    Button instaEkButton;
    Button instaAzButton;
    Button snapchatEkButton;
    Button snapchatAzButton;
    Button tiktokEkButton;
    Button tiktokAzButton;
    Button twitterEkButton;
    Button twitterAzButton;
    Button digerEkButton;
    Button digerAzButton;
    /**
     * analizEtButton runs analyzeButtonClick and is hidden by showResult; analizKapatButton runs
     * closeAnalysis, which shows analizEtButton again.
     */
    Button analizEtButton;
    Button analizKapatButton;
    /**
     * Filled by updateHintText from the whole-hour total: one string per hour from 1 to 24 and a
     * shared string for 0.
     */
    TextView analysisHintView;
    //bu animasyonlar res/anim dosyasından yüklenir
    Animation fadeAnimation;
    //bu animasyonlar res/anim dosyasından yüklenir
    Animation bounceAnimation;
    //bu animasyonlar res/anim dosyasından yüklenir
    Animation shakeAnimation;
    /**
     * Hidden at the end of onCreate; showProgress shows it together with swapFrame, and showResult
     * hides both again.
     */
    ProgressBar startProgressBar;
    /**
     * mediaProgressBar and lifeProgressBar both receive (int) totalHours on each updateResults
     * call, so they move together.
     */
    ProgressBar mediaProgressBar;
    TextView lifeView;
    ProgressBar lifeProgressBar;
    /**
     * showResult hides calculatorScroll and shows analysisLayout; closeAnalysis does the reverse.
     */
    ScrollView calculatorScroll;
    LinearLayout analysisLayout;
    FrameLayout swapFrame;
    /**
     * Assigned in onAdLoaded and set back to null by the loader's a override and the listener's b
     * and c overrides; analyzeButtonClick uses it only when non-null and otherwise goes straight
     * to showResult.
     */
    private a_2 interstitialAd;
    /**
     * All eight are created anew on every showConfetti call, so the fields only hold the objects
     * from the latest call.
     */
    j4.d_2 confettiRed;
    j4.d_2 confettiBlue;
    j4.d_2 confettiGreen;
    j4.d_2 confettiYellow;
    j4.d_2 yuvConfettiGreen;
    j4.d_2 yuvConfettiRed;
    j4.d_2 yuvConfettiBlue;
    j4.d_2 yuvConfettiYellow;




    /**
     * Increment handler for otherCount. At 24 the count stays put and the button is set clickable;
     * otherwise an hour is added only while the six-counter total is below 24, and the error sound
     * plays instead once it is reached. Example: with the other counters summing 23 and otherCount
     * 0, one click makes otherCount 1 and the total 24, and the next click plays error_ses with no
     * change. totalHours is refreshed by updateResults after every change, so the guard always
     * sees the current sum.
     */
    private void digerDilKontrol( View view ) {

        // Because the total guard caps the sum at 24, otherCount can only reach 24 when every
        // other counter is 0.
        if( otherCount == 24 ){

            digerEkButton.setClickable( true );

        }else {
            // saat  girilirken uyarı vermesi için
            if ( totalHours < 24 ){

                otherCount++;
                stopPlayer();
                mediaPlayer = MediaPlayer.create( this, R.raw.arti_ses );
                mediaPlayer.start();
            } else {

                stopPlayer();
                mediaPlayer = MediaPlayer.create( this, R.raw.error_ses );
                mediaPlayer.start();
            }

        }

        // The view, totals and animation are refreshed on every click, including the paths that
        // changed nothing.
        otherCountView.setText( String.valueOf( otherCount ) );

        updateResults();
        animateResult();

    }

    /**
     * Removes one hour from faceCount down to 0; at 0 the button is only set clickable and no
     * sound plays. Like the other decrement handlers except digerDilDecrement, it does not call
     * animateResult.
     */
    private void faceDecrement( View view ) {

        // The `< 1` test keeps the counter from going negative, so each counter stays within
        // 0..24.
        if( faceCount < 1 ){

            faceAzButton.setClickable( true );

        }else{

            faceCount--;

            stopPlayer();
            mediaPlayer = MediaPlayer.create( this, R.raw.eksi_ses );
            mediaPlayer.start();
        }

        faceCountView.setText( String.valueOf( faceCount ) );

        // Recomputing here lowers totalHours, which lets the increment handlers pass their
        // `totalHours < 24` guard again.
        updateResults();

    }

    /**
     * Same rule as faceDecrement, applied to instaCount: stops at 0, plays eksi_ses only when an
     * hour was removed.
     */
    private void instaDecrement( View view ) {

        if( instaCount < 1 ){

            instaAzButton.setClickable( true );

        }else{

            instaCount--;

            stopPlayer();
            mediaPlayer = MediaPlayer.create( this, R.raw.eksi_ses );
            mediaPlayer.start();
        }

        instaCountView.setText( String.valueOf( instaCount ) );

        updateResults();

    }

    /**
     * Same rule as digerDilKontrol, applied to twitterCount: blocked at 24 for this counter, and
     * blocked with error_ses once the total reaches 24.
     */
    private void twitterIncrement( View view ) {

        if( twitterCount == 24 ){

            twitterEkButton.setClickable( true );

        }else {
            // saat  girilirken uyarı vermesi için
            if (totalHours < 24) {

                twitterCount++;
                stopPlayer();
                mediaPlayer = MediaPlayer.create( this, R.raw.arti_ses );
                mediaPlayer.start();

            } else {
                stopPlayer();
                mediaPlayer = MediaPlayer.create( this, R.raw.error_ses );
                mediaPlayer.start();
            }
        }

        twitterCountView.setText( String.valueOf( twitterCount ) );

        updateResults();
        animateResult();

    }

    /**
     * Differs from the other increment handlers: error_ses plays on the faceCount == 24 branch,
     * and when totalHours has reached 24 with faceCount below 24 nothing changes and no sound
     * plays.
     */
    private void faceIncrement( View view ) {

        if( faceCount == 24 ){

            faceEkButton.setClickable( true );

            // önce çalan ses durdurulur, sonra yenisi başlatılır
            stopPlayer();
            mediaPlayer = MediaPlayer.create( this, R.raw.error_ses );
            mediaPlayer.start();

        }else{
            // saat  girilirken uyarı vermesi için
            if( totalHours < 24 ){

                faceCount++;
                // önce çalan ses durdurulur, sonra yenisi başlatılır
                stopPlayer();
                mediaPlayer = MediaPlayer.create( this, R.raw.arti_ses );
                mediaPlayer.start();
            }
        }

        faceCountView.setText( String.valueOf( faceCount ) );

        updateResults();
        animateResult();
    }

    /**
     * Same rule as faceDecrement, applied to tiktokCount.
     */
    private void tiktokDecrement( View view ) {

        if( tiktokCount < 1 ){

            tiktokAzButton.setClickable( true );

        }else{

            tiktokCount--;

            stopPlayer();
            mediaPlayer = MediaPlayer.create( this, R.raw.eksi_ses );
            mediaPlayer.start();
        }

        tiktokCountView.setText( String.valueOf( tiktokCount ) );

        updateResults();

    }

    /**
     * Same rule as faceDecrement, applied to snapchatCount.
     */
    private void snapchatDecrement( View view ) {

        if( snapchatCount < 1 ){

            snapchatAzButton.setClickable( true );

        }else{

            snapchatCount--;

            stopPlayer();
            mediaPlayer = MediaPlayer.create( this, R.raw.eksi_ses );
            mediaPlayer.start();
        }

        snapchatCountView.setText( String.valueOf( snapchatCount ) );

        updateResults();

    }

    /**
     * Same 0 floor as faceDecrement, but this one also calls animateResult, so lowering the total
     * still bounces hourView and, at 3 hours or more, recolours lifeView.
     */
    private void digerDilDecrement( View view ) {

        if( otherCount < 1 ){

            digerAzButton.setClickable( true );

        }else{

            otherCount--;

            stopPlayer();
            mediaPlayer = MediaPlayer.create( this, R.raw.eksi_ses );
            mediaPlayer.start();
        }

        otherCountView.setText( String.valueOf( otherCount ) );

        updateResults();
        animateResult();

    }

    /**
     * Same rule as digerDilKontrol, applied to tiktokCount.
     */
    private void tiktokIncrement( View view ) {

        if( tiktokCount == 24 ){

            tiktokEkButton.setClickable( true );

        }else {
            // saat  girilirken uyarı vermesi için
            if (totalHours < 24) {

                tiktokCount++;
                stopPlayer();
                mediaPlayer = MediaPlayer.create( this, R.raw.arti_ses );
                mediaPlayer.start();
            } else {

                stopPlayer();
                mediaPlayer = MediaPlayer.create( this, R.raw.error_ses );
                mediaPlayer.start();
            }
        }

        tiktokCountView.setText( String.valueOf( tiktokCount ) );

        updateResults();
        animateResult();

    }

    /**
     * Same rule as digerDilKontrol, applied to snapchatCount.
     */
    private void snapchatIncrement( View view ) {

        if( snapchatCount == 24 ){

            snapchatEkButton.setClickable( true );

        }else {
            // saat  girilirken uyarı vermesi için
            if (totalHours < 24) {
                snapchatCount++;

                stopPlayer();
                mediaPlayer = MediaPlayer.create( this, R.raw.arti_ses );
                mediaPlayer.start();

            } else {

                stopPlayer();
                mediaPlayer = MediaPlayer.create( this, R.raw.error_ses );
                mediaPlayer.start();
            }
        }

        snapchatCountView.setText( String.valueOf( snapchatCount ) );

        updateResults();
        animateResult();

    }

    /**
     * Stops and releases the shared player and clears the field; on a null field it does nothing,
     * which is why onCreate can call it before any sound exists. Clearing to null matters because
     * MediaPlayer throws IllegalStateException when stop() is called on a released player.
     */
    private void stopPlayer(){

        if( mediaPlayer != null ){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }
    /**
     * Starts a load through a_2.b with the sosyalmetre_gecis string resource, a request object
     * built by the nested builder, and an anonymous t1.b_2 callback. Its a override logs the text
     * from adError.c() and leaves interstitialAd null; its b override casts the argument to a_2
     * and hands it to onAdLoaded. onCreate calls this, so every recreate starts a new load.
     */
    public void loadInterstitialAd() {
        // Create the InterstitialAd and set it to interstitialAd.

        f_2 adRequest = new f_2.a_2().c();

        a_2.b( this, getString( R.string.sosyalmetre_gecis ), adRequest,
                new t1.b_2(){

                    @Override
                    public void a( l_2 adError ){
                        // Handle the error
                        Log.i( "ContentValues", adError.c() );
                        interstitialAd = null;
                    }

                    @Override
                    public void b( Object o ){
                        onAdLoaded((a_2) o);
                    }

                    // Stores the object and registers a k_2 listener on it through c. The
                    // listener's b and c overrides both clear the field and call showResult, so
                    // either path ends on the analysis screen, and a later analyze tap goes
                    // straight to showResult; e only logs.
                    public void onAdLoaded( a_2 ad ){
                        interstitialAd = ad;
                        Log.i( "ContentValues", "onAdLoaded" );

                        interstitialAd.c( new k_2(){
                            @Override
                            public void b(){
                                interstitialAd = null;
                                Log.d( "TAG", "The ad was dismissed." );
                                // reklam kapandıktan sonra sonuç gösteriliyor
                                showResult();
                            }

                            @Override
                            public void c( i1.a_2 adError ){
                                // Like b(), this path calls showResult, which hides the views
                                // made visible by showProgress.
                                interstitialAd = null;
                                Log.d( "TAG", "The ad failed to show." );
                                showResult();
                            }

                            @Override
                            public void e(){
                                Log.d( "TAG", "The ad was shown." );
                            }



                        } );
                    }
                });


    }

    /**
     * recreate() rebuilds the activity, so the new instance starts from the field initialisers
     * with every counter at zero and runs onCreate again, including the network check and a new
     * load; the lines after it act on the views of the instance being replaced.
     */
    private void closeAnalysis( View view ) {
        recreate();
        analysisLayout.clearAnimation();
        analysisLayout.setVisibility( View.GONE );
        calculatorScroll.setVisibility( View.VISIBLE );
        analizEtButton.setVisibility( View.VISIBLE );

    }

    /**
     * Checks run in a fixed order: network first (no network opens the blocking dialog), then a
     * zero total (only animations play), then the loaded object. Example: with a connection and
     * every counter at 0, the button only shakes while digerEkButton and hourView fade.
     */
    private void analyzeButtonClick( View view ) {

        if( isNetworkAvailable( this ) ) {
            // analiz et butonunda geçiş reklamının belirmesi için
            if( totalHours == 0 ) { // toplam saat 0 ise
                // her hangi bir işlem yapmayıp sadece animasyon yapması gerekli
                digerEkButton.startAnimation( fadeAnimation );
                hourView.startAnimation( fadeAnimation );
                analizEtButton.startAnimation( shakeAnimation );

            } else {

                // stopPlayer cuts any sound still running; the progress views shown next stay up
                // until the listener registered in onAdLoaded calls showResult.
                if (interstitialAd != null) {
                    interstitialAd.e(this);
                    stopPlayer();
                    // reklam gösterilirken yükleniyor göstergesi açılır
                    showProgress();

                } else {
                    // reklam yüklenmemişse sonuç doğrudan gösterilir
                    showResult();
                }
            }
        }else{
            // internet yoksa uyarı penceresi gösterilir
            showNoInternetDialog();
        }

    }

    /**
     * Returns true only when the active network is connected or connecting and the Wi-Fi or mobile
     * entry is also connected or connecting. With no active network (null) it returns false, and
     * an active connection of another type, such as Ethernet, with Wi-Fi and mobile both down also
     * gives false.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else return false;
        } else
            return false;
    }

    /**
     * Builds a TransparentDialog-styled dialog from x_alert_dialog and sets its title view to
     * internet_yok. setCancelable(false) blocks dismissal by back press or outside touch, so
     * TamamBTN is the only way out, and it cancels the dialog and finishes the activity. show()
     * does not block, so onCreate keeps binding views behind the dialog.
     */
    private void showNoInternetDialog() {
        Dialog dialog = new Dialog(SosyalMetre.this,R.style.TransparentDialog);
        dialog.setContentView(R.layout.x_alert_dialog);
        Button btn=dialog.findViewById(R.id.TamamBTN);
        TextView text=dialog.findViewById(R.id.alert_baslikTV);
            text.setText(R.string.internet_yok);
            dialog.setCancelable(false);
        btn.setOnClickListener(v -> {
            dialog.cancel();
            finish();
        });
        dialog.show();
    }


    /**
     * Same rule as digerDilKontrol, applied to instaCount.
     */
    private void instaIncrement( View view ) {

        if( instaCount == 24 ){

            instaEkButton.setClickable( true );

        }else {
            // saat  girilirken uyarı vermesi için
            if (totalHours < 24) {

                instaCount++;
                stopPlayer();
                mediaPlayer = MediaPlayer.create( this, R.raw.arti_ses );
                mediaPlayer.start();
            } else {

                stopPlayer();
                mediaPlayer = MediaPlayer.create( this, R.raw.error_ses );
                mediaPlayer.start();
            }
        }

        instaCountView.setText( String.valueOf( instaCount ) );

        updateResults();
        animateResult();

    }

    /**
     * Same rule as faceDecrement, applied to twitterCount.
     */
    private void twitterDecrement( View view ) {

        if( twitterCount < 1 ){

            twitterAzButton.setClickable( true );

        }else{

            twitterCount--;

            stopPlayer();
            mediaPlayer = MediaPlayer.create( this, R.raw.eksi_ses );
            mediaPlayer.start();
        }

        twitterCountView.setText( String.valueOf( twitterCount ) );

        updateResults();

    }

    /**
     * Builds eight j4.d_2 objects with identical numeric arguments and the same chain of calls,
     * differing only in the drawable passed in, and hands each the sosyalmetreIMG view through i.
     * showResult calls it only when the total is 1, 2 or 3.
     */
    public void showConfetti(){

        confettiRed = new j4.d_2( this, 15, R.drawable.ic_konf_kirmizi, 5000L );
        confettiRed.r( 0.7f, 1.3f );
        confettiRed.s( 0.07f, 0.26f, 0, 180 );
        confettiRed.q( 90f, 180f );
        confettiRed.n( 0.00013f, 90 );
        confettiRed.o(200L, new AccelerateInterpolator());
        confettiRed.i( findViewById( R.id.sosyalmetreIMG ), 100, 2000 );



        confettiBlue = new j4.d_2( this, 15, R.drawable.ic_konf_mavi, 5000L );
        confettiBlue.r( 0.7f, 1.3f );
        confettiBlue.s( 0.07f, 0.26f, 0, 180 );
        confettiBlue.q( 90f, 180f );
        confettiBlue.n( 0.00013f, 90 );
        confettiBlue.o(200L, new AccelerateInterpolator());
        confettiBlue.i( findViewById( R.id.sosyalmetreIMG ), 100, 2000 );



        confettiGreen = new j4.d_2( this, 15, R.drawable.ic_konf_yesil, 5000L );
        confettiGreen.r( 0.7f, 1.3f );
        confettiGreen.s( 0.07f, 0.26f, 0, 180 );
        confettiGreen.q( 90f, 180f );
        confettiGreen.n( 0.00013f, 90 );
        confettiGreen.o(200L, new AccelerateInterpolator());
        confettiGreen.i( findViewById( R.id.sosyalmetreIMG ), 100, 2000 );



        confettiYellow = new j4.d_2( this, 15, R.drawable.ic_konf_sari, 5000L );
        confettiYellow.r( 0.7f, 1.3f );
        confettiYellow.s( 0.07f, 0.26f, 0, 180 );
        confettiYellow.q( 90f, 180f );
        confettiYellow.n( 0.00013f, 90 );
        confettiYellow.o(200L, new AccelerateInterpolator());
        confettiYellow.i( findViewById( R.id.sosyalmetreIMG ), 100, 2000 );


        yuvConfettiGreen = new j4.d_2( this, 15, R.drawable.icon_konf_yuv_yesil, 5000L );
        yuvConfettiGreen.r( 0.7f, 1.3f );
        yuvConfettiGreen.s( 0.07f, 0.26f, 0, 180 );
        yuvConfettiGreen.q( 90f, 180f );
        yuvConfettiGreen.n( 0.00013f, 90 );
        yuvConfettiGreen.o(200L, new AccelerateInterpolator());
        yuvConfettiGreen.i( findViewById( R.id.sosyalmetreIMG ), 100, 2000 );


        yuvConfettiRed = new j4.d_2( this, 15, R.drawable.icon_konf_yuv_kirmizi, 5000L );
        yuvConfettiRed.r( 0.7f, 1.3f );
        yuvConfettiRed.s( 0.07f, 0.26f, 0, 180 );
        yuvConfettiRed.q( 90f, 180f );
        yuvConfettiRed.n( 0.00013f, 90 );
        yuvConfettiRed.o(200L, new AccelerateInterpolator());
        yuvConfettiRed.i( findViewById( R.id.sosyalmetreIMG ), 100, 2000 );


        yuvConfettiBlue = new j4.d_2( this, 15, R.drawable.icon_konf_yuv_mavi, 5000L );
        yuvConfettiBlue.r( 0.7f, 1.3f );
        yuvConfettiBlue.s( 0.07f, 0.26f, 0, 180 );
        yuvConfettiBlue.q( 90f, 180f );
        yuvConfettiBlue.n( 0.00013f, 90 );
        yuvConfettiBlue.o(200L, new AccelerateInterpolator());
        yuvConfettiBlue.i( findViewById( R.id.sosyalmetreIMG ), 100, 2000 );


        yuvConfettiYellow = new j4.d_2( this, 15, R.drawable.icon_konf_yuv_sari, 5000L );
        yuvConfettiYellow.r( 0.7f, 1.3f );
        yuvConfettiYellow.s( 0.07f, 0.26f, 0, 180 );
        yuvConfettiYellow.q( 90f, 180f );
        yuvConfettiYellow.n( 0.00013f, 90 );
        yuvConfettiYellow.o(200L, new AccelerateInterpolator());
        yuvConfettiYellow.i( findViewById( R.id.sosyalmetreIMG ), 100, 2000 );

    }

    /**
     * Derives every figure from the six counters. Example with 6 hours: totalDays = 6 * 30 / 24 =
     * 7.5, totalMonths = 7.5 * 12 / 30 = 3.0, totalYears = 3.0 * 60 / 12 = 15.0. Overall
     * totalMonths equals totalHours / 2 and totalYears equals totalHours * 2.5, so 1 hour gives
     * 1.25, 0.5 and 2.5, and 24 hours gives 30.0, 12.0 and 60.0.
     */
    public void updateResults(){

        //totalYears ve totalHours,totalMonths güncellenecek
                totalHours = faceCount + instaCount + twitterCount + otherCount + snapchatCount + tiktokCount;

                // totalHours is a float, so the division keeps fractions: 1 hour yields 1.25 days,
                // not 1.
                totalDays = totalHours * 30 / 24;

                totalMonths = totalDays * 12 / 30;

                totalYears = totalMonths * 60 / 12;


        // toplam saat en yakın tam sayıya yuvarlanır
        int saatte = Math.round( totalHours );

        // The hour views get the rounded int, so they show "6" rather than "6.0"; String.valueOf
        // on the floats prints at least one decimal, such as "7.5" or "3.0".
        hourView.setText( String.valueOf( saatte ) );
        dayView.setText( String.valueOf( totalDays ) );
        weekView.setText( String.valueOf( totalMonths ) );
        yearView.setText( String.valueOf( totalYears ) );



        // The second set of views receives the same four values, so both sets always show matching
        // figures.
        dailyHourView.setText( String.valueOf( saatte ) );
        monthDayView.setText( String.valueOf( totalDays ) );
        yearlyMonthView.setText( String.valueOf( totalMonths ) );
        lifetimeYearView.setText( String.valueOf( totalYears ) );

        // The int cast is exact because the total is a sum of ints in 0..24.
        mediaProgressBar.setProgress( (int) totalHours );
        lifeProgressBar.setProgress( (int) totalHours );

        // Runs last so the hint is picked from the totalHours computed just above.
        updateHintText();

    }

    /**
     * Chooses the hint string from the whole-hour total. The cast to int loses nothing, since
     * totals are sums of ints; 0 and any value outside 1..24 fall back to the shared
     * bu_surede_neler_yapilabilir string.
     */
    public void updateHintText(){
        if( totalHours != 0 ) {
            switch ( (int) totalHours ) {
                case 1:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_1 );
                    break;
                case 2:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_2 );
                    break;
                case 3:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_3 );
                    break;
                case 4:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_4 );
                    break;
                case 5:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_5 );
                    break;
                case 6:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_6 );
                    break;
                case 7:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_7 );
                    break;
                case 8:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_8 );
                    break;
                case 9:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_9 );
                    break;
                case 10:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_10 );
                    break;
                case 11:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_11 );
                    break;
                case 12:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_12 );
                    break;
                case 13:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_13 );
                    break;
                case 14:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_14 );
                    break;
                case 15:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_15 );
                    break;
                case 16:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_16 );
                    break;
                case 17:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_17 );
                    break;
                case 18:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_18 );
                    break;
                case 19:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_19 );
                    break;
                case 20:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_20 );
                    break;
                case 21:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_21 );
                    break;
                case 22:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_22 );
                    break;
                case 23:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_23 );
                    break;
                case 24:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir_24 );
                    break;
                default:
                    analysisHintView.setText( R.string.bu_surede_neler_yapilabilir );
                    break;
            }
        } else {
            analysisHintView.setText( R.string.bu_surede_neler_yapilabilir );
        }
    }

    /**
     * Bounces hourView first. At exactly 24, starting the fade on hourView replaces the bounce,
     * and analizEtButton fades too. From 3 to 23, lifeView turns orange and lifeView and yearView
     * fade. Below 3 only the bounce runs, and this method never sets lifeView's colour back.
     */
    public void animateResult(){

        hourView.startAnimation( bounceAnimation );

        if( totalHours == 24) {

            hourView.startAnimation( fadeAnimation );
            analizEtButton.startAnimation( fadeAnimation );
        } else if (totalHours >= 3) {
            lifeView.setTextColor( Color.parseColor( "#FF5722" ) );
            lifeView.startAnimation( fadeAnimation );
            yearView.startAnimation( fadeAnimation );
        }

    }

    /**
     * Called only from analyzeButtonClick, right after the loaded object's e(this) call;
     * showResult undoes both visibility changes.
     */
    public void showProgress(){

        startProgressBar.setVisibility( View.VISIBLE );
        swapFrame.setVisibility( View.VISIBLE );

    }

    /**
     * Swaps the calculator for the analysis layout and sets the blue background first, so any
     * matching branch below replaces it. Totals are whole numbers, so exactly one branch matches
     * each total from 1 to 24: 1–3 green with confetti and applause, 4–22 red with shake, red text
     * and fail sound, 23 red with alarm, 24 red with robot sound. A total of 0 leaves only the
     * swap and blue background.
     */
    public void showResult(){

        startProgressBar.setVisibility( View.GONE );
        swapFrame.setVisibility( View.GONE );
        analizEtButton.setVisibility( View.GONE );
        calculatorScroll.setVisibility( View.GONE );
        analysisLayout.setVisibility( View.VISIBLE );
        analysisLayout.setBackgroundResource( R.drawable.dip_blue );

        //Hint 1 veya 2 veya 3 için elimizde
        if( totalHours == 1 || totalHours == 2 || totalHours == 3 ) {

            showConfetti();

            dailyHourView.setTextColor( Color.parseColor( "#00BB08" ) );
            analysisLayout.setBackgroundResource( R.drawable.yesil_button );
            stopPlayer();
            mediaPlayer = MediaPlayer.create( this, R.raw.alkis_ses );
            mediaPlayer.start();
        }

        // 4 saat ve üzeri (23 ve 24 hariç) için kırmızı uyarı
        if( totalHours >= 4 && totalHours != 23 && totalHours != 24 ) {
            analysisLayout.setBackgroundResource( R.drawable.kirmizi_buton );
            analysisLayout.startAnimation( shakeAnimation);
            dailyHourView.setTextColor( Color.RED );
            stopPlayer();
            mediaPlayer = MediaPlayer.create( this, R.raw.fail_basarisiz );
            mediaPlayer.start();
        }
        if( totalHours == 23 ) {
            analysisLayout.setBackgroundResource( R.drawable.kirmizi_buton );
            analysisLayout.startAnimation( shakeAnimation);
            stopPlayer();
            mediaPlayer = MediaPlayer.create( this, R.raw.alarm_23 );
            mediaPlayer.start();
        }

        if (totalHours == 24) {
            analysisLayout.setBackgroundResource( R.drawable.kirmizi_buton );
            analysisLayout.startAnimation( shakeAnimation);
            stopPlayer();
            mediaPlayer = MediaPlayer.create( this, R.raw.robot_24_ses );
            mediaPlayer.start();
        }
    }

     /**
      * setContentView must come before every findViewById below, and all views must be bound
      * before the listeners at the end of this method can fire, because each handler touches views
      * such as hourView and mediaProgressBar.
      */
     @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        getWindow().setNavigationBarColor( getResources().getColor( R.color.arkaplanrengi ) );

        setContentView( R.layout.sosyalmetre );
         // internet yoksa uyarı göster
         if( !isNetworkAvailable( this ) ) {
             showNoInternetDialog();
         }
        // The initialize callback goes to onAdsInitialized, whose body is empty;
        // loadInterstitialAd runs straight after without waiting for it.
        MobileAds.initialize( this, status -> SosyalMetre.onAdsInitialized( status ) );
        loadInterstitialAd(); // geçiş reklamı önceden yüklenir

        // The field is still null at this point, so this call does nothing.
        stopPlayer();
        hourView = findViewById( R.id.saat_view );
        dailyHourView = findViewById( R.id.gundeSaatTW );

        //Textview lerin başlangıç renkleri: saat mavi, günlük saat kırmızı
        hourView.setTextColor(Color.BLUE);
        dailyHourView.setTextColor(Color.RED);

        dayView = findViewById( R.id.gun_view );
        monthDayView = findViewById( R.id.aydaGunTW );
        weekView = findViewById( R.id.hafta_view );
        yearlyMonthView = findViewById( R.id.yildaAyTW );
        yearView = findViewById( R.id.sene_view );
        lifetimeYearView = findViewById( R.id.omurdeSeneTW );
        analysisHintView = findViewById( R.id.analizNelerYapilabilirTW );
        faceCountView = findViewById( R.id.faceGoster );
        instaCountView = findViewById( R.id.instaGoster);

        snapchatCountView = findViewById( R.id.snapchatGoster);
        tiktokCountView = findViewById( R.id.tiktokGoster);
        twitterCountView = findViewById( R.id.twitGoster);
        otherCountView = findViewById( R.id.digerGoster);

        swapFrame = findViewById( R.id.frameDegis );
        startProgressBar = findViewById( R.id.start_progressBar );
        mediaProgressBar = findViewById( R.id.media_progressBar );
        lifeProgressBar = findViewById( R.id.life_progressBar );


        calculatorScroll = findViewById( R.id.hesaplayiciSV );
        analysisLayout = findViewById( R.id.analizLL );


        lifeView = findViewById( R.id.lifeTW );

        // Loaded before the buttons are wired because instaEkButton.setAnimation below needs
        // bounceAnimation; these three Animation objects are shared by every view that starts
        // them.
        fadeAnimation =  AnimationUtils.loadAnimation( this, R.anim.alfa  );
        bounceAnimation = AnimationUtils.loadAnimation( this, R.anim.bounce_zipla );
        shakeAnimation = AnimationUtils.loadAnimation( this, R.anim.yo_yo_anima );
        // Hidden until showProgress runs.
        startProgressBar.setVisibility( View.GONE );


        // Listeners are attached last, after every view they read has been bound.
        faceAzButton = findViewById( R.id.faceAzBTN );
        faceAzButton.setOnClickListener( this::faceDecrement );

        faceEkButton = findViewById( R.id.faceEkBTN );
        faceEkButton.setOnClickListener( this::faceIncrement );

        instaAzButton = findViewById( R.id.instaAzBTN );
        instaAzButton.setOnClickListener( this::instaDecrement );

        instaEkButton = findViewById( R.id.instaEkBTN );
        instaEkButton.setAnimation(bounceAnimation);
        instaEkButton.setOnClickListener( this::instaIncrement );

        snapchatAzButton = findViewById( R.id.snapchatAzBTN );
        snapchatAzButton.setOnClickListener( this::snapchatDecrement );

        snapchatEkButton = findViewById( R.id.snapchatEkBTN );
        snapchatEkButton.setOnClickListener( this::snapchatIncrement );

        tiktokEkButton = findViewById( R.id.tiktokEkBTN );
        tiktokEkButton.setOnClickListener( this::tiktokIncrement );

        tiktokAzButton = findViewById( R.id.tiktokAzBTN );
        tiktokAzButton.setOnClickListener( this::tiktokDecrement );

        twitterEkButton = findViewById( R.id.twitterEkBTN );
        twitterEkButton.setOnClickListener( this::twitterIncrement );

        twitterAzButton = findViewById( R.id.twitterAzBTN );
        twitterAzButton.setOnClickListener( this::twitterDecrement );

        digerAzButton = findViewById( R.id.digerAzBTN );
        digerAzButton.setOnClickListener( this::digerDilDecrement );

        digerEkButton = findViewById( R.id.digerEkBTN );
        digerEkButton.setOnClickListener( this::digerDilKontrol );


        analizEtButton = findViewById( R.id.analizEt_BTN );
        analizEtButton.setOnClickListener(this::analyzeButtonClick);

        analizKapatButton = findViewById( R.id.analiz_kapatBTN );
        analizKapatButton.setOnClickListener( this::closeAnalysis );


    }

    private static void onAdsInitialized( o1.b_2 status) {

    }

    /**
     * Releases the shared player before the activity goes away; this also runs on the old instance
     * when closeAnalysis calls recreate(), so its sound does not outlive it.
     */
    @Override
    protected void onDestroy() {
        stopPlayer();
        super.onDestroy();
    }


}
