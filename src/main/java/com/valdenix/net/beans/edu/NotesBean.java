/*
 * Summary of one note in a list: its id, title, update time and a subset of the course fields
 * NoteDetailBean carries.
 */
package com.valdenix.net.beans.edu;

/**
 * 笔记列表中的一条笔记
 */
public class NotesBean {

     public String noteId;
     public String noteTitle;
     public String updateTime;
     public String courseId;
     public String lectureName;
     public String courseType;
     public String courseImg;
     public String courseTitle;

}
