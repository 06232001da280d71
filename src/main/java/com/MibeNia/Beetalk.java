/*
 * Account page where deletion goes by email rather than by link. onCreate fills bilgi_view with
 * the class name, the beetalk_icon logo and an explanation text. It relabels the delete button and
 * points it at a handler that builds a plain-text send intent. The review button still opens a URL
 * from a string resource. Both handlers share one click animation. If the connectivity check fails
 * at start-up, a non-cancelable dialog lets the user only close the activity.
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

public class Beetalk extends AppCompatActivity {

    /**
     * Public, unlike the other views, which stay local to onCreate; assigned in onCreate and null
     * before that.
     */
    public TextView aciklamaTextView;
    private final String logTag = this.getClass().getSimpleName();

    Animation clickAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bilgi_view);
        if (!isNetworkAvailable(Beetalk.this)) {
            showNoInternetDialog();
        }
        TextView hesapAdiTextView = findViewById(R.id.accountNAME);
        hesapAdiTextView.setText(this.getClass().getSimpleName());
        aciklamaTextView = findViewById(R.id.sil_aciklama);
        // Replaces whatever sil_aciklama holds in the layout with the email instruction text.
        aciklamaTextView.setText(getString(R.string.hesapsilmek_icin_eposta_gonder));
        ImageView logoResim = findViewById(R.id.logoResim);
        logoResim.setBackgroundResource(R.drawable.beetalk_icon);//resim ayarla
        clickAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla); // btn click animasyonu

        Button hesabiSilBtn = findViewById(R.id.delete_link_BTN);
        // The layout's default label is overwritten because this button sends an email instead of
        // opening a link.
        hesabiSilBtn.setText(getString(R.string.eposta_gonder));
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
        dialog.setCancelable(false);
        // setCancelable(false) above leaves this listener as the only way to close the dialog.
        cikisBtn.setOnClickListener(v -> dismissDialogAndFinish(dialog, v));
        dialog.show();
    }

    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean result = false;
        // An active connection counts only if the mobile or Wi-Fi entry is connected or
        // connecting. With no active network the result stays false.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            result = mobile != null && mobile.isConnectedOrConnecting() || wifi != null && wifi.isConnectedOrConnecting();
        }
        return result;
    }

    private void dismissDialogAndFinish(Dialog dialog, View v) {
        // Dismisses before finishing so the dialog does not stay attached to the closing activity.
        dialog.cancel();
        finish();
    }

    private void sendDeleteEmail(View v) {
        v.startAnimation(clickAnimation);
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // EXTRA_EMAIL takes a String array, so the single recipient from link_beetalk is
            // wrapped in a one-element array.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.link_beetalk)});
            // Subject and body are the same string resource.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lutfen_hesabimi_silin));
            emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.lutfen_hesabimi_silin));

            // Wrapping in a chooser lets the user pick the sending app each time rather than using
            // a stored default.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.eposta_gonder)));
        } catch (Exception e) {
            Log.e(logTag, getString(R.string.link_beetalk), e);
            // Unlike the link handlers, this failure is also shown to the user as a short toast.
            Toast.makeText(this, getString(R.string.eposta_uyg_yok_marketten_yukle), Toast.LENGTH_SHORT).show();
        }
    }

    private void openReviewLink(View v) {
        v.startAnimation(clickAnimation);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_beetalk_shs)));
            startActivity(intent);
        } catch (Exception e) {
            // Review-link failures are only logged; no toast here.
            Log.e(logTag, getString(R.string.link_beetalk_shs), e);
        }
    }
}
