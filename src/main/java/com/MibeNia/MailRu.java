/*
 * Opens a details screen for one service with a class-name heading, its logo, and two buttons that
 * pass string-resource addresses to an external viewer via ACTION_VIEW. Before the layout is set,
 * onCreate checks the network and, when offline, shows a dialog that only its button can close,
 * which also finishes the activity. A shared animation field, loaded in onCreate, gives both
 * buttons a bounce when pressed.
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

public class MailRu extends BaseActivity {
    /**
     * Log tag, identical to the heading text.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Loaded in onCreate, then played by each handler.
     */
    Animation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /************** internet *******************************/
        if (!isNetworkAvailable(this)) {
            // Comes before setContentView, so the dialog appears before the page layout is set.
            showNoInternetDialog();
        }
        /*******************************************************/
        setContentView(R.layout.bilgi_view);

        // baslik
        ((TextView) findViewById(R.id.accountNAME)).setText(getClass().getSimpleName());


        ImageView logo = findViewById(R.id.logoResim);
        logo.setBackgroundResource(R.drawable.mailru_icon);

        // animasyon
        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);




        ((Button) findViewById(R.id.delete_link_BTN)).setOnClickListener(this::openDeleteLink);

        ((Button) findViewById(R.id.yorumlarBTN)).setOnClickListener(this::openComments);
    }
    /**
     * The animation starts regardless of whether the launch succeeds.
     */
    private void openComments(View v){
        try {
            v.startAnimation(animation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_mailru_shs))));
        }
        catch (Exception e) {
            // Catches a failed launch, such as no app for the address, and logs it with that
            // address.
            Log.e(tag, getString(R.string.link_mailru_shs),e);
        }
    }

    private void openDeleteLink(View v){
        try {
            v.startAnimation(animation);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_mailru))));
        }
        catch (Exception e) {
            Log.e(tag, getString(R.string.link_mailru),e);
        }

    }


    /************* internet kontrolu ******************************************/
    private void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);

        Button dialogButton = dialog.findViewById(R.id.cikisYap2);
        TextView dialogTV = dialog.findViewById(R.id.textview_baslik);
        dialogTV.setText(R.string.internet_yok);
        // With cancel off, only the button, which also exits the screen, removes the dialog.
        dialog.setCancelable(false);


        // if button is clicked, close the dialog and the screen
        dialogButton.setOnClickListener(v -> dismissAndFinish(dialog, v));

        dialog.show();
    }

    private boolean isNetworkAvailable(Context con) {
        ConnectivityManager cm = (ConnectivityManager)con.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Returns false immediately when no active network is connected or connecting.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Either mobile or Wi-Fi must be up. Example: only a wired link active gives false.
            return (mobile != null && mobile.isConnectedOrConnecting()) ||
                    (wifi != null && wifi.isConnectedOrConnecting());
        }
        return false;
    }

    private void dismissAndFinish(Dialog dialog,View v) {
        // The view is unused. The activity finishes right after the dialog is cancelled.
        dialog.cancel();
        finish();
    }
    /*************************************************************************/
}
