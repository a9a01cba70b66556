/*
 * Save-draft response that returns both a draftId and an id string.
 */
package com.valdenix.net.beans.greet;

import com.valdenix.net.beans.BaseResult;

public class GreetSaveDraftResult extends BaseResult {
    
    public DatasBean datas;

    public static class DatasBean {
        public String draftId;
        public String id;
    }

}
