/*
 * Drives a countdown on a TextView, used as a "get code" button. The setters configure the length
 * and colours and chain; setOnClickListener wires the click to run the listener and then start.
 * start disables the view, shows the whole seconds left each tick, and restores the text, colour
 * and enabled state when it finishes.
 */
package com.cq.gdql.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * The "get code" button: clicking runs the listener and starts the countdown, during which the
 * button shows the seconds left and cannot be clicked.
 */
public class CountDownUtil {
    private final TextView view;
    /**
     * The default countdown length is 60 seconds.
     */
    private long millis = 60 * 1000;
    /**
     * A value of 0 means no colour has been set, and start and onFinish then leave the colour as
     * it is.
     */
    private int countingColor, normalColor;
    private View.OnClickListener listener;
    private final CharSequence text;

    public CountDownUtil(TextView view) {
        this.view = view;
        // The view's text is captured here so onFinish can put it back; text set on the view later
        // is not restored.
        this.text = view.getText();
    }

    public CountDownUtil setCountDownMillis(long millis) {
        this.millis = millis;
        return this;
    }

    /** Colour resources while counting and after. */
    public CountDownUtil setCountDownColor(int countingColorRes, int normalColorRes) {
        this.countingColor = countingColorRes;
        this.normalColor = normalColorRes;
        return this;
    }

    public CountDownUtil setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before the countdown starts.
                CountDownUtil.this.listener.onClick(v);
                start();
            }
        });
        return this;
    }

    public CountDownUtil start() {
        // Disabling the view blocks further clicks, which would otherwise start more timers while
        // one runs.
        view.setEnabled(false);
        if (countingColor != 0) view.setTextColor(view.getContext().getResources().getColor(countingColor));
        new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                // Rounds up to whole seconds: 59 400 ms left shows "60s", and 59 000 ms shows
                // "59s".
                view.setText((left + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText(text);
                if (normalColor != 0) view.setTextColor(view.getContext().getResources().getColor(normalColor));
            }
        }.start();
        return this;
    }
}
