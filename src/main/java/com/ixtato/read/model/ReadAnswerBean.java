/*
 * Wraps a code, a message and a list of items, each with an id and a name. ItemExamQuBindingImpl
 * shows that name in its task-name TextView.
 */
package com.ixtato.read.model;

import java.util.List;

/**
 * Answer of examlist/getMarking: the marking tasks of a user.
 */
public class ReadAnswerBean {
    private int return_code;
    private String return_msg;
    private ReturnDataBean return_data;

    public int getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public ReturnDataBean getReturn_data() {
        return return_data;
    }

    public static class ReturnDataBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            /**
             * May be null, in which case the binding sets the TextView's text to null.
             */
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
