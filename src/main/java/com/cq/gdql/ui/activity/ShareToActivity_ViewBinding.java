/*
 * Connects ShareToActivity's QR image and back view. The constructor finds the image and routes
 * back clicks to the activity's no-argument onViewClicked. unbind clears the image field and the
 * listener and then forgets the target, so a second call throws.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ShareToActivity_ViewBinding implements Unbinder {
  private ShareToActivity target;

  private View backView;

  public ShareToActivity_ViewBinding(ShareToActivity target) {
    // Looks up the views under the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareToActivity_ViewBinding(final ShareToActivity target, View source) {
    this.target = target;

    View view;
    // Throws if qr_code is missing or is not an ImageView, so setQrCode always has a view to fill.
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShareToActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of reaching views it has already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCode = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
