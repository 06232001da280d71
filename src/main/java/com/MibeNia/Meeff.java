/*
 * Shows an information screen for one account type on the shared bilgi_view layout. Its main
 * button composes a deletion-request email, and its second button opens a reviews link. onCreate
 * checks connectivity first and shows a blocking dialog when offline, then fills the layout and
 * wires both buttons. Clicks can only arrive after onCreate, so bounceAnimation is loaded before
 * either handler reads it.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Meeff extends AppCompatActivity {

    /**
     * Log tag set to the simple class name, which is the same text onCreate shows as the account
     * name.
     */
    private final String tag= this.getClass().getSimpleName();
    /**
     * Kept as a field so the description set in onCreate stays reachable; it is replaced with the
     * email instruction because this screen's delete button sends mail instead of opening a link.
     */
    public TextView deleteDescription;
    Animation bounceAnimation;

    /**
     * The dialog is non-cancelable, so back presses and outside taps leave it open; its button is
     * the only way out, and that button ends the whole activity.
     */
    private void showNoInternetDialog(){
        final Dialog customDialog = new Dialog(this, R.style.TransparentDialog);
        customDialog.setContentView(R.layout.no_internet_yok);
        final Button dismissButton = customDialog.findViewById(R.id.cikisYap2);
        final TextView textView = customDialog.findViewById(R.id.textview_baslik);
        textView.setText(R.string.internet_yok);
        customDialog.setCancelable(false);
        dismissButton.setOnClickListener(v -> dismissAndFinish(customDialog, v));
        customDialog.show();
    }
    /**
     * Returns true only when an active network is connected or connecting and the Wi-Fi or mobile
     * entry is connected or connecting too, so an active connection of any other type yields
     * false.
     */
    private boolean isNetworkAvailable(Context context)
    {
        boolean isNetworkAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobileNetworkInfo != null && mobileNetworkInfo.isConnectedOrConnecting()) || (wifiNetworkInfo != null && wifiNetworkInfo.isConnectedOrConnecting()))
            {
                isNetworkAvailable = true;
            }
        }
        return isNetworkAvailable;
    }

    /**
     * Cancels the dialog before finishing so the activity does not close with the dialog window
     * still attached; the view argument is unused.
     */
    private void dismissAndFinish(final Dialog dialog, final View v) {
        dialog.cancel();
        finish();
    }
    /**
     * The bounce starts outside the try, so it plays even if sending fails. The recipient array
     * holds one address from resources, and subject and body use the same string. Any exception is
     * logged and a short toast is shown.
     */
    private void sendEmail(View v){
        v.startAnimation(bounceAnimation);
        try {
            final Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.link_meeff_mail)});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lutfen_hesabimi_silin));
            emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.lutfen_hesabimi_silin));
            startActivity(Intent.createChooser(emailIntent, getString(R.string.eposta_gonder)));
        } catch (Exception e) {
            Log.e(tag,getString(R.string.link_meeff_mail), e);
            Toast.makeText(this, getString(R.string.eposta_uyg_yok_marketten_yukle), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * A failure here, such as no app handling the link, is only logged, with no toast shown to the
     * user.
     */
    private void openReviews(View v) {
        try {
            v.startAnimation(bounceAnimation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_meeff_shs))));
        }catch (Exception e){
            Log.e(tag,getString(R.string.link_meeff_shs), e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no early return, so when offline the layout is still built underneath the
        // dialog.
        if (!isNetworkAvailable(this)){
            showNoInternetDialog();
        }
        //ONCEDEN TANIMLI VİEW'YE SUBKLASSA GORE DEGİSİKLİKLER SADECE TEXT ve RESİM'DE YAPARAK YENİ VİEWLAR OLUŞTURMAYA GEREK KALMADAN ONCEKİLERİ KULLANDIK***
        setContentView(R.layout.bilgi_view);

        ((TextView) findViewById(R.id.accountNAME)).setText(this.getClass().getSimpleName());
        deleteDescription = findViewById(R.id.sil_aciklama);
        deleteDescription.setText(this.getString(R.string.hesapsilmek_icin_eposta_gonder));
        ((ImageView) findViewById(R.id.logoResim)).setBackgroundResource(R.drawable.meeff_icon);

        bounceAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        // The label is overwritten because this button sends mail; screens whose button opens a
        // link keep the layout's label.
        Button emailBtn = findViewById(R.id.delete_link_BTN);
        emailBtn.setText(getString(R.string.eposta_gonder));
        emailBtn.setOnClickListener(v -> sendEmail(v));
        ((Button) findViewById(R.id.yorumlarBTN)).setOnClickListener(v -> openReviews(v));
    }

}
