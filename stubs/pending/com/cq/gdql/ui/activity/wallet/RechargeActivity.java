// Compile-only placeholder, not a stand-in for outside code: the older version's screen com.cq.gdql.ui.activity.wallet.RechargeActivity
// belongs to issue L, which is not merged yet (its file is still in the pom's sources.out). The older user centre of issue J
// starts it; this empty activity lets it compile. Delete this file when issue L brings the real screen in.
package com.cq.gdql.ui.activity.wallet;

public class RechargeActivity extends android.app.Activity {
}
