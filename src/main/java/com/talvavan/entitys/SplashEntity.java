/*
 * Holds a List of DataEntity records directly in data, without the single wrapper object the other
 * entities use, and each record keeps the values set on it. Several record fields are typed
 * Object, so they accept any value and callers must check the type before use.
 */
package com.talvavan.entitys;

import java.util.List;

public class SplashEntity extends BaseEntity {

    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Static nested class, so unlike the other entities' DataEntity it can be created with new
     * SplashEntity.DataEntity() and needs no SplashEntity instance.
     */
    public static class DataEntity {

        /**
         * page, row, link_id, remark and link_url are Object, so whatever is set comes back
         * unchanged in type; a caller must check with instanceof or cast, and a wrong cast throws
         * ClassCastException.
         */
        private Object page;
        private Object row;
        private String id;
        private Object link_id;
        private int p_type;
        private String p_nmae;
        private String path;
        private int order_value;
        private Object remark;
        private Object link_url;

        public void setPage(Object page) {
            this.page = page;
        }

        public void setRow(Object row) {
            this.row = row;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLink_id(Object link_id) {
            this.link_id = link_id;
        }

        public void setP_type(int p_type) {
            this.p_type = p_type;
        }

        public void setP_nmae(String p_nmae) {
            this.p_nmae = p_nmae;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setOrder_value(int order_value) {
            this.order_value = order_value;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setLink_url(Object link_url) {
            this.link_url = link_url;
        }

        public Object getPage() {
            return page;
        }

        public Object getRow() {
            return row;
        }

        public String getId() {
            return id;
        }

        public Object getLink_id() {
            return link_id;
        }

        public int getP_type() {
            return p_type;
        }

        public String getP_nmae() {
            return p_nmae;
        }

        public String getPath() {
            return path;
        }

        public int getOrder_value() {
            return order_value;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getLink_url() {
            return link_url;
        }
    }
}
