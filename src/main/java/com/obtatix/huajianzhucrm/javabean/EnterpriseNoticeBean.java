/*
 * Maps a page of enterprise notices. The "result" object holds an unread count and a list of
 * MessageListDTO entries. Each entry carries its id, title, type, content, read flag and a related
 * id and type, plus a local selection flag that is not part of the JSON mapping. String getters
 * replace null with "".
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 企业通知列表
 */
public class EnterpriseNoticeBean implements Serializable {
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        /**
         * The unread count arrives as a string, so callers parse it themselves; when absent the
         * getter returns "", not "0".
         */
        @SerializedName("noReadNum")
        public String noReadNum;
        @SerializedName("messageList")
        public List<MessageListDTO> messageList;

        public String getNoReadNum() {
            return noReadNum == null ? "" : noReadNum;
        }

        /**
         * Returns the field as is, so this is null when "messageList" is missing.
         */
        public List<MessageListDTO> getMessageList() {
            return messageList;
        }

        public static class MessageListDTO implements Serializable {
            @SerializedName("uid")
            public String uid;
            @SerializedName("title")
            public String title;
            @SerializedName("titleType")
            public String titleType;
            @SerializedName("content")
            public String content;
            /**
             * isRead is a string as sent; a missing value reads as "".
             */
            @SerializedName("isRead")
            public String isRead;
            @SerializedName("relationId")
            public String relationId;
            @SerializedName("relationType")
            public String relationType;

            /**
             * This field has no SerializedName, so Gson matches it by its field name "isSelect".
             * It defaults to false and changes through setSelect.
             */
            public boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getTitleType() {
                return titleType == null ? "" : titleType;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public String getIsRead() {
                return isRead == null ? "" : isRead;
            }

            public String getRelationId() {
                return relationId == null ? "" : relationId;
            }

            public String getRelationType() {
                return relationType == null ? "" : relationType;
            }
        }
    }
}
