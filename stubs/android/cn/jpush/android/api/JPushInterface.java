// Stand-in for the JPush push service: no push on this machine; it only records the alias set.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    private static String alias;

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }

    /** The alias last set, for the host to show. */
    public static String getAlias() {
        return alias;
    }
}
