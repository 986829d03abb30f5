/*
 * Holds the same specialPosConts data as SpecialPosContsBean in a different shape: a private field
 * of a nested class with getters and setters, where every value, including the counts, is a
 * String. The nested class also has authenticationStatus and linkType, which the other bean lacks.
 */
package com.obtatix.huajianzhucrm.javabean;

public class Splash {


    /**
     * Typed by the nested Splash.SpecialPosContsBean, which shadows the top-level class of the
     * same name inside this file; code here that names SpecialPosContsBean gets the nested one.
     */
    private SpecialPosContsBean specialPosConts;

    public SpecialPosContsBean getSpecialPosConts() {
        return specialPosConts;
    }

    public void setSpecialPosConts(SpecialPosContsBean specialPosConts) {
        this.specialPosConts = specialPosConts;
    }

    public static class SpecialPosContsBean {

        private String authenticationStatus;
        private String countDown; // 倒计时时间
        /**
         * A String here but an Integer in the Gson DTO, so numeric use needs parsing with a null
         * check.
         */
        private String farmersIncome; // 农民收入增加
        private String linkType;
        private String openScreenPics; // 开屏图片地址
        private String positionPics; // 广告栏图片地址
        private String sourceNums; // 院落数量
        private String switchName; // 是否打开开关
        private String url; // 指向地址

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public String getOpenScreenPics() {
            return openScreenPics;
        }

        public void setOpenScreenPics(String openScreenPics) {
            this.openScreenPics = openScreenPics;
        }

        public String getSourceNums() {
            return sourceNums;
        }

        public void setSourceNums(String sourceNums) {
            this.sourceNums = sourceNums;
        }

        public String getFarmersIncome() {
            return farmersIncome;
        }

        public void setFarmersIncome(String farmersIncome) {
            this.farmersIncome = farmersIncome;
        }

        public String getCountDown() {
            return countDown;
        }

        public void setCountDown(String countDown) {
            this.countDown = countDown;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getPositionPics() {
            return positionPics;
        }

        public void setPositionPics(String positionPics) {
            this.positionPics = positionPics;
        }

        public String getSwitchName() {
            return switchName;
        }

        public void setSwitchName(String switchName) {
            this.switchName = switchName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
