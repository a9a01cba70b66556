/*
 * Save or update response that returns the note as the same NoteDetailBean used for detail
 * results.
 */
package com.valdenix.net.beans.edu;

import com.valdenix.net.beans.BaseResult;

public class NoteSaveUpdateResult extends BaseResult {


    public NoteDetailBean body;

}
