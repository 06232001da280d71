/*
 * Presents one service with its name, its logo and two buttons that each open a fixed link from
 * string resources via ACTION_VIEW. When there is no connectivity at creation, onCreate shows a
 * dialog that cannot be cancelled, and its button finishes the activity. Both click handlers share
 * the bounce animation loaded in onCreate.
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

public class Tumblr extends AppCompatActivity {
    /**
     * Log tag; at runtime it is the simple class name, "Tumblr".
     */
    private final String logTag = this.getClass().getSimpleName();
    Animation bounceAnimation;

    private void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        Button cikisYap = dialog.findViewById(R.id.cikisYap2);
        TextView baslik = dialog.findViewById(R.id.textview_baslik);
        baslik.setText(R.string.internet_yok);
        // Without a cancel path, only the exit button can close this dialog.
        dialog.setCancelable(false);
        cikisYap.setOnClickListener(v -> dismissDialogAndExit(dialog, v));
        dialog.show();
    }

    /**
     * Requires all of three things: an active network, that network connected or connecting, and
     * either the Wi-Fi or the mobile entry connected or connecting. Failing any of them gives
     * false, so an active network of another type counts as offline.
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
     * The animation is inside the try as well, so any exception from it or from startActivity is
     * logged with the link string and swallowed; a missing browser just makes the tap do nothing.
     */
    private void openDeleteLink(View view) {
        try {
            view.startAnimation(bounceAnimation);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_tumblr)));
            startActivity(browserIntent);
        } catch (Exception exception) {
            Log.e(logTag, getString(R.string.link_tumblr), exception);
        }
    }

    private void openCommentsLink(View view) {
        try {
            view.startAnimation(bounceAnimation);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_tumblr_shs)));
            startActivity(browserIntent);
        } catch (Exception exception) {
            Log.e(logTag, getString(R.string.link_tumblr_shs), exception);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Showing the dialog does not stop onCreate, so the layout below is still inflated behind
        // it.
        if (!isNetworkAvailable(this)) {
            showNoInternetDialog();
        }
        setContentView(R.layout.bilgi_view);
        TextView accountNameTV = findViewById(R.id.accountNAME);
        // The class's own name is the visible label.
        accountNameTV.setText(getClass().getSimpleName());
        ImageView logoResim = findViewById(R.id.logoResim);
        logoResim.setBackgroundResource(R.drawable.tumblr_icon);
        // Loaded here so the handlers below never see a null animation.
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        Button silLink = findViewById(R.id.delete_link_BTN);
        silLink.setOnClickListener(v -> openDeleteLink(v));

        Button yorumlarBtn = findViewById(R.id.yorumlarBTN);
        yorumlarBtn.setOnClickListener(v -> openCommentsLink(v));

    } // onCreate end

}
