/*
 * Serializable record of one area: area_name, an int area_code, a pinyin string and a NameSort
 * key, plus pport, cport and cservice values. All are read and written through plain accessors,
 * and toString prints all seven fields.
 */
package com.talvavan.entitys;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and previously serialized instances then fail to deserialize.
 */
public class CityModel implements Serializable {
    /**
     * NameSort starts as "#" rather than null, so a reader gets "#" until setNameSort is called;
     * setNameSort(null) still stores null.
     */
    private String NameSort = "#";
    private String pinyin;
    private String area_name;
    private int area_code;
    private int pport;
    private int cport;
    private String cservice;

    public int getPport() {
        return pport;
    }

    public void setPport(int pport) {
        this.pport = pport;
    }

    public int getCport() {
        return cport;
    }

    public void setCport(int cport) {
        this.cport = cport;
    }

    public String getCservice() {
        return cservice;
    }

    public void setCservice(String cservice) {
        this.cservice = cservice;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setArea_code(int area_code) {
        this.area_code = area_code;
    }

    public String getArea_name() {
        return area_name;
    }

    public int getArea_code() {
        return area_code;
    }

    public String getNameSort() {
        return NameSort;
    }
    /**
     * The parameter is nameSort while the field is NameSort; because the case differs, the
     * parameter does not shadow the field and the assignment needs no this prefix.
     */
    public void setNameSort(String nameSort) {
        NameSort = nameSort;
    }
    public String getPinyin() {
        return pinyin;
    }
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String toString() {
        return "CityModel{" +
                "NameSort='" + NameSort + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", area_name='" + area_name + '\'' +
                ", area_code=" + area_code +
                ", pport=" + pport +
                ", cport=" + cport +
                ", cservice='" + cservice + '\'' +
                '}';
    }
}
