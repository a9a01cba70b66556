// A stand-in for Matisse's SelectionCreator (a fork of com.zhihu.android:matisse), not served here.
// The options are accepted and ignored; forResult starts the system camera (or the system image
// chooser), forResultAlbum the system image chooser.
package com.zhihu.matisse;

import android.content.Intent;
import android.provider.MediaStore;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

public final class SelectionCreator {
    private final Matisse matisse;
    private int maxSelectable = 1;
    private boolean onlyCapture;

    SelectionCreator(Matisse matisse) {
        this.matisse = matisse;
    }

    public SelectionCreator countable(boolean countable) { return this; }

    public SelectionCreator capture(boolean enable) { return this; }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) { return this; }

    /**
     * Any value is kept here, whereas Matisse throws IllegalArgumentException below one; here it
     * only decides whether the chooser allows several picks and caps nothing.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) { return this; }

    public SelectionCreator gridExpectedSize(int size) { return this; }

    public SelectionCreator restrictOrientation(int orientation) { return this; }

    public SelectionCreator thumbnailScale(float scale) { return this; }

    public SelectionCreator imageEngine(ImageEngine imageEngine) { return this; }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) { return this; }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) { return this; }

    public SelectionCreator originalEnable(boolean enable) { return this; }

    public SelectionCreator maxOriginalSize(int size) { return this; }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) { return this; }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) { return this; }

    public SelectionCreator setOnlyCapture() {
        onlyCapture = true;
        return this;
    }

    public void forResult(int requestCode) {
        if (onlyCapture) {
            // With no EXTRA_OUTPUT, the system camera returns only a small thumbnail bitmap, not a
            // full-size file as Matisse's capture writes.
            matisse.activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
        } else {
            forResultAlbum(requestCode);
        }
    }

    public void forResultAlbum(int requestCode) {
        // The system chooser returns its picks as the result's data URI or ClipData, not in the
        // extras that Matisse puts its selection in.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
