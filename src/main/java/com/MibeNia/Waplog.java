/*
 * Shows an information screen for one account service: the class's simple name, an icon, and two
 * buttons that each open a link from string resources through an ACTION_VIEW intent. onCreate
 * checks connectivity first. If the check fails, it raises a dialog that only its own button can
 * close, and that button also ends the activity. The clickAnimation field is loaded in onCreate
 * before the listeners are attached, and both link handlers play it on the tapped button.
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

public class Waplog extends AppCompatActivity {
    /**
     * Log tag taken from the runtime class, the same text onCreate puts in the accountNAME view.
     */
    private final String logTag = this.getClass().getSimpleName();
    Animation clickAnimation;

    private void showNoInternetDialog() {
        // İnternet yok
        final Dialog dialog = new Dialog(Waplog.this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        final Button tamamButton = dialog.findViewById(R.id.cikisYap2);
        final TextView tv = dialog.findViewById(R.id.textview_baslik);
        tv.setText(R.string.internet_yok);
        // With cancelling off, Back and outside touches leave the dialog open, so its button is
        // the only way out.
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

                // && binds tighter than ||, so this reads (mobile up) or (Wi-Fi up); an active
                // network of some other type with both of these down still returns false.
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
            // Any exception, such as ActivityNotFoundException when no app handles the URI, is
            // caught and logged with the link text, and the screen stays open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_waplog))));
        } catch (Exception error) {
            Log.e(logTag, getString(R.string.link_waplog), error);
        }
    }

    private void openCommentsLink(View view) {
        try {
            view.startAnimation(clickAnimation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_waplog_shs))));
        } catch (Exception error) {
            Log.e(logTag, getString(R.string.link_waplog_shs), error);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hesabı sitede nasıl sileceğiniz anlatacağım
        super.onCreate(savedInstanceState);
        // A failed check shows the blocking dialog, but onCreate still goes on to build the screen
        // behind it.
        if (!isNetworkConnected(this)) { showNoInternetDialog(); }
        setContentView(R.layout.bilgi_view);
        TextView name = findViewById(R.id.accountNAME);
        name.setText(this.getClass().getSimpleName());
        TextView text = findViewById(R.id.sil_aciklama);
        ImageView image = findViewById(R.id.logoResim);
        image.setBackgroundResource(R.drawable.waplog_icon);
        // Loaded before the listeners below are set, so a click handler never runs while this
        // field is still null.
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        final Button delete = findViewById(R.id.delete_link_BTN);
        delete.setOnClickListener(this::openDeleteLink);
        final Button comments = findViewById(R.id.yorumlarBTN);
        comments.setOnClickListener(this::openCommentsLink);
    }
}
