/*
 * Account page that reuses bilgi_view with this class's simple name as its title and the
 * clashofclans_icon logo. Two buttons open a deletion URL and a review URL from string resources.
 * Both handlers play one bounce animation loaded in onCreate. A connectivity check at start-up
 * shows a non-cancelable dialog when it fails. The dialog's only button closes both the dialog and
 * the activity.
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

public class Clashofclans extends AppCompatActivity {

    /**
     * Per-instance tag from the runtime class, used for every error logged here.
     */
    private final String logTag = this.getClass().getSimpleName();

    Animation clickAnimation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bilgi_view);
        // The check comes before view setup, but show() returns at once, so setup continues.
        if (!isNetworkAvailable(Clashofclans.this)) {
            showNoInternetDialog();
        }
        TextView hesapAdiTextView = findViewById(R.id.accountNAME);
        hesapAdiTextView.setText(this.getClass().getSimpleName());
        ImageView logoResim = findViewById(R.id.logoResim);
        logoResim.setBackgroundResource(R.drawable.clashofclans_icon);//resim ayarla
        // Set before the listeners are attached, so the handlers never see a null animation.
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla); // btn click animasyonu

        Button hesabiSilBtn = findViewById(R.id.delete_link_BTN);
        hesabiSilBtn.setOnClickListener(v -> openDeleteLink(v));
        Button shsBtn = findViewById(R.id.yorumlarBTN);
        shsBtn.setOnClickListener(v -> openReviewLink(v));
    }

    private void showNoInternetDialog() {
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        Button cikisBtn = dialog.findViewById(R.id.cikisYap2);
        TextView notLabel = dialog.findViewById(R.id.textview_baslik);
        notLabel.setText(R.string.internet_yok);
        // Leaves the exit button as the sole way to dismiss.
        dialog.setCancelable(false);
        cikisBtn.setOnClickListener(v -> dismissDialogAndFinish(dialog, v));
        dialog.show();
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean result = false;
        // False when there is no active network. Otherwise true only if the mobile or Wi-Fi entry
        // is connected or connecting.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            result = mobile != null && mobile.isConnectedOrConnecting() || wifi != null && wifi.isConnectedOrConnecting();
        }
        return result;
    }

    private void dismissDialogAndFinish(Dialog dialog, View v) {
        // Dismissing first keeps the dialog from staying on a finishing activity.
        dialog.cancel();
        finish();
    }

    private void openDeleteLink(View v) {
        // Outside the try, so the animation plays even when the launch fails.
        v.startAnimation(clickAnimation);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_clash)));
            startActivity(intent);
        } catch (Exception e) {
            Log.e(logTag, getString(R.string.link_clash), e);
        }
    }

    private void openReviewLink(View v) {
        try {
            // Unlike the delete handler, the animation is inside the try, so an error while
            // starting it is logged here too.
            v.startAnimation(clickAnimation);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_clash_shs)));
            startActivity(intent);
        } catch (Exception e) {
            // Logged only; the user gets no message.
            Log.e(logTag, getString(R.string.link_clash_shs), e);
        }
    }
}
