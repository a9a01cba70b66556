/*
 * Shows the full icon catalogue: it loads icon groups from the server, caches the untouched
 * response as JSON, and splits it so the home group goes to two top views, one not editing and one
 * editing, while the other groups, led by an optional recently-used group, fill two lists with
 * matching tab bars. Entering edit mode swaps the normal bar area for the edit area. Done sends
 * the home group back to the server. Cancel and onRestart rebuild the screen from the cached JSON,
 * and restore-defaults resets on the server and reloads. The last home child is held aside while
 * the screen shows the group and is re-appended only for saving and caching.
 */
package com.ValdeNix.HousekeeperForAndroid.icon;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import net.ApiException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import com.trello.rxlifecycle4.android.ActivityEvent;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.base.HandleBaseActivity;
import com.ValdeNix.HousekeeperForAndroid.databinding.ActivityEditIconBinding;
import com.ValdeNix.HousekeeperForAndroid.home.beans.FreshIconDefViewEvent;
import com.ValdeNix.HousekeeperForAndroid.icon.views.ChannelTopView;
import com.ValdeNix.HousekeeperForAndroid.views.IEditOnViewClickCallBack;
import com.ValdeNix.HousekeeperForAndroid.views.dialogs.LoginAlertDialog;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.baselibrary.views.dialog.IConfirmCancelClickListener;
import com.valdenix.baselibrary.views.dialog.MessageConfirmBtnDialogV;
import com.valdenix.net.beans.home.AuthBean;
import com.valdenix.net.beans.home.HomeIndexResult;
import com.valdenix.net.beans.icon.IconContentBean;
import com.valdenix.net.beans.icon.IconEditResult;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;
import com.valdenix.net.beans.sensor.PageViewSensorBean;
import com.valdenix.net.beans.sensor.TraceChainBean;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.SmoothTopScroller;

import app.util.HomeState;
import app.util.IntentLauncher;

import app.session.JsonSerializer;
import app.session.RequestBuilder;
import app.session.UrlBuilder;
import app.session.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.sensor.SensorTracker;
import sensor.TraceCache;

import app.util.CollectionUtils;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * The home group and its held-aside last child must stay paired across applyIconList, saveIcons
 * and the save callbacks, or the saved or shown home list gains or loses an item.
 */
@SuppressLint("CheckResult")
public class EditIconActivity extends HandleBaseActivity {

    private ActivityEditIconBinding binding;
    private LinearLayoutManager layoutManager;
    private EditChannelAdapter mainAdapter;
    private EditChannelAdapter editAdapter;

    /**
     * Groups currently listed, without the home group; null until the first load reaches
     * applyIconList.
     */
    private List<IconContentBean> iconList;
    /**
     * JSON of the server content taken before applyIconList mutates it, and rewritten after a
     * successful save; while null, Cancel and onRestart skip the rebuild.
     */
    private String cachedIconJson;
    /**
     * Home group with its last child cut off; saveIcons sends its children after re-appending
     * homeChild.
     */
    private IconContentBean homeBean;

    /**
     * Last child of the home group, kept out of the top views and added back only while saving.
     */
    private IconContentBean.ChildrenBean homeChild;
    /**
     * Built only when recently used names exist; otherwise it keeps its previous value.
     */
    private IconContentBean recentBean;
    /**
     * Title of the icon tapped last, which setLoadingState records as used.
     */
    private String cacheKey;
    public String refererTitle;
    public String refererModule;
    public String refererAssemblyName;
    /**
     * traceId and the incoming spanId come from the launching intent; onResume makes a fresh span
     * id for each new chain.
     */
    public String traceId, spanId;
    /**
     * Null until the first onResume timer fires, then replaced on every resume.
     */
    public TraceChainBean traceChain;

