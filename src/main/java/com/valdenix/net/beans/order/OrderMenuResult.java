/*
 * Result whose datas is a list of MenuBean tabs; the nested DatasBean repeats the same four string
 * fields with its own Parcelable code.
 */
package com.valdenix.net.beans.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class OrderMenuResult extends BaseResult {

    public List<MenuBean> datas;

    public static class DatasBean implements Parcelable {

        public String tabId;

        public String tabName;

        public String url;

        public String showGeneralize;

        /**
         * Reads tabId, tabName, url and showGeneralize in the same order writeToParcel writes
         * them, so the two methods must change together.
         */
        public DatasBean(Parcel in) {
            tabId = in.readString();
            tabName = in.readString();
            url = in.readString();
            showGeneralize = in.readString();
        }

        /**
         * Rebuilds DatasBean instances and arrays from a Parcel through the constructor above.
         */
        public static final Creator<DatasBean> CREATOR = new Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel in) {
                return new DatasBean(in);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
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
}
