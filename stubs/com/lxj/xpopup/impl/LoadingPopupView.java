// Stand-in for the XPopup library (com.lxj.xpopup), not served here: a centred loading popup showing the
// given layout (or a spinner) and the title, if any.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    private final int layoutId;
    private final CharSequence title;

    public LoadingPopupView(Context context, int layoutId, CharSequence title) {
        super(context);
        this.layoutId = layoutId;
        this.title = title;
        dismissOnTouchOutside = false;
    }

    @Override
    protected View createContent() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        if (layoutId != 0) {
            box.addView(LayoutInflater.from(getContext()).inflate(layoutId, box, false));
        } else {
            box.addView(new ProgressBar(getContext()));
        }
        if (!TextUtils.isEmpty(title)) {
            TextView text = new TextView(getContext());
            text.setText(title);
            box.addView(text);
        }
        return box;
    }

    /** Closes the popup (here at once; there is no show animation to wait for). */
    public void smartDismiss() {
        dismiss();
    }

    public void destroy() {
        dismiss();
    }
}
