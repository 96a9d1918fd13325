/*
 * Shows a title-less activity whose only visible content is an information dialog filled from the
 * "title" and "message" intent extras. Null or empty extras become empty strings before dialogInfo
 * runs, so the text views never receive null. Tapping the OK image dismisses the dialog and then
 * finishes the activity.
 */
package com.mellato.mdpulsa;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class DialogMessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        String title = getIntent().getStringExtra("title");
        String message = getIntent().getStringExtra("message");

        if (title == null || title.isEmpty()) { title = "";}
        if (message == null || message.isEmpty()) { message = "";}



        dialogInfo(title, message);
    }

    public void dialogInfo(String title, String message) {
        final Dialog dialog;

        dialog = new Dialog(this, R.style.NewDialog);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_informasi);
        dialog.setCanceledOnTouchOutside(true);

        TextView tvInfoTitle, tvInfoContent;
        ImageView btOK, ivLogoHeader;
        View iv_margin_kanan_logo, iv_margin_kiri_logo;

        tvInfoTitle = (TextView) dialog.findViewById(R.id.tv_info_title);
        tvInfoContent = (TextView) dialog.findViewById(R.id.tv_info_content);
        btOK = (ImageView) dialog.findViewById(R.id.bt_ic_info_ok_1);
        ivLogoHeader = (ImageView) dialog.findViewById(R.id.iv_logo_header);
        iv_margin_kanan_logo = dialog.findViewById(R.id.iv_margin_kanan_logo);
        iv_margin_kiri_logo = dialog.findViewById(R.id.iv_margin_kiri_logo);

        tvInfoTitle.setText(title);
        tvInfoContent.setText(message);

        // The header logo and both spacer views beside it are forced visible here, whatever the
        // shared dialog_informasi layout declares for them.
        ivLogoHeader.setVisibility(View.VISIBLE);
        iv_margin_kanan_logo.setVisibility(View.VISIBLE);
        iv_margin_kiri_logo.setVisibility(View.VISIBLE);

        btOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();

                // Finishing after the dismiss also closes this activity, which has no content of
                // its own once the dialog is gone.
                DialogMessageActivity.this.finish();
            }
        });
        // This repeats the earlier call because setCanceledOnTouchOutside(true) turns
        // cancelability back on. Coming last, it leaves Back presses and outside taps unable to
        // cancel, so the dialog closes through the OK image.
        dialog.setCancelable(false);
        dialog.show();
    }

}
