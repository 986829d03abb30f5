/*
 * Holds a list of schedule records, each with a completion rate, creator, creation date, picture,
 * video, remarks, work id and paging fields, filled by Gson from the JSON keys in @SerializedName.
 * The outer list has no getter and stays null when the key is absent.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ScheduleListBean implements Serializable {

    @SerializedName("scheduleList")
    public List<ScheduleListDTO> scheduleList;

    public static class ScheduleListDTO implements Serializable {

        @SerializedName("completionRate")
        public Integer completionRate;
        @SerializedName("createBy")
        public String createBy;
        /**
         * createDate is a String here, unlike the Long dates in the other schedule beans, so it
         * holds whatever text the JSON gives.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("id")
        public String id;
        @SerializedName("pic")
        public String pic;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("workId")
        public String workId;

        @SerializedName("video")
        public String video;

        /**
         * Unlike the completion-rate getters in the other schedule beans, a missing rate becomes 0
         * instead of null, so callers can unbox it directly. An absent value then reads the same
         * as a real 0.
         */
        public Integer getCompletionRate() {
            return completionRate == null ? 0 : completionRate;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getId() {
            return id == null ? "" : id;
        }


        /**
         * pageNo and pageSize have no fallback and may be null.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getPic() {
            return pic == null ? "" : pic;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getVideo() {
            return video == null ? "" : video;
        }

        public String getWorkId() {
            return workId == null ? "" : workId;
        }
    }
}
