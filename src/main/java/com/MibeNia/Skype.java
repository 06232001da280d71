/*
 * Presents a service info screen with a logo, a title taken from the class name, and two buttons
 * that hand string-resource URLs to whatever app handles ACTION_VIEW. Before inflating its layout,
 * onCreate tests connectivity and may open a non-cancelable dialog that finishes the activity when
 * its button is pressed. Both click handlers share one bounce animation loaded during onCreate.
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

import base.BaseActivity;

public class Skype extends BaseActivity {
    /**
     * The runtime simple class name; it also appears on screen as the title.
     */
    private final String tag = getClass().getSimpleName();
    Animation animation;

    private void showNoInternetDialog() {
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        Button cikisButton = dialog.findViewById(R.id.cikisYap2);
         TextView baslik = dialog.findViewById(R.id.textview_baslik);
        baslik.setText(R.string.internet_yok);
        // With cancel disabled, the dialog's button is the only way to leave it, and that button
        // finishes the activity.
        dialog.setCancelable(false);
        cikisButton.setOnClickListener(v -> dismissDialogAndFinish(dialog, v));
        dialog.show();
    }

//interneti olup olmama durumunu kontrol ediyoruz.
    private boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network or a disconnected one returns false at once.
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            return false;
        }

        final NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        final NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // An active network alone is not enough: Wi-Fi or mobile must also be connected or
        // connecting. For example, if both lookups return null, the result is false.
        return  ((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting()));
    }

    private void dismissDialogAndFinish(Dialog dialog, View v) {
        dialog.cancel();
        finish();
    }

    private void openDeleteLink(View view) {
        try {
            // The animation call is inside the try, so any exception from it or from
            // startActivity, such as no app for the URL, is only logged with the URL as its
            // message.
            view.startAnimation(animation);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_skype)));
            startActivity(intent);
        } catch (Exception e) {
            Log.e(tag, getString(R.string.link_skype), e);
        }
    }

    private void openCommentsLink(View view) {
        try {
            view.startAnimation(animation);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_skype_shs)));
            startActivity(intent);
        } catch (Exception e) {
            Log.e(tag, getString(R.string.link_skype_shs), e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog goes up before setContentView, and onCreate continues either way.
        if (!isNetworkAvailable(this)) {
            showNoInternetDialog();
        }
        setContentView(R.layout.bilgi_view);
        final TextView accountNAME = findViewById(R.id.accountNAME);
        accountNAME.setText(getClass().getSimpleName());
        final TextView sil_aciklama = findViewById(R.id.sil_aciklama);
        final ImageView logoResim = findViewById(R.id.logoResim);
        logoResim.setBackgroundResource(R.drawable.skype_icon);
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        final Button deleteLinkBTN = findViewById(R.id.delete_link_BTN);
        deleteLinkBTN.setOnClickListener(this::openDeleteLink);
        final Button yorumlarBTN = findViewById(R.id.yorumlarBTN);
        yorumlarBTN.setOnClickListener(this::openCommentsLink);

    }

}
