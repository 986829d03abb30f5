/*
 * Carries one attendance summary parsed from a "clock" JSON object: the allWeekday, attendanceDay,
 * hiatusDay, lateDay and leaveEarlyDay values, all kept as strings. Each has a getter that returns
 * "" for null and a setter that writes the same public field.
 */
package com.obtatix.huajianzhucrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAttendanceBean implements Serializable {

    /**
     * Null when the response has no "clock" object, so callers must check it before reading the
     * counts.
     */
    @SerializedName("clock")
    public ClockDTO clock;

    public static class ClockDTO implements Serializable {
        /**
         * These counts arrive as strings. Because the getters default to "",
         * Integer.parseInt(getLateDay()) throws NumberFormatException when the key was missing.
         */
        @SerializedName("allWeekday")
        public String allWeekday;
        @SerializedName("attendanceDay")
        public String attendanceDay;
        @SerializedName("hiatusDay")
        public String hiatusDay;
        @SerializedName("lateDay")
        public String lateDay;
        @SerializedName("leaveEarlyDay")
        public String leaveEarlyDay;

        public String getHiatusDay() {
            return hiatusDay==null?"":hiatusDay;
        }

        public void setHiatusDay(String hiatusDay) {
            // Setters store the raw value, including null; the matching getter still returns ""
            // after a null is set.
            this.hiatusDay = hiatusDay;
        }

        public String getAttendanceDay() {
            return attendanceDay==null?"":attendanceDay;
        }

        public void setAttendanceDay(String attendanceDay) {
            this.attendanceDay = attendanceDay;
        }

        public String getAllWeekday() {
            return allWeekday==null?"":allWeekday;
        }

        public void setAllWeekday(String allWeekday) {
            this.allWeekday = allWeekday;
        }

        public String getLateDay() {
            return lateDay==null?"":lateDay;
        }

        public void setLateDay(String lateDay) {
            this.lateDay = lateDay;
        }

        public String getLeaveEarlyDay() {
            return leaveEarlyDay==null?"":leaveEarlyDay;
        }

        public void setLeaveEarlyDay(String leaveEarlyDay) {
            this.leaveEarlyDay = leaveEarlyDay;
        }
    }
}
