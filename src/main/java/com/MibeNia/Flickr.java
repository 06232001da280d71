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
 * This screen shows the shared bilgi_view layout titled with the class name and has two link
 * buttons.
 */
public class Flickr extends AppCompatActivity {
    // debug islemlerini kolay hale getirebilmek icin log etiketi
    private final String tag = getClass().getSimpleName();

    /**
     * This is assigned in onCreate. Both click handlers start it, so it must be loaded before any
     * click.
     */
    Animation bounceAnimation;

    /**
     * Internet olmadiginda gosterilen iletisim kutusunu acar.
     */
    private void showNoInternetDialog() {
        // The activity context is required because an application context cannot host a dialog
        // window.
        final Dialog di = new Dialog(Flickr.this, R.style.TransparentDialog);

        di.setContentView(R.layout.no_internet_yok);

        Button btn = di.findViewById(R.id.cikisYap2);

        TextView baslikTV = di.findViewById(R.id.textview_baslik);

        baslikTV.setText(R.string.internet_yok);
        // ekrandan dolayı iptal edilemesin
        di.setCancelable(false);

        // This button is the only way to close the dialog, and it always finishes the activity.
        btn.setOnClickListener(v -> closeDialogAndFinish(di, v));

        di.show();
    }

    /**
     * Internetin var olup olmadigini kontrol eder.
     *
     * @param c kontrolde kullanilan context
     * @return mobil veya wifi baglantisi varsa true
     */
    private boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // A null active network means no connection. A connecting network already counts as
        // online.
        if (ni != null && ni.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // The network type lookups return null on devices without that radio. Other transports
            // return false.
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) {
                return true;
            } else return false;
        } else return false;
    }



    /**
     * Dialog ve activity'yi kapatir.
     *
     * @param di Dialog iletisim penceeresini kapatmak icin
     * @param view tiklanan view
     */
    private void closeDialogAndFinish(Dialog di, View view) {
        di.cancel();
        // The dialog is cancelled first so it is not left showing on a finishing activity.
        finish();
    }

    /**
     * Butonu zıplatip link_flickr adresini acar.
     *
     * @param v tiklanan view
     */
    private void openFlickrLink(View v) {

        // The bounce starts before the browser intent, so it may be cut short when the new screen
        // opens.
        v.startAnimation(bounceAnimation);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_flickr))));
        } catch (Exception ex) {
            // If no app handles the URI, it is only logged, and nothing is shown to the user.
            Log.e(tag, getString(R.string.link_flickr), ex);
        }
    }
    /**
     * Butonu zıplatip link_flickr_shs adresini acar.
     *
     * @param v tiklanan view
     */
    private void openFlickrCommentsLink(View v) {
        v.startAnimation(bounceAnimation);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_flickr_shs))));
        } catch (Exception ex) {
            Log.e(tag, getString(R.string.link_flickr_shs), ex);
        }
    }

    // activity ilk açılınca yapılacaklar

    /**
     * void onCreate.
     *
     * @param savedInstanceState kaydedilmis durum
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bilgi_view);
        // The network check comes before any view setup. The dialog opens, and setup still
        // continues.
        if (!isNetworkAvailable(this)) {
            showNoInternetDialog();
        }
        // uygulamayı kaldir basligina uygulama adını yaz
        TextView accountName = findViewById(R.id.accountNAME);
        // Renaming this class changes the shown title, for example "Flickr".
        accountName.setText(getClass().getSimpleName());

        final ImageView logoResmi = findViewById(R.id.logoResim);
        logoResmi.setBackgroundResource(R.drawable.flicker_icon);

        // The application context is enough here because the animation is only loaded, not
        // attached to a window.
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);

        //taniticilari view e bagla
        Button flickrLinki = findViewById(R.id.delete_link_BTN);
        flickrLinki.setOnClickListener(this::openFlickrLink);
        Button deneYorumBtn = findViewById(R.id.yorumlarBTN);
        deneYorumBtn.setOnClickListener(this::openFlickrCommentsLink);
    }
}
