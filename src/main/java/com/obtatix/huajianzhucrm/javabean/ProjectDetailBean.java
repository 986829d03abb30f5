/*
 * Maps a project-detail JSON response onto nested objects through Gson. The root holds one
 * ProjectDTO, which groups the core project record (GProjectDTO), its site and building details
 * (GProjectDetailDTO), a list of risks that reuses the top-level RiskListDTO, and the people
 * authorized on the project, grouped by department. Gson fills the public fields from the keys
 * named in each SerializedName annotation. A key missing from the JSON leaves its field null, or
 * false for the one boolean. Every String getter turns null into an empty string, so callers can
 * show or compare text without checks, while the numeric getters return the boxed value unchanged.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目详情
 */
public class ProjectDetailBean implements Serializable {

    /**
     * The only top-level field. It is null when the response has no project key, so callers must
     * check it before reaching any nested object.
     */
    @SerializedName("project")
    public ProjectDTO project;


    /**
     * Holds everything for one project. Each of its five fields is filled on its own, so any of
     * them can be null while the others are present.
     */
    public static class ProjectDTO implements Serializable {
        @SerializedName("gProject")
        public GProjectDTO gProject;
        /**
         * A boxed Double with no getter. It is null when absent, and unboxing it to double then
         * throws NullPointerException. It accepts fractional values such as 42.5, unlike the
         * Integer completionRate of a risk entry.
         */
        @SerializedName("completionRate")
        public Double completionRate;
        @SerializedName("gProjectDetail")
        public GProjectDetailDTO gProjectDetail;
        /**
         * Elements are the shared top-level RiskListDTO, the same type RiskListBean uses. A change
         * to that class therefore changes how both responses parse.
         */
        @SerializedName("riskList")
        public List<RiskListDTO> riskList;
        /**
         * One entry per department group. Each entry nests its own list of people, read through
         * getList.
         */
        @SerializedName("gProjectAuthorizedList")
        public List<GProjectAuthorizedListDTO> gProjectAuthorizedList;

        /**
         * Core project record. Its String getters never return null, but its Long and Integer
         * getters can.
         */
        public static class GProjectDTO implements Serializable {

            @SerializedName("uid")
            public String uid;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("projectName")
            public String projectName;
            @SerializedName("shortName")
            public String shortName;
            @SerializedName("underway")
            public String underway;
            @SerializedName("underwayStatus")
            public String underwayStatus;
            /**
             * The planned dates arrive and are kept as text, whereas the reality dates below are
             * Long numbers. Bringing the two pairs to one form is left to the caller.
             */
            @SerializedName("planStartDate")
            public String planStartDate;
            @SerializedName("planEndDate")
            public String planEndDate;
            /**
             * Long, so the JSON value must be a number Gson can read. A value it cannot read as
             * one fails the whole parse. getRealityStartDate adds no default, so a missing key
             * stays null.
             */
            @SerializedName("realityStartDate")
            public Long realityStartDate;
            @SerializedName("realityEndDate")
            public Long realityEndDate;
            /**
             * The two parties are stored in parallel field sets, partya and partyb. Only partyb
             * carries a code field (partybCode).
             */
            @SerializedName("partyaCompany")
            public String partyaCompany;
            @SerializedName("partyaRepresent")
            public String partyaRepresent;
            @SerializedName("partyaPhone")
            public String partyaPhone;
            @SerializedName("partybCompany")
            public String partybCompany;
            @SerializedName("partybCode")
            public String partybCode;
            @SerializedName("partybRepresent")
            public String partybRepresent;
            @SerializedName("partybPhone")
            public String partybPhone;
            @SerializedName("depositMark")
            public String depositMark;
            @SerializedName("designer")
            public String designer;
            @SerializedName("projectStatus")
            public String projectStatus;
            @SerializedName("projectNumber")
            public String projectNumber;
            @SerializedName("projectManager")
            public String projectManager;
            @SerializedName("planImg")
            public String planImg;
            /**
             * An Integer that stays null when the key is absent. getTimeLimit passes that null
             * through, so unboxing the result to int can throw.
             */
            @SerializedName("timeLimit")
            public Integer timeLimit;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("days")
            public Integer days;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;


            /**
             * Every String getter in this class follows the same rule: a null field gives an empty
             * string, and any other value is returned as is. For example, with no createBy key in
             * the JSON, getCreateBy() returns an empty string while the field itself stays null.
             */
            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            /**
             * Numeric getters substitute no default. A caller writing long t = getCreateDate()
             * gets a NullPointerException when the key was missing.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public Integer getDays() {
                return days;
            }

            public String getDepositMark() {
                return depositMark == null ? "" : depositMark;
            }

            public String getDesigner() {
                return designer == null ? "" : designer;
            }

            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getPartyaCompany() {
                return partyaCompany == null ? "" : partyaCompany;
            }

            public String getPartyaPhone() {
                return partyaPhone == null ? "" : partyaPhone;
            }

            public String getPartyaRepresent() {
                return partyaRepresent == null ? "" : partyaRepresent;
            }

            public String getPartybCode() {
                return partybCode == null ? "" : partybCode;
            }

            public String getPartybCompany() {
                return partybCompany == null ? "" : partybCompany;
            }

            public String getPartybPhone() {
                return partybPhone == null ? "" : partybPhone;
            }

            public String getPartybRepresent() {
                return partybRepresent == null ? "" : partybRepresent;
            }

            public String getPlanEndDate() {
                return planEndDate == null ? "" : planEndDate;
            }

            public String getPlanStartDate() {
                return planStartDate == null ? "" : planStartDate;
            }

            public String getPlanImg() {
                return planImg == null ? "" : planImg;
            }

            public String getProjectCode() {
                return projectCode == null ? "" : projectCode;
            }

            public String getProjectManager() {
                return projectManager == null ? "" : projectManager;
            }

            public String getProjectName() {
                return projectName == null ? "" : projectName;
            }

            public String getProjectNumber() {
                return projectNumber == null ? "" : projectNumber;
            }

            public String getProjectStatus() {
                return projectStatus == null ? "" : projectStatus;
            }

            public Long getRealityEndDate() {
                return realityEndDate;
            }

            public Long getRealityStartDate() {
                return realityStartDate;
            }

            public String getShortName() {
                return shortName == null ? "" : shortName;
            }

            public Integer getTimeLimit() {
                return timeLimit;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public String getUnderway() {
                return underway == null ? "" : underway;
            }

            public String getUnderwayStatus() {
                return underwayStatus == null ? "" : underwayStatus;
            }

            public String getUpdateBy() {
                return updateBy == null ? "" : updateBy;
            }

            public Long getUpdateDate() {
                return updateDate;
            }
        }

        /**
         * Site description of the project: region codes and names at several levels, the address
         * and the building measurements. Every field is a String.
         */
        public static class GProjectDetailDTO implements Serializable {

