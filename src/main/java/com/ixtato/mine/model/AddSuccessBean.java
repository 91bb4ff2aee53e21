/*
 * Holds the save reply: a return code, a message and the saved student's sn, name and room. The
 * class never assigns its fields, so each getter returns null on an instance that nothing else has
 * filled.
 */
package com.ixtato.mine.model;

/**
 * Answer of patrol/savePatrol.
 */
public class AddSuccessBean {
    private String return_code;
    private String message;
    private StudentMsgBean studentMsg;

    public String getReturn_code() {
        return return_code;
    }

    public String getMessage() {
        return message;
    }

    public StudentMsgBean getStudentMsg() {
        return studentMsg;
    }

    public static class StudentMsgBean {
        private String sn;
        private String name;
        private String room;

        public String getSn() {
            return sn;
        }

        public String getName() {
            return name;
        }

        public String getRoom() {
            return room;
        }
    }
}
