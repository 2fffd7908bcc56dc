/*
 * Shows a dialog whose body is a remote web page loaded into a WebView with JavaScript enabled,
 * and forwards its two buttons to an optional listener. The agree button calls
 * onUserPrivateagreementDialogClick and the exit button calls exit; neither click closes the
 * dialog here. Each click handler reads the listener field at the moment of the tap, so the
 * listener can be registered after construction, and taps before then do nothing.
 */
package com.cq.gdql.util;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cq.gdql.R;

public class UserPrivateagreementDialog extends Dialog {
    WebView wvPrivateagreement;
    OnUserPrivateagreementDialogClickListener onUserPrivateagreementDialogClick;

    public interface OnUserPrivateagreementDialogClickListener {
        void onUserPrivateagreementDialogClick();
        void   exit();
    }

    public void setUserPrivateagreementDialogClickListener(OnUserPrivateagreementDialogClickListener onUserPrivateagreementDialogClick) {
        this.onUserPrivateagreementDialogClick = onUserPrivateagreementDialogClick;
    }

    public UserPrivateagreementDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_user_privateagreement);
        wvPrivateagreement = findViewById(R.id.wv_privateagreement);
        WebSettings setting = wvPrivateagreement.getSettings();
        setting.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        wvPrivateagreement.setWebViewClient(new WebViewClient());
        wvPrivateagreement.loadUrl("http://h5.privacy-host.example/privateagreement.html");//加载需要显示的网页
        findViewById(R.id.btn_agree).setOnClickListener(view -> {
            if (onUserPrivateagreementDialogClick != null) {
                onUserPrivateagreementDialogClick.onUserPrivateagreementDialogClick();
            }
        });
        findViewById(R.id.exit).setOnClickListener(view -> {
            if (onUserPrivateagreementDialogClick != null) {
                onUserPrivateagreementDialogClick.exit();
            }
        });
    }


}