    @Override
    public void setLoadingState(boolean isKey) {
        // Only a true flag records the last tapped title, so a later applyIconList can place that
        // icon in the recent group.
        if (isKey) {
            HomeState.getInstance().recordIconUsed(context, cacheKey);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditIconBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getStringExtra gives null for any extra the caller did not set, so referer and trace
        // fields may be null.
        refererTitle = getIntent().getStringExtra("refererTitle");
        refererModule = getIntent().getStringExtra("refererModule");
        traceId = getIntent().getStringExtra("traceId");
        spanId = getIntent().getStringExtra("spanId");
        refererAssemblyName = getIntent().getStringExtra("refererAssemblyName");
        // Reports one page view per creation, with the referer values just read.
        PageViewSensorBean page = new PageViewSensorBean(context);
        page.title = "全部应用";
        page.refererTitle = refererTitle;
        page.refererModule = refererModule;
        page.refererAssemblyName = refererAssemblyName;
        SensorTracker.trackPageView(context, page);

        // Views and adapters must exist before loadIcons, because its success callback fills them.
        initViews();
        loadIcons();
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // Rebuilds from the cached JSON on return to this screen; it is parsed fresh because
        // applyIconList mutates the list it receives.
        if (null != cachedIconJson) {
            List<IconContentBean> iconList = JsonSerializer.getInstance().fromJsonList(cachedIconJson, IconContentBean.class);
            applyIconList(iconList);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();
        // After a 200 ms timer delivered on the main thread, builds a new trace chain with a fresh
        // span id and reports it.
        Observable.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Throwable {
                String spanId = StringUtils.generateUuid();
                // The chain's parent is the home state title when set, otherwise the span id
                // passed in by the caller.
                traceChain = new TraceChainBean(traceId, spanId, StringUtils.isEmpty(HomeState.getInstance().title) ? EditIconActivity.this.spanId : HomeState.getInstance().title , "全部应用");
                traceChain.refererTitle = refererTitle;
                traceChain.refererMoude = refererModule;
                traceChain.refererAssemblyName = refererAssemblyName;
                // Stores the new span id under the trace id so the latest span can be looked up by
                // trace id.
                TraceCache.getInstance().put(traceId, spanId);
                SensorTracker.trackTraceChain(context, traceChain);
            }
        });
    }

