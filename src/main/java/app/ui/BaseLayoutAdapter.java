/*
 * Base list adapter in which each subclass gives a single layout resource. Every view holder
 * inflates that layout into the parent through ViewUtils.inflate and wraps it in a BaseViewHolder.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

/**
 * <p> 基类Adapter
 */
public abstract class BaseLayoutAdapter<T> extends AppBaseAdapter<T, BaseViewHolder> {

    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Kotlin intrinsic that throws if parent is null.
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        View view = ViewUtils.inflate(parent, getLayoutId());
        return new BaseViewHolder(view);
    }

    /**
     * The same layout is used for every viewType.
     */
    @LayoutRes
    public abstract int getLayoutId();

}
