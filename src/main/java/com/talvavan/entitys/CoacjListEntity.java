/*
 * A DataEntity pairs an int count with a list of ResultsEntity records, each holding String, int
 * and float fields. All three types implement Serializable and the inner two are non-static.
 * Serializing the outer object writes the list and each record, and writing a record on its own
 * also writes its enclosing DataEntity and CoacjListEntity through their hidden references. count
 * is stored separately and is never derived from results.size().
 */
package com.talvavan.entitys;

import java.io.Serializable;
import java.util.List;

public class CoacjListEntity extends BaseEntity implements Serializable {
    private DataEntity data;
    public void setData(DataEntity data) {
        this.data = data;
    }
    public DataEntity getData() {
        return data;
    }
    /**
     * Non-static, so a DataEntity can only be built through an existing CoacjListEntity, and it
     * keeps an implicit reference to it.
     */
    public  class DataEntity implements Serializable {
        private int count;
        private List<ResultsEntity> results;
        public void setCount(int count) {
            this.count = count;
        }
        public void setResults(List<ResultsEntity> results) {
            this.results = results;
        }
        public int getCount() {
            return count;
        }
        public List<ResultsEntity> getResults() {
            return results;
        }
        /**
         * Non-static inside DataEntity, so each record holds a reference to the DataEntity used to
         * create it.
         */
        public class ResultsEntity implements Serializable {
            /**
             * student_num is a String that defaults to "0", so an unset record reads "0" rather
             * than null; it is never parsed or checked as a number here.
             */
            private String student_num = "0";
            private int sex;
            private String xy;
            private String coach_no;
            private String mobile_no;
            private String real_name;
            private String id;
            /**
             * level and level_bf are floats, and their setters apply no range check.
             */
            private float level;
            private int user_type;
            private float level_bf;

            public void setXy(String xy) {
                this.xy = xy;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public void setLevel(float level) {
                this.level = level;
            }
            public void setUser_picture(String user_picture) {
                this.user_picture = user_picture;
            }
            public void setSex(int sex) {
                this.sex = sex;
            }
            public void setCoach_no(String coach_no) {
                this.coach_no = coach_no;
            }
            public void setMobile_no(String mobile_no) {
                this.mobile_no = mobile_no;
            }
            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }
            public void setId(String id) {
                this.id = id;
            }
            public void setStudent_num(String student_num) {
                this.student_num = student_num;
            }
            public void setLevel_bf(float level_bf) {
                this.level_bf = level_bf;
            }
            public String getXy() {
                return xy;
            }

            public int getUser_type() {
                return user_type;
            }

            public float getLevel() {
                return level;
            }
            public String getUser_picture() {
                return user_picture;
            }
            public int getSex() {
                return sex;
            }
            public String getCoach_no() {
                return coach_no;
            }
            public String getMobile_no() {
                return mobile_no;
            }
            public String getReal_name() {
                return real_name;
            }
            public String getId() {
                return id;
            }
            public String getStudent_num() {
                return student_num;
            }
            public float getLevel_bf() {
                return level_bf;
            }

            /**
             * Declared after the accessors that use it; field order inside a class does not affect
             * methods, so setUser_picture and getUser_picture above work on this field.
             */
            private String user_picture;
        }
    }
}
