/*
 * Binds LongTimeFragment's web_html view to its webHtml field; the lookup throws if the view is
 * missing or is not a WebView, and there are no click listeners to manage.
 */
package com.cq.gdql.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class LongTimeFragment_ViewBinding implements Unbinder {
    private LongTimeFragment target;

    public LongTimeFragment_ViewBinding(LongTimeFragment target, View source) {
        this.target = target;

        target.webHtml = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", WebView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets webHtml be nulled after target is cleared; a second unbind throws
        // IllegalStateException.
        LongTimeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webHtml = null;
    }
}
