/*
 * Holds a list of DataEntity records and a separate int count at the top level, next to whatever
 * it inherits from BaseEntity. Each record is a flat set of String, int and long fields plus a
 * nested MapEntity, read and written only through plain setters and getters with no checks. count
 * is stored apart from data, so it need not equal the list size.
 */
package com.talvavan.entitys;

import java.util.List;

/**
 * 消息实体
 */
public class MessageListEntity extends BaseEntity {
    /**
     * count sits on the outer object rather than inside a data wrapper, unlike the count in
     * CoacjListEntity's DataEntity, so a caller reads getCount() and getData() side by side.
     */
    private int count;
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public int getCount() {
        return count;
    }

    /**
     * Non-static inner class, so code outside must create records as outer.new DataEntity(), and
     * each record keeps an implicit reference to its MessageListEntity.
     */
    public class DataEntity {
        /**
         * create_time is a long, so it holds values past the int range; this class does not define
         * its unit.
         */
        private long create_time;
        private int accept_type;
        private int message_category;
        private int message_type;
        private String link_id;
        private String content;
        private int push_type;
        private String send_id;
        private String send_name;
        private String accept_id;
        private String ids;
        /**
         * page and row are Strings here, whereas fields of the same names in BannerMainEntity and
         * ChooseCouponEntity records are typed Object.
         */
        private String page;
        private String row;
        private String id;
        /**
         * state, like the other int fields, stays 0 when never set, so 0 cannot be told apart from
         * an unset value.
         */
        private int state;
        private String event;
        private String link_url;
        /**
         * map is null until setMap is called, and getMap() returns it exactly as stored.
         */
        private MapEntity map;

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setAccept_type(int accept_type) {
            this.accept_type = accept_type;
        }

        public void setMessage_category(int message_category) {
            this.message_category = message_category;
        }

        public void setMessage_type(int message_type) {
            this.message_type = message_type;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPush_type(int push_type) {
            this.push_type = push_type;
        }

        public void setSend_id(String send_id) {
            this.send_id = send_id;
        }

        public void setSend_name(String send_name) {
            this.send_name = send_name;
        }

        public void setAccept_id(String accept_id) {
            this.accept_id = accept_id;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setRow(String row) {
            this.row = row;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public void setMap(MapEntity map) {
            this.map = map;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getAccept_type() {
            return accept_type;
        }

        public int getMessage_category() {
            return message_category;
        }

        public int getMessage_type() {
            return message_type;
        }

        public String getLink_id() {
            return link_id;
        }

        public String getContent() {
            return content;
        }

        public int getPush_type() {
            return push_type;
        }

        public String getSend_id() {
            return send_id;
        }

        public String getSend_name() {
            return send_name;
        }

        public String getAccept_id() {
            return accept_id;
        }

        public String getIds() {
            return ids;
        }

        public String getPage() {
            return page;
        }

        public String getRow() {
            return row;
        }

        public String getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public String getEvent() {
            return event;
        }

        public MapEntity getMap() {
            return map;
        }

        /**
         * MapEntity declares no fields or methods, so an instance carries nothing except its
         * implicit link to the enclosing DataEntity, which it needs in order to be created.
         */
        public class MapEntity {
        }
    }
}
