/*
 * Shows an info screen for the Facebook entry: a logo, the class name as title, and two buttons
 * that open links from string resources in whatever app handles them. On creation it checks
 * connectivity and, if offline, shows a blocking dialog whose only button closes the screen. It
 * then always shows a second, dismissible dialog built from the same layout that suggests
 * uninstalling the app and retrying.
 */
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
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Facebook extends AppCompatActivity {
    // debug islemlerini kolay hale getirebilmek icin log etiketi
    private final String tag = getClass().getSimpleName();

    /**
     * Internet olmadiginda gosterilen iletisim kutusunu acar.
     */
    private void showNoInternetDialog()
    {
        final Dialog di = new Dialog(Facebook.this, R.style.TransparentDialog);
        di.setContentView(R.layout.no_internet_yok);
        Button btn = di.findViewById(R.id.cikisYap2);
        TextView baslikTV = di.findViewById(R.id.textview_baslik);
        baslikTV.setText(R.string.internet_yok);
        di.setCancelable(false);
        // The dialog can't be cancelled by back or outside taps, so this button is the only way
        // out, and it also finishes the activity.
        btn.setOnClickListener(v -> closeDialogAndFinish(di, v));
        di.show();
    }

    /**
     * Internetin var olup olmadigini kontrol eder.
     *
     * @param c kontrolde kullanilan context
     * @return mobil veya wifi baglantisi varsa true
     */
    private boolean isNetworkAvailable(Context c)
    {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // The result is true only if there is an active network that is connected or connecting
        // and a wifi or mobile network is too. For example, an active network of another type with
        // wifi and mobile down gives false.
        if (ni != null && ni.isConnectedOrConnecting())
        {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
            {
                return true;
            }
            else return false;
        }
        else return false;
    }

    /**
     * Dialog ve activity'yi kapatir.
     *
     * @param di Dialog iletisim penceresini kapatmak icin
     * @param view onclicklistenereye bagli olan objectimiz.
     */

    private void closeDialogAndFinish(Dialog di, View view)
    {
        // Cancelling before finish() removes the dialog window so it is not left attached to the
        // finishing activity.
        di.cancel();
        finish();
    }

    /**
     * link_facebook adresini acar.
     *
     * @param v tiklanan view
     */
    private void openFacebookLink(View v) {
        // Any exception, such as no app to handle the URI, is only logged under the class-name tag
        // with the link as its message. The user sees nothing.
        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_facebook))));
        }
        catch (Exception ex)
        {
            Log.e(tag, getString(R.string.link_facebook), ex);
        }
    }
    /**
     * Yorumlar butonuna basilinca link_facebook_shs adresini acar.
     *
     * @param v tiklanan view
     */
    private void openFacebookCommentsLink(View v){
        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_facebook_shs))));
        }
        catch (Exception ex)
        {
            Log.e(tag, getString(R.string.link_facebook_shs), ex);
        }
    }
    /**
     * Iletisim kutusunu kapatir.
     *
     * @param di kapatilacak dialog
     * @param view tiklanan view
     */

    private static void dismissDialog(Dialog di, View view) {
        di.cancel();
    }

    /**
     * Uygulamayi silip sonra tekrar denemeyi oneren iletisim kutusunu gosterir.
     */
    private void showUninstallDialog()
    {
        final Dialog d = new Dialog(Facebook.this, R.style.TransparentDialog);
        // Reuses the no-internet layout, replacing its text and image and hiding its title instead
        // of setting it.
        d.setContentView(R.layout.no_internet_yok);
        Button killBtn = d.findViewById(R.id.cikisYap2);
        TextView baslikTV = d.findViewById(R.id.textview_baslik);
        TextView aciklamaTV = d.findViewById(R.id.internetyok_aciklamaTV);
        aciklamaTV.setText(R.string.facebook_app_sil_sonra_dene);
        ImageView img = d.findViewById(R.id.imageViewNetYok);
        img.setImageResource(R.drawable.facebook_icon);
        baslikTV.setVisibility(View.GONE);
        // Unlike the no-internet dialog, this one stays cancelable, and its button only closes the
        // dialog, leaving the activity open.
        killBtn.setOnClickListener(view -> dismissDialog(d, view));
        d.show();
    }

    /**
     * Activity ilk acilinca yapilacaklar.
     *
     * @param savedInstanceState kaydedilmis durum
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bilgi_view);
        TextView accountName = findViewById(R.id.accountNAME);
        // The title shows the class's simple name, so renaming the class changes the on-screen
        // text.
        accountName.setText(getClass().getSimpleName());
        final ImageView logoResmi = findViewById(R.id.logoResim);
        logoResmi.setBackgroundResource(R.drawable.facebook_icon);
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        // When offline, both dialogs are shown, the uninstall one last. Closing it leaves the
        // no-internet dialog, whose button ends the activity.
        if (!isNetworkAvailable(this))
        {
            showNoInternetDialog();
        }
        Button facebookLinki = findViewById(R.id.delete_link_BTN);
        facebookLinki.setOnClickListener(this::openFacebookLink);
        Button deneYorumBtn = findViewById(R.id.yorumlarBTN);
        deneYorumBtn.setOnClickListener(this::openFacebookCommentsLink);
        // Runs on every creation, including recreation after rotation, since savedInstanceState is
        // never checked.
        showUninstallDialog();
    }
}
