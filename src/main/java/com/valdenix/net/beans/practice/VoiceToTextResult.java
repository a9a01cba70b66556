/*
 * Result whose body holds a text string and a url string.
 */
package com.valdenix.net.beans.practice;

import com.valdenix.net.beans.BaseResult;

public class VoiceToTextResult extends BaseResult {

    public BodyBean body;

    public static class BodyBean {

        public String text;
        public String url;
    }
}
