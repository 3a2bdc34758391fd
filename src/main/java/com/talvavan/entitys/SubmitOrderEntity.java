package com.talvavan.entitys;

/**
 * Answer of saveBM, saveKS and saveOrder: the new order's id and number.
 */
public class SubmitOrderEntity extends BaseEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        private String order_number;

        public String getId() {
            return id;
        }

        public String getOrder_number() {
            return order_number;
        }
    }
}
