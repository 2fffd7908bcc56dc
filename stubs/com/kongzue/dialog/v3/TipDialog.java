// Stand-in for the Kongzue DialogV3 library (com.kongzue.dialog.v3), not served here: a short-lived dialog
// with a success or error mark and a message; it replaces an open WaitDialog and closes itself after 1.5 s.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TipDialog {
    public enum TYPE {
        SUCCESS, ERROR
    }

    public static void show(final AppCompatActivity activity, String message, TYPE type) {
        WaitDialog.dismissShowing();
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        TextView mark = new TextView(activity);
        mark.setText(type == TYPE.SUCCESS ? "✓" : "✕");
        mark.setTextSize(28);
        box.addView(mark);
        TextView text = new TextView(activity);
        text.setText(message);
        box.addView(text);
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(box);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing() && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        }, 1500);
    }
}
