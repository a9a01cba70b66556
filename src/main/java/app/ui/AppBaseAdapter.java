/*
 * Base RecyclerView adapter whose item count is the size of its data list, which starts as an
 * empty list.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 基类Adapter：持有列表数据
 */
public abstract class AppBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> data = new ArrayList<>();

    @Override
    public int getItemCount() {
        return data.size();
    }
}
