/*
 * Result whose body is a list of PracticeReviewBean answers rather than a single object.
 */
package com.valdenix.net.beans.practice;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class PracticeReviewResult extends BaseResult {
    /**
     * 场景回顾
     */


    public List<PracticeReviewBean> body;
}
