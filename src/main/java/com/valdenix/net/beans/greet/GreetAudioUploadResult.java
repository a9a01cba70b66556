/*
 * Audio upload response holding the stored file's id, absolute path and url; FileUploadResult has
 * a relative path where this has url.
 */
package com.valdenix.net.beans.greet;

import com.valdenix.net.beans.BaseResult;

public class GreetAudioUploadResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {
        public String fileId;
        public String absolutePath;
        public String url;
    }
}
