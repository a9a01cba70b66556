/*
 * Paged note list response: body carries the paging counters and the current page of notes.
 */
package com.valdenix.net.beans.edu;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

/**
 * 笔记列表
 */
public class NoteListResult extends BaseResult {

    public BodyBean body;

    public static class BodyBean {

        public int pages;
        public int total;
        public boolean searchCount;
        public int size;
        public int current;

        /**
         * Entries of the current page, in the short NotesBean form rather than the full
         * NoteDetailBean.
         */
        public List<NotesBean> records;
    }


}
