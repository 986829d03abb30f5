/*
 * Holds a list of hot-word entries, each with a hot word, a code, a position code and a sort
 * value, all as Strings. Unlike the beans beside it, its fields are private, with getters and
 * setters that pass values through unchanged. Every getter may return null, and the class does not
 * implement Serializable.
 */
package com.obtatix.huajianzhucrm.javabean;

import java.util.List;

public class SearchHotEntity {

    private List<ListBean> list;

    /**
     * Returns the stored list itself, or null, with no empty-list fallback.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String hotWord;
        private String hwCode;
        private String positionCode;
        /**
         * sort is a String, so ordering by it is textual: "10" sorts before "9" unless the values
         * are parsed first.
         */
        private String sort;

        public String getHotWord() {
            return hotWord;
        }

        public void setHotWord(String hotWord) {
            this.hotWord = hotWord;
        }

        public String getHwCode() {
            return hwCode;
        }

        public void setHwCode(String hwCode) {
            this.hwCode = hwCode;
        }

        public String getPositionCode() {
            return positionCode;
        }

        public void setPositionCode(String positionCode) {
            this.positionCode = positionCode;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
