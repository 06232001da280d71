/*
 * Builds a screen for one account service with a title from the class name, an icon and two
 * buttons. One button shows an info toast and opens a fixed URI; the other opens a link from
 * string resources. onCreate starts with a connectivity check, and when that fails it shows a
 * dialog that only its button can close, also ending the activity. The click animation is loaded
 * in onCreate and shared by both handlers through the clickAnimation field.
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

public class Whatsapp extends AppCompatActivity {
    private final String logTag = this.getClass().getSimpleName();
    /**
     * Null until onCreate loads it; read by both click handlers.
     */
    Animation clickAnimation;

    private void showNoInternetDialog() {
        // İnternet yok
        final Dialog dialog = new Dialog(Whatsapp.this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        final Button tamamButton = dialog.findViewById(R.id.cikisYap2);
        final TextView tv = dialog.findViewById(R.id.textview_baslik);
        tv.setText(R.string.internet_yok);
        // Not cancelable, so Back and outside taps do nothing; the button handler is the only way
        // to close it.
        dialog.setCancelable(false);
        // if button is clicked, close the dialog and the screen
        tamamButton.setOnClickListener(view -> dismissDialogAndExit(dialog, view));
        dialog.show();
    }

    private boolean isNetworkConnected(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.isConnectedOrConnecting()) {
                NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                // Reads as (mobile up) or (Wi-Fi up) because && binds tighter than ||; an active
                // network of another type alone gives false.
                if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting() || wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
                    return true;
                } else return false;
            } else return false;
        } else return false;
    }

    private void dismissDialogAndExit(final Dialog dialog, View v) {
        dialog.cancel();
        finish();
    }

    private void openDeleteLink(View v) {
        // Started outside the try, so only the toast and the launch below are covered by the
        // catch.
        v.startAnimation(clickAnimation);
        try {
            // The info text is shown before the launch, so it appears over whichever app opens the
            // link.
            Toast.makeText(this, getString(R.string.whatsapp_silme_bilgi), Toast.LENGTH_LONG).show();
            // A fixed URI literal is used here rather than a string resource.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://faq.whatsapp.com/en/iphone/21325453/?category=5245246")));
        } catch (Exception error) {
            // The same text is shown again on failure, so the user still gets it whichever of the
            // two steps threw.
            Toast.makeText(this, getString(R.string.whatsapp_silme_bilgi), Toast.LENGTH_LONG).show();
            Log.e(logTag, getString(R.string.link_wechat), error);
        }
    }

    private void openCommentsLink(View view) {
        try {
            view.startAnimation(clickAnimation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_whatsapp_shs))));
        } catch (Exception error) {
            Log.e(logTag, getString(R.string.link_whatsapp_shs), error);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hesabı sitede nasıl sileceğiniz anlatacağım
        super.onCreate(savedInstanceState);
        // A failed check shows the dialog, but onCreate carries on and builds the screen behind
        // it.
        if (!isNetworkConnected(this)) { showNoInternetDialog(); }
        setContentView(R.layout.bilgi_view);
        TextView name = findViewById(R.id.accountNAME);
        name.setText(this.getClass().getSimpleName());
        ImageView image = findViewById(R.id.logoResim);
        image.setBackgroundResource(R.drawable.whatsapp_icon);
        // Loaded before any listener exists, so neither handler can see a null animation.
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        final Button delete = findViewById(R.id.delete_link_BTN);
        delete.setOnClickListener(this::openDeleteLink);
        final Button comments = findViewById(R.id.yorumlarBTN);
        comments.setOnClickListener(this::openCommentsLink);
    }
}
