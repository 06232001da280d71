/*
 * Shows an information screen for one account type on the shared bilgi_view layout, with two
 * buttons that each open a web link from string resources. onCreate checks connectivity first and
 * shows a blocking dialog when offline, then sets the name, logo and click handlers. Each handler
 * plays bounceAnimation on the tapped view and logs, without telling the user, any exception from
 * startActivity.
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

public class Microsoft extends AppCompatActivity {
    /**
     * Log tag set to the simple class name, the same text shown as the account name.
     */
    private final String tag= this.getClass().getSimpleName();
    Animation bounceAnimation;

    /**
     * The dialog is non-cancelable, so only its button can close it, and that button also finishes
     * the activity.
     */
    private void showNoInternetDialog(){
        final Dialog customDialog = new Dialog(this, R.style.TransparentDialog);
        customDialog.setContentView(R.layout.no_internet_yok);
        final Button dismissButton = customDialog.findViewById(R.id.cikisYap2);
        final TextView textView = customDialog.findViewById(R.id.textview_baslik);
        textView.setText(R.string.internet_yok);
        customDialog.setCancelable(false);
        dismissButton.setOnClickListener(v -> dismissAndFinish(customDialog, v));
        customDialog.show();
    }
    /**
     * True only if an active network is connected or connecting and the Wi-Fi or mobile entry
     * agrees; the null checks cover devices lacking either transport.
     */
    private boolean isNetworkAvailable(Context context)
    {
        boolean isNetworkAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobileNetworkInfo != null && mobileNetworkInfo.isConnectedOrConnecting()) || (wifiNetworkInfo != null && wifiNetworkInfo.isConnectedOrConnecting()))
            {
                isNetworkAvailable = true;
            }
        }
        return isNetworkAvailable;
    }

    /**
     * Cancels the dialog first so the activity does not finish with the dialog window still
     * attached; the view argument is unused.
     */
    private void dismissAndFinish(final Dialog dialog, final View v) {
        dialog.cancel();
        finish();
    }
    /**
     * The animation starts inside the try, so an exception from it is logged the same way as a
     * failed link launch.
     */
    private void openDeleteLink(View v){
        try {
            v.startAnimation(bounceAnimation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_microsoft))));
        }catch (Exception e){Log.e(tag,getString(R.string.link_microsoft), e);}
    }
    private void openReviews(View v) {
        try {
            v.startAnimation(bounceAnimation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_microsoft_shs))));
        }catch (Exception e){
            Log.e(tag,getString(R.string.link_microsoft_shs), e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is still built when offline; the dialog simply sits on top of it.
        if (!isNetworkAvailable(this)) showNoInternetDialog();
        setContentView(R.layout.bilgi_view);
        ((TextView) findViewById(R.id.accountNAME)).setText(this.getClass().getSimpleName());
        ((ImageView) findViewById(R.id.logoResim)).setBackgroundResource(R.drawable.microsoft_icon);
        // Loaded before the listeners are set, so both click handlers can rely on it being
        // non-null.
        bounceAnimation= AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);
        ((Button) findViewById(R.id.delete_link_BTN)).setOnClickListener(v -> openDeleteLink(v));
        ((Button) findViewById(R.id.yorumlarBTN)).setOnClickListener(v -> openReviews(v));
    }
}
