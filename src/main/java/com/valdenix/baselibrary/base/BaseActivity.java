/*
 * Prepares every screen that extends it. On creation it passes itself and the library's default
 * status colour to the status-bar utilities, keeps the application context, and builds a page
 * helper and a permission requester bound to this activity; subclasses can switch the next
 * transition to the bottom slide animations.
 */
package com.valdenix.baselibrary.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valdenix.baselibrary.R;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import util.StatusBarUtils;

import helper.PageHelper;

import permission.PermissionRequester;

public class BaseActivity extends RxAppCompatActivity {
    //应用的上下文
    public Context appContext;
    public PageHelper pageHelper;
    public PermissionRequester dialogHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.status_default_color), 0);
        appContext = getApplicationContext();
        pageHelper = new PageHelper(this);
        dialogHelper = new PermissionRequester(this);
    }

    //设置 Activity 的 进入动画 & 退出动画
    public void applyBottomTransition() {
        // Affects only the transition pending from the latest start or finish call, so call it
        // right after one of those.
        overridePendingTransition(R.anim.trans_bottom_in, R.anim.trans_bottom_out);
    }
}
