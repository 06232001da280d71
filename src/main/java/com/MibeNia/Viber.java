/*
 * Displays one service's name and logo with two buttons, each opening a fixed link from string
 * resources via ACTION_VIEW. onCreate first checks connectivity; when offline it shows a dialog
 * that cannot be cancelled, and its button finishes the activity. Both click handlers use the
 * bounce animation loaded once in onCreate.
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

public class Viber extends AppCompatActivity {
    /**
     * Log tag, which is the simple class name "Viber" at runtime.
     */
    private final String logTag = this.getClass().getSimpleName();
    Animation bounceAnimation;

    private void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        Button cikisYap = dialog.findViewById(R.id.cikisYap2);
        TextView baslik = dialog.findViewById(R.id.textview_baslik);
        baslik.setText(R.string.internet_yok);
        // Cancelling is off, so the button is the only exit, and it also closes the activity.
        dialog.setCancelable(false);
        cikisYap.setOnClickListener(v -> dismissDialogAndExit(dialog, v));
        dialog.show();
    }

    /**
     * True only if an active network exists and is connected or connecting, and the Wi-Fi or
     * mobile entry is also connected or connecting. In any other case the method returns false.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null) {
            if (activeNetwork.isConnectedOrConnecting()) {
                NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private void dismissDialogAndExit(Dialog dialog, View v) {
        dialog.cancel();
        finish();
    }

    /**
     * The try covers the animation and the launch together. A failure such as
     * ActivityNotFoundException is logged under the link string, and the user sees no change.
     */
    private void openDeleteLink(View view) {
        try {
            view.startAnimation(bounceAnimation);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_viber)));
            startActivity(browserIntent);
        } catch (Exception exception) {
            Log.e(logTag, getString(R.string.link_viber), exception);
        }
    }

    private void openCommentsLink(View view) {
        try {
            view.startAnimation(bounceAnimation);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_viber_shs)));
            startActivity(browserIntent);
        } catch (Exception exception) {
            Log.e(logTag, getString(R.string.link_viber_shs), exception);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is a separate window, so the layout setup below still runs.
        if (!isNetworkAvailable(this)) {
            showNoInternetDialog();
        }
        setContentView(R.layout.bilgi_view);
        TextView accountNameTV = findViewById(R.id.accountNAME);
        // The label shown is the class's simple name.
        accountNameTV.setText(getClass().getSimpleName());
        ImageView logoResim = findViewById(R.id.logoResim);
        logoResim.setBackgroundResource(R.drawable.viber_icon);
        // Assigned before the listeners are set, so both handlers always have a loaded animation.
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        Button silLink = findViewById(R.id.delete_link_BTN);
        silLink.setOnClickListener(v -> openDeleteLink(v));

        Button yorumlarBtn = findViewById(R.id.yorumlarBTN);
        yorumlarBtn.setOnClickListener(v -> openCommentsLink(v));

    } // onCreate end

}
