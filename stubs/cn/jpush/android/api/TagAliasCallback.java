// Stand-in for the JPush client SDK (cn.jpush.android.api), not served here: told how setting an alias and
// tags went (0 = success).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
