/*
 * Shows a screen for one account service with its class name as title, an icon and two buttons,
 * each opening a string-resource link via an ACTION_VIEW intent. onCreate checks the connection
 * before laying out the screen. On failure it shows a dialog that ignores Back, and the dialog's
 * button cancels the dialog and finishes the activity. The shared clickAnimation field is loaded
 * in onCreate ahead of the listeners and played by both handlers on the pressed button.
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

public class Yahoo extends AppCompatActivity {
    /**
     * Log tag equal to the runtime class's simple name, matching the title onCreate displays.
     */
    private final String logTag = this.getClass().getSimpleName();
    /**
     * Stays null until onCreate loads it; both link handlers use it.
     */
    Animation clickAnimation;

    private void showNoInternetDialog() {
        // İnternet yok
        final Dialog dialog = new Dialog(Yahoo.this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        final Button tamamButton = dialog.findViewById(R.id.cikisYap2);
        final TextView tv = dialog.findViewById(R.id.textview_baslik);
        tv.setText(R.string.internet_yok);
        // Back presses and touches outside are ignored, so the button is the only way to close
        // this.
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

                // Example: active network connected, mobile disconnected and Wi-Fi connected gives
                // true; both disconnected gives false even though the active network passed.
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
            // Exceptions from the launch, such as ActivityNotFoundException when nothing handles
            // the URI, are caught and logged, and the screen stays.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_yahoo))));
        } catch (Exception error) {
            Log.e(logTag, getString(R.string.link_yahoo), error);
        }
    }

    private void openCommentsLink(View view) {
        try {
            view.startAnimation(clickAnimation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_yahoo_shs))));
        } catch (Exception error) {
            Log.e(logTag, getString(R.string.link_yahoo_shs), error);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hesabı sitede nasıl sileceğiniz anlatacağım
        super.onCreate(savedInstanceState);
        // The dialog only overlays the screen; onCreate still runs to the end.
        if (!isNetworkConnected(this)) { showNoInternetDialog(); }
        setContentView(R.layout.bilgi_view);
        TextView name = findViewById(R.id.accountNAME);
        name.setText(this.getClass().getSimpleName());
        ImageView image = findViewById(R.id.logoResim);
        image.setBackgroundResource(R.drawable.yahoo_icon);
        // Loaded before the listeners are set, so clicks always find it ready.
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        final Button delete = findViewById(R.id.delete_link_BTN);
        delete.setOnClickListener(this::openDeleteLink);
        final Button comments = findViewById(R.id.yorumlarBTN);
        comments.setOnClickListener(this::openCommentsLink);
    }
}
