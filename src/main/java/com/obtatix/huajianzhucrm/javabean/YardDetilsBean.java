/*
 * Holds room counts and layout measurements for a property as plain strings, each with a public
 * field, a null-to-empty getter and a setter. No numeric parsing is done, so a count like "3"
 * stays text and callers must convert it themselves.
 */
package com.obtatix.huajianzhucrm.javabean;

import java.io.Serializable;

public class YardDetilsBean implements Serializable {
    /**
     * 房间数量
     */
    public String bedRoom;
    public String getBedRoom() {
        return bedRoom==null?"":bedRoom;
    }
    /**
     * The setter stores null as given, yet the getter still returns "" afterwards. A value cleared
     * to null and one set to "" therefore look the same to anyone reading getBedRoom, and the same
     * holds for every other field here.
     */
    public void setBedRoom(String bedRoom) {
        this.bedRoom = bedRoom;
    }

    /**
     * 洗手间数量
     */
    public String toiletRoom;
    public String getToiletRoom() {
        return toiletRoom==null?"":toiletRoom;
    }
    public void setToiletRoom(String toiletRoom) {
        this.toiletRoom = toiletRoom;
    }

    /**
     * 厅数量
     */
    public String livingRoom;
    public String getLivingRoom() {
        return livingRoom==null?"":livingRoom;
    }
    public void setLivingRoom(String livingRoom) {
        this.livingRoom = livingRoom;
    }

    /**
     * 卫生间数量
     */
    public String toiletNum;
    public String getToiletNum() {
        return toiletNum==null?"":toiletNum;
    }
    public void setToiletNum(String toiletNum) {
        this.toiletNum = toiletNum;
    }

    /**
     * 书房数量
     */
    public String studyRoom;
    public String getStudyRoom() {
        return studyRoom==null?"":studyRoom;
    }
    public void setStudyRoom(String studyRoom) {
        this.studyRoom = studyRoom;
    }

    /**
     * 所在楼层
     */
    public String floor;
    public String getFloor() {
        return floor==null?"":floor;
    }
    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * 景深
     */
    public String depth;
    public String getDepth() {
        return depth==null?"":depth;
    }
    public void setDepth(String depth) {
        this.depth = depth;
    }

    /**
     * 面宽
     */
    public String wideFace;
    public String getWideFace() {
        return wideFace==null?"":wideFace;
    }
    public void setWideFace(String wideFace) {
        this.wideFace = wideFace;
    }

    /**
     * 备注
     */
    public String remarks;
    public String getRemarks() {
        return remarks==null?"":remarks;
    }
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
