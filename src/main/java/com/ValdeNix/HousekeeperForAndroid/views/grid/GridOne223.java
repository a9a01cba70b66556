/*
 * Binds a single rounded image to element 0 of a ChildrenBean list and forwards that element's
 * auth to a registered callback when the image is tapped. It uses the same one-image layout and
 * flow as the other grid views: initView inflates and attaches the binding, and setData stores the
 * list and wires the image. Clicks are then resolved against the stored list. setTitleBgColor and
 * setTopLineVisible adjust the container background and the divider line.
 */
package com.ValdeNix.HousekeeperForAndroid.views.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.databinding.ViewImageOneBinding;
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.baselibrary.views.BlockQuickClickListener;
import com.valdenix.net.beans.home.ContentBean;

import java.util.List;

import app.util.GlideImageUtil;
import app.util.LogUtil;

public class GridOne223 extends GridBaseView {
    /**
     * Created in initView; every method that touches a child view needs it to be non-null first.
     */
    private ViewImageOneBinding mViewBinding ;
    /**
     * Optional; a null value turns taps into no-ops.
     */
    private IOnViewClickCallBack onViewClickCallBack;
    //传入进来的全部值
    private List<ContentBean.ChildrenBean> mDatas;

    public GridOne223(@NonNull Context context) {
        super(context);
    }

    public GridOne223(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GridOne223(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The whole lookup chain, from element to first model to attr to btnImg, runs inside the try.
     * For example, a list whose element 0 has an empty model throws at model.get(0); that is
     * logged, and ivFirst gets neither an image nor a listener. Null elements are silently
     * skipped.
     */
    private void setDataAndCallBack(ImageView view,List<ContentBean.ChildrenBean> mDatas,int position,int type){
        try {
            //图片地址
            if(mDatas.get(position) != null){
                GlideImageUtil.loadRoundedImageWithPlaceholder(mDatas.get(position).model.get(0).attr.btnImg,view, R.drawable.zhanwei,type);
                view.setOnClickListener(new BlockQuickClickListener() {
                    @Override
                    public void onBlockQuickClick(View view) {
                        handleClickEvent(view);
                    }
                });
            }
        }catch (Exception e){
            LogUtil.debug("GridOne", e.getMessage() + "===" + position);
        }
    }

    /**
     * Filters by view id, so only ivFirst triggers the callback. The index is fixed at 0 and read
     * from the list kept by setData, with no exception handling here.
     */
    public void handleClickEvent(View view) {
        if (view.getId() == R.id.ivFirst) {
            if (onViewClickCallBack != null) {
                //第0个元素
                onViewClickCallBack.onViewClick(mDatas.get(0).model.get(0).auth);
            }
        }
    }

    @Override
    public void initView(Context context, AttributeSet attributeSet) {
        mViewBinding = ViewImageOneBinding.inflate(LayoutInflater.from(context), this ,false);
        addView(mViewBinding.getRoot());
    }

    //获取数据并赋值
    public void setData(String tag , List<ContentBean.ChildrenBean> data, int type){
        this.mDatas = data;
        setDataAndCallBack(mViewBinding.ivFirst,mDatas,0,type);
    }

    public void setOnViewClickCallBack(IOnViewClickCallBack onViewClick){
        onViewClickCallBack = onViewClick;
    }

    //设置背景色
    public void setTitleBgColor(@ColorInt int color){
        // A color of 0 is ignored, so the previous background stays.
        if(color != 0 )setBackgroundColor(color);
    }

    @Override
    public void setTopLineVisible(int flag) {
        // flag goes straight to View.setVisibility, so VISIBLE, INVISIBLE or GONE are the
        // meaningful values.
        mViewBinding.topLine.setVisibility(flag);
    }

}
