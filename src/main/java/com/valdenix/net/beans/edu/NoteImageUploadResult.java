/*
 * Note image upload response whose body is a single string rather than an object.
 */
package com.valdenix.net.beans.edu;

import com.valdenix.net.beans.BaseResult;

public class NoteImageUploadResult extends BaseResult {

    public String body;
}
