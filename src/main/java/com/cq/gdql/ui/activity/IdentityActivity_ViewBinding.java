/*
 * Binds IdentityActivity to its layout. The constructor fills 15 fields (four EditTexts, five
 * clickable TextViews, two ImageViews, three LinearLayouts and tvTitle) and attaches click
 * handling to ten views. All ten handlers call the same target.onViewClicked with the clicked
 * view, so that view is the only thing that tells the clicks apart. Every lookup is required, so a
 * layout that lacks an id, or gives it another type, makes construction throw. unbind reverses
 * each step once and refuses a second call.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class IdentityActivity_ViewBinding implements Unbinder {
  private IdentityActivity target;

  /**
   * Each ...ClickTarget holds the view a listener was put on, kept only so unbind can remove it.
   * The first five are also bound as fields; the last five are click sources only.
   */
  private View userFrontClickTarget;

  private View shenfenzhengFrontClickTarget;

  private View shenfenzhengBackClickTarget;

  private View driverLicenseMainClickTarget;

  private View driverLicenseOtherClickTarget;

  private View backClickTarget;

  private View enterTvClickTarget;

  private View tvBtnNext1ClickTarget;

  private View tvBtnNext2ClickTarget;

  private View tvBtnNext3ClickTarget;

  /**
   * The single-argument form roots every lookup at the window's decor view, so the layout must
   * already be set.
   */
  public IdentityActivity_ViewBinding(IdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
    this.target = target;

    // view is reused for each click source: it is found, stored in its ClickTarget field, and then
    // given a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step. The description string goes into the
    // exception when the view is missing or the cast fails.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhoneCode = Utils.findRequiredViewAsType(source, R.id.edit_phone_code, "field 'editPhoneCode'", EditText.class);
    target.editShenfenzhengCode = Utils.findRequiredViewAsType(source, R.id.edit_shenfenzheng_code, "field 'editShenfenzhengCode'", EditText.class);
    target.editDriverLicenseCode = Utils.findRequiredViewAsType(source, R.id.edit_driver_license_code, "field 'editDriverLicenseCode'", EditText.class);
    // For a view that is both a field and a click source, the untyped view is found first so the
    // same instance gets the listener, and is then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.user_front, "field 'userFront' and method 'onViewClicked'");
    target.userFront = Utils.castView(view, R.id.user_front, "field 'userFront'", TextView.class);
    userFrontClickTarget = view;
    // ButterKnife's debouncing uses one flag shared by all its listeners. After any tap, further
    // taps on any of these views are ignored until the main thread runs the re-enable that the
    // first tap posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenfenzheng_front, "field 'shenfenzhengFront' and method 'onViewClicked'");
    target.shenfenzhengFront = Utils.castView(view, R.id.shenfenzheng_front, "field 'shenfenzhengFront'", TextView.class);
    shenfenzhengFrontClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shenfenzheng_back, "field 'shenfenzhengBack' and method 'onViewClicked'");
    target.shenfenzhengBack = Utils.castView(view, R.id.shenfenzheng_back, "field 'shenfenzhengBack'", TextView.class);
    shenfenzhengBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_license_main, "field 'driverLicenseMain' and method 'onViewClicked'");
    target.driverLicenseMain = Utils.castView(view, R.id.driver_license_main, "field 'driverLicenseMain'", TextView.class);
    driverLicenseMainClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_license_other, "field 'driverLicenseOther' and method 'onViewClicked'");
    target.driverLicenseOther = Utils.castView(view, R.id.driver_license_other, "field 'driverLicenseOther'", TextView.class);
    driverLicenseOtherClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views are fields only and get no click handling.
    target.ivBackgroundFrontIdCard = Utils.findRequiredViewAsType(source, R.id.iv_background_front_id_card, "field 'ivBackgroundFrontIdCard'", ImageView.class);
    target.ivBackgroundBackIdCard = Utils.findRequiredViewAsType(source, R.id.iv_background_back_id_card, "field 'ivBackgroundBackIdCard'", ImageView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    target.llDrivingInfo = Utils.findRequiredViewAsType(source, R.id.ll_driving_info, "field 'llDrivingInfo'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The last five ids get listeners but no field, so this binding exposes them to the activity
    // only as the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "method 'onViewClicked'");
    enterTvClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_next1, "method 'onViewClicked'");
    tvBtnNext1ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_next2, "method 'onViewClicked'");
    tvBtnNext2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_next3, "method 'onViewClicked'");
    tvBtnNext3ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, and that is what makes the check above fail on the next call.
    this.target = null;

    // All 15 fields go back to null, so the activity must not use them after unbinding.
    target.editName = null;
    target.editPhoneCode = null;
    target.editShenfenzhengCode = null;
    target.editDriverLicenseCode = null;
    target.userFront = null;
    target.shenfenzhengFront = null;
    target.shenfenzhengBack = null;
    target.driverLicenseMain = null;
    target.driverLicenseOther = null;
    target.ivBackgroundFrontIdCard = null;
    target.ivBackgroundBackIdCard = null;
    target.llUserInfo = null;
    target.llIdCard = null;
    target.llDrivingInfo = null;
    target.tvTitle = null;

    // Each listener holds the activity through the captured target, so removing the listeners
    // frees the activity from these views; the view references are then dropped too.
    userFrontClickTarget.setOnClickListener(null);
    userFrontClickTarget = null;
    shenfenzhengFrontClickTarget.setOnClickListener(null);
    shenfenzhengFrontClickTarget = null;
    shenfenzhengBackClickTarget.setOnClickListener(null);
    shenfenzhengBackClickTarget = null;
    driverLicenseMainClickTarget.setOnClickListener(null);
    driverLicenseMainClickTarget = null;
    driverLicenseOtherClickTarget.setOnClickListener(null);
    driverLicenseOtherClickTarget = null;
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
    enterTvClickTarget.setOnClickListener(null);
    enterTvClickTarget = null;
    tvBtnNext1ClickTarget.setOnClickListener(null);
    tvBtnNext1ClickTarget = null;
    tvBtnNext2ClickTarget.setOnClickListener(null);
    tvBtnNext2ClickTarget = null;
    tvBtnNext3ClickTarget.setOnClickListener(null);
    tvBtnNext3ClickTarget = null;
  }
}
