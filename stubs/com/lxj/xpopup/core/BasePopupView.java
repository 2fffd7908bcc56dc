// Stand-in for the XPopup library (com.lxj.xpopup), not served here: a popup is a full-screen view laid over
// the activity's content (android.R.id.content); its own content sits in it, placed by the subclass.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** Whether a tap on the dimmed area around the content closes the popup. */
    protected boolean dismissOnTouchOutside = true;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout of the popup's content; subclasses that build their content in code return 0. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, when the popup is first shown and its content is in place. */
    protected void onCreate() {
    }

    /** Builds the content view; by default inflates getImplLayoutId() with this view as parent. */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Places the content inside the full-screen popup (centred by default). */
    protected FrameLayout.LayoutParams contentParams(View content) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        return lp;
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            created = true;
            View content = createContent();
            content.setClickable(true); // taps on the content do not count as taps outside
            addView(content, contentParams(content));
            setClickable(true); // the activity below gets no touches while the popup is up
            if (dismissOnTouchOutside) {
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
        ViewGroup host = (ViewGroup) activityOf(getContext()).findViewById(android.R.id.content);
        host.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("a popup needs an Activity context");
    }
}
