/*
 * Decodes an evaluation response with Gson: the top-level "result" object carries a score block, a
 * total count, a list of num and tag pairs and a list of individual evaluation entries. Each
 * nested class mirrors one JSON object, and @SerializedName binds each field to its key. String
 * getters replace null with "", the two list getters replace null with a new empty ArrayList, and
 * numeric getters return the stored value unchanged. ScoreDTO and EvaluateListDTO expose only
 * getters, so their values come from deserialization or from writing the public fields.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateBean implements Serializable {

    /**
     * Null when the payload has no "result" key; unlike the lists below, no getter guards it.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        @SerializedName("score")
        public ScoreDTO score;
        @SerializedName("allEvaluateNum")
        public Integer allEvaluateNum;
        /**
         * The key is spelled "lable", and Gson fills this field only when the payload uses exactly
         * that spelling.
         */
        @SerializedName("lable")
        public List<LableDTO> lable;
        @SerializedName("evaluateList")
        public List<EvaluateListDTO> evaluateList;

        public ScoreDTO getScore() {
            return score;
        }

        public void setScore(ScoreDTO score) {
            this.score = score;
        }

        public Integer getAllEvaluateNum() {
            return allEvaluateNum;
        }

        public void setAllEvaluateNum(Integer allEvaluateNum) {
            this.allEvaluateNum = allEvaluateNum;
        }

        /**
         * A null list yields a fresh empty ArrayList on each call that is never stored back, so
         * items added to it are lost and two calls return different objects; a decoded list is
         * returned itself, so edits to it change the bean.
         */
        public List<LableDTO> getLable() {
            return lable == null ? new ArrayList<>() : lable;
        }

        public void setLable(List<LableDTO> lable) {
            this.lable = lable;
        }

        /**
         * Same fallback as getLable: a caller can iterate without a null check when evaluateList
         * is absent, but the empty list is not kept.
         */
        public List<EvaluateListDTO> getEvaluateList() {
            return evaluateList == null ? new ArrayList<>() : evaluateList;
        }

        public void setEvaluateList(List<EvaluateListDTO> evaluateList) {
            this.evaluateList = evaluateList;
        }

        /**
         * All five scores are Strings, so any arithmetic or comparison needs a parse by the
         * caller, and there are no setters, only the public fields.
         */
        public static class ScoreDTO implements Serializable {
            @SerializedName("pretty")
            public String pretty;
            @SerializedName("practical")
            public String practical;
            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("style")
            public String style;
            @SerializedName("allScore")
            public String allScore;

            public String getPretty() {
                return pretty == null ? "" : pretty;
            }

            public String getPractical() {
                return practical == null ? "" : practical;
            }

            public String getHouseStyle() {
                return houseStyle == null ? "" : houseStyle;
            }

            public String getStyle() {
                return style == null ? "" : style;
            }

            public String getAllScore() {
                return allScore == null ? "" : allScore;
            }
        }

        public static class LableDTO implements Serializable {
            @SerializedName("num")
            public Integer num;
            @SerializedName("tag")
            public String tag;

            /**
             * Returns null when num is absent, in contrast to getTag, which returns "".
             */
            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            public String getTag() {
                return tag == null ? "" : tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }

        /**
         * One evaluation entry. createDate is a String while updateDate is a Long, so for a
         * missing date getCreateDate gives "" where getUpdateDate gives null.
         */
        public static class EvaluateListDTO implements Serializable {
            @SerializedName("uid")
            public String uid;
            @SerializedName("pic")
            public String pic;
            @SerializedName("modelUid")
            public String modelUid;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("userName")
            public String userName;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("labels")
            public String labels;
            @SerializedName("practicalWillingness")
            public String practicalWillingness;
            @SerializedName("prettyWillingness")
            public String prettyWillingness;
            /**
             * The key "houseStyleSillingness" must match the payload exactly for Gson to fill this
             * field, and its getter keeps the same spelling.
             */
            @SerializedName("houseStyleSillingness")
            public String houseStyleSillingness;
            @SerializedName("styleWillingness")
            public String styleWillingness;
            /**
             * A primitive float, so a missing key leaves 0.0 and the getter cannot tell that apart
             * from a real value of zero; the other willingness values are Strings.
             */
            @SerializedName("avgWillingness")
            public float avgWillingness;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("designerWillingness")
            public String designerWillingness;

            @SerializedName("video")
            public String video;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;

            public float getAvgWillingness() {
                return avgWillingness;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            public String getDesignerWillingness() {
                return designerWillingness == null ? "" : designerWillingness;
            }

            public String getHeadPic() {
                return headPic == null ? "" : headPic;
            }

            public String getHouseStyleSillingness() {
                return houseStyleSillingness == null ? "" : houseStyleSillingness;
            }

            public String getLabels() {
                return labels == null ? "" : labels;
            }

            public String getModelUid() {
                return modelUid == null ? "" : modelUid;
            }

            public String getPic() {
                return pic == null ? "" : pic;
            }

            public String getPracticalWillingness() {
                return practicalWillingness == null ? "" : practicalWillingness;
            }

            public String getPrettyWillingness() {
                return prettyWillingness == null ? "" : prettyWillingness;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public String getStyleWillingness() {
                return styleWillingness == null ? "" : styleWillingness;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public String getUpdateBy() {
                return updateBy == null ? "" : updateBy;
            }

            public Long getUpdateDate() {
                return updateDate;
            }

            public String getUserCode() {
                return userCode == null ? "" : userCode;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public String getVideo() {
                return video == null ? "" : video;
            }
        }
    }
}
