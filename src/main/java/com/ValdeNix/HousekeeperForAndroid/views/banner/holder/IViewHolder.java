package com.ValdeNix.HousekeeperForAndroid.views.banner.holder;

import android.view.ViewGroup;

/**
 * Banner中具体的展示逻辑
 */
public interface IViewHolder<T, VH> {

    /**
     * 创建布局
     *
     * @param parent   parent
     * @param viewType viewType
     * @return holder
     */
    VH onCreateHolder(ViewGroup parent, int viewType);

    /**
     * 绑定界面逻辑
     *
     * @param holder    holder
     * @param data      数据
     * @param position  数据位置
     * @param pageSize  所有数据数量
     */
    void onBindView(VH holder, T data, int position, int pageSize);
}
