/*
 * Result whose body carries a single playRecordId string.
 */
package com.valdenix.net.beans.practice;

import com.valdenix.net.beans.BaseResult;

public class PracticeStepSaveResult extends BaseResult {

    public BodyBean body;

    public static class BodyBean {

        public String playRecordId;
    }
}
