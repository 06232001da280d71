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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This screen uses the shared bilgi_view layout, but its first button sends an email instead of
 * opening a link.
 */
public class Goanimate extends AppCompatActivity {
    // debug islemlerini kolay hale getirebilmek icin log etiketi
    private final String tag = getClass().getSimpleName();
    // bounch animation icin gerekli zipilama
    Animation bounceAnimation;

    /**
     * This is assigned in onCreate, so it is null before that.
     */
    public TextView deleteDescriptionView;

    /**
     * Internet olmadiginda gosterilen iletisim kutusunu acar.
     */
    private void showNoInternetDialog() {
        final Dialog di = new Dialog(Goanimate.this, R.style.TransparentDialog);

        di.setContentView(R.layout.no_internet_yok);

        Button btn = di.findViewById(R.id.cikisYap2);

        TextView baslikTV = di.findViewById(R.id.textview_baslik);

        baslikTV.setText(R.string.internet_yok);

        // This cannot be cancelled, so the button, which finishes the activity, is the only way
        // out.
        di.setCancelable(false);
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
        if (ni != null && ni.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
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
        finish();
    }

    // epostagonder

    /**
     * Hesap silme istegi icin e-posta gonderme ekranini acar.
     *
     * @param v tiklanan view
     */
    private void sendDeletionEmail(View v) {
        v.startAnimation(bounceAnimation);

        try {

            // silme istegi icin e-posta intent'i
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // The plain-text type narrows the apps that handle this intent to text senders.
            emailIntent.setType("text/plain");

            // EXTRA_EMAIL expects a String array. The link_goanimate resource is used as the
            // recipient address here, not as a URI.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.link_goanimate)});

            // The subject and body come from string resources, so they follow the device language.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lutfen_hesabimi_silin));

            emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.goanimate_eposta));

            // The chooser lets the user pick a sending app on each send.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.eposta_gonder)));
        } catch (Exception ex) {
            Log.e(tag, getString(R.string.link_goanimate), ex);
            // The failure is logged under the recipient string, and the user is told to install an
            // email app.
            Toast.makeText(this, getString(R.string.eposta_uyg_yok_marketten_yukle), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Butonu zıplatip link_goanimate_shs adresini acar.
     *
     * @param v tiklanan view
     */

    private void openGoanimateCommentsLink(View v) {
        // The bounce starts just before the link_goanimate_shs URI is opened.
        v.startAnimation(bounceAnimation);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_goanimate_shs))));
        } catch (Exception ex) {
            Log.e(tag, getString(R.string.link_goanimate_shs), ex);
        }
    }

    // activity ilk açılınca yapılacaklar
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bilgi_view);
        if (!isNetworkAvailable(this)) {
            showNoInternetDialog();
        }
        // uygulamayı kaldir basligina uygulama adını yaz
        TextView accountName = findViewById(R.id.accountNAME);
        accountName.setText(getClass().getSimpleName());

        // aciklama bolumunu taniticilara bagla.
        deleteDescriptionView = findViewById(R.id.sil_aciklama);
        // This replaces the layout's default description to say an email is needed.
        deleteDescriptionView.setText(getString(R.string.hesapsilmek_icin_eposta_gonder));

        final ImageView logoResmi = findViewById(R.id.logoResim);
        logoResmi.setBackgroundResource(R.drawable.goanimate_icon);

        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);

        //taniticilari view e bagla
        Button goanimateLinki = findViewById(R.id.delete_link_BTN);
        // The shared button is relabelled to match its email action.
        goanimateLinki.setText(getString(R.string.eposta_gonder));
        goanimateLinki.setOnClickListener(v -> sendDeletionEmail(v));
        Button deneYorumBtn = findViewById(R.id.yorumlarBTN);
        // The second button still opens a web link, like on the other screens.
        deneYorumBtn.setOnClickListener(v -> openGoanimateCommentsLink(v));
    }
}
