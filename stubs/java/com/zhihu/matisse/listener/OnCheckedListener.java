// A stand-in for Matisse's OnCheckedListener (a fork of com.zhihu.android:matisse), not served here.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
