/*
 * Draws five stars across the view's width and, while clicking is allowed, sets the mark from
 * where the finger touches or moves. setStarMark is the single entry point for the mark: it clamps
 * the value and redraws, and setRating and onTouchEvent both go through it. onDraw builds each
 * star as a ten-point path and fills the first round(starMark) stars with the on paint and the
 * rest with the off paint.
 */
package com.cq.gdql.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars showing a mark from 0 to 5; while clickable, touching sets the mark (whole stars).
 */
public class StarBar extends View {
    private static final int STARS = 5;
    private float starMark;
    private boolean clickAble = true;
    private final Paint on = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint off = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        on.setColor(0xFFFFB300);
        off.setColor(0xFFDDDDDD);
    }

    public void setClickAble(boolean clickAble) {
        this.clickAble = clickAble;
    }

    public void setStarMark(float mark) {
        // Clamps to 0..STARS, so a finger dragged past either edge gives 0 or 5 rather than an
        // out-of-range mark.
        starMark = Math.max(0, Math.min(STARS, mark));
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    public void setRating(int rating) {
        setStarMark(rating);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The zero-width check avoids dividing by zero before the first layout; unclickable bars
        // leave the touch to the default View handling.
        if (!clickAble || getWidth() == 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Rounds up to a whole star: on a 200 px wide bar, a touch at x = 70 gives 70/200*5 =
            // 1.75, then ceil gives 2.
            setStarMark((float) Math.ceil(event.getX() / getWidth() * STARS));
        }
        // Consuming ACTION_DOWN is what keeps the later MOVE events coming to this view, so
        // dragging keeps updating the mark.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each star gets a 1/5 slice of the width, and its radius is half the smaller of the slice
        // width and the view height so it fits both ways.
        float w = getWidth() / (float) STARS, r = Math.min(w, getHeight()) / 2f;
        for (int i = 0; i < STARS; i++) {
            Path p = new Path();
            float cx = w * i + w / 2, cy = getHeight() / 2f;
            // Ten points alternate between the outer radius (even k) and an inner radius of r/2.5
            // (odd k), stepping 36 degrees from straight up.
            for (int k = 0; k < 10; k++) {
                double a = Math.PI / 2 + k * Math.PI / 5;
                float rr = k % 2 == 0 ? r : r / 2.5f;
                // The sine is subtracted because screen y grows downward.
                float x = cx + (float) (rr * Math.cos(a)), y = cy - (float) (rr * Math.sin(a));
                if (k == 0) p.moveTo(x, y);
                else p.lineTo(x, y);
            }
            p.close();
            // Math.round makes half marks count up: a mark of 2.5 lights three stars and 2.4
            // lights two.
            canvas.drawPath(p, i < Math.round(starMark) ? on : off);
        }
    }
}
