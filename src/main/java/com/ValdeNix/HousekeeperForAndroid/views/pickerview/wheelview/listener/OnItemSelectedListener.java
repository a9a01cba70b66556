/*
 * Callback that receives the index of the wheel item chosen by the user.
 */
package com.ValdeNix.HousekeeperForAndroid.views.pickerview.wheelview.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
