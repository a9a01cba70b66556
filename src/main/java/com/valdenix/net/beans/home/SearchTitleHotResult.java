/*
 * Hot search config: an enabled string, fixed copy texts in customCopywritings, and an interface
 * URL with params in interfaceValue, the same infUrl and infParam pair that AuthBean carries.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

public class SearchTitleHotResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {
      public String enabled;

        public List<CustomCopywritingsBean> customCopywritings;

        public InterfaceValueBean interfaceValue;

        public static class CustomCopywritingsBean {
            public String content;

        }

        public static class InterfaceValueBean {
            public String infParam;
            public String infUrl;
        }
    }
}
