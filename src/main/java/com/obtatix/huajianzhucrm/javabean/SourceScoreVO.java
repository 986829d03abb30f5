/*
 * Carries the scoring data for one record: mostly string descriptions, a few numeric measures, a
 * total score and a cost-performance figure. Every String setter except setSourceCode trims its
 * argument and keeps null as null, so those fields never hold leading or trailing whitespace,
 * while all getters return fields unchanged. The total score is stored boxed but exposed through
 * primitive double accessors, so reading it before any value is set fails.
 */
package com.obtatix.huajianzhucrm.javabean;

import java.io.Serializable;

public class SourceScoreVO implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String propertyRight;//院落权属
    private String hasDispute;//院落有无纠纷
    private String isSelf;//是否本村居住
    /**
     * Boxed, so it may be null; its setter stores the value without conversion.
     */
    private Double distance;
    private String livable;//院落是否适宜居住
    /**
     * outMinutes and driveTime are primitive int fields, so an unset value reads as 0 and cannot
     * be told apart from a real zero.
     */
    private int outMinutes;
    /**
     * Trimmed by its setter like the other string fields.
     */
    private String isNorthtown;
    private int driveTime;
    private String adjoinEnvir;//院落外周界相邻地块环境
    private String naturalEnvir;//院落外周界自然环境
    private String peripheralEnvir;//院落外周界周边环境
    private String supportFacilities;//院落外周界配套设施
    private String mainStruct;//院落房屋主体结构
    private String roofingMaterials;//院落房屋屋面材料
    private String exteriorWall;//院落房屋外墙
    private String exteriorFloor;//院落房屋外地坪
    private String door;//院落房屋各处门窗
    private String innerRoof;//院落房屋内墙顶
    private String innerWall;//院落房屋内墙面
    private String innerFloor;//院落房屋内地坪
    private String rentCosts;//院落估算租金
    private String remark;//院落综合说明
    private String sourceDecorate;//院落装饰程度
    private String airDistance;//距离航空站距离
    private String highRailDistance;//距离高铁站距离
    private String railDistance;//距离铁路站距离
    private String highRoadDistance;//距离高速路口距离
    private String roadDistance;//距离城市干道距离
    /**
     * Boxed Double, but getTotalScore returns primitive double, so this must be set before it is
     * read.
     */
    private Double totalScore;  //总分
    private Double costPerformance;//性价比
    /**
     * The only String field whose setter stores the argument as given, so surrounding whitespace
     * is kept.
     */
    private String sourceCode;
    private String hasRelocatePlan;//有无拆迁规划
    private String otherHourse;//单位还有其他类似院落吗
    private String otherRelated;//单位另有其他院落是否在相邻村屯
    private String otherCommon;//该院落邻近还有其他院落参与拆迁情况
    private String villageCommitteeWitness;//是否有村委见证
    private String thirdPartyWitness;//是否有第三方见证

    public String getPropertyRight() {
        return propertyRight;
    }

    public void setPropertyRight(String propertyRight) {
        // Example: setPropertyRight(" yes ") stores "yes"; a blank "   " becomes an empty string,
        // not null; null stays null.
        this.propertyRight = propertyRight == null ? null : propertyRight.trim();
    }

    public String getHasDispute() {
        return hasDispute;
    }

    public void setHasDispute(String hasDispute) {
        this.hasDispute = hasDispute == null ? null : hasDispute.trim();
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf == null ? null : isSelf.trim();
    }

    public Double getDistance() {
        return distance;
    }

    /**
     * No trimming or range check applies to numbers; negative or NaN values are stored as given.
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getLivable() {
        return livable;
    }

    public void setLivable(String livable) {
        this.livable = livable == null ? null : livable.trim();
    }

    public int getOutMinutes() {
        return outMinutes;
    }

    /**
     * Any int, including negatives, is stored as given, with no unit conversion.
     */
    public void setOutMinutes(int outMinutes) {
        this.outMinutes = outMinutes;
    }

    public String getIsNorthtown() {
        return isNorthtown;
    }

    public void setIsNorthtown(String isNorthtown) {
        this.isNorthtown = isNorthtown == null ? null : isNorthtown.trim();
    }

    public int getDriveTime() {
        return driveTime;
    }

    public void setDriveTime(int driveTime) {
        this.driveTime = driveTime;
    }

    /**
     * Reads adjoinEnvir, the value setAdjoinEnvir stored after trimming; callers must use this
     * exact method name, since the class has no getAdjoinEnvir.
     */
    public String sourceIntroducegetAdjoinEnvir() {
        return adjoinEnvir;
    }

    public void setAdjoinEnvir(String adjoinEnvir) {
        this.adjoinEnvir = adjoinEnvir == null ? null : adjoinEnvir.trim();
    }

    public String getNaturalEnvir() {
        return naturalEnvir;
    }

    public void setNaturalEnvir(String naturalEnvir) {
        this.naturalEnvir = naturalEnvir == null ? null : naturalEnvir.trim();
    }

    public String getPeripheralEnvir() {
        return peripheralEnvir;
    }

    public void setPeripheralEnvir(String peripheralEnvir) {
        this.peripheralEnvir = peripheralEnvir == null ? null : peripheralEnvir.trim();
    }

    public String getSupportFacilities() {
        return supportFacilities;
    }

    public void setSupportFacilities(String supportFacilities) {
        this.supportFacilities = supportFacilities == null ? null : supportFacilities.trim();
    }

    public String getMainStruct() {
        return mainStruct;
    }

    public void setMainStruct(String mainStruct) {
        this.mainStruct = mainStruct == null ? null : mainStruct.trim();
    }

    public String getRoofingMaterials() {
        return roofingMaterials;
    }

    public void setRoofingMaterials(String roofingMaterials) {
        this.roofingMaterials = roofingMaterials == null ? null : roofingMaterials.trim();
    }

    public String getExteriorWall() {
        return exteriorWall;
    }

    public void setExteriorWall(String exteriorWall) {
        this.exteriorWall = exteriorWall == null ? null : exteriorWall.trim();
    }

    public String getExteriorFloor() {
        return exteriorFloor;
    }

    public void setExteriorFloor(String exteriorFloor) {
        this.exteriorFloor = exteriorFloor == null ? null : exteriorFloor.trim();
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door == null ? null : door.trim();
    }

    public String getInnerRoof() {
        return innerRoof;
    }

    public void setInnerRoof(String innerRoof) {
        this.innerRoof = innerRoof == null ? null : innerRoof.trim();
    }

    public String getInnerWall() {
        return innerWall;
    }

    public void setInnerWall(String innerWall) {
        this.innerWall = innerWall == null ? null : innerWall.trim();
    }

    public String getInnerFloor() {
        return innerFloor;
    }

    public void setInnerFloor(String innerFloor) {
        this.innerFloor = innerFloor == null ? null : innerFloor.trim();
    }

    public String getRentCosts() {
        return rentCosts;
    }

    public void setRentCosts(String rentCosts) {
        this.rentCosts = rentCosts == null ? null : rentCosts.trim();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        // String.trim removes only characters at or below U+0020 at either end, so inner spaces
        // and line breaks in the remark are kept.
        this.remark = remark == null ? null : remark.trim();
    }

    public String getSourceDecorate() {
        return sourceDecorate;
    }

    public void setSourceDecorate(String sourceDecorate) {
        this.sourceDecorate = sourceDecorate == null ? null : sourceDecorate.trim();
    }

    /**
     * Returned boxed, so unlike the total score an unset value comes back as null instead of
     * throwing.
     */
    public Double getCostPerformance() {
        return costPerformance;
    }

    public void setCostPerformance(Double costPerformance) {
        this.costPerformance = costPerformance;
    }

    public String getHasRelocatePlan() {
        return hasRelocatePlan;
    }

    public void setHasRelocatePlan(String hasRelocatePlan) {
        this.hasRelocatePlan = hasRelocatePlan == null ? null : hasRelocatePlan.trim();
    }

    public String getOtherHourse() {
        return otherHourse;
    }

    public void setOtherHourse(String otherHourse) {
        this.otherHourse = otherHourse == null ? null : otherHourse.trim();
    }

    public String getOtherRelated() {
        return otherRelated;
    }

    public void setOtherRelated(String otherRelated) {
        this.otherRelated = otherRelated == null ? null : otherRelated.trim();
    }

    public String getOtherCommon() {
        return otherCommon;
    }

    public void setOtherCommon(String otherCommon) {
        this.otherCommon = otherCommon == null ? null : otherCommon.trim();
    }

    public String getVillageCommitteeWitness() {
        return villageCommitteeWitness;
    }

    public void setVillageCommitteeWitness(String villageCommitteeWitness) {
        this.villageCommitteeWitness = villageCommitteeWitness == null ? null : villageCommitteeWitness.trim();
    }

    public String getThirdPartyWitness() {
        return thirdPartyWitness;
    }

    public void setThirdPartyWitness(String thirdPartyWitness) {
        this.thirdPartyWitness = thirdPartyWitness == null ? null : thirdPartyWitness.trim();
    }

    public String getAirDistance() {
        return airDistance;
    }

    public void setAirDistance(String airDistance) {
        // The distance fields from here on are free text, not numbers, so whatever wording the
        // input carries is kept apart from outer whitespace.
        this.airDistance = airDistance == null ? null : airDistance.trim();
    }

    public String getHighRailDistance() {
        return highRailDistance;
    }

    public void setHighRailDistance(String highRailDistance) {
        this.highRailDistance = highRailDistance == null ? null : highRailDistance.trim();
    }

    public String getRailDistance() {
        return railDistance;
    }

    public void setRailDistance(String railDistance) {
        this.railDistance = railDistance == null ? null : railDistance.trim();
    }

    public String getHighRoadDistance() {
        return highRoadDistance;
    }

    public void setHighRoadDistance(String highRoadDistance) {
        this.highRoadDistance = highRoadDistance == null ? null : highRoadDistance.trim();
    }

    public String getRoadDistance() {
        return roadDistance;
    }

    public void setRoadDistance(String roadDistance) {
        this.roadDistance = roadDistance == null ? null : roadDistance.trim();
    }

    /**
     * Unboxes totalScore, so it throws NullPointerException if the field was never set. Example:
     * new SourceScoreVO().getTotalScore() throws, while after setTotalScore(87.5) it returns 87.5.
     */
    public double getTotalScore() {
        return totalScore;
    }

    /**
     * The primitive argument is autoboxed into the Double field, so this setter can never store
     * null.
     */
    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    /**
     * Stores sourceCode untrimmed: setSourceCode(" A1 ") keeps the spaces, which matters when it
     * is compared against trimmed values.
     */
    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
