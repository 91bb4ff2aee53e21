/*
 * Holds a reply with a code and a list of questions, each with an index and a list of options.
 * Each option carries a float value, two names and a colour string nested in itemStyle. Unlike the
 * other reply beans here, it has no message field.
 */
package com.ixtato.read.model;

import java.util.List;

/**
 * Answer of examlist/loading: per question, how many students chose each option.
 */
public class AnswersBean {
    private int return_code;
    private List<ReturnDataBean> return_data;

    public int getReturn_code() {
        return return_code;
    }

    public List<ReturnDataBean> getReturn_data() {
        return return_data;
    }

    public static class ReturnDataBean {
        private String question;
        private int index;
        private List<AnswerBean> answer;

        public String getQuestion() {
            return question;
        }

        public int getIndex() {
            return index;
        }

        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public static class AnswerBean {
            /**
             * This is a float, so values arrive unrounded, and a field never filled stays 0.0f.
             */
            private float value;
            private String single_name;
            private String name;
            private ItemStyleBean itemStyle;

            public float getValue() {
                return value;
            }

            public String getSingle_name() {
                return single_name;
            }

            public String getName() {
                return name;
            }

            public ItemStyleBean getItemStyle() {
                return itemStyle;
            }

            public static class ItemStyleBean {
                /**
                 * The colour is kept as a plain string, and nothing here checks its format.
                 */
                private String color;

                public String getColor() {
                    return color;
                }
            }
        }
    }
}
