/*
 * Finds a view by id under the layout root once, then serves later requests for that id from a
 * SparseArray.
 */
package com.valdenix.baselibrary.views.dialog.base;

import android.util.SparseArray;
import android.view.View;

/**
 * Looks up and caches the views of a BaseFragmentDialog's layout.
 */
public class DViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public DViewHolder(View view) {
        convertView = view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // If the lookup finds nothing, null is stored, so the same id is searched again next time.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
