/*
 * Holds a reply with a code, a message and a list of entries. Each entry has an id, an integer
 * score, a float trueScore, an answer text and picture boxes given as a path plus left, top, width
 * and height. trueScore is the only field with a setter.
 */
package com.ixtato.read.model;

import java.util.List;

/**
 * Answer of examlist/getStuAnswers: a batch of papers to mark.
 */
public class StudentAnswerBean {
    private int return_code;
    private String return_msg;
    private List<ReturnDataBean> return_data;

    public int getReturn_code() {
        return return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public List<ReturnDataBean> getReturn_data() {
        return return_data;
    }

    public static class ReturnDataBean {
        private String id;
        /** full mark of the question */
        private int score;
        /**
         * Stays 0.0f when never filled. As a float it can hold a value such as 2.5 beside an
         * integer score of 5.
         */
        private float trueScore;
        private String answer;
        private List<ImgBean> img;

        public String getId() {
            return id;
        }

        public int getScore() {
            return score;
        }

        public float getTrueScore() {
            return trueScore;
        }

        public void setTrueScore(float trueScore) {
            this.trueScore = trueScore;
        }

        public String getAnswer() {
            return answer;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public static class ImgBean {
            /**
             * The path is a string beside integer box bounds, and nothing here checks that width
             * and height are positive.
             */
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
