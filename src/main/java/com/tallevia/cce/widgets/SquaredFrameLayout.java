/*
 * Makes a square by measuring with the width spec in both slots.
 */
package com.tallevia.cce.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose height always equals its width.
 */
public class SquaredFrameLayout extends FrameLayout {

    public SquaredFrameLayout(Context context) {
        super(context);
    }

    public SquaredFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height ignores the given height. For example, a 300px-wide
        // spec yields a 300px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
