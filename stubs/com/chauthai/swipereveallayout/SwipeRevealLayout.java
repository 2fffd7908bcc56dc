// Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout), not served here: a layout (a
// view in item layouts) whose last child lies over the first; dragging it to the left reveals the first
// child, and close() slides it back.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private float downX, downY, startTranslation;
    private boolean dragging;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        // XML attributes that the SwipeRevealLayout library reads, such as dragEdge and mode, are
        // ignored here; the first child is always revealed by dragging the last child to the left.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void close(boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        if (animation) {
            main.animate().translationX(0);
        } else {
            main.animate().cancel();
            main.setTranslationX(0);
        }
    }

    private View mainView() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mainView() == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(e);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(e.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View main = mainView();
        if (main == null) {
            return super.onTouchEvent(e);
        }
        float revealWidth = getChildAt(0).getWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                float t = startTranslation + e.getX() - downX;
                main.setTranslationX(Math.max(-revealWidth, Math.min(0, t)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The layout settles by position alone, opening once the drag is past half the
                // revealed width, while the library also opens or closes on a fast fling.
                main.animate().translationX(main.getTranslationX() < -revealWidth / 2 ? -revealWidth : 0);
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    private void startDrag(MotionEvent e) {
        downX = e.getX();
        downY = e.getY();
        startTranslation = mainView().getTranslationX();
        dragging = false;
    }
}
