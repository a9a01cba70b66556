/*
 * Style and text settings for a page component, used by ContentBean, its ChildrenBean entries and
 * ModelBean. Every attribute is a String, including those named for colors, radii, line counts and
 * images. Code that needs a number or a color must parse the string and handle null for any
 * attribute that was never set.
 */
package com.valdenix.net.beans.home;

public class AttrBean {

    /**
     * ChildrenBean has its own componentType field too, so a child holds one value directly and
     * another inside its attr.
     */
    public String componentType;
    public String baseTextColor;
    public String titleTextLine;
    public String spaceWithComponent;
    public String btnTextLine;
    public String btnTextColor;
    public String btnTextFS;
    public String subscriptType;
    public String graphicTitleLine;
    public String copywritingColor;
    public String bottomRadius;
    public String titleTextColor;
    public String baseText;
    public String isFixed;
    public String expandLine;
    public String componentName;
    public String headlinesTextFS;
    public String linkTextShow;
    public String imgRemark;
    public String btnImg;
    public String expandFS;
    public String baseLinksColor;
    public String graphicTitleColor;
    public String baseTextFS;
    public String linkText;
    public String headlinesTextFW;
    public String baseTextFW;
    public String headlinesImg;
    public String titleText;
    public String copywritingFS;
    public String headlinesTextColor;
    public String btnText;
    public String titleImg;
    public String btnTextFW;
    public String btnTitleText;
    public String titleTextFS;
    public String subscriptBg;
    public String inputTextColor;
    public String titleTextFW;
    public String copywritingFW;
    public String uploadImg;
    public String unfoldText;
    public String topRadius;
    public String headlinesTextLine;
    public String copywritingLine;
    public String componentBg;
    public String expandFW;
    public String baseLinksText;
    public String baseLinksFS;
    public String baseLinksFW;
    public String baseTextLine;
    public String expandColor;
    public String collapseImg;
    public String unfoldImg;
    public String graphicTitleFW;
    public String backToTop;
    public String backToTopText;
    public String baseLinksLine;
    public String graphicTitleFS;
    public String activeBtnImg;
    public String backToTopImg;
    public String collapseText;

}
