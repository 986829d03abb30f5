/*
 * Gson reads an obj wrapper holding a completion rate, a project object and a drawingList of
 * drawing entries, each with a design link, activity type, VR image and PDF image as text.
 * getDrawingList and the entry getters replace null with empty values, while getCompletionRate and
 * getgProject return the raw fields.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrawaingBean implements Serializable {

    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable {

        @SerializedName("completionRate")
        public Double completionRate;
        @SerializedName("gProject")
        public GProjectTopDTO gProject;
        @SerializedName("drawingList")
        public List<DrawingListDTO> drawingList;

        public GProjectTopDTO getgProject() {
            return gProject;
        }

        public Double getCompletionRate() {
            return completionRate;
        }

        /**
         * Returns a fresh, unstored ArrayList when the key is absent, so additions to it do not
         * reach the bean.
         */
        public List<DrawingListDTO> getDrawingList() {
            return drawingList==null ? new ArrayList<>() : drawingList;
        }

        public static class DrawingListDTO implements Serializable {

            /**
             * The JSON key must match this spelling exactly for Gson to fill the field.
             */
            @SerializedName("desginUrl")
            public String desginUrl;
            @SerializedName("activityType")
            public String activityType;
            @SerializedName("VRImg")
            public String VRImg;
            @SerializedName("pdfImg")
            public String pdfImg;

            public void setDesginUrl(String desginUrl) {
                this.desginUrl = desginUrl;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            /**
             * Setters keep null as given; the matching getter then reports an empty string.
             */
            public void setVRImg(String VRImg) {
                this.VRImg = VRImg;
            }

            public void setPdfImg(String pdfImg) {
                this.pdfImg = pdfImg;
            }

            public String getDesginUrl() {
                return desginUrl==null?"":desginUrl;
            }

            public String getActivityType() {
                return activityType==null?"":activityType;
            }

            public String getVRImg() {
                return VRImg==null?"":VRImg;
            }

            public String getPdfImg() {
                return pdfImg==null?"":pdfImg;
            }
        }
    }
}
