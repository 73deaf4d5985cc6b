/*
 * Applies zoom as a canvas scale about the view's centre before ImageView draws, so the image
 * matrix and the layout stay untouched; save and restore keep the scale out of later drawing, and
 * setZoom only repaints.
 */
package com.mitenix.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its image scaled by the zoom factor about the view's centre.
 */
public class ZoomableImageView extends ImageView {
    private float zoom = 1f;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(zoom, zoom, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
