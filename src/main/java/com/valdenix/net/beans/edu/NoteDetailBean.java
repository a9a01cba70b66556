/*
 * Flat holder for one note and the course, goods, camp and album context it belongs to.
 * NoteDetailResult and NoteSaveUpdateResult both return it as their body. Every field is a string,
 * including ids, sort values and statuses, so comparisons are textual unless the value is parsed
 * first.
 */
package com.valdenix.net.beans.edu;

public class NoteDetailBean {

    public String userId;
    public String noteId;
    public String noteTitle;
    public String content;
    public String updateTime;
    public String goodsId;
    public String courseId;
    public String lectureName;
    public String relationCourseId;
    public String relationCourseType;
    public String relationGoodsId;
    public String relationSort;
    public String campId;
    public String albumItemGoodsId;
    public String albumItemSort;
    public String liveStatue;
    public String courseStatus;
    public String courseType;
    public String courseImg;
    public String courseTitle;
    public String relationStsCode;
}
