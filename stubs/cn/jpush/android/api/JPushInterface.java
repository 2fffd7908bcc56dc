// Stand-in for the JPush client SDK (cn.jpush.android.api), not served here. The push service is outside
// this app: setting an alias and tags is logged and reported as a success to the callback.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.Set;

public class JPushInterface {
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        Set<String> given = tags == null ? Collections.<String>emptySet() : tags;
        Log.i("JPushInterface", "alias=" + alias + " tags=" + given);
        if (callback != null) {
            callback.gotResult(0, alias, given);
        }
    }
}
