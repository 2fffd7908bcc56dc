// Compile-only placeholder, not a stand-in for outside code: the older version's screen com.cq.gdql.ui.activity.IdentityActivity
// belongs to issue J, which is not merged yet (its file is still in the pom's sources.out). The trip screens of issue K start it; this
// empty activity lets them compile. Delete this file when issue J brings the real screen in.
package com.cq.gdql.ui.activity;

public class IdentityActivity extends android.app.Activity {
}
