/*
 * Shows one service's name and logo with two buttons, each launching a fixed link from string
 * resources through ACTION_VIEW. When onCreate finds no connectivity, it shows a dialog that
 * cannot be cancelled, and its button closes the dialog and finishes the activity. Both buttons
 * animate with one bounce animation loaded in onCreate.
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

public class Uber extends AppCompatActivity {
    /**
     * Log tag, the runtime simple class name "Uber".
     */
    private final String logTag = this.getClass().getSimpleName();
    Animation bounceAnimation;

    private void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        Button cikisYap = dialog.findViewById(R.id.cikisYap2);
        TextView baslik = dialog.findViewById(R.id.textview_baslik);
        baslik.setText(R.string.internet_yok);
        // Because the dialog cannot be cancelled, the user has to press its button, which finishes
        // the activity.
        dialog.setCancelable(false);
        cikisYap.setOnClickListener(v -> dismissDialogAndExit(dialog, v));
        dialog.show();
    }

    /**
     * Needs an active network that is connected or connecting, plus a Wi-Fi or mobile entry that
     * is connected or connecting. A null active network, or one of another type, yields false.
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
     * Any exception from the animation or from startActivity, for example when no app can open the
     * link, is logged under the link string and otherwise ignored.
     */
    private void openDeleteLink(View view) {
        try {
            view.startAnimation(bounceAnimation);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_uber)));
            startActivity(browserIntent);
        } catch (Exception exception) {
            Log.e(logTag, getString(R.string.link_uber), exception);
        }
    }

    private void openCommentsLink(View view) {
        try {
            view.startAnimation(bounceAnimation);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_uber_shs)));
            startActivity(browserIntent);
        } catch (Exception exception) {
            Log.e(logTag, getString(R.string.link_uber_shs), exception);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Showing the dialog does not return from onCreate, so the screen is still built behind
        // it.
        if (!isNetworkAvailable(this)) {
            showNoInternetDialog();
        }
        setContentView(R.layout.bilgi_view);
        TextView accountNameTV = findViewById(R.id.accountNAME);
        // The class name doubles as the displayed service name.
        accountNameTV.setText(getClass().getSimpleName());
        ImageView logoResim = findViewById(R.id.logoResim);
        logoResim.setBackgroundResource(R.drawable.uber_icon);
        // Shared by both handlers, and in place before any click can arrive.
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        Button silLink = findViewById(R.id.delete_link_BTN);
        silLink.setOnClickListener(v -> openDeleteLink(v));

        Button yorumlarBtn = findViewById(R.id.yorumlarBTN);
        yorumlarBtn.setOnClickListener(v -> openCommentsLink(v));

    } // onCreate end
}
