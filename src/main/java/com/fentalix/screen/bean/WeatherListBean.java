/*
 * A nested data holder for the weather response: one city with its update time and a list of days.
 * Each day holds its readings as strings, its wind as a list of strings, and lists of index
 * entries and hourly entries. All values, temperatures and dates included, are strings, so any
 * numeric use needs parsing.
 */
package com.fentalix.screen.bean;

import java.util.List;

/** The weather API's answer: a city's days, each with its hours. */
public class WeatherListBean {
    public DataBean data;

    public static class DataBean {
        public String city;
        public String update_time;
        /**
         * This inner data holds the list of days; it is separate from the outer data field, which
         * holds this object.
         */
        public List<SingleDayWeatherInfoBean> data;

        public static class SingleDayWeatherInfoBean {
            public String date;
            public String week;
            public String wea;
            public String wea_img;
            public String tem;
            public String tem1;
            public String tem2;
            public String air;
            public String air_level;
            public List<String> win;
            public String win_speed;
            public String sunrise;
            public String sunset;
            public String humidity;
            public String pressure;
            /**
             * Each entry pairs an index title with its level for that day.
             */
            public List<IndexBean> index;
            /**
             * Each hourly entry carries its own hour label, weather text, icon and temperature.
             */
            public List<HoursBean> hours;

            public static class IndexBean {
                public String title;
                public String level;
            }

            public static class HoursBean {
                public String hours;
                public String wea;
                public String wea_img;
                public String tem;
            }
        }
    }
}
