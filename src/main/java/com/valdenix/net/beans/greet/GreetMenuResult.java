/*
 * Greeting menu response listing menus with an id, a name and a string index, plus an int isSelect
 * that is 0 unless set.
 */
package com.valdenix.net.beans.greet;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class GreetMenuResult extends BaseResult{


    public List<DatasBean> datas;

    public static class DatasBean {
        public String menuId;
        public String name;
        public int isSelect;
        public String index;
    }
}
