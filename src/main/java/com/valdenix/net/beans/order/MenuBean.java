/*
 * Parcelable menu tab holding tabId, tabName, url and showGeneralize strings, so instances can be
 * passed inside Android Parcels.
 */
package com.valdenix.net.beans.order;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuBean implements Parcelable {

    /**
     * Reads the four strings in exactly the order writeToParcel writes them; changing one order
     * without the other would shift values into the wrong fields.
     */
    public MenuBean(Parcel in) {
        tabId = in.readString();
        tabName = in.readString();
        url = in.readString();
        showGeneralize = in.readString();
    }
    /**
     * Lets Android rebuild single MenuBean objects and arrays from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<MenuBean> CREATOR = new Creator<MenuBean>() {
        @Override
        public MenuBean createFromParcel(Parcel in) {
            return new MenuBean(in);
        }

        @Override
        public MenuBean[] newArray(int size) {
            return new MenuBean[size];
        }
    };

    public String tabId;
    public String tabName;
    public String url;
    public String showGeneralize;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tabId);
        dest.writeString(tabName);
        dest.writeString(url);
        dest.writeString(showGeneralize);
    }
}
