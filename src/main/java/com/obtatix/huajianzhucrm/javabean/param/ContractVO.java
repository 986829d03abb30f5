/*
 * Carries the data of one rental contract as a plain serializable bean: the parties with their ID,
 * phone and address, the property and its areas, the lease period, rent and yearly increase,
 * payment and bank details, penalty amounts and free-text agreement clauses. Each instance field
 * has a getter and setter that only return or assign it, with no validation, conversion or derived
 * value. Any consistency between related fields is therefore left to the code that fills the
 * object. One example is the lease dates, which are held both as Date objects and as separate
 * year, month and day strings.
 */
package com.obtatix.huajianzhucrm.javabean.param;

import java.io.Serializable;
import java.util.Date;

/**
 * 合同信息 传递参数
 */
public class ContractVO implements Serializable {

    /**
     * Fixed explicitly, so Java serialization does not compute a UID from the class shape; adding
     * or removing fields keeps older serialized forms readable, with fields missing from the
     * stream left null on read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Like every other object-typed field here, it is null until its setter is called, because the
     * class declares no constructor and no default values.
     */
    private String projectCode;

    /**
     * 出租人
     */
    private String firstParty;

    /**
     * 出租人身份证号
     */
    private String firstPartyIdCardNo;

    /**
     * 出租人联系方式
     */
    private String firstPartyPhone;

    /**
     * 出租人地址
     */
    private String firstPartyAddress;

    /**
     * 产证号
     */
    private String propertyRightCode;

    /**
     * 房源编号
     */
    private String sourceCode;

    /**
     * 房源名称
     */
    private String sourceName;

    /**
     * 承租人联系方式
     */
    private String rentPhone;

    /**
     * 承租人地址
     */
    private String rentAddress;

    /**
     * 土地性质
     */
    private String landProperty;

    /**
     * 建筑面积
     */
    private Integer wholeArea;

    /**
     * 房屋使用面积
     */
    private Integer houseArea;

    /**
     * 租期起始
     */
    private Date rentBeginDate;

    /**
     * 租期结束
     */
    private Date rentEndDate;

    /**
     * 租赁年
     */
    private Integer rentTotalYear;

    /**
     * 租赁期月
     */
    private String rentTotalMonth;
    /**
     * 年租金
     */
    private Double rentYearMoney;

    /**
     * 每年多少钱的大写
     */
    private String amountYear;

    /**
     * 租金合计
     */
    private Double rentTotalMoney;

    /**
     * 租金每年上涨百分比、 租金递增比例
     */
    private Integer rentChangePerYear;

    /**
     * 定金协议
     */
    private String depositAgreement;

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 银行户名
     */
    private String accountName;

    /**
     * 银行账号
     */
    private String bankCardNo;

    /**
     * 支付方式
     */
    private String payMethod;

    /**
     * 首次支付金额
     */
    private Double firstPayMoney;

    /**
     * 第二次支付金额
     */
    private String secondPayMoney;

    /**
     * 租入作物协议
     */
    private String rentCropAgree;

    /**
     * 租赁设施移交协议
     */
    private String rentFacilitiesAgree;

    /**
     * 不足一年违约起始年份
     */
    private Integer notEnoughYear;

    /**
     * 不足一年时补充违约金
     */
    private Double makeUpMoney;

    /**
     * 破约房源违约金
     */
    private Double breakContractMoney;

    /**
     * 固定资产清单
     */
    private String fixtureStatistics;

    /**
     * 定价设备设施清单
     */
    private String fixturePrice;

    /**
     * 设备设施约定
     */
    private String fixtureAgree;

    /**
     * 乡村约定
     */
    private String countryAgree;

    /**
     * 移交使用
     */
    private String takeOverUse;

    /**
     * 开始租赁日期之间 -甲方收取第一年租金
     */
    private Integer afterContractDay;

    /**
     * 递增年----第一次递增
     */
    private Integer rentChangeBeginYear;

    /**
     * 递增月 ----第一次递增
     */
    private Integer rentChangeBeginMonth;

    /**
     * 递增后多少钱
     */
    private Double rentChangePerYearMoney;

    /**
     * 租金递增日期
     */
    private Date rentChangeDate;

