// Stand-in for the Kongzue DialogV3 library (com.kongzue.dialog.v3), not served here: a dialog with a spinner
// and a message, open until a TipDialog takes its place.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog {
    private static Dialog showing;

    public static void show(AppCompatActivity activity, String message) {
        dismissShowing();
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        box.addView(text);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        dialog.show();
        showing = dialog;
    }

    static void dismissShowing() {
        if (showing != null && showing.isShowing()) {
            showing.dismiss();
        }
        showing = null;
    }
}
