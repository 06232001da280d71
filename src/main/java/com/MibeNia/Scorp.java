/*
 * Shows an information screen for one account type on the shared bilgi_view layout. Its main
 * button composes a deletion-request email, and its second button opens a reviews link. onCreate
 * checks connectivity first and shows a blocking dialog when offline, then relabels the
 * description and button for the email flow and attaches listeners. Both handlers play
 * bounceAnimation, which is loaded before the listeners, and catch launch failures.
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

public class Scorp extends AppCompatActivity {

    /**
     * Simple class name, used as the log tag and, in onCreate, as the displayed account name.
     */
    private final String tag= this.getClass().getSimpleName();
    /**
     * Held as a field so onCreate can replace the layout's description with the email instruction,
     * since this screen's button sends mail rather than opening a link.
     */
    public TextView deleteDescription;
    Animation bounceAnimation;

    /**
     * The dialog is non-cancelable, so only its button closes it, and that button finishes the
     * activity as well.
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
     * entry is too, so an active connection of another type yields false.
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
     * Cancelling before finish keeps the dialog window from staying attached to the closing
     * activity; v is not used.
     */
    private void dismissAndFinish(final Dialog dialog, final View v) {
        dialog.cancel();
        finish();
    }
    /**
     * The bounce is started outside the try. The send intent carries a one-element recipient array
     * from resources, and subject and body share the same string. The chooser is always shown, and
     * any exception is logged and followed by a short toast.
     */
    private void sendEmail(View v){
        v.startAnimation(bounceAnimation);
        try {
            final Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.link_scorp)});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lutfen_hesabimi_silin));
            emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.lutfen_hesabimi_silin));
            startActivity(Intent.createChooser(emailIntent, getString(R.string.eposta_gonder)));
        } catch (Exception e) {
            Log.e(tag,getString(R.string.link_scorp), e);
            Toast.makeText(this, getString(R.string.eposta_uyg_yok_marketten_yukle), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * A launch failure is only logged here, unlike sendEmail, which also shows a toast.
     */
    private void openReviews(View v) {
        try {
            v.startAnimation(bounceAnimation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_scorp_shs))));
        }catch (Exception e){
            Log.e(tag,getString(R.string.link_scorp_shs), e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check does not return early; the layout is still built under the dialog.
        if (!isNetworkAvailable(this)){
            showNoInternetDialog();
        }
        setContentView(R.layout.bilgi_view);

        ((TextView) findViewById(R.id.accountNAME)).setText(this.getClass().getSimpleName());
        deleteDescription = findViewById(R.id.sil_aciklama);
        deleteDescription.setText(this.getString(R.string.hesapsilmek_icin_eposta_gonder));
        ((ImageView) findViewById(R.id.logoResim)).setBackgroundResource(R.drawable.scorp_icon);

        bounceAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        Button emailBtn = findViewById(R.id.delete_link_BTN);
        // Relabelled because this button sends an email; screens whose button opens a link keep
        // the layout's own text.
        emailBtn.setText(getString(R.string.eposta_gonder));
        emailBtn.setOnClickListener(v -> sendEmail(v));
        ((Button) findViewById(R.id.yorumlarBTN)).setOnClickListener(v -> openReviews(v));
    }

}
