/*
 * Schedule response nested three levels deep. datas covers a span with startTime, endTime and
 * bizMonth, dateListVOS holds one entry per date, and each date's dateList holds the items on that
 * date. Only selected and typeColor are ints; every other value is a string, including the allDay
 * and isFinishWork flags.
 */
package com.valdenix.net.beans.home;

import com.valdenix.net.beans.BaseResult;

import java.util.List;

/**
 * 日程中心
 */
public class CalendarCenterResult extends BaseResult {

    public DatasBean datas;

    public static class DatasBean {

        public String startTime;
        public String endTime;
        public String bizMonth;
        public List<DateListVOSBean> dateListVOS;

        public static class DateListVOSBean {

            public String date;
            public String dayOfWeek;
            public String label;
            public String isHoliday;
            /**
             * An int that is 0 unless set, unlike the string flags around it.
             */
            public int selected;
            public String dayPlanStartTime;
            public String dayPlanEndTime;
            public List<DateListBean> dateList;

            public static class DateListBean {

                public String id;
                public String title;
                public String address;
                public String startTime;
                public String endTime;
                public String typeId;
                public String typeName;
                public String allDay;
                public int typeColor;
                public String isFinishWork;
            }
        }
    }
}
