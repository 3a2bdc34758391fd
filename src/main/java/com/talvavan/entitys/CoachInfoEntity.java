/*
 * Holds one parsed page of evaluations. data carries the total count and the results of this page,
 * each with picture, text, time and rating. There are no setters, so only a reflective JSON parser
 * fills it.
 */
package com.talvavan.entitys;

import java.util.List;

/**
 * Evaluations of a coach (wsSt/listEvaluation); count is the server's total.
 */
public class CoachInfoEntity extends BaseEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Can exceed results.size(), which holds only the returned page.
         */
        private int count;
        private List<ResultsEntity> results;

        public int getCount() {
            return count;
        }

        public List<ResultsEntity> getResults() {
            return results;
        }

        public static class ResultsEntity {
            private String user_picture;
            private String content;
            private long create_time;
            /**
             * A float, so fractional ratings parse.
             */
            private float level;

            public String getUser_picture() {
                return user_picture;
            }

            public String getContent() {
                return content;
            }

            public long getCreate_time() {
                return create_time;
            }

            public float getLevel() {
                return level;
            }
        }
    }
}
