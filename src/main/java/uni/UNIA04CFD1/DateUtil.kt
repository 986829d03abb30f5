/*
 * Turns a timestamp of any type into display strings. There are three forms: a full pattern,
 * "MM.dd" and a bare year. Each method renders the value with toString(10), parses it with
 * parseFloat and scales second-based values to milliseconds. It then reads local date fields from
 * Date. Any unusable input or any thrown error gives an empty string instead of an exception.
 */
package uni.UNIA04CFD1

import io.dcloud.uts.Date
import io.dcloud.uts.compareTo
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class DateUtil {

    companion object {
        fun formatTime(timestamp: Any, format: String = "yyyy-MM-dd HH:mm:ss"): String {
            
            try {
                // Going through a string lets numbers and numeric strings alike reach parseFloat.
                val ts = "" + timestamp.toString(10)
                if (ts == "") return ""
                
                val timeNum = parseFloat(ts)
                // Only NaN and exactly zero are rejected here, so negative timestamps still
                // format; the other two methods also reject values below zero.
                if (isNaN(timeNum) || numberEquals(timeNum, 0)) return ""
                
                // 判断时间戳是秒还是毫秒
                val actualTimestamp = if (timeNum < 100000000000) timeNum * 1000 else timeNum
                val date = Date(actualTimestamp)
                
                val yearNum = date.getFullYear()
                val monthNum = date.getMonth() + 1
                val dayNum = date.getDate()
                val hourNum = date.getHours()
                val minuteNum = date.getMinutes()
                val secondNum = date.getSeconds()
                
                // 使用补零后的月日时分秒
                val year = yearNum.toString(10)
                val month = padZero(monthNum)
                val day = padZero(dayNum)
                val hour = padZero(hourNum)
                val minute = padZero(minuteNum)
                val second = padZero(secondNum)
                
                // Tokens are case-sensitive, so "MM" (month) and "mm" (minute) do not clash.
                // Tokens absent from the format are simply not inserted.
                return format
                    .replace("yyyy", year)
                    .replace("MM", month)
                    .replace("dd", day)
                    .replace("HH", hour)
                    .replace("mm", minute)
                    .replace("ss", second)
            } catch (e: Throwable) {
                return ""
            }
        }
        
        fun formatToMonthDay(timestamp: Any): String {
            
            try {
                val ts = "" + timestamp.toString(10)
                if (ts == "" || ts == "0") return ""
                
                val timeNum = parseFloat(ts)
                if (isNaN(timeNum) || timeNum <= 0) return ""
                
                // 判断时间戳是秒还是毫秒
                val actualTimestamp = if (timeNum < 100000000000) timeNum * 1000 else timeNum
                val date = Date(actualTimestamp)
                
                val monthNum = date.getMonth() + 1
                val dayNum = date.getDate()
                
                // 定义补零的内部函数
                val padZero = fun(num: Number): String {
                    return if (num < 10) {
                        "0" + num.toString(10)
                    } else {
                        "" + num.toString(10)
                    }
                }
                
                val month = padZero(monthNum)
                val day = padZero(dayNum)
                
                // For example, month 3 and day 7 give "03.07".
                return "$month.$day"
            } catch (e: Throwable) {
                return ""
            }
        }
        
        fun formatToYear(timestamp: Any): String {
            try {
                val ts = "" + timestamp.toString(10)
                if (ts == "" || ts == "0") return ""
                
                val timeNum = parseFloat(ts)
                if (isNaN(timeNum) || timeNum <= 0) return ""
                
                // 判断时间戳是秒还是毫秒
                val actualTimestamp = if (timeNum < 100000000000) timeNum * 1000 else timeNum
                val date = Date(actualTimestamp)
                
                val yearNum = date.getFullYear();
        
                // 如果是0或本地1970年，返回空字符串
                if (yearNum <= 1970) {
                    return "";
                }
        
                return yearNum.toString(10);
            } catch (e: Throwable) {
                return "";
            }
        }
        
        /**
         * Left-pads a single digit, for example 5 becomes "05"; 12 stays "12".
         */
        private fun padZero(num: Number): String {
            return if (num < 10) {
                "0" + num.toString(10)
            } else {
                num.toString(10)
            }
        }
    }
}