    private void initViews() {
        // Normal title bar, shown outside edit mode; its back image acts as the back button.
        binding.normalTitle.setTextTitle("全部应用").setTitleLeftImage(R.drawable.title_back_black).
                setTitleLeftClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditIconActivity.this.onBackPressed();
                    }
                }).setTitleBottomLineVisible(View.GONE);

        // Edit title bar with Cancel on the left and Done on the right, visible only in edit mode.
        binding.editTitle.setTextTitle("编辑首页应用").setTitleLeftText(ContextCompat.getColor(context,R.color.black_26272a), "取消").setTitleRightText(ContextCompat.getColor(context,R.color.red_ff6819), "完成").
                setTitleLeftClick(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(@Nullable View v) {
                        //点击取消，
                        toggleEditButtons(false);
                        // Cancel throws away unsaved changes by rebuilding from the JSON cached at
                        // the last load or successful save.
                        if (cachedIconJson != null) {
                            List<IconContentBean> iconList = JsonSerializer.getInstance().fromJsonList(cachedIconJson, IconContentBean.class);
                            applyIconList(iconList);
                        }
                        ElementClickSensorBean clickSensorBean = new ElementClickSensorBean(context);
                        clickSensorBean.elementName = "取消";
                        clickSensorBean.title = "全部应用";
                        SensorTracker.trackClick(context, clickSensorBean);
                    }
                }).setTitleRightClick(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(@Nullable View v) {
                        // Leaves edit mode at once, before the save request answers; the callbacks
                        // handle success and failure.
                        toggleEditButtons(false);
                        saveIcons();
                        ElementClickSensorBean clickSensorBean = new ElementClickSensorBean(context);
                        clickSensorBean.elementName = "完成";
                        clickSensorBean.title = "全部应用";
                        SensorTracker.trackClick(context, clickSensorBean);
                    }
                }).setTitleBottomLineVisible(View.GONE);
        // Overrides smooth scrolling so tab taps scroll through SmoothTopScroller instead of the
        // default scroller.
        layoutManager = new LinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                RecyclerView.SmoothScroller smoothScroller = new SmoothTopScroller(recyclerView.getContext());
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };

        binding.rvChannel.setLayoutManager(layoutManager);
        // iconList is still null here; fillMainAdapter later supplies the data through
        // setNewInstance.
        mainAdapter = new EditChannelAdapter(iconList);
        mainAdapter.setViewClickCallBack(new IEditOnViewClickCallBack() {
            @Override
            public void onViewClick(AuthBean authBean, String title) {
                ElementClickSensorBean clickSensorBean = new ElementClickSensorBean(context);
                clickSensorBean.title = "全部应用";
                clickSensorBean.elementName = title;
                // The chain is the one built by the last onResume timer, or null if it has not
                // fired yet.
                clickSensorBean.chainBean  = EditIconActivity.this.getTraceChain();
                authBean.sensorBean = clickSensorBean;
                // Remembers the title so setLoadingState can mark it as recently used.
                cacheKey = title;
                handleAction(authBean);

            }
        });

        binding.rvChannel.setAdapter(mainAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                RecyclerView.SmoothScroller smoothScroller = new SmoothTopScroller(recyclerView.getContext());
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        binding.rvChannelEdit.setLayoutManager(layoutManager1);
        // Second list for edit mode; setupEditAdapter links it to the home group.
        editAdapter = new EditChannelAdapter(iconList);

        binding.rvChannelEdit.setAdapter(editAdapter);
    }

    private void applyIconList(List<IconContentBean> iconContentBeans) {
        iconList = iconContentBeans;
        // Runs on every load, cancel and restart, so headers from an earlier build are cleared
        // first.
        if (mainAdapter.getHeaderLayoutCount() > 0) {
            mainAdapter.removeAllHeaderView();
        }
        // 设置最近使用
        if (!CollectionUtils.isListEmpty(HomeState.getInstance().getIconUsedNames(context))) {
            recentBean = new IconContentBean();
            recentBean.type = "recent";
            recentBean.typeName = "最近使用";
            recentBean.children = new ArrayList<>();
            iconContentBeans.add(0, recentBean);
        }
        List<String> titleList = new ArrayList<>();
        final Iterator<IconContentBean> iterator = iconContentBeans.iterator();
        while (iterator.hasNext()) {
            IconContentBean bigBean = iterator.next();

            // Each child of a non-home group joins the recent group when its button text matches
            // any used name; break adds it at most once per name list. The recent group is visited
            // first while still empty, so it matches nothing, and recent order follows catalogue
            // order, not order of use.
            if (!TextUtils.equals(bigBean.type, "home")) {
                //校验 最近使用
                for (IconContentBean.ChildrenBean child : bigBean.children) {
                    for (String title : HomeState.getInstance().getIconUsedNames(context)) {
                        if (TextUtils.equals(title, child.attr.btnText)) {
                            recentBean.children.add(child);
                            break;
                        }
                    }
                }
            }

            // Example: home children [A, B, C, D] give homeChild D and a home group showing [A, B,
            // C].
            if (TextUtils.equals(bigBean.type, "home")) {
                // 取出首页分组的最后一项单独保存，保存时再加回
                homeBean = bigBean;
                homeChild = bigBean.children.get(bigBean.children.size() - 1);
                homeBean.children = bigBean.children.subList(0, bigBean.children.size() - 1);
                setupMyChannelView(homeBean);
                setupHomeChannelView(homeBean);
                // Removing home keeps it out of the titles and both lists; it appears only in the
                // two top views.
                iterator.remove();
            } else {
                titleList.add(bigBean.typeName);
            }

        }
        // Titles follow the remaining groups in order, so tab i points at list position i; e.g.
        // [recent, Tools, Life] gives three tabs with Life at 2.
        String[] titles = titleList.toArray(new String[titleList.size()]);
        // Clears the first remaining group's name after the titles were captured, so its tab still
        // shows the name.
        if (!CollectionUtils.isListEmpty(iconContentBeans)) {
            iconContentBeans.get(0).typeName = "";
        }
        fillMainAdapter(iconList);
        setupEditAdapter(iconList, homeBean);
        setupCategoryTabs(titles);
        setupTopTabs(titles);

    }

    public TraceChainBean getTraceChain() {
        return traceChain;
    }

    /**
     * Top view not in editing mode; its edit toggle starts edit mode, and only logged-in users may
     * use it.
     */
    private void setupMyChannelView(IconContentBean bean) {
        binding.channelTopView.setIsEditing(false);
        binding.channelTopView.setData(bean.children);
        binding.channelTopView.setEditStatusChangeListener(new ChannelTopView.OnEditStatusChangeListener() {

            /**
             * 是否处于编辑模式
             * @param isEditing
             */
            @Override
            public void onEditStatusChange(boolean isEditing) {
                // A logged-out user gets a login dialog and edit mode stays unchanged.
                if (!UserSession.getInstance(context).isLoggedIn()) {
                    LoginAlertDialog loginAlertDialog = new LoginAlertDialog(EditIconActivity.this);
                    loginAlertDialog.setClickListener(() -> goToSmsLogin()).show();
                    return;
                }
                toggleEditButtons(isEditing);
                ElementClickSensorBean clickSensorBean = new ElementClickSensorBean(context);
                clickSensorBean.title = "全部应用";
                clickSensorBean.elementName = "编辑";
                SensorTracker.trackClick(context, clickSensorBean);
            }

            private void goToSmsLogin() {
                // Opens the SMS login web page with the back flag and the current trace and span
                // ids as query values.
                String urlPath = "ccs/smsLogin".concat("?isBackAction=1");
                urlPath = urlPath.concat("&span_id=").concat(traceChain.spanId);
                urlPath = urlPath.concat("&traceId=").concat(traceChain.traceId);
                String mUrl = UrlBuilder.appendOutLink(UrlBuilder.absoluteUrl(urlPath));
                IntentLauncher.startCommonWeb(EditIconActivity.this, mUrl);
            }
        });


    }

    /**
     * Top view shown in editing mode; tapping an item refreshes the edit list so it reflects the
     * change.
     */
    private void setupHomeChannelView(IconContentBean bean) {
        binding.rvExistIcon.setIsEditing(true);
        binding.rvExistIcon.setData(bean.children);
        binding.rvExistIcon.setClickItemCallBack(new ChannelTopView.OnClickItemCallBack() {
            @Override
            public void clickItemCallBack(IconContentBean.ChildrenBean childrenBean) {
                if (editAdapter != null) {
                    editAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.rvExistIcon.setEditStatusChangeListener(new ChannelTopView.OnEditStatusChangeListener() {
            @Override
            public void onEditStatusChange(boolean isEditing) {
                // Asks before restoring defaults; No does nothing, Yes applies the edit state it
                // was given and resets on the server.
                MessageConfirmBtnDialogV messageConfirmBtnDialogV = new MessageConfirmBtnDialogV(EditIconActivity.this);
                messageConfirmBtnDialogV.setTextViewMessage("是否要恢复系统默认设置").setLeftBtnText("否").setRightBtnText("是").
                        setClickListener(new IConfirmCancelClickListener() {
                            @Override
                            public void btnLeftClick() {

                            }

                            @Override
                            public void btnRightClick() {
                                toggleEditButtons(isEditing);
                                resetIcons();
                            }
                        }).show();
                // The click is tracked when the dialog opens, whatever the user then picks.
                ElementClickSensorBean clickSensorBean = new ElementClickSensorBean(context);
                clickSensorBean.title = "全部应用";
                clickSensorBean.elementName = "恢复默认设置";
                SensorTracker.trackClick(context, clickSensorBean);
            }
        });


    }

    /**
     * The edit list is tied to the home group, and its count changes become insertions in both top
     * views.
     */
    public void setupEditAdapter(List<IconContentBean> iconContentBeans, IconContentBean homeBean) {
        editAdapter.setIsEditing(true);
        editAdapter.setChannel(homeBean);
        editAdapter.setCountListener(new EditChannelAdapter.SelectionCountListener() {
            @Override
            public void onCountChanged(int count) {
                // count is used as the insert position in both top views.
                binding.rvExistIcon.notifyItemInserted(count);
                binding.channelTopView.notifyItemInserted(count);
            }
        });
        editAdapter.setNewInstance(iconContentBeans);
    }


    /**
     * Replaces the main list's data with the given groups.
     */
    public void fillMainAdapter(List<IconContentBean> iconContentBeans) {
        mainAdapter.setNewInstance(iconContentBeans);
    }

    /**
     * Category tabs for the main list; each tap collapses the app bar and scrolls to the group
     * with the same index.
     */
    private void setupCategoryTabs(String[] iconTabBeans) {
        binding.tbTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.appBarLayout.setExpanded(false);
                if (null != mainAdapter) {
                    binding.rvChannel.smoothScrollToPosition(position);
                }
                ElementClickSensorBean clickSensorBean = new ElementClickSensorBean(context);
                clickSensorBean.title = "全部应用";
                // The tab index also picks the title reported with the click.
                clickSensorBean.elementName = iconTabBeans[position];
                SensorTracker.trackClick(context, clickSensorBean);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean interceptClick(int position) {
                return false;
            }
        });

        // Tabs are laid out against the full screen width, and the first tab starts selected.
        binding.tbTabLayout.setTabDatas(iconTabBeans, DensityUtils.getScreenWidth(context));
        binding.tbTabLayout.setCurrentTab(0);
    }

    /**
     * Tabs for the edit list, with the same index-to-group mapping as the category tabs.
     */
    private void setupTopTabs(String[] iconTabBeans) {
        binding.tabNoPager.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                if (null != editAdapter) {
                    binding.rvChannelEdit.smoothScrollToPosition(position);
                }
                ElementClickSensorBean clickSensorBean = new ElementClickSensorBean(context);
                clickSensorBean.title = "全部应用";
                clickSensorBean.elementName = iconTabBeans[position];
                SensorTracker.trackClick(context, clickSensorBean);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean interceptClick(int position) {
                return false;
            }
        });

        binding.tabNoPager.setTabDatas(iconTabBeans, DensityUtils.getScreenWidth(context));
        binding.tabNoPager.setCurrentTab(0);
    }


    /**
     * Empty-parameter request bound to DESTROY, so no callback runs on a destroyed screen; work on
     * io, results on the main thread.
     */
    public void loadIcons() {
        Map<String, Object> params = new HashMap<>();
        ApiClient.getInstance().getService(context).getMoreGridPage(RequestBuilder.build(context, params)).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLoadSuccess, this::onLoadError);
    }

    private void onLoadSuccess(IconEditResult iconEditResult) throws Throwable {
        // Caches the JSON before applyIconList mutates the list, so the cache keeps the home group
        // whole and has no recent group.
        cachedIconJson = JsonSerializer.getInstance().toJson(iconEditResult.datas.content);
        applyIconList(iconEditResult.datas.content);
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        // Server-side errors and network failures get different toasts.
        String tips = throwable instanceof ApiException ? "未能获取到页面数据，请稍后再试！" : "网络异常，请检查网络重试";
        ToastUtils.showShortToast(context, tips);
    }


    /**
     * Asks the server to restore the default icons; same threading and lifecycle binding as
     * loadIcons.
     */
    public void resetIcons() {
        Map<String, Object> params = new HashMap<>();
        ApiClient.getInstance().getService(context).resetGridPage(RequestBuilder.build(context, params)).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onResetSuccess, this::onResetError);
    }

    private void onResetSuccess(IconEditResult iconEditResult) throws Throwable {
        // Tells listeners the icons changed, then reloads, which also refreshes the cache.
        EventBus.getDefault().post(new FreshIconDefViewEvent());
        loadIcons();
    }


    private void onResetError(Throwable throwable) throws Throwable {
        String tips = throwable instanceof ApiException ? "未能获取到页面数据，请稍后再试！" : "网络异常，请检查网络重试";
        ToastUtils.showShortToast(context, tips);
    }

    /**
     * true shows the edit area and hides the normal one; false does the reverse.
     */
    public void toggleEditButtons(boolean show) {
        if (show) {
            binding.clEdit.setVisibility(View.VISIBLE);
            binding.clNormal.setVisibility(View.GONE);

        } else {
            binding.clEdit.setVisibility(View.GONE);
            binding.clNormal.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sends only the home group, with homeChild re-appended: [A, B, C] goes out as [A, B, C, D].
     * Both callbacks remove D again.
     */
    public void saveIcons() {
        Map<String, Object> params = new HashMap<>();
        List<IconContentBean> content = new ArrayList<>();
        homeBean.children.add(homeChild);
        content.add(homeBean);
        params.put("content", content);
        ApiClient.getInstance().getService(context).updateGridPage(RequestBuilder.build(context, params)).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSaveSuccess, this::onSaveError);
    }

    private void onSaveSuccess(HomeIndexResult homeIndexResult) throws Throwable {
        // Only with a cache present does it rebuild the cache and update the top view.
        if (!TextUtils.isEmpty(cachedIconJson)) {
            List<IconContentBean> iconContentBeans = JsonSerializer.getInstance().fromJsonList(cachedIconJson, IconContentBean.class);
            final Iterator<IconContentBean> iterator = iconContentBeans.iterator();
            while (iterator.hasNext()) {
                IconContentBean bigBean = iterator.next();
                if (TextUtils.equals(bigBean.type, "home")) {
                    iterator.remove();
                    break;
                }
            }
            // The edited home group replaces the old one and moves to index 0.
            iconContentBeans.add(0, homeBean);
            // Serialized while homeChild is still attached, so the next applyIconList can cut it
            // off again.
            cachedIconJson = JsonSerializer.getInstance().toJson(iconContentBeans);
            // Takes homeChild back off so the top view keeps showing the home list without it.
            homeBean.children.remove(homeChild);
            binding.channelTopView.notifyDataSetChanged(homeBean.children);

        }
        // The event is posted whether or not a cache existed.
        EventBus.getDefault().post(new FreshIconDefViewEvent());
    }

    private void onSaveError(Throwable throwable) throws Throwable {
        // Undoes the re-append made by saveIcons so the top view matches its state before the
        // save.
        homeBean.children.remove(homeChild);
        binding.channelTopView.notifyDataSetChanged(homeBean.children);
        String tips = throwable instanceof ApiException ? "未能获取到页面数据，请稍后再试！" : "网络异常，请检查网络重试";
        ToastUtils.showShortToast(context, tips);
    }
}
