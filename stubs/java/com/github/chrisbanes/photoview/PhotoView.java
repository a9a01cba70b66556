// A stand-in for PhotoView (com.github.chrisbanes:PhotoView), not served here: a plain ImageView
// without zoom, with the layout constructor.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
