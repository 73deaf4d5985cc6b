/*
 * LinearLayout that draws its children scaled about its own center. The factor depends on where
 * the view's top sits relative to the height given through setParentHeight. The scale peaks at
 * scaleFactor when the top is at mid-height and drops to half of that at the edges.
 */
package com.mitenix.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

public class MatrixView extends LinearLayout {
    private int parentHeight = 0;

    private float angle = 30f;
    private float scaleFactor = 1.1f;
    private Context context;


    public MatrixView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    /**
     * Scale that shrinks the further the view's top is from the parent's vertical center.
     */
    private float computeScale(int viewTop, int parentHeight) {
        // Example: parentHeight 1000 and viewTop 250 give 1 - 0.5*250/500 = 0.75, and times 1.1
        // that is 0.825. viewTop 500 gives 1.1, and viewTop 0 gives 0.55.
        return (1 - 0.5f * Math.abs(viewTop - (parentHeight / 2f)) / (parentHeight / 2f)) * scaleFactor;
    }

    public static int dpToPx(Context context, int sizeInDp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp, context.getResources().getDisplayMetrics());

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saving and restoring keeps this matrix from affecting anything drawn after the children.
        canvas.save();
        float scale = computeScale(getTop(), parentHeight);

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);

        matrix.postTranslate(2/ getWidth(), 2/ getHeight());


        canvas.concat(matrix);

        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setParentHeight(int parentHeight) {
        // Stores the given height minus 180dp, so computeScale measures against this reduced
        // height.
        this.parentHeight = (parentHeight -  dpToPx(context,180)) ;
    }
}
