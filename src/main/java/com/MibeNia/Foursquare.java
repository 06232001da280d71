package com.MibeNia;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Foursquare hesabini silme bilgilerini gosteren activity.
 */
public class Foursquare extends AppCompatActivity {
    // debug islemlerini kolay hale getirebilmek icin log etiketi
    private final String tag = getClass().getSimpleName();

    /**
     * This is set in onCreate and started by both button handlers, so it must not be used before
     * onCreate.
     */
    Animation bounceAnimation;


    /**
     * private void showNoInternetDialog.
     * Shows the dialog box used when there is no internet connection.
     */
    private void showNoInternetDialog()
    {
        // dialog olusturma
        final Dialog di = new Dialog(Foursquare.this, R.style.TransparentDialog);

        // The dialog's own findViewById calls below only work after this layout is set.
        di.setContentView(R.layout.no_internet_yok);

        // The same layout and IDs are shared by every dialog these screens show.
        Button btn = di.findViewById(R.id.cikisYap2);

        TextView baslikTV = di.findViewById(R.id.textview_baslik);

        baslikTV.setText(R.string.internet_yok);
        // ekrandan dolayı iptal edilemesin
        di.setCancelable(false);

        //listener ataniyor
        btn.setOnClickListener(v -> closeDialogAndFinish(di,v));

        //acilsın diye
        di.show();
    }

    /**
     * private boolean isNetworkAvailable.
     * Checks whether a mobile or wifi connection is available.
     *
     * @param c context used for the check
     * @return true if mobile or wifi is connected or connecting
     */
    private boolean isNetworkAvailable( Context c ) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService( Context.CONNECTIVITY_SERVICE );
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // There is no active network, or it is neither connected nor connecting.
        if (ni != null && ni.isConnectedOrConnecting()) {
            // Both lookups may return null when the device has no such network type.
            NetworkInfo wifi = cm.getNetworkInfo(  ConnectivityManager.TYPE_WIFI );
            NetworkInfo mobile = cm.getNetworkInfo( ConnectivityManager.TYPE_MOBILE );
            // An active connection on a transport other than wifi or mobile still gives false.
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) {
                return true;
            } else return false;
        } else return false;
    }



    /**
     * private void closeDialogAndFinish.
     * Closes the dialog and finishes the activity.
     *
     * @param di Dialog iletisim penceeresini kapatmak icin
     * @param view onclicklistenereye bagli olan objectimiz.
     */
    private void closeDialogAndFinish(Dialog di, View view)
    {
        di.cancel();
        // The view parameter is unused; it exists so the method fits a click listener.
        finish();
    }

    /**
     * private void openFoursquareLink.
     * Bounces the button and opens link_foursquare.
     *
     * @param v tiklanan view
     */
    private void openFoursquareLink(View v) {
        // The animation starts before the link opens and may be cut off once the new activity
        // appears.
        v.startAnimation(bounceAnimation);
        try {
            // linkten intent olusturuyoruz
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_foursquare))));
        } catch (Exception ex) {
            // The URI itself is the log message. The user is not told that opening it failed.
            Log.e(tag, getString(R.string.link_foursquare), ex);
        }
    }
    /**
     * private void openFoursquareCommentsLink.
     * Bounces the button and opens link_foursquare_shs.
     * @param v tiklanan view
     */
    private void openFoursquareCommentsLink(View v) {
        v.startAnimation(bounceAnimation);
        try {
            // This opens the link_foursquare_shs resource; it is the same pattern as the other
            // button.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_foursquare_shs))));
        } catch (Exception ex) {
            Log.e(tag, getString(R.string.link_foursquare_shs), ex);
        }
    }

    /**
     * protected void onCreate.
     * Sets up the views when the activity is opened.
     * @param savedInstanceState kaydedilmis durum
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // parent class i cagir
        super.onCreate(savedInstanceState);
        // view e bagla
        setContentView(R.layout.bilgi_view);

        // When offline, the blocking dialog appears, but the views below are still set up.
        if (!isNetworkAvailable(this)) {
            showNoInternetDialog();
        }
        // uygulamayı kaldir basligina uygulama adını yaz
        TextView accountName = findViewById(R.id.accountNAME);
        // The title is the class's simple name, so renaming the class changes the text shown.
        accountName.setText(getClass().getSimpleName());

        final ImageView logoResmi = findViewById(R.id.logoResim);
        logoResmi.setBackgroundResource(R.drawable.foursquare_icon);

        // This must run before the listeners can fire, since both handlers start this animation.
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        //taniticilari view e bagla
        Button foursquareLinki = findViewById(R.id.delete_link_BTN);
        // Each button has its own handler, and both bounce the pressed view.
        foursquareLinki.setOnClickListener(this::openFoursquareLink);
        Button deneYorumBtn = findViewById(R.id.yorumlarBTN);
        deneYorumBtn.setOnClickListener(this::openFoursquareCommentsLink);
    }
}
