/*
 * Holds a patrol reply: a code, a message and a list of student records, each with sn, name, room
 * and a status code kept as a string. Records can also be built directly with all four values. The
 * student row binding shows their sn, name and room.
 */
package com.ixtato.mine.model;

import java.util.List;

/**
 * Answer of patrol: the students recorded as missing for an exam.
 */
public class PatrolBean {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String sn;
        private String name;
        private String room;
        /** 9 missing, 91 barcode damaged, 92 wrong room, 93 other */
        private String status;

        public DataBean() {
        }

        public DataBean(String sn, String name, String room, String status) {
            this.sn = sn;
            this.name = name;
            this.room = room;
            this.status = status;
        }

        public String getSn() {
            return sn;
        }

        public String getName() {
            return name;
        }

        public String getRoom() {
            return room;
        }

        public String getStatus() {
            return status;
        }
    }
}
