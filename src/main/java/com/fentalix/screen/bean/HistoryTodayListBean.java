/*
 * A data holder for the history-today response: a status code and a list of events, each with a
 * year and a title.
 */
package com.fentalix.screen.bean;

import java.util.List;

/** The history-today API's answer: its code (200 when good) and the events of the day. */
public class HistoryTodayListBean {
    public int code;
    public List<DataBean> data;

    public static class DataBean {
        public String year;
        public String title;
    }
}
