package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hd.d_2;

import jb.l0;

import util.ViewUtils;

/**
 * <p> 基类Adapter
 */
public abstract class BaseLayoutAdapter<T> extends AppBaseAdapter<T, BaseViewHolder> {

    /**
     * Each view holder is inflated from the single layout given by getLayoutId, so every viewType
     * yields the same item layout.
     */
    @d_2
    @Override
    public BaseViewHolder onCreateViewHolder(@d_2 ViewGroup parent, int viewType) {
        l0.q(parent, "parent");
        View view = ViewUtils.inflate(parent, getLayoutId());
        return new BaseViewHolder(view);
    }

    /**
     * Must return a valid layout resource id; it is inflated into parent each time a holder is
     * created.
     */
    @LayoutRes
    public abstract int getLayoutId();

}
