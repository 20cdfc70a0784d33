// Stand-in for PhotoView's PhotoViewAttacher (com.github.chrisbanes:PhotoView, never on a served registry): scales
// the attached ImageView's picture about its centre through the image matrix. Gestures are not handled.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView imageView;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setScale(float scale) {
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
    }
}
