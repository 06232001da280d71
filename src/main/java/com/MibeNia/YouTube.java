/*
 * Builds a screen for one account service: the class's simple name as title, an icon, and two
 * buttons that open string-resource links in any app that views them. A connectivity check comes
 * first in onCreate. If it reports no connection, a dialog appears that only its own button
 * closes, and that button also finishes the activity. The animation both handlers play on the
 * tapped button is loaded into clickAnimation in onCreate before the listeners are set.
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

import androidx.appcompat.app.AppCompatActivity;

public class YouTube extends AppCompatActivity {
    /**
     * Tag for Log.e, derived from the runtime class so it matches the on-screen title.
     */
    private final String logTag = this.getClass().getSimpleName();
    /**
     * Read by both link handlers; null until onCreate assigns it.
     */
    Animation clickAnimation;

    private void showNoInternetDialog() {
        // İnternet yok
        final Dialog dialog = new Dialog(YouTube.this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        final Button tamamButton = dialog.findViewById(R.id.cikisYap2);
        final TextView tv = dialog.findViewById(R.id.textview_baslik);
        tv.setText(R.string.internet_yok);
        // With cancelling disabled, Back and outside touches cannot dismiss it; only the button
        // can.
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

                // Evaluated as (mobile up) or (Wi-Fi up); each side first checks its NetworkInfo
                // for null, so a missing mobile entry does not throw.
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
        try {
            v.startAnimation(clickAnimation);
            // If no app can show the URI or the launch throws, the catch logs the failure with the
            // link text and nothing else happens.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_youtube))));
        } catch (Exception error) {
            Log.e(logTag, getString(R.string.link_youtube), error);
        }
    }

    private void openCommentsLink(View view) {
        try {
            view.startAnimation(clickAnimation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_youtube_shs))));
        } catch (Exception error) {
            Log.e(logTag, getString(R.string.link_youtube_shs), error);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hesabı sitede nasıl sileceğiniz anlatacağım
        super.onCreate(savedInstanceState);
        // Offline adds the dialog, but the layout and buttons below are still set up.
        if (!isNetworkConnected(this)) { showNoInternetDialog(); }
        setContentView(R.layout.bilgi_view);
        TextView name = findViewById(R.id.accountNAME);
        name.setText(this.getClass().getSimpleName());
        ImageView image = findViewById(R.id.logoResim);
        image.setBackgroundResource(R.drawable.youtube_icon);
        // Loaded before the buttons get their listeners, so a handler never animates with a null
        // field.
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        final Button delete = findViewById(R.id.delete_link_BTN);
        delete.setOnClickListener(this::openDeleteLink);
        final Button comments = findViewById(R.id.yorumlarBTN);
        comments.setOnClickListener(this::openCommentsLink);
    }
}
