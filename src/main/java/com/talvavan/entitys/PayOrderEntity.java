package com.talvavan.entitys;

/**
 * Signed order string for Alipay or UnionPay (pay/payReturn).
 */
public class PayOrderEntity extends BaseEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
