/*
 * Shows a dialog with the number and, only when the positive button is pressed, opens the dialler
 * with it.
 */
package com.cq.gdql.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Asks before dialling a number, then opens the dialler with it.
 */
public class CallPhoneUtils {
    public static void ShowTelPhone(final Context context, final String phone) {
        new AlertDialog.Builder(context)
                .setMessage(phone)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL only fills in the number in the dialler, and the user still
                        // places the call there.
                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }
                })
                .show();
    }
}
