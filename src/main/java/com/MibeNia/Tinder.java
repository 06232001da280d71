/*
 * Shows one service's name and logo with two buttons, each opening a fixed link from string
 * resources through an ACTION_VIEW intent. onCreate first checks connectivity; when offline it
 * shows a dialog that cannot be cancelled, and its button closes the dialog and finishes the
 * activity. The bounce animation is loaded once in onCreate and reused by both click handlers.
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

public class Tinder extends AppCompatActivity {
    /**
     * Log tag, equal at runtime to the simple class name, "Tinder".
     */
    private final String logTag = this.getClass().getSimpleName();
    Animation bounceAnimation;

    private void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        Button cikisYap = dialog.findViewById(R.id.cikisYap2);
        TextView baslik = dialog.findViewById(R.id.textview_baslik);
        baslik.setText(R.string.internet_yok);
        // The dialog cannot be cancelled, so the button is the only way to leave it.
        dialog.setCancelable(false);
        cikisYap.setOnClickListener(v -> dismissDialogAndExit(dialog, v));
        dialog.show();
    }

    /**
     * True only when an active network is connected or connecting and the Wi-Fi or mobile entry is
     * connected or connecting too. A missing active network, or an active one of another type,
     * returns false.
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
     * The animation runs before the try. Only failures in building or starting the intent, such as
     * ActivityNotFoundException when nothing handles the link, are caught and logged under the
     * link string.
     */
    private void openDeleteLink(View view) {
        view.startAnimation(bounceAnimation);
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_tinder)));
            startActivity(browserIntent);
        } catch (Exception exception) {
            Log.e(logTag, getString(R.string.link_tinder), exception);
        }
    }

    private void openCommentsLink(View view) {
        view.startAnimation(bounceAnimation);
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_tinder_shs)));
            startActivity(browserIntent);
        } catch (Exception exception) {
            Log.e(logTag, getString(R.string.link_tinder_shs), exception);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog opens in its own window, so setContentView still runs and the screen is built
        // behind it.
        if (!isNetworkAvailable(this)) {
            showNoInternetDialog();
        }
        setContentView(R.layout.bilgi_view);
        TextView accountNameTV = findViewById(R.id.accountNAME);
        // The label is the class name, so it follows any rename of the class.
        accountNameTV.setText(getClass().getSimpleName());
        ImageView logoResim = findViewById(R.id.logoResim);
        logoResim.setBackgroundResource(R.drawable.tinder_icon);
        // Both handlers animate the tapped button with this field, so it has to be loaded here
        // before the buttons take clicks.
        bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        Button silLink = findViewById(R.id.delete_link_BTN);
        silLink.setOnClickListener(v -> openDeleteLink(v));

        Button yorumlarBtn = findViewById(R.id.yorumlarBTN);
        yorumlarBtn.setOnClickListener(v -> openCommentsLink(v));

    } // onCreate end
}
