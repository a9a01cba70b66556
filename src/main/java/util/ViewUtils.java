/*
 * Passing the parent gives the layout root that parent's kind of LayoutParams, while attachToRoot
 * false leaves adding the view to the caller.
 */
package util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class ViewUtils {

    /**
     * Inflates the layout with parent's layout params, without attaching it.
     */
    public static View inflate(ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
