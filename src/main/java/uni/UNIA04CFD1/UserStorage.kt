/*
 * Keeps the logged-in user's data under one storage key, using the synchronous uni-app storage
 * calls. setUser stores the user as a JSON string. getUser and getUserInfo read it back, parsing
 * strings and passing other stored values through unchanged. Each method catches its own errors:
 * writers log them, and readers fall back to an empty object or the raw string. isLogin builds on
 * getUser, and after removeUser the readers return the empty object.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console

/**
 * 用户数据存储工具类
 * 基于 UniApp 存储接口
 */
open class UserStorage {
    companion object {
        private const val USER_KEY = "app_user_data";

         /**
          * A failed stringify or write is only logged, so the caller gets no signal that nothing
          * was saved.
          */
         fun setUser(user: Any) {
             try {
                 val json = JSON.stringify(user);
                 console.log("保存用户数据:" + json);
                 setStorageSync(USER_KEY, json);
             }
             catch (e: Throwable) {
                 console.error("setUser error", e);
             }
         }
         
         fun getUserInfo(): Any {
             try {
                 val data = getStorageSync(USER_KEY);
                  if (data == null || data == "") {
                      return _uO();
                  };
                 if (UTSAndroid.`typeof`(data) != "string") {
                     return data;
                 };
                 // 字符串形式的数据尝试解析为 JSON，解析失败则原样返回
                 try {
                     // If parsing yields null, the !! throws and the catch below returns the raw
                     // string instead.
                     return JSON.parse<Any>((data as String))!!;
                 }
                 catch (e: Throwable) {
                    return data;
                 }
             }
             catch (e: Throwable) {
                 return _uO();
             }
         }


          fun getUser(): Any {
              try {
                  val data = getStorageSync(USER_KEY);
                   if (data == null || data == "") {
                       return _uO();
                   };
                  if (UTSAndroid.`typeof`(data) != "string") {
                      return data;
                  };
                  try {
                      return JSON.parse<Any>((data as String))!!;
                  }
                  catch (e: Throwable) {
                     return data;
                  }
              }
              catch (e: Throwable) {
                  return _uO();
              }
          }

          fun removeUser() {
              try {
                  removeStorageSync(USER_KEY);
              }
              catch (e: Throwable) {
                  console.error("removeUser error", e);
              }
          }

          val userInfo: Any
              /**
               * The JVM name is changed because the default getter name getUserInfo would clash
               * with the companion function of the same name.
               */
              @JvmName("userInfoValue")
              get() {
                  return getUserInfo()
              }

          // Logged in only when the stored user carries a userCode; getUser never returns null.
          val isLogin: Boolean
              get() {
                  val user = getUser()
                  // A raw string left by failed parsing, or a parsed array, is not a
                  // UTSJSONObject, so either counts as logged out.
                  return user is UTSJSONObject && (user.getString("userCode") ?: "").length > 0
              }
    }
}
