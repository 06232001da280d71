/*
 * Shows a screen for one account service with the class name as title, an icon and two buttons,
 * each opening a link from string resources. onCreate first tests the connection. When the test
 * fails, it shows a dialog that ignores Back and whose button cancels it and finishes the
 * activity. Both handlers play the shared clickAnimation, loaded in onCreate before the listeners,
 * and start it outside their try blocks, so only the launch is guarded.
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

public class Zoom extends AppCompatActivity {
    /**
     * Log tag from the runtime class's simple name, the same text shown in the title view.
     */
    private final String logTag = this.getClass().getSimpleName();
    /**
     * Null until onCreate loads it; both handlers pass it to startAnimation.
     */
    Animation clickAnimation;

    private void showNoInternetDialog() {
        // İnternet yok
        final Dialog dialog = new Dialog(Zoom.this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        final Button tamamButton = dialog.findViewById(R.id.cikisYap2);
        final TextView tv = dialog.findViewById(R.id.textview_baslik);
        tv.setText(R.string.internet_yok);
        // Not cancelable, so Back and outside taps are ignored until the button is pressed.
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

                // True needs both the active-network check and a connected or connecting mobile or
                // Wi-Fi network; for example active connected with both of those down gives false.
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
        v.startAnimation(clickAnimation);
        try {
            // Only this launch is inside the try; a failure such as ActivityNotFoundException is
            // logged and the screen stays open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_zoom))));
        } catch (Exception error) {
            Log.e(logTag, getString(R.string.link_zoom), error);
        }
    }

    private void openCommentsLink(View v) {
        v.startAnimation(clickAnimation);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_zoom_shs))));
        } catch (Exception error) {
            Log.e(logTag, getString(R.string.link_zoom_shs), error);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hesabı sitede nasıl sileceğiniz anlatacağım
        super.onCreate(savedInstanceState);
        // A failed check shows the blocking dialog, while onCreate still builds the screen beneath
        // it.
        if (!isNetworkConnected(this)) { showNoInternetDialog(); }
        setContentView(R.layout.bilgi_view);
        TextView name = findViewById(R.id.accountNAME);
        name.setText(this.getClass().getSimpleName());
        ImageView image = findViewById(R.id.logoResim);
        image.setBackgroundResource(R.drawable.zoom_icon);
        // Set before the listeners below, so neither handler starts with a null animation.
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        final Button delete = findViewById(R.id.delete_link_BTN);
        delete.setOnClickListener(this::openDeleteLink);
        final Button comments = findViewById(R.id.yorumlarBTN);
        comments.setOnClickListener(this::openCommentsLink);
    }
}
