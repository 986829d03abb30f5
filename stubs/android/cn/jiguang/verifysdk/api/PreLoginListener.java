// Stand-in for JVerification's PreLoginListener: result of preLogin (7000 = ready).
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
