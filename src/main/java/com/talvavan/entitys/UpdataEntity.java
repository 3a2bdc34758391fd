/*
 * Maps the version check response into data, which holds a numeric version, its display name, a
 * remark and a path.
 */
package com.talvavan.entitys;

/**
 * Latest app version (message/version); path is the APK's URL.
 */
public class UpdataEntity extends BaseEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Because the version is an int, an update check can compare it numerically.
         */
        private int version;
        private String version_name;
        private String remark;
        private String path;

        public int getVersion() {
            return version;
        }

        public String getVersion_name() {
            return version_name;
        }

        public String getRemark() {
            return remark;
        }

        public String getPath() {
            return path;
        }
    }
}
