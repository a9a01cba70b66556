/*
 * Captures the host activity and application context when attached, builds a page helper and a
 * permission requester, and splits onResume into a first-resume and a later-resume callback that
 * subclasses must implement. onCreate repeats the setup only when the host is still unset and the
 * fragment is added. The hasResumed flag lives as long as the fragment instance, so every resume
 * after the first goes to onResumeAgain.
 */
package com.valdenix.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle4.components.support.RxFragment;

import permission.PermissionRequester;

import helper.PageHelper;

public abstract class BaseFragment extends RxFragment {
    public Activity hostActivity;

    public Context appContext;

    public PageHelper pageHelper;

    public PermissionRequester dialogHelper;

    public boolean hasResumed;

    @Override
    public void onAttach(Activity host) {
        super.onAttach(host);
        hostActivity = host;
        appContext = hostActivity.getApplicationContext();
        pageHelper = new PageHelper(this);
        dialogHelper = new PermissionRequester(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fallback for when onAttach(Activity) did not run; the null check keeps appContext unset
        // rather than throwing if no activity is returned.
        if (hostActivity == null && isAdded()) {
            hostActivity = getActivity();
            if (hostActivity != null) {
                appContext = hostActivity.getApplicationContext();
            }
            pageHelper = new PageHelper(this);
            dialogHelper = new PermissionRequester(getActivity());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first onResume sets the flag and calls onFirstResume; the second, third and
        // later ones call onResumeAgain.
        if (hasResumed) {
            onResumeAgain();
        } else {
            hasResumed = true;
            onFirstResume();
        }
    }

    public abstract void onFirstResume();

    public abstract void onResumeAgain();

}
