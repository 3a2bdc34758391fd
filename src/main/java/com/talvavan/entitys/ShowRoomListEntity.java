/*
 * Maps the store list response to data.results, with one flat record per store whose values are
 * all kept as text and read through getters.
 */
package com.talvavan.entitys;

import java.util.List;

/**
 * Stores of a district (wsSt/listStore). xy reads "lng,lat".
 */
public class ShowRoomListEntity extends BaseEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ResultsEntity> results;

        public List<ResultsEntity> getResults() {
            return results;
        }

        public static class ResultsEntity {
            private String id;
            private String name;
            private String address;
            private String phone;
            private String path;
            /**
             * Longitude and latitude share one string, so a map caller has to split it at the
             * comma and parse each half: "120.1,30.2" gives lng 120.1 and lat 30.2.
             */
            private String xy;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public String getPath() {
                return path;
            }

            public String getXy() {
                return xy;
            }
        }
    }
}
