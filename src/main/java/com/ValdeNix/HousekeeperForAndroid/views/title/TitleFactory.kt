/*
 * Builds the top bar view for a page component from its type string. It returns null when children
 * is empty or the type is not one of the listed names. Before choosing, it attaches a
 * click-tracking bean to the first model of every child, naming the element after btnTitleText.
 * Each branch creates its view, wires the insert-data and click callbacks, and only then calls
 * setData with the type and data.
 */
package com.ValdeNix.HousekeeperForAndroid.views.title

import android.content.Context
import app.util.CollectionUtils
import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack
import com.ValdeNix.HousekeeperForAndroid.views.bottom.IInsertDataCallBack
import com.valdenix.baselibrary.views.title.BaseTitleBar
import com.valdenix.net.beans.home.AttrBean
import com.valdenix.net.beans.home.ContentBean
import com.valdenix.net.beans.sensor.ElementClickSensorBean
import com.trello.rxlifecycle4.LifecycleTransformer

object TitleFactory {
    @JvmStatic
    fun createTitle(
        transformer: LifecycleTransformer<Any>?, type: String?, context: Context?,
        insertDataCallBack: IInsertDataCallBack?,
        onViewClickCallBack: IOnViewClickCallBack?,
        attr: AttrBean, children: List<ContentBean.ChildrenBean>,
    ): BaseTitleBar? {
        // Returning here means an empty list never reaches the context!! below.
        if (CollectionUtils.isListEmpty(children)) {
            return null
        }
        // Once children is non-empty, a null context throws here. Each child needs at least one
        // model, or indexing model[0] throws.
        for (childrenBean in children){
            val elementClickSensorBean= ElementClickSensorBean(context!!)
            elementClickSensorBean.assemblyName = attr.componentName
            elementClickSensorBean.elementName = childrenBean.model[0].attr.btnTitleText
            childrenBean.model[0].auth.sensorBean = elementClickSensorBean
        }
        // The four search types share one branch and the four title types share another, with the
        // type itself passed into setData. "topNavThree" has a branch of its own.
        when (type) {
            "topNavSearchOne", "topNavSearchTwo", "topNavSearchThree", "topNavSearchFour" -> {
                //搜索框
                val searchTitle = SearchTitleBar(context!!)
                searchTitle.setInsertDataCallBack(insertDataCallBack)
                searchTitle.setOnViewClickCallBack(onViewClickCallBack)
                searchTitle.setData(transformer, type, attr, children)
                return searchTitle
            }

            "topNavTitle", "topNavTitleTwo", "topNavTitleRight", "topNavTitleLeft" -> {
                //标题栏
                val titleBarView = CustomTitleBar(context!!)
                titleBarView.setInsertDataCallBack(insertDataCallBack)
                titleBarView.setOnViewClickCallBack(onViewClickCallBack)
                titleBarView.setData(type,attr, children)
                return titleBarView
            }

            "topNavThree" -> {
                //标题栏
                val homeIndexTitleView = HomeIndexTitleView(context!!)
                homeIndexTitleView.setInsertDataCallBack(insertDataCallBack)
                homeIndexTitleView.setOnViewClickCallBack(onViewClickCallBack)
                homeIndexTitleView.setData(transformer,type, attr,children)
                return homeIndexTitleView
            }

            else -> {
                return null
            }
        }
    }
}
