/*
 * Maps the latest message of each message category. "result" holds a list of MessageDTOX items.
 * Each item pairs an unread count with one MessageDTO that has a type, title type, content and
 * creation time. String getters return "" for null, while list, object and Long getters return
 * null when missing.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 各类消息的最新一条
 */
public class MessageModel implements Serializable {
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        @SerializedName("message")
        public List<MessageDTOX> message;

        public List<MessageDTOX> getMessage() {
            return message;
        }

        public static class MessageDTOX implements Serializable {
            @SerializedName("noReadNum")
            public String noReadNum;
            /**
             * The inner key is also named "message" but holds a single object, while the outer
             * "message" key holds an array; each level's field type decides which shape Gson
             * expects.
             */
            @SerializedName("message")
            public MessageDTO message;

            public String getNoReadNum() {
                return noReadNum == null ? "" : noReadNum;
            }

            public MessageDTO getMessage() {
                return message;
            }

            public static class MessageDTO implements Serializable {
                @SerializedName("messageType")
                public String messageType;
                @SerializedName("titleType")
                public String titleType;
                @SerializedName("content")
                public String content;
                /**
                 * Boxed Long, so a missing creation time stays null and getCreateDate returns it
                 * as is.
                 */
                @SerializedName("createDate")
                public Long createDate;

                public String getMessageType() {
                    return messageType == null ? "" : messageType;
                }

                public String getTitleType() {
                    return titleType == null ? "" : titleType;
                }

                public String getContent() {
                    return content == null ? "" : content;
                }

                public Long getCreateDate() {
                    return createDate;
                }
            }
        }
    }
}
