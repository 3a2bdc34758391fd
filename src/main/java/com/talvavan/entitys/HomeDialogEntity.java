/*
 * Wraps the popup messages as data.results. Each entry has a numeric type, a link_id and its
 * content text, read through getters only.
 */
package com.talvavan.entitys;

import java.util.List;

/**
 * Messages shown in the home popup (message/pushMessageByAction).
 */
public class HomeDialogEntity extends BaseEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    /**
     * The list holds as many messages as the server sends; nothing here limits or defaults it.
     */
    public static class DataEntity {
        private List<ListEntity> results;

        public List<ListEntity> getResults() {
            return results;
        }

        public static class ListEntity {
            private int type;
            private String link_id;
            private String content;

            public int getType() {
                return type;
            }

            public String getLink_id() {
                return link_id;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
