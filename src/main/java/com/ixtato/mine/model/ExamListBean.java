/*
 * Holds an exam list reply: a code, a message and a wrapper whose data list carries each exam's
 * id, name and room. The entries are what the exam row binding displays.
 */
package com.ixtato.mine.model;

import java.util.List;

/**
 * Answer of examlist/getMarking with status "0": the exams a user patrols.
 */
public class ExamListBean {
    private String return_code;
    private String return_msg;
    private ReturnDataBean return_data;

    public String getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public ReturnDataBean getReturn_data() {
        return return_data;
    }

    public static class ReturnDataBean {
        /**
         * Stays null unless something fills it; the class never creates an empty list.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String name;
            private String room;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRoom() {
                return room;
            }
        }
    }
}
