// Stand-in for JVerification's VerifyListener: result of loginAuth (6000 = content holds the login token).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
