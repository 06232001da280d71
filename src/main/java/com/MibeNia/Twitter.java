/*
 * Shows one service's name and logo with two buttons, each opening a fixed link from string
 * resources through ACTION_VIEW. onCreate first checks connectivity; when offline it shows a
 * dialog that cannot be cancelled and whose button finishes the activity. At the end of onCreate
 * it always shows a second, dismissible notice that reuses the same dialog layout with a different
 * message and picture. The bounce animation is loaded once and shared by both buttons.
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

public class Twitter extends AppCompatActivity {
    /**
     * Log tag, which is the simple class name "Twitter" at runtime.
     */
    private final String logTag = this.getClass().getSimpleName();
    Animation bounceAnimation;

    private void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        Button cikisYap = dialog.findViewById(R.id.cikisYap2);
        TextView baslik = dialog.findViewById(R.id.textview_baslik);
        baslik.setText(R.string.internet_yok);
        // The dialog cannot be cancelled, so leaving it means pressing the button, which also
        // finishes the activity.
        dialog.setCancelable(false);
        cikisYap.setOnClickListener(v -> dismissDialogAndExit(dialog, v));
        dialog.show();
    }

    /**
     * Returns true only when an active network exists and is connected or connecting, and the
     * Wi-Fi or mobile entry is connected or connecting too. Every other combination returns false.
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
     * Because the animation runs outside the try, only intent failures, such as
     * ActivityNotFoundException, are caught and logged under the link string.
     */
    private void openDeleteLink(View view) {
        view.startAnimation(bounceAnimation);
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_twitter)));
            startActivity(browserIntent);
        } catch (Exception exception) {
            Log.e(logTag, getString(R.string.link_twitter), exception);
        }
    }

    private void openCommentsLink(View view) {
        view.startAnimation(bounceAnimation);
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_twitter_shs)));
            startActivity(browserIntent);
        } catch (Exception exception) {
            Log.e(logTag, getString(R.string.link_twitter_shs), exception);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both dialogs can appear, the offline one first; setContentView still runs because
        // showing a dialog does not block.
        if (!isNetworkAvailable(this)) {
            showNoInternetDialog();
        }
        setContentView(R.layout.bilgi_view);
        TextView accountNameTV = findViewById(R.id.accountNAME);
        accountNameTV.setText(getClass().getSimpleName());
        ImageView logoResim = findViewById(R.id.logoResim);
        logoResim.setBackgroundResource(R.drawable.twitter_icon);
        // Both handlers pass this field to startAnimation, so it is loaded before the listeners
        // are attached.
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);

        Button silLink = findViewById(R.id.delete_link_BTN);
        silLink.setOnClickListener(v -> openDeleteLink(v));

        Button yorumlarBtn = findViewById(R.id.yorumlarBTN);
        yorumlarBtn.setOnClickListener(v -> openCommentsLink(v));
        // Runs on every creation, including recreation after rotation, whether or not the device
        // is online.
        showDesktopModeDialog();
    } // onCreate end

    /**
     * Only cancels the dialog. Unlike dismissDialogAndExit, it leaves the activity open.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Reuses the offline layout: it replaces the description text and the picture and hides the
     * title. The dialog stays cancellable, so Back also closes it.
     */
    private void showDesktopModeDialog() {
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        Button tamam = dialog.findViewById(R.id.cikisYap2);
        TextView baslik = dialog.findViewById(R.id.textview_baslik);
        TextView bilgiTV = dialog.findViewById(R.id.internetyok_aciklamaTV);
        bilgiTV.setText(R.string.desktop_modu_masaustu_ac);
        ImageView imageView = dialog.findViewById(R.id.imageViewNetYok);
        imageView.setImageResource(R.drawable.twitter_icon);
        baslik.setVisibility(View.GONE);
        tamam.setOnClickListener(v -> dismissDialog(dialog, v));
        dialog.show();
    }

}
