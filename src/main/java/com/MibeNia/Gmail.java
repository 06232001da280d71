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
 * This screen shows the shared bilgi_view layout with the class name as its title and two link
 * buttons.
 */
public class Gmail extends AppCompatActivity {
    // debug islemlerini kolay hale getirebilmek icin log etiketi
    private final String tag = getClass().getSimpleName();
    /**
     * This is loaded in onCreate and used by both click handlers.
     */
    Animation bounceAnimation;


    /**
     * Internet olmadiginda gosterilen iletisim kutusunu acar.
     */
    private void showNoInternetDialog() {
        // The dialog is built on the activity, because an application context has no window token.
        final Dialog di = new Dialog(Gmail.this, R.style.TransparentDialog);

        di.setContentView(R.layout.no_internet_yok);

        Button btn = di.findViewById(R.id.cikisYap2);

        TextView baslikTV = di.findViewById(R.id.textview_baslik);

        baslikTV.setText(R.string.internet_yok);
        // The dialog cannot be cancelled, so the button, which also finishes the activity, is the
        // only exit.
        di.setCancelable(false);
        btn.setOnClickListener(v -> closeDialogAndFinish(di, v));

        di.show();
    }

    /**
     * boolean isNetworkAvailable.
     *
     * @param c context used to check the network state at the start of the activity.
     * @return returns true or false.
     */
    private boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // A null or idle active network means offline.
        if (ni != null && ni.isConnectedOrConnecting()) {
            // These calls return null for network types the device does not have.
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Only wifi or mobile count. Other active transports give false.
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) {
                return true;
            } else return false;
        } else return false;
    }



    /**
     * Closes the dialog and finishes the activity.
     *
     * @param di dialog to close
     * @param view clicked view
     */

    private void closeDialogAndFinish(Dialog di, View view) {
        di.cancel();
        // The dialog is cancelled first so it does not outlive the finishing activity.
        finish();
    }


    // butonar tiklandiginda gidilecek linkler

    /**
     * Open gmail link.
     *
     * @param v clicked view
     */
    private void openGmailLink(View v) {
        // The bounce runs on the pressed button just before the link is opened.
        v.startAnimation(bounceAnimation);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_gmail))));
        } catch (Exception ex) {
            // A failure to open the link is logged with the URI and shows nothing to the user.
            Log.e(tag, getString(R.string.link_gmail), ex);
        }
    }

    /**
     * Open gmail comments link.
     *
     * @param v clicked view
     */
    private void openGmailCommentsLink(View v) {
        v.startAnimation(bounceAnimation);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_gmail_shs))));
        } catch (Exception ex) {
            Log.e(tag, getString(R.string.link_gmail_shs), ex);
        }
    }

    // activity ilk açılınca yapılacaklar
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bilgi_view);
        // The check only happens at startup. Setup below still runs while the dialog is open.
        if (!isNetworkAvailable(this)) {
            showNoInternetDialog();

        }
        // uygulamayı kaldir basligina uygulama adını yaz
        TextView accountName = findViewById(R.id.accountNAME);
        // The shown title is this class's simple name, "Gmail".
        accountName.setText(getClass().getSimpleName());

        final ImageView logoResmi = findViewById(R.id.logoResim);
        logoResmi.setBackgroundResource(R.drawable.gmail_icon);

        // This must be assigned before either button is clicked; both handlers start it.
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);

        //taniticilari view e bagla
        Button gmailLinki = findViewById(R.id.delete_link_BTN);
        gmailLinki.setOnClickListener(v -> openGmailLink(v));
        Button deneYorumBtn = findViewById(R.id.yorumlarBTN);
        deneYorumBtn.setOnClickListener(v -> openGmailCommentsLink(v));
    }

}
