/*
 * ImageView that draws a BitmapDrawable through a BitmapShader as a rounded rect. The corner radii
 * are half the view's width and height, so a square view shows a circle. The bitmap is placed so
 * that a square from its top-left corner fits, centered, in the view. Other drawable types are not
 * drawn, because onDraw never calls the superclass.
 */
package com.mitenix.utils;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    private float xRadius = 70.0f;
    private float yRadius = 70.0f;
    private Paint paint = new Paint();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getxRadius() {
        return xRadius;
    }

    public float getyRadius() {
        return yRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable drawable = (BitmapDrawable)getDrawable();
            Shader shader = new BitmapShader(drawable.getBitmap(),
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            RectF drawableRect = new RectF(0, 0, getWidth(),
                    getHeight());
            int bitmapWidth = drawable.getBitmap().getWidth();
            int bitmapHeight = drawable.getBitmap().getHeight();
            RectF bitmapRect;

            // A wider bitmap uses a square of its height, and any other uses its width. For
            // example, 400x300 gives 300x300 from the left edge; equal sides take the else branch
            // with the same result.
            if (((float)bitmapWidth/(float)bitmapHeight) > 1.0f){
                bitmapRect = new RectF(0, 0,
                        bitmapHeight, bitmapHeight);
            }else{
                bitmapRect = new RectF(0, 0,
                        bitmapWidth, bitmapWidth);
            }
            Matrix matrix = canvas.getMatrix();
            // This overwrites the matrix returned by getMatrix. CENTER scales uniformly, so a
            // 300x300 square in a 200x100 view becomes 100x100 starting 50 from the left. Parts of
            // the rect beyond the bitmap repeat its edge pixels through CLAMP.
            matrix.setRectToRect(bitmapRect, drawableRect,
                    Matrix.ScaleToFit.CENTER);
            shader.setLocalMatrix(matrix);
            paint.setAntiAlias(true);
            paint.setShader(shader);
            canvas.drawRoundRect(drawableRect, getWidth()/2,
                    getHeight()/2, paint);
        }
    }

    public void setxRadius(float xRadius) {
        this.xRadius = xRadius;
    }

    public void setyRadius(float yRadius) {
        this.yRadius = yRadius;
    }

}
