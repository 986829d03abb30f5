/*
 * The outer class holds no fields. Its nested ListBean maps a topic name, subtitle and share URL
 * from JSON and has only setters, so those values are read through the public fields.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscoveryEntity implements Serializable {

    public static class ListBean implements Serializable {
        @SerializedName("topicName")
        public String topicName;
        @SerializedName("topicSubtitle")
        public String topicSubtitle;
        @SerializedName("shareUrl")
        public String shareUrl;

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setTopicSubtitle(String topicSubtitle) {
            this.topicSubtitle = topicSubtitle;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
