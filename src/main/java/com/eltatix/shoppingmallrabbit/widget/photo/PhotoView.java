package com.eltatix.shoppingmallrabbit.widget.photo;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that zooms with a pinch (between 1x and maxScale) while zoomEnabled.
 */
public class PhotoView extends AppCompatImageView {
    public boolean zoomEnabled;
    public float maxScale = 3F;
    public float scale = 1F;
    public final ScaleGestureDetector scaleDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1F, Math.min(maxScale, scale * detector.getScaleFactor()));
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postScale(next / scale, next / scale, detector.getFocusX(), detector.getFocusY());
                scale = next;
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled && event.getPointerCount() > 1) {
            return scaleDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
