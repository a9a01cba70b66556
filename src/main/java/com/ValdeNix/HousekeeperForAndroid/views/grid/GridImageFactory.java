/*
 * Builds one grid image view from a style name and a list of content children, returning null when
 * the list is empty or the name is not recognized. Before choosing the view, it gives the first
 * model's auth of each child an element-click analytics bean, built from the component name and
 * that child's image remark. Each case then creates its view, registers the click callback and
 * calls setData with the component background, the list and a corner radius. The radius is 5 for
 * names ending in Radius and 0 otherwise, though a few cases fix the radius whatever the name.
 */
package com.ValdeNix.HousekeeperForAndroid.views.grid;

import android.content.Context;
import android.text.TextUtils;

import com.ValdeNix.HousekeeperForAndroid.views.IOnViewClickCallBack;
import com.valdenix.net.beans.home.AttrBean;
import com.valdenix.net.beans.home.ContentBean;
import com.valdenix.net.beans.sensor.ElementClickSensorBean;

import java.util.List;

import app.util.CollectionUtils;

/**
 * Holds no state; all of its work is done by the static method below.
 */
public class GridImageFactory {

    /**
     * styleName must not be null, because a switch on a null String throws NullPointerException.
     * The callback may be null, since GridForeTitle and GridForeRightTitle check for it before
     * calling it.
     */
    public static GridBaseView createGridImage(Context context, String styleName, List<ContentBean.ChildrenBean> modelList_childrenAddress, AttrBean attrBean, IOnViewClickCallBack onViewClickCallBack) {
        // The check runs before the tagging loop, so an empty or null list returns without reading
        // attrBean.
        if (CollectionUtils.isListEmpty(modelList_childrenAddress)) {
            return null;
        }
        //塞入神策数据
        for (ContentBean.ChildrenBean item : modelList_childrenAddress) {
            // Children whose first model has no auth get no analytics bean. Every child needs at
            // least one model entry, or get(0) throws here.
            if (item.model.get(0).auth == null) {
                continue;
            } else {
                // A new bean is built for each child, so no two children share one.
                ElementClickSensorBean sensorBean = new ElementClickSensorBean(context);
                // attrBean.componentName labels the whole component, while elementName below names
                // the single image.
                sensorBean.assemblyName = attrBean.componentName;
                sensorBean.elementName = item.model.get(0).attr.imgRemark;
                // The bean is stored on the auth object itself, which is the object the title
                // grids pass to onViewClick. The analytics fields therefore arrive with the click
                // without further lookup.
                item.model.get(0).auth.sensorBean = sensorBean;
            }
        }
        // For the paired cases, both names fall into one shared block, and a TextUtils.equals test
        // picks the radius. For example, imageGridFourTitleRadius gives 5 and imageGridFourTitle
        // gives 0.
        switch (styleName) {
            // This style has a single name and always gets radius 0.
            case "imageGridOne_223": {
                GridOne223 gridOne223 = new GridOne223(context);
                gridOne223.setOnViewClickCallBack(onViewClickCallBack);
                // The callback is registered before setData for every style, so the view is
                // complete when it is returned.
                gridOne223.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                return gridOne223;
            }
            // Both names build GridTwo, and only the Radius name gets corner radius 5.
            case "imageGridTwo":
            case "imageGridTwoRadius": {
                GridTwo gridTwo = new GridTwo(context);
                gridTwo.setOnViewClickCallBack(onViewClickCallBack);
                // TextUtils.equals compares contents and accepts null, and here it decides between
                // radius 5 and 0.
                if (TextUtils.equals(styleName, "imageGridTwoRadius")) {
                    gridTwo.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridTwo.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridTwo;
            }
            // Only a Radius name exists for the small two-image style, so the radius is fixed at
            // 5.
            case "smallImageGridTwoRadius": {
                GridSmallTwo gridSmallTwo = new GridSmallTwo(context);
                gridSmallTwo.setOnViewClickCallBack(onViewClickCallBack);
                // Unlike the paired cases, this call passes 5 directly with no name test.
                gridSmallTwo.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                return gridSmallTwo;
            }
            // Both names build GridTwoTitle, and the radius follows the name as in the other
            // paired cases.
            case "imageGridTwoTitle":
            case "imageGridTwoTitleRadius": {
                GridTwoTitle gridTwoTitle = new GridTwoTitle(context);
                gridTwoTitle.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridTwoTitleRadius")) {
                    gridTwoTitle.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridTwoTitle.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridTwoTitle;
            }
            // The single name imageGridOne builds a GridOne.
            case "imageGridOne": {
                GridOne gridOne = new GridOne(context);
                gridOne.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridOneRadius")) {
                    gridOne.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridOne.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridOne;
            }
            // The plain horizontal three-image name builds GridThreeNoSpace.
            case "imageGridThreeHorizontal": {
                GridThreeNoSpace gridThreeNoSpace = new GridThreeNoSpace(context);
                gridThreeNoSpace.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridThreeHorizontalRadius")) {
                    gridThreeNoSpace.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridThreeNoSpace.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridThreeNoSpace;
            }
            // The Radius form of the horizontal three-image style builds GridThree, a different
            // class from the plain form above.
            case "imageGridThreeHorizontalRadius": {
                GridThree gridThree = new GridThree(context);
                gridThree.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridThreeHorizontalRadius")) {
                    gridThree.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridThree.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridThree;
            }
            // Both names build GridThreeTitle, with radius 5 only when the name ends in Radius.
            case "imageGridThreeHorizontalTitle":
            case "imageGridThreeHorizontalTitleRadius": {
                GridThreeTitle gridThreeNoSpace = new GridThreeTitle(context);
                gridThreeNoSpace.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridThreeHorizontalTitleRadius")) {
                    gridThreeNoSpace.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridThreeNoSpace.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridThreeNoSpace;
            }
            // The Short horizontal style builds GridThreeNoSpaceShort.
            case "imageGridThreeHorizontalShort": {
                GridThreeNoSpaceShort gridThreeNoSpace = new GridThreeNoSpaceShort(context);
                gridThreeNoSpace.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridThreeHorizontalRadius")) {
                    gridThreeNoSpace.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridThreeNoSpace.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridThreeNoSpace;
            }
            // Both names build GridThreeRight, and the radius is chosen by the name.
            case "imageGridThreeRight":
            case "imageGridThreeRightRadius": {
                GridThreeRight gridThreeRight = new GridThreeRight(context);
                gridThreeRight.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridThreeRightRadius")) {
                    gridThreeRight.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridThreeRight.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridThreeRight;
            }
            // Both names build GridThreeTopTitle, and the Radius name gives corner radius 5.
            case "imageGridThreeTopTitle":
            case "imageGridThreeTopTitleRadius": {
                GridThreeTopTitle gridThreeTopTitle = new GridThreeTopTitle(context);
                gridThreeTopTitle.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridThreeTopTitleRadius")) {
                    gridThreeTopTitle.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridThreeTopTitle.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridThreeTopTitle;
            }
            // Both names build GridThreeRightTitle, and the radius follows the name.
            case "imageGridThreeRightTitle":
            case "imageGridThreeRightTitleRadius": {
                GridThreeRightTitle gridThreeRightTitle = new GridThreeRightTitle(context);
                gridThreeRightTitle.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridThreeRightTitleRadius")) {
                    gridThreeRightTitle.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridThreeRightTitle.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridThreeRightTitle;
            }
            // Both names build GridFiveLeft, and the radius is taken from the name.
            case "imageGridFiveLeft":
            case "imageGridFiveLeftRadius": {
                GridFiveLeft gridFiveLeft = new GridFiveLeft(context);
                gridFiveLeft.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridFiveLeftRadius")) {
                    gridFiveLeft.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridFiveLeft.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridFiveLeft;
            }
            // Both names build GridFiveRight, and the Radius name gives radius 5.
            case "imageGridFiveRight":
            case "imageGridFiveRightRadius": {
                GridFiveRight gridFiveRight = new GridFiveRight(context);
                gridFiveRight.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridFiveRightRadius")) {
                    gridFiveRight.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridFiveRight.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridFiveRight;
            }
            // Both names build GridFiveLeftTitle, and the radius follows the name.
            case "imageGridFiveLeftTitle":
            case "imageGridFiveLeftTitleRadius": {
                GridFiveLeftTitle gridFiveLeftTitle = new GridFiveLeftTitle(context);
                gridFiveLeftTitle.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridFiveLeftTitleRadius")) {
                    gridFiveLeftTitle.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridFiveLeftTitle.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridFiveLeftTitle;
            }
            // Four-image styles map to the GridFore classes. GridForeRightTitle reads entry 0 for
            // its title and entries 1 to 4 for images, so all four buttons fill only when the list
            // has at least five children.
            case "imageGridFourRightTitle":
            case "imageGridFourRightTitleRadius": {
                GridForeRightTitle gridFiveLeftTitle = new GridForeRightTitle(context);
                gridFiveLeftTitle.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridFourRightTitleRadius")) {
                    gridFiveLeftTitle.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridFiveLeftTitle.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridFiveLeftTitle;
            }
            // Both names build GridFiveRightTitle, and the radius is chosen by the name.
            case "imageGridFiveRightTitle":
            case "imageGridFiveRightTitleRadius": {
                GridFiveRightTitle gridFiveRightTitle = new GridFiveRightTitle(context);
                gridFiveRightTitle.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridFiveRightTitleRadius")) {
                    gridFiveRightTitle.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridFiveRightTitle.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridFiveRightTitle;
            }
            // Both names build GridForeLeft, and the Radius name gives radius 5.
            case "imageGridFourLeft":
            case "imageGridFourLeftRadius": {
                GridForeLeft gridForeLeft = new GridForeLeft(context);
                gridForeLeft.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridFourLeftRadius")) {
                    gridForeLeft.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridForeLeft.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridForeLeft;
            }
            // Both names build GridForeRight, and the radius follows the name.
            case "imageGridFourRight":
            case "imageGridFourRightRadius": {
                GridForeRight gridForeLeft = new GridForeRight(context);
                gridForeLeft.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridFourRightRadius")) {
                    gridForeLeft.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridForeLeft.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridForeLeft;
            }
            // Both names build GridForeLeftTitle, and the radius is taken from the name.
            case "imageGridFourLeftTitle":
            case "imageGridFourLeftTitleRadius": {
                GridForeLeftTitle gridForeLeftTitle = new GridForeLeftTitle(context);
                gridForeLeftTitle.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridFourLeftTitleRadius")) {
                    gridForeLeftTitle.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridForeLeftTitle.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridForeLeftTitle;
            }
            // Both names build GridFore, and the Radius name gives radius 5.
            case "imageGridFour":
            case "imageGridFourRadius": {
                GridFore gridFore = new GridFore(context);
                gridFore.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridFourRadius")) {
                    gridFore.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridFore.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridFore;
            }
            // GridForeTitle uses the same layout of entries as GridForeRightTitle: entry 0 for the
            // title and entries 1 to 4 for buttons. With four children, for example, the fourth
            // button stays empty.
            case "imageGridFourTitle":
            case "imageGridFourTitleRadius": {
                GridForeTitle gridForeTitle = new GridForeTitle(context);
                gridForeTitle.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridFourTitleRadius")) {
                    gridForeTitle.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridForeTitle.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridForeTitle;
            }
            // Both names build GridThreeLeftTitle, and the radius follows the name.
            case "imageGridThreeLeftTitle":
            case "imageGridThreeLeftTitleRadius": {
                GridThreeLeftTitle gridThreeLeftTitle = new GridThreeLeftTitle(context);
                gridThreeLeftTitle.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridThreeLeftTitleRadius")) {
                    gridThreeLeftTitle.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridThreeLeftTitle.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridThreeLeftTitle;
            }
            // Both names build GridThreeLeft.
            case "imageGridThreeLeft":
            case "imageGridThreeLeftRadius": {
                GridThreeLeft gridThreeLeft = new GridThreeLeft(context);
                gridThreeLeft.setOnViewClickCallBack(onViewClickCallBack);
                // The radius is fixed at 5 for both names, with no name test.
                gridThreeLeft.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                return gridThreeLeft;
            }
            // Both names build GridThreeTop, and the Radius name gives radius 5.
            case "imageGridThreeTop":
            case "imageGridThreeTopRadius": {
                GridThreeTop gridThreeTop = new GridThreeTop(context);
                gridThreeTop.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridThreeTopRadius")) {
                    gridThreeTop.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridThreeTop.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridThreeTop;
            }
            // Both names build GridSixTitle, and the radius is chosen by the name.
            case "imageGridSixTitle":
            case "imageGridSixTitleRadius": {
                GridSixTitle gridSixTitle = new GridSixTitle(context);
                gridSixTitle.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridSixTitleRadius")) {
                    gridSixTitle.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridSixTitle.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridSixTitle;
            }
            // Both names build GridSix, and the radius follows the name.
            case "imageGridSix":
            case "imageGridSixRadius": {
                GridSix gridSix = new GridSix(context);
                gridSix.setOnViewClickCallBack(onViewClickCallBack);
                if (TextUtils.equals(styleName, "imageGridSixRadius")) {
                    gridSix.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                } else {
                    gridSix.setData(attrBean.componentBg, modelList_childrenAddress, 0);
                }
                return gridSix;
            }
            // Only a Radius name exists for this linked-title style, so the radius is fixed at 5.
            case "imageGridThreeTitleLinkRadius": {
                GridThreeTitleLink gridThreeTitleLink = new GridThreeTitleLink(context);
                gridThreeTitleLink.setOnViewClickCallBack(onViewClickCallBack);
                gridThreeTitleLink.setData(attrBean.componentBg, modelList_childrenAddress, 5);
                return gridThreeTitleLink;
            }
            // An unknown style name returns null, just like an empty list, so callers must handle
            // a null result.
            default:
                return null;
        }
    }
}
