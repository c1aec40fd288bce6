package com.example.smartgencloud.entity;

import java.util.List;

/**
 * A unit's custom items as sent to the server: the tokens and each chosen address with its item
 * name and unit.
 */
public class CustomBean {
    private final String token;
    private final String utoken;
    private final List<DataBean> data;

    /**
     * The list is stored as passed in, without a copy, so later changes the caller makes to it
     * show through here.
     */
    public CustomBean(String token, String utoken, List<DataBean> data) {
        this.token = token;
        this.utoken = utoken;
        this.data = data;
    }

    /**
     * An entry's address is fixed once it is built, while item and unit stay writable through the
     * setters.
     */
    public static class DataBean {
        private String address;
        private String item;
        private String unit;

        /**
         * Leaves item and unit null until setItem and setUnit are called.
         */
        public DataBean(String address) {
            this.address = address;
        }

        public DataBean(String address, String item, String unit) {
            this.address = address;
            this.item = item;
            this.unit = unit;
        }

        public String getAddress() {
            return address;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