    /**
     * Start of the lease as separate year, month and day strings, alongside the rentBeginDate Date
     * field; nothing here derives one from the other, so a caller that changes rentBeginDate must
     * also set these three or they keep their old values.
     */
    private String rentBeginYear;

    private String rentBeginMonth;

    private String rentBeginDay;

    /**
     * End-of-lease counterparts to the begin strings, shadowing rentEndDate in the same unlinked
     * way; being Strings, no range check keeps the month within 1 to 12 or the day within its
     * month.
     */
    private String rentEndYear;

    private String rentEndMonth;

    private String rentEndDay;

    /**
     * Has no doc comment and is a field separate from firstParty; nothing in the class copies one
     * into the other.
     */
    private String houseOwner;

    /**
     * 首期租金的拆分方式
     */
    private String paySplitMethod;


    /**
     * 经纪人用户code
     */
    private String agentUserCode;

    /**
     * 出租房合同网址
     */
    private String contractUrl;

    /**
     * Sits beside the display fields firstParty and rentUser, but the class keeps them
     * independent, so setting a user code never fills in the matching name or ID card number.
     */
    private String firstPartyUserCode;

    private String rentUserCode;

    /**
     * Plain Strings with no format, length or checksum check, so an ID card number is kept exactly
     * as set, including any leading zeros.
     */
    private String rentUser;

    private String rentUserIdCardNo;

