// A stand-in for the customised FlycoTabLayout fork's tab listener (that fork is not served here).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);

    /** True keeps the tab from being selected. */
    boolean interceptClick(int position);
}
