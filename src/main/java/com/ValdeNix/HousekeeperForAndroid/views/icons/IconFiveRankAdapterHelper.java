/*
 * Builds an expandable five-column icon grid: a vertical layout holding a divider line, a primary
 * grid of at most ten slots and a secondary grid for the overflow items. setMDataContentBean
 * builds the views, splits the children between the two grids and wires both adapters to
 * showUnfoldData and hintUnfoldData. Those two methods swap the tenth primary slot between a
 * "more" button and the real tenth item, and show or hide the secondary grid. The expanded state
 * is kept in the shared HomeState.pageNumber, so a rebuilt grid opens in whichever state was last
 * chosen. setSource and setListener must run before setMDataContentBean, because the adapters take
 * those values when they are constructed.
 */
package com.ValdeNix.HousekeeperForAndroid.views.icons;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.ContentBean;
import com.valdenix.net.beans.home.ModelBean;

import java.util.ArrayList;
import java.util.List;

import app.util.ColorUtils;
import app.util.DensityUtils;

import app.util.HomeState;

import com.trello.rxlifecycle4.LifecycleTransformer;

public class IconFiveRankAdapterHelper {
    /**
     * Full child list of the bean. showUnfoldData reads the real tenth item from it at index 9.
     */
    public List<ContentBean.ChildrenBean> mData;
    /**
     * Items shown in the primary grid, at most ten. When collapsed with overflow, its last entry
     * is unfoldData.
     */
    public List<ContentBean.ChildrenBean> listData;
    /**
     * Children from index 10 onward, followed by packData. It is null when there are ten or fewer
     * children.
     */
    public List<ContentBean.ChildrenBean> unListData;
    public IconFiveRankAdapter adapter;
    public RecyclerView recyclerView;
    public RecyclerView unRecyclerView;
    public IOnViewClickCallBack onClickCallBack;
    public IInsertDataCallBack insertCallBack;
    /**
     * Synthetic button entries built in setMDataContentBean. unfoldData carries the unfold text
     * and image; packData carries the collapse text and image.
     */
    public ContentBean.ChildrenBean unfoldData;
    public ContentBean.ChildrenBean packData;
    public Context mContext;
    private View topLine;
    private String source;

    /**
     * Collapses the grid. It removes the last primary item through the adapter, appends unfoldData
     * and notifies the insertion, hides the secondary grid and stores pageNumber 0. With 13
     * children the primary grid goes from items 0–9 to items 0–8 plus the button. The adapter
     * guard makes a call before setMDataContentBean do nothing.
     */
    public void hintUnfoldData() {
        if (adapter != null) {
            adapter.removeAt(listData.size() - 1);
            listData.add(unfoldData);
            adapter.notifyItemInserted(listData.size() - 1);
            unRecyclerView.setVisibility(View.GONE);
            HomeState.getInstance().pageNumber = 0;
        }
    }