    /**
     * Set independently of bankName, accountName and bankCardNo; the bean does not check that the
     * four bank fields are filled together.
     */
    private String bankAddress;

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }


    public String getFirstParty() {
        return firstParty;
    }

    public void setFirstParty(String firstParty) {
        this.firstParty = firstParty;
    }

    public String getFirstPartyPhone() {
        return firstPartyPhone;
    }

    public void setFirstPartyPhone(String firstPartyPhone) {
        this.firstPartyPhone = firstPartyPhone;
    }

    public String getFirstPartyAddress() {
        return firstPartyAddress;
    }

    public void setFirstPartyAddress(String firstPartyAddress) {
        this.firstPartyAddress = firstPartyAddress;
    }

    public String getPropertyRightCode() {
        return propertyRightCode;
    }

    public void setPropertyRightCode(String propertyRightCode) {
        this.propertyRightCode = propertyRightCode;
    }

    public String getRentUser() {
        return rentUser;
    }

    public void setRentUser(String rentUser) {
        this.rentUser = rentUser;
    }

    public String getRentPhone() {
        return rentPhone;
    }

    public void setRentPhone(String rentPhone) {
        this.rentPhone = rentPhone;
    }

    public String getRentAddress() {
        return rentAddress;
    }

    public void setRentAddress(String rentAddress) {
        this.rentAddress = rentAddress;
    }

    /**
     * Both areas are Integer, so a value such as 85.5 cannot be held and has to be turned into a
     * whole number before setting; null rather than zero marks an area that was never supplied.
     */
    public Integer getWholeArea() {
        return wholeArea;
    }

    public void setWholeArea(Integer wholeArea) {
        this.wholeArea = wholeArea;
    }

    public String getLandProperty() {
        return landProperty;
    }

    public void setLandProperty(String landProperty) {
        this.landProperty = landProperty;
    }

    public Integer getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(Integer houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseOwner() {
        return houseOwner;
    }

    public void setHouseOwner(String houseOwner) {
        this.houseOwner = houseOwner;
    }

    /**
     * Returns the stored Date reference itself, so calling setTime on the result also changes this
     * bean's start date; rentEndDate and rentChangeDate behave the same way.
     */
    public Date getRentBeginDate() {
        return rentBeginDate;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes to that object show
     * through this bean.
     */
    public void setRentBeginDate(Date rentBeginDate) {
        this.rentBeginDate = rentBeginDate;
    }

    public Date getRentEndDate() {
        return rentEndDate;
    }

    public void setRentEndDate(Date rentEndDate) {
        this.rentEndDate = rentEndDate;
    }

    public String getRentBeginYear() {
        return rentBeginYear;
    }

    public void setRentBeginYear(String rentBeginYear) {
        this.rentBeginYear = rentBeginYear;
    }

    public String getRentBeginMonth() {
        return rentBeginMonth;
    }

    public void setRentBeginMonth(String rentBeginMonth) {
        this.rentBeginMonth = rentBeginMonth;
    }

    public String getRentBeginDay() {
        return rentBeginDay;
    }

    public void setRentBeginDay(String rentBeginDay) {
        this.rentBeginDay = rentBeginDay;
    }

    public String getRentEndYear() {
        return rentEndYear;
    }

    public void setRentEndYear(String rentEndYear) {
        this.rentEndYear = rentEndYear;
    }

    public String getRentEndMonth() {
        return rentEndMonth;
    }

    public void setRentEndMonth(String rentEndMonth) {
        this.rentEndMonth = rentEndMonth;
    }

    public String getRentEndDay() {
        return rentEndDay;
    }

    public void setRentEndDay(String rentEndDay) {
        this.rentEndDay = rentEndDay;
    }

    /**
     * rentTotalYear is an Integer while rentTotalMonth is a String, so combining them into one
     * month count needs the month text parsed first; for 2 years and 6 months the bean holds 2 and
     * whatever text was set, such as "6".
     */
    public Integer getRentTotalYear() {
        return rentTotalYear;
    }

    public void setRentTotalYear(Integer rentTotalYear) {
        this.rentTotalYear = rentTotalYear;
    }

    public String getRentTotalMonth() {
        return rentTotalMonth;
    }

    public void setRentTotalMonth(String rentTotalMonth) {
        this.rentTotalMonth = rentTotalMonth;
    }

    /**
     * Money amounts are Double, so values like 0.1 are held in binary floating point; amountYear
     * keeps a separate text form of the yearly amount that nothing here checks against this
     * number.
     */
    public Double getRentYearMoney() {
        return rentYearMoney;
    }

    public void setRentYearMoney(Double rentYearMoney) {
        this.rentYearMoney = rentYearMoney;
    }

    public String getAmountYear() {
        return amountYear;
    }

    public void setAmountYear(String amountYear) {
        this.amountYear = amountYear;
    }

    public Double getRentTotalMoney() {
        return rentTotalMoney;
    }

    public void setRentTotalMoney(Double rentTotalMoney) {
        this.rentTotalMoney = rentTotalMoney;
    }

    /**
     * An Integer percentage, so an increase of 3.5 cannot be stored; rentChangePerYearMoney is
     * never computed from it, e.g. a yearly rent of 10000 with a value of 5 does not put 10500
     * anywhere in this class.
     */
    public Integer getRentChangePerYear() {
        return rentChangePerYear;
    }

    public void setRentChangePerYear(Integer rentChangePerYear) {
        this.rentChangePerYear = rentChangePerYear;
    }

    public Date getRentChangeDate() {
        return rentChangeDate;
    }

    public void setRentChangeDate(Date rentChangeDate) {
        this.rentChangeDate = rentChangeDate;
    }

    /**
     * The first increase is given both as rentChangeBeginYear plus rentChangeBeginMonth and as
     * rentChangeDate; nothing keeps them in step, and no range check stops a month of 0 or 13.
     */
    public Integer getRentChangeBeginYear() {
        return rentChangeBeginYear;
    }

    public void setRentChangeBeginYear(Integer rentChangeBeginYear) {
        this.rentChangeBeginYear = rentChangeBeginYear;
    }

    public Integer getRentChangeBeginMonth() {
        return rentChangeBeginMonth;
    }

    public void setRentChangeBeginMonth(Integer rentChangeBeginMonth) {
        this.rentChangeBeginMonth = rentChangeBeginMonth;
    }

    public Double getRentChangePerYearMoney() {
        return rentChangePerYearMoney;
    }

    public void setRentChangePerYearMoney(Double rentChangePerYearMoney) {
        this.rentChangePerYearMoney = rentChangePerYearMoney;
    }

    public String getDepositAgreement() {
        return depositAgreement;
    }

    public void setDepositAgreement(String depositAgreement) {
        this.depositAgreement = depositAgreement;
    }

    /**
     * An Integer count with no sign or range check, so zero or negative values pass through
     * exactly as set.
     */
    public Integer getAfterContractDay() {
        return afterContractDay;
    }

    public void setAfterContractDay(Integer afterContractDay) {
        this.afterContractDay = afterContractDay;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * firstPayMoney is a Double but secondPayMoney is a String, so the two cannot be summed
     * without parsing the second; the setter accepts empty or non-numeric text.
     */
    public Double getFirstPayMoney() {
        return firstPayMoney;
    }

    public void setFirstPayMoney(Double firstPayMoney) {
        this.firstPayMoney = firstPayMoney;
    }

    public String getSecondPayMoney() {
        return secondPayMoney;
    }

    public void setSecondPayMoney(String secondPayMoney) {
        this.secondPayMoney = secondPayMoney;
    }

    public String getRentCropAgree() {
        return rentCropAgree;
    }

    public void setRentCropAgree(String rentCropAgree) {
        this.rentCropAgree = rentCropAgree;
    }

    public String getRentFacilitiesAgree() {
        return rentFacilitiesAgree;
    }

    public void setRentFacilitiesAgree(String rentFacilitiesAgree) {
        this.rentFacilitiesAgree = rentFacilitiesAgree;
    }

    /**
     * notEnoughYear and makeUpMoney are independent values in the bean, so either one can be set
     * without the other.
     */
    public Integer getNotEnoughYear() {
        return notEnoughYear;
    }

    public void setNotEnoughYear(Integer notEnoughYear) {
        this.notEnoughYear = notEnoughYear;
    }

    public Double getMakeUpMoney() {
        return makeUpMoney;
    }

    public void setMakeUpMoney(Double makeUpMoney) {
        this.makeUpMoney = makeUpMoney;
    }

    public Double getBreakContractMoney() {
        return breakContractMoney;
    }

    public void setBreakContractMoney(Double breakContractMoney) {
        this.breakContractMoney = breakContractMoney;
    }

    /**
     * The fixture list, priced list and agreement fields are free-text Strings with no size limit
     * enforced here, so any list content travels as one String per field.
     */
    public String getFixtureStatistics() {
        return fixtureStatistics;
    }

    public void setFixtureStatistics(String fixtureStatistics) {
        this.fixtureStatistics = fixtureStatistics;
    }

    public String getFixturePrice() {
        return fixturePrice;
    }

    public void setFixturePrice(String fixturePrice) {
        this.fixturePrice = fixturePrice;
    }

    public String getFixtureAgree() {
        return fixtureAgree;
    }

    public void setFixtureAgree(String fixtureAgree) {
        this.fixtureAgree = fixtureAgree;
    }

    public String getCountryAgree() {
        return countryAgree;
    }

    public void setCountryAgree(String countryAgree) {
        this.countryAgree = countryAgree;
    }

    public String getTakeOverUse() {
        return takeOverUse;
    }

    public void setTakeOverUse(String takeOverUse) {
        this.takeOverUse = takeOverUse;
    }

    public String getPaySplitMethod() {
        return paySplitMethod;
    }

    public void setPaySplitMethod(String paySplitMethod) {
        this.paySplitMethod = paySplitMethod;
    }

    public String getFirstPartyUserCode() {
        return firstPartyUserCode;
    }

    public void setFirstPartyUserCode(String firstPartyUserCode) {
        this.firstPartyUserCode = firstPartyUserCode;
    }

    public String getRentUserCode() {
        return rentUserCode;
    }

    public void setRentUserCode(String rentUserCode) {
        this.rentUserCode = rentUserCode;
    }

    public String getAgentUserCode() {
        return agentUserCode;
    }

    public void setAgentUserCode(String agentUserCode) {
        this.agentUserCode = agentUserCode;
    }

    /**
     * Stored as given, with no URL syntax check, so relative or malformed text is kept unchanged.
     */
    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }
    public String getFirstPartyIdCardNo() {
        return firstPartyIdCardNo;
    }

    public void setFirstPartyIdCardNo(String firstPartyIdCardNo) {
        this.firstPartyIdCardNo = firstPartyIdCardNo;
    }

    public String getRentUserIdCardNo() {
        return rentUserIdCardNo;
    }

    public void setRentUserIdCardNo(String rentUserIdCardNo) {
        this.rentUserIdCardNo = rentUserIdCardNo;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

}
