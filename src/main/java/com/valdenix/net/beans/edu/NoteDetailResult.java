/*
 * Note detail response; unlike the datas-based results, its payload sits in a field named body.
 */
package com.valdenix.net.beans.edu;

import com.valdenix.net.beans.BaseResult;

/**
 * 笔记详情
 */
public class NoteDetailResult extends BaseResult {

    public NoteDetailBean body;
}
