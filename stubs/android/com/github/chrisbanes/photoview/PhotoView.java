/*
 * Stand-in (stubs/) for PhotoView 2.x (com.github.chrisbanes.photoview), which no registry serves:
 * it hands on to the served PhotoView 1.2.4 (uk.co.senab.photoview.PhotoView).
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
