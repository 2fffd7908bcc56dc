/*
 * Draws 27 index entries, A to Z followed by #, spaced evenly down the view's height, and maps a
 * touch's vertical position onto one of them. While a finger moves, each change of entry is
 * reported once to the listener and shown in the optional TextView. Lifting or cancelling the
 * touch hides that TextView and clears the choice.
 */
package com.cq.gdql.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A–Z index beside a list: touching a letter reports it and shows it in the given TextView.
 */
public class SideBar extends View {
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    private int chosen = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each entry gets an equal row. For example, at a height of 540, h is 20, the text size is
        // 14 and the baseline of A sits at 16.
        float h = getHeight() / (float) LETTERS.length;
        paint.setTextSize(h * 0.7f);
        for (int i = 0; i < LETTERS.length; i++) canvas.drawText(LETTERS[i], getWidth() / 2f, h * (i + 1) - h * 0.2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a zero height the index could not be computed, so the touch is consumed and
        // ignored.
        if (getHeight() == 0) return true;
        // This uses the same mapping as the drawn rows. For example, y 250 at height 540 gives
        // 12.5, which is cast to 12, the letter M. The cast truncates toward zero, so a touch just
        // above the view still gives A.
        int i = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Resetting to -1 lets the same letter be reported again on the next touch.
            chosen = -1;
            if (textView != null) textView.setVisibility(View.INVISIBLE);
        } else if (i != chosen && i >= 0 && i < LETTERS.length) {
            chosen = i;
            if (listener != null) listener.onTouchingLetterChanged(LETTERS[i]);
            if (textView != null) {
                textView.setText(LETTERS[i]);
                textView.setVisibility(View.VISIBLE);
            }
        }
        // Consuming every event, including the first down, keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
