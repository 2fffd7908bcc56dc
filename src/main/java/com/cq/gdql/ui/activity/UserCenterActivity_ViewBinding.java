/*
 * Fills UserCenterActivity's nine profile and balance views from the layout and wires fifteen
 * clickable entries to its onViewClicked, so that one method sees every tap and can tell them
 * apart only by view id. The clickable views are kept in clickViews, in the order of the ids
 * array, so unbind can null the fields and remove each listener; unbinding twice throws.
 */
package com.cq.gdql.ui.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

/**
 * Written by hand from UserCenterActivity's @BindView and @OnClick annotations (no annotation
 * processor runs and no binding was checked in): the profile and money fields, and one click
 * listener over the menu entries' ids, sent to onViewClicked(View).
 */
public class UserCenterActivity_ViewBinding implements Unbinder {
  private UserCenterActivity target;

  private View[] clickViews;

  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // Searches under the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.lvTv = Utils.findRequiredViewAsType(source, R.id.lv_tv, "field 'lvTv'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.shouyi = Utils.findRequiredViewAsType(source, R.id.shouyi, "field 'shouyi'", TextView.class);
    target.yajin = Utils.findRequiredViewAsType(source, R.id.yajin, "field 'yajin'", TextView.class);
    target.benjin = Utils.findRequiredViewAsType(source, R.id.benjin, "field 'benjin'", TextView.class);
    // The layout id is spelled with a capital A (R.id.Authentication), while the field name starts
    // in lower case.
    target.authentication = Utils.findRequiredViewAsType(source, R.id.Authentication, "field 'authentication'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    // Any id missing from the layout makes the constructor throw, so the layout must contain all
    // fifteen.
    int[] ids = {R.id.back, R.id.user_info, R.id.share_to, R.id.my_order, R.id.hezuo_shenqing, R.id.out_login,
        R.id.kefu_zhongxin, R.id.about_us, R.id.get_new_apk, R.id.my_car, R.id.weizhang_chaxun,
        R.id.zhengqi_guanli, R.id.my_money, R.id.ll_benjin, R.id.ll_yajin};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // ButterKnife's debouncing flag is shared by all its listeners, so a tap on one entry
      // briefly blocks taps on every other entry as well.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    UserCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeader = null;
    target.userName = null;
    target.lvTv = null;
    target.userPhone = null;
    target.shouyi = null;
    target.yajin = null;
    target.benjin = null;
    target.authentication = null;
    target.versionName = null;

    // Listeners are removed before the array is dropped, so no entry can call into the released
    // activity.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
