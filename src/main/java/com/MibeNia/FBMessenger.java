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

/**
 * Each such screen fills the shared bilgi_view layout and shows its own class name as the title.
 */
public class FBMessenger extends AppCompatActivity {
    // debug islemlerini kolay hale getirebilmek icin log etiketi
    private final String tag = getClass().getSimpleName();
    /**
     * Internet olmadıginda gosterilen iletisim kutusunu acar.
     */
    private void showNoInternetDialog()
    {
        // A Dialog must be built on the activity; an application context has no window token to
        // attach it to.
        final Dialog di = new Dialog(FBMessenger.this, R.style.TransparentDialog);
        di.setContentView(R.layout.no_internet_yok);
        Button btn = di.findViewById(R.id.cikisYap2);
        TextView baslikTV = di.findViewById(R.id.textview_baslik);
        baslikTV.setText(R.string.internet_yok);
        // Back presses and outside taps cannot close this dialog. Its button is the only way out,
        // and that button always finishes the activity.
        di.setCancelable(false);
        btn.setOnClickListener(v -> closeDialogAndFinish(di,v));
        di.show();
    }

    /**
     * Internetin var olup olmadigini check edip true yada false dondurur.
     *
     * @param c kontrolde kullanilan context
     * @return mobil veya wifi baglantisi varsa true
     */
    private boolean isNetworkAvailable(Context c)
    {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // A null active network means there is no connection at all. A network that is still
        // connecting counts as available.
        if (ni != null && ni.isConnectedOrConnecting())
        {
            // getNetworkInfo returns null for a network type the device lacks, which is why both
            // results are null-checked.
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // An active network on any other transport, such as ethernet, still makes this return
            // false.
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
            {
                return true;
            }
            else return false;
        }
        else return false;
    }

    /**
     * Dıalog ve activity'yi kapatan listener.
     *
     * @param di Dialog iletisim penceeresini kapatmak icin
     * @param view tiklanan view
     */
    private void closeDialogAndFinish(Dialog di, View view)
    {
        di.cancel();
        // The view argument is unused; it only matches the click-listener signature.
        finish();
    }

    /**
     * link_facebook adresini acar.
     *
     * @param v tiklanan view
     */
    private void openFacebookLink(View v) {
        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_facebook))));
        }
        catch (Exception ex)
        {
            // The failing URI is logged as the message, and the user gets no feedback.
            Log.e(tag, getString(R.string.link_facebook), ex);
        }
    }


    /**
     * Yorumlar butonuna basilinca link_facebook_messenger_shs adresini acar.
     *
     * @param v tiklanan view
     */

    private void openMessengerLink(View v){
        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_facebook_messenger_shs))));
        }
        catch (Exception ex)
        {
            Log.e(tag, getString(R.string.link_facebook_messenger_shs), ex);
        }
    }

    /**
     * Iletisim kutusunu kapatan listener.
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
        // This reuses the no-internet layout. The title is hidden, and the text and image are
        // replaced below.
        final Dialog d = new Dialog(FBMessenger.this, R.style.TransparentDialog);
        // layout dosyasini aciyoruz.
        d.setContentView(R.layout.no_internet_yok);
        // kapatma butonu
        Button killBtn = d.findViewById(R.id.cikisYap2);
        // baslik, asagida gizleniyor
        TextView baslikTV = d.findViewById(R.id.textview_baslik);
        // aciklama baloncugu bilgilendiriyor
        TextView aciklamaTV = d.findViewById(R.id.internetyok_aciklamaTV);
        aciklamaTV.setText(R.string.messenger_facebook_app_sil_sonra_dene);
        ImageView img = d.findViewById(R.id.imageViewNetYok);
        img.setImageResource(R.drawable.facebookmessenger_icon);
        baslikTV.setVisibility(View.GONE);
        // Unlike the no-internet dialog, this one stays cancelable, and closing it leaves the
        // activity open.
        killBtn.setOnClickListener(v -> dismissDialog(d, v));
        d.show();
    }

    // activity ilk açılınca yapılacaklar
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or every lookup below returns null.
        setContentView(R.layout.bilgi_view);

        TextView accountName = findViewById(R.id.accountNAME);
        // Renaming this class changes the title shown here and the log tag, for example
        // "FBMessenger".
        accountName.setText(getClass().getSimpleName());


        final ImageView logoResmi = findViewById(R.id.logoResim);
        logoResmi.setBackgroundResource(R.drawable.facebookmessenger_icon);

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);

        // The check runs only once, here. The rest of onCreate still runs while the dialog is
        // open.
        if (!isNetworkAvailable(this))
        {
            showNoInternetDialog();
        }

        //taniticilari view e bagla
        Button facebookLinki = findViewById(R.id.delete_link_BTN);

        // butona linki ac
        facebookLinki.setOnClickListener(v -> openFacebookLink(v));
        Button deneYorumBtn = findViewById(R.id.yorumlarBTN);

        deneYorumBtn.setOnClickListener(v -> openMessengerLink(v));

        // This runs on every start. When offline it opens after the no-internet dialog, so both
        // dialogs are shown.
        showUninstallDialog();
    }
}
