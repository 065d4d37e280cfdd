// Stand-in for the PhotoView library (com.bm.library, not served by the registries here), written
// from the app's calls: an ImageView whose enable() turns on pinch zoom.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private ScaleGestureDetector mZoom;

    public PhotoView(Context context) {
        super(context);
    }

    /** Turns on pinch zoom: two fingers scale the picture about the point between them. */
    public void enable() {
        mZoom = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // From here on the picture keeps the matrix it is shown with, scaled further.
                Matrix shown = new Matrix(getImageMatrix());
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(shown);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                Matrix matrix = new Matrix(getImageMatrix());
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mZoom == null) {
            return super.onTouchEvent(event);
        }
        mZoom.onTouchEvent(event);
        return true;
    }
}
