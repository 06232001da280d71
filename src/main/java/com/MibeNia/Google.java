/*
 * Shows a details screen for one service. The header shows the activity's simple class name, a
 * fixed logo is drawn, and two buttons each open a web address taken from a string resource. When
 * onCreate finds no usable network, it shows a dialog that can only be closed by its button, and
 * that button also ends the activity. One bounce animation, loaded in onCreate, is kept in a field
 * and played by both click handlers.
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

public class Google extends BaseActivity {
    /**
     * Same value as the header text, so log entries and the title match.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Set only in onCreate; the click handlers read it, so it must be loaded before a button can
     * be pressed.
     */
    Animation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bilgi_view);

        /************** internet *******************************/
        if (!isNetworkAvailable(this)) {
            // Here the layout is already set, so the dialog opens over a filled screen. The rest
            // of onCreate still runs while the dialog is up.
            showNoInternetDialog();
        }
        /*******************************************************/
        ((TextView) findViewById(R.id.accountNAME)).setText(getClass().getSimpleName());

        
        ImageView logo = findViewById(R.id.logoResim);
        logo.setBackgroundResource(R.drawable.google_icon);

        // animasyon
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);




        ((Button) findViewById(R.id.delete_link_BTN)).setOnClickListener(this::openDeleteLink);
        ((Button) findViewById(R.id.yorumlarBTN)).setOnClickListener(this::openComments);

    }

    /**
     * The bounce starts before the launch, so it plays even when opening the link fails.
     */
    private void openComments(View v){
        try {
            v.startAnimation(animation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_google_shs))));
        }
        catch (Exception e) {
            // startActivity throws when no app handles the view intent. The error is logged with
            // the address as the message, and the screen stays open.
            Log.e(tag, getString(R.string.link_google_shs),e);
        }
    }

    private void openDeleteLink(View v){
        try {
            v.startAnimation(animation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_google))));
        }
        catch (Exception e) {
            Log.e(tag, getString(R.string.link_google),e);
        }

    }

    /************* internet kontrolu ******************************************/
    private void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);

        Button dialogButton = dialog.findViewById(R.id.cikisYap2);
        TextView dialogTV = dialog.findViewById(R.id.textview_baslik);
        dialogTV.setText(R.string.internet_yok);
        // Back presses and outside touches are ignored, so the button is the only way to close it.
        dialog.setCancelable(false);


        // if button is clicked, close the dialog and the screen
        dialogButton.setOnClickListener(v -> dismissAndFinish(dialog, v));

        dialog.show();
    }

    private boolean isNetworkAvailable(Context con) {
        ConnectivityManager cm = (ConnectivityManager)con.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // The per-type checks below are reached only when some active network is up or coming up.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // getNetworkInfo gives null for a type the device lacks, hence the null checks.
            // Example: an active wired link with Wi-Fi and mobile both down returns false.
            return (mobile != null && mobile.isConnectedOrConnecting()) ||
                    (wifi != null && wifi.isConnectedOrConnecting());
        }
        return false;
    }

    private void dismissAndFinish(Dialog dialog,View v) {
        // The view argument is unused. Cancelling first removes the dialog before finish closes
        // the screen.
        dialog.cancel();
        finish();
    }
    /*************************************************************************/
}
