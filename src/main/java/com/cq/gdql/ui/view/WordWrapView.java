/*
 * Places children left to right and starts a new row when the next child would pass the width,
 * with GAP pixels between children and between rows. onMeasure and onLayout walk the children with
 * the same wrapping rule, so the height measured matches the rows laid out.
 */
package com.cq.gdql.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children (tags) out in rows, wrapping to a new row when one is full.
 */
public class WordWrapView extends ViewGroup {
    private static final int GAP = 12;

    public WordWrapView(Context context) {
        this(context, null);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0, y = 0, rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            // Each child may be at most as wide as this view, and its height is left free.
            c.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            // The x > 0 check puts a child wider than the row on a row of its own instead of
            // opening an empty row first.
            if (x > 0 && x + c.getMeasuredWidth() > width) {
                x = 0;
                y += rowH + GAP;
                rowH = 0;
            }
            // With width 300 and three 100 px children, x reaches 224 after two children, and 224
            // + 100 > 300 sends the third to a new row.
            x += c.getMeasuredWidth() + GAP;
            rowH = Math.max(rowH, c.getMeasuredHeight());
        }
        // The height is the top of the last row plus that row's tallest child; with no children it
        // is 0.
        setMeasuredDimension(width, getChildCount() == 0 ? 0 : y + rowH);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, x = 0, y = 0, rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            // This must stay identical to the wrap test in onMeasure, or children would land
            // outside the measured height.
            if (x > 0 && x + c.getMeasuredWidth() > width) {
                x = 0;
                y += rowH + GAP;
                rowH = 0;
            }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + GAP;
            rowH = Math.max(rowH, c.getMeasuredHeight());
        }
    }
}
