/*
 * Holds one detail response in nested form: data leads to a DataEntity that keeps a ResultEntity,
 * an int count and a List of PicturesEntity. ResultEntity keeps all its values as Strings, and
 * PicturesEntity keeps one picture's path and ordering values. Every field is reached only through
 * its setter and getter, nothing is checked, and count is stored apart from pictures, so it need
 * not match the list size.
 */
package com.talvavan.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * getData returns null until setData is called.
 */
public class ShowRommInfoEntity extends BaseEntity {

    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Non-static inner class; ResultEntity and PicturesEntity are inner classes of it, so creating
     * either needs a DataEntity, which in turn needs a ShowRommInfoEntity.
     */
    public class DataEntity {

        private ResultEntity result;
        private int count;
        /**
         * pictures holds the caller's List reference; setPictures does not copy it, so changes to
         * that list show through getPictures.
         */
        private List<PicturesEntity> pictures;

        public void setResult(ResultEntity result) {
            this.result = result;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPictures(List<PicturesEntity> pictures) {
            this.pictures = pictures;
        }

        public ResultEntity getResult() {
            return result;
        }

        public int getCount() {
            return count;
        }

        public List<PicturesEntity> getPictures() {
            return pictures;
        }

        public class ResultEntity {

            private String student_num;
            /**
             * student_num, coach_num and open_close are Strings, so any numeric use needs a parse
             * by the caller, and a null stays null.
             */
            private String coach_num;
            private String address;
            private String xy;
            private String name;
            private String store_desc;
            private String id;
            private String open_close;
            private String phone;

            public void setStudent_num(String student_num) {
                this.student_num = student_num;
            }

            public void setCoach_num(String coach_num) {
                this.coach_num = coach_num;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setXy(String xy) {
                this.xy = xy;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStore_desc(String store_desc) {
                this.store_desc = store_desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOpen_close(String open_close) {
                this.open_close = open_close;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getStudent_num() {
                return student_num;
            }

            public String getCoach_num() {
                return coach_num;
            }

            public String getAddress() {
                return address;
            }

            public String getXy() {
                return xy;
            }

            public String getName() {
                return name;
            }

            public String getStore_desc() {
                return store_desc;
            }

            public String getId() {
                return id;
            }

            public String getOpen_close() {
                return open_close;
            }

            public String getPhone() {
                return phone;
            }

        }

        /**
         * The only class in this file that implements Serializable; its field names match
         * SplashEntity.DataEntity, but page and row are Strings here where SplashEntity declares
         * them Object, and link_url is absent.
         */
        public class PicturesEntity implements Serializable{

            private String row;
            private String remark;
            private String path;
            private String page;
            private String link_id;
            /**
             * order_value and p_type are ints defaulting to 0; nothing here sorts pictures by
             * order_value, so the list keeps whatever order it was given.
             */
            private int order_value;
            private int p_type;
            private String p_nmae;
            private String id;

            public void setRow(String row) {
                this.row = row;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setLink_id(String link_id) {
                this.link_id = link_id;
            }

            public void setOrder_value(int order_value) {
                this.order_value = order_value;
            }

            public void setP_type(int p_type) {
                this.p_type = p_type;
            }

            /**
             * p_nmae is used as spelled; renaming it here would break any code calling setP_nmae
             * or getP_nmae.
             */
            public void setP_nmae(String p_nmae) {
                this.p_nmae = p_nmae;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRow() {
                return row;
            }

            public String getRemark() {
                return remark;
            }

            public String getPath() {
                return path;
            }

            public String getPage() {
                return page;
            }

            public String getLink_id() {
                return link_id;
            }

            /**
             * Returns 0 when setOrder_value was never called, the same as a stored 0.
             */
            public int getOrder_value() {
                return order_value;
            }

            public int getP_type() {
                return p_type;
            }

            public String getP_nmae() {
                return p_nmae;
            }

            public String getId() {
                return id;
            }

        }
    }
}
