/*
 * Shows one service's name and logo with two buttons, each opening a fixed link from string
 * resources in whatever app handles ACTION_VIEW. onCreate first checks connectivity; when offline
 * it raises a dialog that cannot be cancelled, and its only button closes both the dialog and the
 * activity. The bounce animation is loaded once in onCreate and shared by both click handlers.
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

public class Tiktok extends AppCompatActivity {
    /**
     * Log tag, which resolves at runtime to this class's simple name, "Tiktok".
     */
    private final String logTag = this.getClass().getSimpleName();
    Animation bounceAnimation;

    private void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        Button cikisYap = dialog.findViewById(R.id.cikisYap2);
        TextView baslik = dialog.findViewById(R.id.textview_baslik);
        baslik.setText(R.string.internet_yok);
        // Back presses and outside taps cannot dismiss the dialog, so the exit button is the only
        // way out.
        dialog.setCancelable(false);
        cikisYap.setOnClickListener(v -> dismissDialogAndExit(dialog, v));
        dialog.show();
    }

    /**
     * Returns true only when there is an active network that is connected or connecting and the
     * Wi-Fi or mobile entry also reports connected or connecting. Every other case, including an
     * active network of another type, gives false.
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
     * The animation and the launch share one try block. If no app handles the link, startActivity
     * throws ActivityNotFoundException; it is logged under the link string and the tap does
     * nothing else.
     */
    private void openDeleteLink(View view) {
        try {
            view.startAnimation(bounceAnimation);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_tiktok)));
            startActivity(browserIntent);
        } catch (Exception exception) {
            Log.e(logTag, getString(R.string.link_tiktok), exception);
        }
    }

    private void openCommentsLink(View view) {
        try {
            view.startAnimation(bounceAnimation);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_tiktok_shs)));
            startActivity(browserIntent);
        } catch (Exception exception) {
            Log.e(logTag, getString(R.string.link_tiktok_shs), exception);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is its own window, so the layout below is still set up behind it.
        if (!isNetworkAvailable(this)) {
            showNoInternetDialog();
        }
        setContentView(R.layout.bilgi_view);
        TextView accountNameTV = findViewById(R.id.accountNAME);
        // Shows the class name, so renaming the class changes this label.
        accountNameTV.setText(getClass().getSimpleName());
        ImageView logoResim = findViewById(R.id.logoResim);
        logoResim.setBackgroundResource(R.drawable.tiktok_icon);
        // Must be set before any tap, since both handlers pass this field to startAnimation.
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        Button silLink = findViewById(R.id.delete_link_BTN);
        silLink.setOnClickListener(v -> openDeleteLink(v));

        Button yorumlarBtn = findViewById(R.id.yorumlarBTN);
        yorumlarBtn.setOnClickListener(v -> openCommentsLink(v));

    } // onCreate end

}
