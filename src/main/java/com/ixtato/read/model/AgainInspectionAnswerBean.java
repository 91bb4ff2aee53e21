/*
 * Carries one reply: a numeric code, a message and a single result. The result holds its own id, a
 * second result id, score and trueScore as strings, an answer text and a list of picture boxes.
 * Each box is a path plus integer left, top, width and height. Only trueScore has a setter, so it
 * is the one value a caller may change after the object is built.
 */
package com.ixtato.read.model;

import java.util.List;

/**
 * Answer of inspection: one marked paper to check again.
 */
public class AgainInspectionAnswerBean {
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
        private String result_id;
        private String next_resultId;
        /** full mark of the question */
        private String score;
        /**
         * In StudentAnswerBean the same pair is an int and a float, but here both are strings.
         * They need parsing before any arithmetic, and a null or non-numeric string will not
         * parse.
         */
        private String trueScore;
        private String answer;
        private List<ImgBean> img;

        public String getResult_id() {
            return result_id;
        }

        public String getNext_resultId() {
            return next_resultId;
        }

        public String getScore() {
            return score;
        }

        public String getTrueScore() {
            return trueScore;
        }

        public void setTrueScore(String trueScore) {
            this.trueScore = trueScore;
        }

        public String getAnswer() {
            return answer;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public static class ImgBean {
            private String path;
            private int left;
            private int top;
            private int width;
            private int height;

            public String getPath() {
                return path;
            }

            public int getLeft() {
                return left;
            }

            public int getTop() {
                return top;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }
        }
    }
}
