/*
 * Parcelable tab entry with six string fields: writeToParcel writes them in a fixed order, the
 * Parcel constructor reads them back in that order, and CREATOR rebuilds objects and arrays.
 */
package com.valdenix.net.beans.renewal;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuBean implements Parcelable {
    public String tabId;
    public String tabName;
    public String url;
    public String showGeneralize;
    public String renewalCode;
    public String selectedState;//是否处于选择状态

    /**
     * Parcel reads are positional, so this order must match writeToParcel exactly; a field added
     * or moved on only one side shifts every later value into the wrong field.
     */
    public MenuBean(Parcel in) {
        tabId = in.readString();
        tabName = in.readString();
        url = in.readString();
        showGeneralize = in.readString();
        renewalCode = in.readString();
        selectedState = in.readString();
    }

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
        dest.writeString(renewalCode);
        dest.writeString(selectedState);
    }
}
