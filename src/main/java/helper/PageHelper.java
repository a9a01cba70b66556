/*
 * Each constructor sets only one of the two fields, so the other stays null.
 */
package helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Per-page helper kept by BaseActivity and BaseFragment; it holds the page it belongs to.
 */
public class PageHelper {
    public Activity activity;
    public Fragment fragment;

    public PageHelper(Activity activity) {
        this.activity = activity;
    }

    public PageHelper(Fragment fragment) {
        this.fragment = fragment;
    }
}
