/*
 * DataEntity carries two lists: allCity, a flat list of CityModel entries, and allProvince, a list
 * of AllProvinceEntity groups. Each group has an int code, a name and its own citys list of
 * CityModel. The two lists are separate fields, and nothing here keeps the flat list in step with
 * the per-group lists.
 */
package com.talvavan.entitys;

import java.util.List;

public class CityListEntity extends BaseEntity {

    private DataEntity data;
    public void setData(DataEntity data) {
        this.data = data;
    }
    public DataEntity getData() {
        return data;
    }
    /**
     * DataEntity is a non-static inner class, so plain Java code can only create one through an
     * existing CityListEntity, as in outer.new DataEntity(). Each instance keeps a hidden
     * reference to that outer object.
     */
    public  class DataEntity {
        private List<AllProvinceEntity> allProvince;
        private List<CityModel> allCity;
        public void setAllProvince(List<AllProvinceEntity> allProvince) {
            this.allProvince = allProvince;
        }
        public void setAllCity(List<CityModel> allCity) {
            this.allCity = allCity;
        }
        public List<AllProvinceEntity> getAllProvince() {
            return allProvince;
        }
        public List<CityModel> getAllCity() {
            return allCity;
        }
        /**
         * Also non-static, so creating one in turn needs a DataEntity instance.
         */
        public class AllProvinceEntity {
            private int provice_code;
            private String province;
            private List<CityModel> citys;
            public void setProvice_code(int provice_code) {
                this.provice_code = provice_code;
            }
            public void setProvince(String province) {
                this.province = province;
            }
            public void setCitys(List<CityModel> citys) {
                this.citys = citys;
            }
            public int getProvice_code() {
                return provice_code;
            }
            public String getProvince() {
                return province;
            }
            public List<CityModel> getCitys() {
                return citys;
            }
        }
    }
}
