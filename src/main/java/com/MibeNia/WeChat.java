/*
 * Presents a per-service screen with the class's simple name as title, a service icon and two link
 * buttons, each resolving its URI from string resources and handing it to startActivity. onCreate
 * first asks isNetworkConnected for a connection. When there is none, it shows a non-cancelable
 * dialog whose button cancels the dialog and finishes the activity. The click animation is loaded
 * once in onCreate, and the two link handlers play it on the pressed button before each launch.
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

public class WeChat extends AppCompatActivity {
    /**
     * Uses the runtime class's simple name, so log lines carry the same name shown on screen.
     */
    private final String logTag = this.getClass().getSimpleName();
    /**
     * Set once in onCreate and then only read by the two click handlers.
     */
    Animation clickAnimation;

    private void showNoInternetDialog() {
        // İnternet yok
        final Dialog dialog = new Dialog(WeChat.this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        final Button tamamButton = dialog.findViewById(R.id.cikisYap2);
        final TextView tv = dialog.findViewById(R.id.textview_baslik);
        tv.setText(R.string.internet_yok);
        // Because the dialog is not cancelable, Back and taps outside it are ignored until its
        // button is pressed.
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

                // Both checks must see a non-null NetworkInfo first; for example mobile null and
                // Wi-Fi connected still returns true.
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
            // A failed launch, for example ActivityNotFoundException with no app for the URI,
            // lands in the catch and is only logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_wechat))));
        } catch (Exception error) {
            Log.e(logTag, getString(R.string.link_wechat), error);
        }
    }

    private void openCommentsLink(View view) {
        try {
            view.startAnimation(clickAnimation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_wechat_shs))));
        } catch (Exception error) {
            Log.e(logTag, getString(R.string.link_wechat_shs), error);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hesabı sitede nasıl sileceğiniz anlatacağım
        super.onCreate(savedInstanceState);
        // Offline only adds the dialog on top; the rest of onCreate still runs and lays out the
        // screen.
        if (!isNetworkConnected(this)) { showNoInternetDialog(); }
        setContentView(R.layout.bilgi_view);
        TextView name = findViewById(R.id.accountNAME);
        name.setText(this.getClass().getSimpleName());
        TextView text = findViewById(R.id.sil_aciklama);
        ImageView image = findViewById(R.id.logoResim);
        image.setBackgroundResource(R.drawable.wechat_icon);
        // Must be loaded before the listeners below, since each handler passes this field straight
        // to startAnimation.
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        final Button delete = findViewById(R.id.delete_link_BTN);
        delete.setOnClickListener(this::openDeleteLink);
        final Button comments = findViewById(R.id.yorumlarBTN);
        comments.setOnClickListener(this::openCommentsLink);
    }
}
