/*
 * Builds a screen from the shared delete_views layout, setting it up in a fixed order. It checks
 * connectivity first, then starts a banner sized to the screen width, then fills the title, logo
 * and how-to text. Finally it binds two buttons to links kept in string resources. When no Wi-Fi
 * or mobile connection is up, a dialog that cannot be cancelled is shown, and pressing its button
 * finishes the activity. Each button fires an ACTION_VIEW intent, and on failure the exception is
 * logged and the link text is toasted.
 */
package com.MibeNia;

import static android.content.ContentValues.TAG;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import i1.f_2;
import i1.g_2;
import i1.h_2;

public class Twitter_sm extends AppCompatActivity {
    /**
     * Created in onCreate and placed in adView_container before loadAdBanner uses it.
     */
    private h_2 adView;
    Button deleteLinkButton,commentsButton;
    ImageView logoImage;
    TextView accountNameView,howToDeleteView;

    // Banner size fitted to the screen width in dp
    private g_2 createAdSize(){
        // The metrics are read freshly on each call, so the width is the one current when the
        // banner loads.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, and the cast truncates: 1080 px at density 2.625 is 411.4, giving
        // 411, while 1440 px at density 4.0 is exactly 360.
        int adWidth = (int) (widthPixels / density);

        return g_2.a(this, adWidth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.arkaplanrengi));
        // Every findViewById call below depends on this layout having been set first.
        setContentView(R.layout.delete_views);
        // This is evaluated once. Showing the dialog does not end onCreate, so the screen is still
        // fully built behind it.
        boolean baglanti = isNetworkAvailable(Twitter_sm.this);
        if (!baglanti){
            showNoInternetDialog();
        }

        // Nothing happens on completion, so loadAdBanner does not wait for initialization.
        MobileAds.initialize(this, initializationStatus -> {});
        FrameLayout adContainer = findViewById(R.id.adView_container);
        // The view is added to its container, then given a unit id, and only afterwards sized and
        // loaded by loadAdBanner.
        adView = new h_2(this);
        adContainer.addView(adView);
        adView.setAdUnitId(getString(R.string.sosyalmetre_banner));
        loadAdBanner();

        accountNameView = findViewById(R.id.accountNAME);
        logoImage = findViewById(R.id.logoResim);
        deleteLinkButton = findViewById(R.id.delete_link_BTN);

        // The shared layout is made specific by this string, the logo and the two link resources.
        accountNameView.setText(R.string.delete_twitter_account);

        howToDeleteView = findViewById(R.id.nasil_silinirTW);
        howToDeleteView.setText(R.string.bir_sosyal_hesap_nasil_silinir);

        logoImage.setBackgroundResource(R.drawable.twitter_icon);
        commentsButton = findViewById(R.id.yorumlarBTN);

        // A shared Animation instance runs on both views, so their scaling stays in sync.
        Animation animationScale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_anim);
        commentsButton.startAnimation(animationScale);
        howToDeleteView.startAnimation(animationScale);



        deleteLinkButton.setOnClickListener(view -> openTwitterLink(view));
        commentsButton.setOnClickListener(view -> openTwitterSecondaryLink(view));



    }


    // Only Wi-Fi or mobile connections count as online
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null is returned when there is no default network, and the first test then yields false.
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        NetworkInfo mobileNetwork, wifiNetwork;

        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()){
            wifiNetwork = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            mobileNetwork = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // With && binding tighter than ||, this requires mobile or Wi-Fi to be connected; an
            // active Ethernet-only link still returns false.
            if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting() || wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()){
                return true;
            }else {
                return false;
            }

        }else {
            return false;
        }
    }

    private void showNoInternetDialog(){
        // The activity serves as the context, because a Dialog needs an activity window.
        Dialog myDialog = new Dialog(Twitter_sm.this, R.style.TransparentDialog);
        myDialog.setContentView(R.layout.x_alert_dialog);
        Button tamamBtn = myDialog.findViewById(R.id.TamamBTN);
        TextView alertTitle = myDialog.findViewById(R.id.alert_baslikTV);
        alertTitle.setText(R.string.internet_yok);
        // Ignoring back and outside taps makes the button the only exit.
        myDialog.setCancelable(false);

        tamamBtn.setOnClickListener(view -> closeDialogAndFinish(myDialog,view));

        myDialog.show();
    }

    private void closeDialogAndFinish(Dialog myDialog, View view){
        // The dialog is cancelled before finish so it is not left attached to the departing
        // window.
        myDialog.cancel();
        finish();
    }

    private void openTwitterLink(View view){
        try{
            // Uri.parse does not check the string, so a bad link only fails once startActivity
            // tries to resolve it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_twitter)));
            startActivity(intent);
        }catch (Exception exception){
            Log.e(TAG, getString(R.string.link_twitter), exception);
            Toast.makeText(Twitter_sm.this, getString(R.string.link_twitter), Toast.LENGTH_SHORT).show();
        }
    }

    private void openTwitterSecondaryLink(View view){
        try{
            // Same pattern as the first link, reading link_twitter_shs.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_twitter_shs)));
            startActivity(intent);
        }catch (Exception exception){
            Log.e(TAG, getString(R.string.link_twitter_shs), exception);
            Toast.makeText(Twitter_sm.this, getString(R.string.link_twitter_shs), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadAdBanner(){
        f_2 adRequest = new f_2.a_2().c();
        g_2 adSize = createAdSize();
        // The size is set before adView.b gets the request, and it is recomputed from the display
        // each time this runs.
        adView.setAdSize(adSize);
        adView.b(adRequest);
    }


}
