/*
 * Builds a screen that names one account service, shows its icon and offers two buttons, each
 * launching a link from string resources in whatever app can view it. A connectivity check runs at
 * the start of onCreate. When it returns false, a dialog that cannot be dismissed by Back appears,
 * and its button closes both the dialog and the activity. Both click handlers share the
 * clickAnimation field, which onCreate fills before wiring them.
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

public class Wattpad extends AppCompatActivity {
    /**
     * Null until onCreate loads it; both link handlers read it on every click.
     */
    Animation clickAnimation;
    private final String logTag = this.getClass().getSimpleName();

    private void showNoInternetDialog() {
        // İnternet yok
        final Dialog dialog = new Dialog(Wattpad.this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        final Button tamamButton = dialog.findViewById(R.id.cikisYap2);
        final TextView tv = dialog.findViewById(R.id.textview_baslik);
        tv.setText(R.string.internet_yok);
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

                // Example: active network connecting, Wi-Fi disconnected, mobile connecting gives
                // true; with the active network null the outer branch already returned false.
                if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting() || wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
                    return true;
                } else return false;
            } else return false;
        } else return false;
    }

    private void dismissDialogAndExit(final Dialog dialog, View v) {
        // The dialog goes first, then finish() ends this screen, so one tap on the dialog button
        // leaves the activity entirely.
        dialog.cancel();
        finish();
    }

    private void openDeleteLink(View v) {
        try {
            v.startAnimation(clickAnimation);
            // If no app can handle the URI, or the launch throws for any other reason, the catch
            // logs it and the user stays on this screen.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_wattpad))));
        } catch (Exception error) {
            Log.e(logTag, getString(R.string.link_wattpad), error);
        }
    }

    private void openCommentsLink(View view) {
        try {
            view.startAnimation(clickAnimation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_wattpad_shs))));
        } catch (Exception error) {
            Log.e(logTag, getString(R.string.link_wattpad_shs), error);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hesabı sitede nasıl sileceğiniz anlatacağım
        super.onCreate(savedInstanceState);
        // The check runs before the layout is set; the screen is still built behind the dialog
        // either way.
        if (!isNetworkConnected(this)) { showNoInternetDialog(); }
        setContentView(R.layout.bilgi_view);
        TextView name = findViewById(R.id.accountNAME);
        name.setText(this.getClass().getSimpleName());
        ImageView image = findViewById(R.id.logoResim);
        image.setBackgroundResource(R.drawable.wattpad_icon);
        // The animation is loaded here, before the button listeners exist, so the handlers can
        // rely on it being set.
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        final Button delete = findViewById(R.id.delete_link_BTN);
        delete.setOnClickListener(this::openDeleteLink);
        final Button comments = findViewById(R.id.yorumlarBTN);
        comments.setOnClickListener(this::openCommentsLink);
    }
}
