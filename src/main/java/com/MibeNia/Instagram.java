/*
 * Shows an info screen for one account type: heading from the class name, a logo, and two buttons
 * that open string-resource addresses through ACTION_VIEW. These handlers play no animation.
 * onCreate first checks connectivity and, if offline, shows a non-cancelable dialog whose button
 * finishes the activity. It then always shows a second dialog, built from the same layout, with
 * the heading hidden, the logo swapped and a notice text. That dialog's button just closes it and
 * leaves the screen open. When offline, both dialogs are up at once.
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
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

public class Instagram extends BaseActivity {
    /**
     * Used as the log tag and matches the on-screen heading.
     */
    private final String tag = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /************** internet *******************************/
        if (!isNetworkAvailable(this)) {
            // Runs before setContentView, so this dialog can appear before the page layout is set.
            showNoInternetDialog();
        }
        /*******************************************************/


        setContentView(R.layout.bilgi_view);

        // baslik
        ((TextView) findViewById(R.id.accountNAME)).setText(getClass().getSimpleName());


        ImageView logo = findViewById(R.id.logoResim);
        logo.setBackgroundResource(R.drawable.instagram_icon);

        // animasyon
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_zipla);




        ((Button) findViewById(R.id.delete_link_BTN)).setOnClickListener(this::openDeleteLink);

        ((Button) findViewById(R.id.yorumlarBTN)).setOnClickListener(this::openComments);

        // Reached on every creation, whatever the network state, so this notice is shown after any
        // offline dialog.
        showAppUnavailableDialog();

    }

    /**
     * Starts the viewer with no animation. A launch failure is only logged.
     */
    private void openComments(View v){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_instagram_shs))));
        }
        catch (Exception e) {
            // No app able to view the address leads here, and the screen stays as it is.
            Log.e(tag, getString(R.string.link_instagram_shs),e);
        }
    }

    private void openDeleteLink(View v){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_instagram))));
        }
        catch (Exception e) {
            Log.e(tag, getString(R.string.link_instagram),e);
        }

    }

    /************* internet kontrolu ******************************************/
    private void showNoInternetDialog() {
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        dialog.setContentView(R.layout.no_internet_yok);

        Button dialogButton = dialog.findViewById(R.id.cikisYap2);
        TextView dialogTV = dialog.findViewById(R.id.textview_baslik);
        dialogTV.setText(R.string.internet_yok);
        // This dialog ignores back and outside taps. Its button is the way out, and it closes the
        // whole screen.
        dialog.setCancelable(false);


        // if button is clicked, close the dialog and the screen
        dialogButton.setOnClickListener(v -> dismissAndFinish(dialog, v));

        dialog.show();
    }



    private boolean isNetworkAvailable(Context con) {
        ConnectivityManager cm = (ConnectivityManager)con.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // An absent or idle active network returns false at once.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Example: active network up, Wi-Fi connected, mobile null gives true through the
            // second clause.
            return (mobile != null && mobile.isConnectedOrConnecting()) ||
                    (wifi != null && wifi.isConnectedOrConnecting());
        }
        return false;
    }

    private void dismissAndFinish(Dialog dialog,View v) {
        // Cancels the dialog, then finishes the activity. The view is not used.
        dialog.cancel();
        finish();
    }
    /*************************************************************************/





    /************* Uygulama Silinemez *****************************************/

    private static void cancelDialog(Dialog dialog, View v) {
        // Closes only the notice dialog, so the activity keeps running. The static method needs no
        // activity state.
        dialog.cancel();
    }

    private void showAppUnavailableDialog() {
        final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
        // Reuses the offline layout, so the views below are found by the same ids.
        dialog.setContentView(R.layout.no_internet_yok);

        Button dialogButton = dialog.findViewById(R.id.cikisYap2);
        TextView dialogTV = dialog.findViewById(R.id.textview_baslik);
        TextView dialogAciklamaTV = dialog.findViewById(R.id.internetyok_aciklamaTV);
        // The description view gets the notice text, while the title view is hidden below.
        dialogAciklamaTV.setText(R.string.instagram_app_sil_sonra_dene);


        ImageView logo = dialog.findViewById(R.id.imageViewNetYok);
        // Here setImageResource sets the image content, unlike the page logo, which is set as a
        // background.
        logo.setImageResource(R.drawable.instagram_icon);

        // GONE also gives up the title's layout space, so the description sits higher.
        dialogTV.setVisibility(View.GONE);

        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(v -> cancelDialog(dialog, v));

        // setCancelable is never called, so back or an outside tap can also close this notice.
        dialog.show();

    }
    /********************************************************************/
}
