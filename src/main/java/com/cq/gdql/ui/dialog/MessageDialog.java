/*
 * Builds and shows a platform AlertDialog with a title, a message, a cancel button that only
 * closes it and a confirm button that passes the dialog to the listener. The button labels keep
 * their preset strings until setCancel or setConfirm replaces them.
 */
package com.cq.gdql.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A title, a message and two buttons; the listener runs on confirm.
 */
public class MessageDialog {
    public interface OnListener {
        void onConfirm(AlertDialog dialog);
    }

    public static class Builder {
        private final Context context;
        private String title, message, cancel = "取消", confirm = "确定";
        private OnListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setConfirm(String confirm) {
            this.confirm = confirm;
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialog show() {
            // The confirm handler is created before the dialog exists, so it reads the dialog from
            // this one-slot array. The slot is filled as soon as show returns, before any button
            // can be pressed.
            final AlertDialog[] shown = new AlertDialog[1];
            shown[0] = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setNegativeButton(cancel, null)
                    .setPositiveButton(confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            // With no listener set, confirm just closes the dialog.
                            if (listener != null) listener.onConfirm(shown[0]);
                        }
                    })
                    .show();
            return shown[0];
        }
    }
}
