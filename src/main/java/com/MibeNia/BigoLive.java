/*
 * Account page built on bilgi_view, titled with this class's simple name and showing the
 * bigolive_icon logo. The delete button sends a plain-text email through a chooser, to an address
 * from a string resource. The review button opens a URL from a string resource. The explanation
 * text and the delete button's label keep their layout defaults. A failed connectivity check at
 * start-up shows a dialog that cannot be dismissed except by closing the activity.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class BigoLive extends AppCompatActivity {

    /**
     * Built from getClass, so every log entry from this activity carries its class name.
     */
    private final String logTag = this.getClass().getSimpleName();

    Animation clickAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bilgi_view);
        // Runs before the views are configured; the dialog appears while the rest of onCreate
        // continues.
        if (!isNetworkAvailable(BigoLive.this)) {
            showNoInternetDialog();
        }
        TextView hesapAdiTextView = findViewById(R.id.accountNAME);
        hesapAdiTextView.setText(this.getClass().getSimpleName());
        ImageView logoResim = findViewById(R.id.logoResim);
        logoResim.setBackgroundResource(R.drawable.bigolive_icon);//resim ayarla
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla); // btn click animasyonu

        Button hesabiSilBtn = findViewById(R.id.delete_link_BTN);
        // Routed to the email handler, not a link opener, although the layout text is not changed
        // here.
        hesabiSilBtn.setOnClickListener(v -> sendDeleteEmail(v));
        Button shsBtn = findViewById(R.id.yorumlarBTN);
        shsBtn.setOnClickListener(v -> openReviewLink(v));
    }

    private void showNoInternetDialog() {
        Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);
        Button cikisBtn = dialog.findViewById(R.id.cikisYap2);
        TextView notLabel = dialog.findViewById(R.id.textview_baslik);
        notLabel.setText(R.string.internet_yok);
        // Makes the exit button below the only way to leave the dialog.
        dialog.setCancelable(false);
        cikisBtn.setOnClickListener(v -> dismissDialogAndFinish(dialog, v));
        dialog.show();
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean result = false;
        // Needs both an active connected-or-connecting network and a mobile or Wi-Fi entry in that
        // state. Each type is null-checked first, since either entry may be absent.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            result = mobile != null && mobile.isConnectedOrConnecting() || wifi != null && wifi.isConnectedOrConnecting();
        }
        return result;
    }

    private void dismissDialogAndFinish(Dialog dialog, View v) {
        // Order matters: the dialog is closed first, then the activity ends.
        dialog.cancel();
        finish();
    }

    private void sendDeleteEmail(View v) {
        v.startAnimation(clickAnimation);
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // The recipient must sit in a String array for EXTRA_EMAIL; here it is the text of
            // link_bigo.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.link_bigo)});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lutfen_hesabimi_silin));
            emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.lutfen_hesabimi_silin));

            // The chooser title is the same string used as the button text elsewhere.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.eposta_gonder)));
        } catch (Exception e) {
            Log.e(logTag, getString(R.string.link_bigo_shs), e);
            // Shown when starting the chooser throws, so the user learns the email could not be
            // sent.
            Toast.makeText(this, getString(R.string.eposta_uyg_yok_marketten_yukle), Toast.LENGTH_SHORT).show();
        }
    }

    private void openReviewLink(View v) {
        v.startAnimation(clickAnimation);
        try {
            // Opened with ACTION_VIEW, so the app registered for this URL type handles it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_bigo_shs)));
            startActivity(intent);
        } catch (Exception e) {
            Log.e(logTag, getString(R.string.link_bigo_shs), e);
        }
    }
}
