/*
 * Lets a data object supply the text a picker wheel shows for it.
 */
package com.ValdeNix.HousekeeperForAndroid.views.pickerview.wheelview.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