            @SerializedName("uid")
            public String uid;
            /**
             * Province, city and district each come as a code and name pair, while the town has
             * only a code.
             */
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("area")
            public String area;
            @SerializedName("projectCode")
            public String projectCode;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("location")
            public String location;
            /**
             * Measurements such as constructionArea and the two widths are strings. A numeric JSON
             * value is read into text, so any arithmetic needs a parse by the caller.
             */
            @SerializedName("constructionArea")
            public String constructionArea;
            @SerializedName("attribute")
            public String attribute;
            @SerializedName("structure")
            public String structure;
            @SerializedName("floor")
            public String floor;
            @SerializedName("eastWestWidth")
            public String eastWestWidth;
            @SerializedName("northSouthWidth")
            public String northSouthWidth;
            @SerializedName("remarks")
            public String remarks;

            public String getArea() {
                return area == null ? "" : area;
            }

            public String getAttribute() {
                return attribute == null ? "" : attribute;
            }

            public String getCityCode() {
                return cityCode == null ? "" : cityCode;
            }

            public String getCityName() {
                return cityName == null ? "" : cityName;
            }

            public String getConstructionArea() {
                return constructionArea == null ? "" : constructionArea;
            }

            public String getDetailAddress() {
                return detailAddress == null ? "" : detailAddress;
            }

            public String getDistrictCode() {
                return districtCode == null ? "" : districtCode;
            }

            public String getDistrictName() {
                return districtName == null ? "" : districtName;
            }

            public String getEastWestWidth() {
                return eastWestWidth == null ? "" : eastWestWidth;
            }

            public String getFloor() {
                return floor == null ? "" : floor;
            }

            public String getLocation() {
                return location == null ? "" : location;
            }

            public String getNorthSouthWidth() {
                return northSouthWidth == null ? "" : northSouthWidth;
            }

            public String getProjectCode() {
                return projectCode == null ? "" : projectCode;
            }

            public String getProvinceCode() {
                return provinceCode == null ? "" : provinceCode;
            }

            public String getProvinceName() {
                return provinceName == null ? "" : provinceName;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public String getStructure() {
                return structure == null ? "" : structure;
            }

            public String getTownCode() {
                return townCode == null ? "" : townCode;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }
        }

        /**
         * One department's group of authorized people, plus a flag stored alongside the server
         * data.
         */
        public static class GProjectAuthorizedListDTO implements Serializable {

            @SerializedName("department")
            public String department;
            @SerializedName("list")
            public List<ListDTO> list;

            /**
             * A primitive boolean, so it is false when the JSON has no open key. setOpen lets
             * callers flip it after parsing. Because the field carries a SerializedName, Gson
             * writes it back under the same key if the object is serialized again.
             */
            @SerializedName("open")
            public boolean open;

            public String getDepartment() {
                return department == null ? "" : department;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            /**
             * When list is null, this returns a new empty ArrayList on each call without storing
             * it. Callers can iterate safely, but anything added to that returned list does not
             * reach the bean.
             */
            public List<ListDTO> getList() {
                return list == null ? new ArrayList<>() : list;
            }

            /**
             * One authorized person in a department group, with identity codes, type and position,
             * phone and headPic.
             */
            public static class ListDTO implements Serializable {

                @SerializedName("uid")
                public String uid;
                @SerializedName("code")
                public String code;
                @SerializedName("type")
                public String type;
                @SerializedName("position")
                public String position;
                @SerializedName("phone")
                public String phone;
                @SerializedName("userCode")
                public String userCode;
                @SerializedName("userName")
                public String userName;
                @SerializedName("headPic")
                public String headPic;

                public String getCode() {
                    return code == null ? "" : code;
                }

                public String getHeadPic() {
                    return headPic == null ? "" : headPic;
                }

                /**
                 * headPic is the only field in this class with a setter, so it can be replaced
                 * after parsing. getHeadPic still turns a null set here into an empty string.
                 */
                public void setHeadPic(String headPic) {
                    this.headPic = headPic;
                }

                public String getPhone() {
                    return phone == null ? "" : phone;
                }

                public String getPosition() {
                    return position == null ? "" : position;
                }

                public String getType() {
                    return type == null ? "" : type;
                }

                public String getUid() {
                    return uid == null ? "" : uid;
                }

                public String getUserCode() {
                    return userCode == null ? "" : userCode;
                }

                public String getUserName() {
                    return userName == null ? "" : userName;
                }
            }
        }
    }
}
