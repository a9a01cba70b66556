// A stand-in for Matisse's OnSelectedListener (a fork of com.zhihu.android:matisse), not served here.
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
