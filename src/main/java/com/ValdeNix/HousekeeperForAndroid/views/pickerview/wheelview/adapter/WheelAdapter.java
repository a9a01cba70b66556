/*
 * Generic data source for a wheel view: item lookup, count, and reverse index lookup.
 */
package com.ValdeNix.HousekeeperForAndroid.views.pickerview.wheelview.adapter;

public interface WheelAdapter<T> {

    T getItem(int index);

    int getItemsCount();

    int indexOf(T o);
}
