/*
 * Holds only a reply's numeric code and message, both read-only here.
 */
package com.ixtato.read.model;

public class ReadBaseBean {
    private int return_code;
    private String return_msg;

    public int getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }
}
