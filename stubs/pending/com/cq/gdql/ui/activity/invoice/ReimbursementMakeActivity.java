// Compile-only placeholder, not a stand-in for outside code: the older version's screen com.cq.gdql.ui.activity.invoice.ReimbursementMakeActivity
// belongs to issue L, which is not merged yet (it is to be written there). The trip screens of issue K start it; this
// empty activity lets them compile. Delete this file when issue L brings the real screen in.
package com.cq.gdql.ui.activity.invoice;

public class ReimbursementMakeActivity extends android.app.Activity {
}
