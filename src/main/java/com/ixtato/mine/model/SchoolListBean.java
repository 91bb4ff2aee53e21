/*
 * Holds a structure reply: an integer code, a message and a list of colleges, each with its
 * college name and the names of its majors as strings.
 */
package com.ixtato.mine.model;

import java.util.List;

/**
 * Answer of patrol/structure: colleges and their majors.
 */
public class SchoolListBean {
    private int code;
    private String message;
    private List<SchoolBean> school;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<SchoolBean> getSchool() {
        return school;
    }

    public static class SchoolBean {
        private String college;
        private List<String> major;

        public String getCollege() {
            return college;
        }

        public List<String> getMajor() {
            return major;
        }
    }
}
