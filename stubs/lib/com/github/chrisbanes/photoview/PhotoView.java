/*
 * Stand-in for PhotoView of the PhotoView library (com.github.chrisbanes.photoview), which no Maven
 * repository serves: an ImageView that zooms by touch there, a plain ImageView here.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
