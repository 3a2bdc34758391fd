/*
 * Parses the price list as a list of entries. Each entry pairs a car_type and a category code with
 * its price.
 */
package com.talvavan.entitys;

import java.util.List;

/**
 * Price list (wsSt/listOrderPrice).
 */
public class MoneyEntity extends BaseEntity {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * A float, so fractional prices parse.
         */
        private float price;
        private String car_type;
        private int category;

        public float getPrice() {
            return price;
        }

        public String getCar_type() {
            return car_type;
        }

        public int getCategory() {
            return category;
        }
    }
}
