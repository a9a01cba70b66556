/*
 * Serializable pairing of a title, button text and drawable resource id in public mutable fields.
 */
package com.ValdeNix.HousekeeperForAndroid.views.card.bean;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class HostDrawableRes implements Serializable {
    public String title;//标题
    public String btnStr;//按钮上的文字
    @DrawableRes
    public int drawRes;//图片
}