    /**
     * Creates the container and both grids without item animators. It keeps the context because
     * setMarginTop needs it for the dp conversion.
     */
    public View initView(Context context, String bgColor) {
        mContext = context;
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(ColorUtils.parseColor(bgColor));
        recyclerView = new RecyclerView(context);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        unRecyclerView = new RecyclerView(context);
        unRecyclerView.setItemAnimator(null);
        unRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        topLine = new View(context);
        topLine.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_eb));
        // The divider is added first so it sits above both grids. It starts INVISIBLE, keeping its
        // 1dp height, until setMarginTop chooses GONE or VISIBLE.
        linearLayout.addView(topLine);
        topLine.setVisibility(View.INVISIBLE);
        // The child only has LinearLayout params after addView supplies defaults, so these casts
        // must follow the addView calls. The edits take effect at the next layout pass.
        LinearLayout.LayoutParams topLineParams = (LinearLayout.LayoutParams) topLine.getLayoutParams();
        topLineParams.leftMargin = DensityUtils.dpToPx(context, 9.0F);
        topLineParams.rightMargin = DensityUtils.dpToPx(context, 9.0F);
        topLineParams.height = DensityUtils.dpToPx(context, 1.0F);
        topLineParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linearLayout.addView(recyclerView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.topMargin = DensityUtils.dpToPx(context, 5.0F);
        linearLayout.addView(unRecyclerView);
        // lp is fetched from recyclerView again, so this bottom margin lands on the primary grid.
        lp = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.bottomMargin = DensityUtils.dpToPx(context, 5.0F);
        return linearLayout;
    }

    public void setListener(IInsertDataCallBack insertCallBack, IOnViewClickCallBack callBack) {
        onClickCallBack = callBack;
        this.insertCallBack = insertCallBack;
    }

    /**
     * Requires non-null bean.attr and bean.children, and calls initView before setMarginTop
     * because setMarginTop uses the views and context created there. Both button entries share the
     * expand text colour, weight, size and line fields, differing only in text, image and
     * actionUrl.
     */
    public View setMDataContentBean(Context context, LifecycleTransformer transformer, int scene, ContentBean bean) {
        View contentView = initView(context, bean.attr.componentBg);
        setMarginTop(bean.attr.spaceWithComponent);
        mData = bean.children;
        // Each button is a single-model child with subscriptType "-1". Its actionUrl holds the
        // label string written below, not a URL.
        unfoldData = new ContentBean.ChildrenBean();
        ModelBean modelBean = new ModelBean();
        AttrBean modelBeanAttr = new AttrBean();
        AuthBean modelBeanAuth = new AuthBean();
        modelBeanAttr.btnText = bean.attr.unfoldText;
        modelBeanAttr.btnImg = bean.attr.unfoldImg;
        modelBeanAttr.btnTextColor = bean.attr.expandColor;
        modelBeanAttr.btnTextFW = bean.attr.expandFW;
        modelBeanAttr.btnTextFS = bean.attr.expandFS;
        modelBeanAttr.btnTextLine = bean.attr.expandLine;
        modelBeanAttr.subscriptType = "-1";
        modelBeanAuth.actionUrl = "更多";
        modelBean.attr = modelBeanAttr;
        modelBean.auth = modelBeanAuth;
        unfoldData.model = new ArrayList<>();
        unfoldData.model.add(modelBean);
        packData = new ContentBean.ChildrenBean();
        modelBean = new ModelBean();
        modelBeanAttr = new AttrBean();
        modelBeanAuth = new AuthBean();
        modelBeanAttr.btnText = bean.attr.collapseText;
        modelBeanAttr.btnImg = bean.attr.collapseImg;
        modelBeanAttr.btnTextColor = bean.attr.expandColor;
        modelBeanAttr.btnTextFW = bean.attr.expandFW;
        modelBeanAttr.btnTextFS = bean.attr.expandFS;
        modelBeanAttr.btnTextLine = bean.attr.expandLine;
        modelBeanAttr.subscriptType = "-1";
        modelBeanAuth.actionUrl = "收起";
        packData.model = new ArrayList<>();
        modelBean.attr = modelBeanAttr;
        modelBean.auth = modelBeanAuth;
        packData.model.add(modelBean);
        // With ten items or fewer, listData is the same list as bean.children, the slot swap
        // below is skipped, and unListData stays null.
        if (mData.size() <= 10) {
            listData = new ArrayList<>();
            listData = mData;
        } else {
            // With 13 children, listData holds items 0–9 and unListData holds items 10, 11 and 12
            // followed by packData.
            listData = new ArrayList<>();
            listData.addAll(mData.subList(0, 10));
            unListData = new ArrayList<>();
            unListData.addAll(mData.subList(10, mData.size()));
            unListData.add(packData);
        }

        // collapsed state: the last visible slot becomes the "more" button
        if (HomeState.getInstance().pageNumber == 0 && mData.size() > 10) {
            // Replacing rather than appending keeps ten slots. With 13 children, listData becomes
            // items 0–8 followed by unfoldData, and item 9 stays available in mData for
            // showUnfoldData.
            listData.remove(listData.size() - 1);
            listData.add(unfoldData);
        }

        // Both IShowHintClick instances call the same two methods, so a button in either grid
        // reaches the same state change.
        adapter = new IconFiveRankAdapter(listData, scene, transformer, insertCallBack, onClickCallBack, new IShowHintClick() {
            @Override
            public void onHintClick() {
                hintUnfoldData();
            }

            @Override
            public void onShowClick() {
                showUnfoldData();
            }
        }, source);

        recyclerView.setAdapter(adapter);

        // With ten or fewer children this adapter receives a null list.
        IconFiveRankAdapter adapter1 = new IconFiveRankAdapter(unListData, scene, transformer, insertCallBack, onClickCallBack, new IShowHintClick() {
            @Override
            public void onHintClick() {
                hintUnfoldData();
            }

            @Override
            public void onShowClick() {
                showUnfoldData();
            }
        }, source);
        unRecyclerView.setAdapter(adapter1);
        // When pageNumber is not 0, the secondary grid keeps its default visibility, so the
        // component opens expanded.
        if (HomeState.getInstance().pageNumber == 0) {
            unRecyclerView.setVisibility(View.GONE);
        }

        return contentView;
    }

    /**
     * Value "2" gives a 10dp top margin. "3" shows the divider with no margin. "1" and any other
     * value give no margin and no divider. This replaces the 5dp top margin set in initView. A
     * null space throws NullPointerException from the string switch.
     */
    public void setMarginTop(String space) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        switch (space) {
            case "1":
                params.topMargin = 0;
                setTopLineVisible(View.GONE);
                break;
            case "2":
                setTopLineVisible(View.GONE);
                params.topMargin = DensityUtils.dpToPx(mContext, 10.0F);
                break;
            case "3":
                params.topMargin = 0;
                setTopLineVisible(View.VISIBLE);
                break;
            default:
                params.topMargin = 0;
                setTopLineVisible(View.GONE);
                break;
        }
    }

    public void setTopLineVisible(int visible) {
        topLine.setVisibility(visible);
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Expects the collapsed state with more than ten children. It puts mData.get(9) back where the
     * button was and uses notifyItemChanged because the item count is unchanged. It then shows the
     * secondary grid and stores pageNumber 1. With 13 children the primary grid shows items 0–9
     * and the secondary grid shows items 10–12 plus packData.
     */
    public void showUnfoldData() {
        if (adapter != null) {
            listData.remove(listData.size() - 1);
            listData.add(mData.get(9));
            adapter.notifyItemChanged(listData.size() - 1);
            unRecyclerView.setVisibility(View.VISIBLE);
            HomeState.getInstance().pageNumber = 1;
        }
    }
}
