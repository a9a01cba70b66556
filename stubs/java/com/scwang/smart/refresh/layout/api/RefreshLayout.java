// A stand-in for SmartRefreshLayout's RefreshLayout (the served kernel needs jetifying, which this
// build does not do): the members the code calls.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    boolean isRefreshing();

    RefreshLayout finishRefresh();

    boolean autoRefresh();
}
