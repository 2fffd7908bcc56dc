/*
 * Connects OnlineBusinessActivity to its layout through ButterKnife. The constructor looks up each
 * view by resource id and stores it in a field of the activity. For each clickable view it also
 * attaches a debouncing listener that forwards the click to one of five activity methods:
 * onViewClicked, onByTimeViewClicked, onFreeClicked, onQuJianClicked or onByDayClicked. Each view
 * that gets a listener is also kept in a private field here, so unbind can reach it later. Every
 * lookup is required, so the binding must be built after the layout exists. Unbind may run once;
 * afterwards the activity's view fields are null and the listeners are removed.
 */
package com.cq.gdql.ui.activity.mycar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

/**
 * As an Unbinder, this object is the handle through which the bound views and their click
 * listeners are later released, so whoever builds it has to keep it until unbind is called.
 */
public class OnlineBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released, and unbind checks it to reject a second call.
   */
  private OnlineBusinessActivity target;

  /**
   * Clickable views are kept here, apart from the activity's own fields, because unbind must still
   * reach each view to remove its listener after those activity fields are nulled. Views bound
   * without a listener get no field in this class.
   */
  private View bestUserView;

  private View goodUserView;

  private View ordinaryUserView;

  private View byTimeView;

  private View byFreeView;

  private View byIntervalTimeView;

  private View byDayView;

  private View byGoventView;

  private View backView;

  private View enterTvView;

  private View addressView;

  private View timeView;

  private View autoTimeView;

  private View manageAddressView;

  private View shijianRlView;

  private View lichengRlView;

  private View diejiaRlView;

  private View diejiaTimeRlView;

  private View diejiaLcRlView;

  private View freeAddressView;

  private View freeShijianRlView;

  private View freeLichengRlView;

  private View qidianRlView;

  private View zhongdianRlView;

  private View xdsjRlView;

  private View csfRlView;

  private View xdlcRlView;

  private View clcfRlView;

  private View sxsjRlView;

  private View sxlcRlView;

  private View djdh1RlView;

  private View djdh2RlView;

  private View djdh3RlView;

  private View rzjgRlView;

  private View csfjfRlView;

  private View rzyjRlView;

  private View clcfjfRlView;

  /**
   * free_time, qujian_jiage_rl and dj_rl are bound only for their click handlers. No activity
   * field is assigned for them, so these three fields are the only references that let unbind
   * reach those views.
   */
  private View freeTimeView;

  private View qujianJiageRlView;

  private View djRlView;

  /**
   * Binds against the window's decor view, so each lookup searches the whole window hierarchy. If
   * this runs before the activity's content view is set, the ids are not found and the first
   * required lookup throws.
   */
  public OnlineBusinessActivity_ViewBinding(OnlineBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and listener attachment in one pass, with source as the root searched by
   * id. target is final so the anonymous listeners can capture it, which means each listener holds
   * the activity directly rather than through the target field.
   */
  public OnlineBusinessActivity_ViewBinding(final OnlineBusinessActivity target, View source) {
    this.target = target;

    // Scratch variable reused by each clickable entry: the entry finds the view, casts it into the
    // activity field, saves it in this class's field, then attaches the listener.
    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is absent
    // under source. A layout missing any of these ids therefore fails here, at bind time, not
    // later with a NullPointerException. Because binding runs in order, an earlier failure leaves
    // the views before it already assigned and given listeners.
    view = Utils.findRequiredView(source, R.id.best_user, "field 'bestUser' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws if the layout declares another
    // type. Doing the lookup and the cast separately lets the same view go both into the activity
    // field and into bestUserView.
    target.bestUser = Utils.castView(view, R.id.best_user, "field 'bestUser'", TextView.class);
    bestUserView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable step has
    // been posted back to the main thread, so a fast double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed on, so onViewClicked has to branch on which view it
        // received: the best_user, good_user and ordinary_user entries, the mode entries, back and
        // enter_tv all share it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_user, "field 'goodUser' and method 'onViewClicked'");
    target.goodUser = Utils.castView(view, R.id.good_user, "field 'goodUser'", TextView.class);
    goodUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ordinary_user, "field 'ordinaryUser' and method 'onViewClicked'");
    target.ordinaryUser = Utils.castView(view, R.id.ordinary_user, "field 'ordinaryUser'", TextView.class);
    ordinaryUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five mode entries, by_time through by_govent, use the same onViewClicked handler as the
    // three user entries above, so all eight taps go through one method.
    view = Utils.findRequiredView(source, R.id.by_time, "field 'byTime' and method 'onViewClicked'");
    target.byTime = Utils.castView(view, R.id.by_time, "field 'byTime'", TextView.class);
    byTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The by_free entry uses onViewClicked like the other tabs, while the free_ rows bound further
    // down use onFreeClicked, so the tab and its rows are handled by different methods.
    view = Utils.findRequiredView(source, R.id.by_free, "field 'byFree' and method 'onViewClicked'");
    target.byFree = Utils.castView(view, R.id.by_free, "field 'byFree'", TextView.class);
    byFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_interval_time, "field 'byIntervalTime' and method 'onViewClicked'");
    target.byIntervalTime = Utils.castView(view, R.id.by_interval_time, "field 'byIntervalTime'", TextView.class);
    byIntervalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_day, "field 'byDay' and method 'onViewClicked'");
    target.byDay = Utils.castView(view, R.id.by_day, "field 'byDay'", TextView.class);
    byDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_govent, "field 'byGovent' and method 'onViewClicked'");
    target.byGovent = Utils.castView(view, R.id.by_govent, "field 'byGovent'", TextView.class);
    byGoventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the layouts and labels are bound without listeners. findRequiredViewAsType looks
    // them up and casts them in one step, and it still throws if an id is missing or the view has
    // another type.
    target.byTimeLl = Utils.findRequiredViewAsType(source, R.id.by_time_ll, "field 'byTimeLl'", LinearLayout.class);
    target.tvFreeAddress = Utils.findRequiredViewAsType(source, R.id.tv_free_address, "field 'tvFreeAddress'", TextView.class);
    target.tvFreeTime = Utils.findRequiredViewAsType(source, R.id.tv_free_time, "field 'tvFreeTime'", TextView.class);
    target.tvFreeShijian = Utils.findRequiredViewAsType(source, R.id.tv_free_shijian, "field 'tvFreeShijian'", TextView.class);
    target.tvFreeLicheng = Utils.findRequiredViewAsType(source, R.id.tv_free_licheng, "field 'tvFreeLicheng'", TextView.class);
    target.byFreeLl = Utils.findRequiredViewAsType(source, R.id.by_free_ll, "field 'byFreeLl'", LinearLayout.class);
    target.intervaltimeLl = Utils.findRequiredViewAsType(source, R.id.intervaltime_ll, "field 'intervaltimeLl'", LinearLayout.class);
    target.byDayLl = Utils.findRequiredViewAsType(source, R.id.by_day_ll, "field 'byDayLl'", LinearLayout.class);
    target.byGoventLl = Utils.findRequiredViewAsType(source, R.id.by_govent_ll, "field 'byGoventLl'", LinearLayout.class);
    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    target.liceng = Utils.findRequiredViewAsType(source, R.id.liceng, "field 'liceng'", TextView.class);
    target.tvLicheng = Utils.findRequiredViewAsType(source, R.id.tv_licheng, "field 'tvLicheng'", TextView.class);
    target.diejia = Utils.findRequiredViewAsType(source, R.id.diejia, "field 'diejia'", TextView.class);
    target.tvDiejiaShijian = Utils.findRequiredViewAsType(source, R.id.tv_diejia_shijian, "field 'tvDiejiaShijian'", TextView.class);
    target.tvDiejaiLicheng = Utils.findRequiredViewAsType(source, R.id.tv_diejai_licheng, "field 'tvDiejaiLicheng'", TextView.class);
    target.tvAutoTime = Utils.findRequiredViewAsType(source, R.id.tv_auto_time, "field 'tvAutoTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvManageAddress = Utils.findRequiredViewAsType(source, R.id.tv_manage_address, "field 'tvManageAddress'", TextView.class);
    // back is an ImageView and enterTv a TextView, yet both share onViewClicked with the tabs
    // above, so that handler must branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_tv, "field 'enterTv' and method 'onViewClicked'");
    target.enterTv = Utils.castView(view, R.id.enter_tv, "field 'enterTv'", TextView.class);
    enterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon views get only an activity field; no listener is attached to them here.
    target.icon01 = Utils.findRequiredViewAsType(source, R.id.icon_01, "field 'icon01'", ImageView.class);
    // From address through diejia_lc_rl, each RelativeLayout row forwards to onByTimeViewClicked.
    // No other view in this binding uses that method, so it sees only these rows.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onByTimeViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onByTimeViewClicked(v);
      }
    });
    target.icon02 = Utils.findRequiredViewAsType(source, R.id.icon_02, "field 'icon02'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onByTimeViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", RelativeLayout.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onByTimeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_time, "field 'autoTime' and method 'onByTimeViewClicked'");
    target.autoTime = Utils.castView(view, R.id.auto_time, "field 'autoTime'", RelativeLayout.class);
    autoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onByTimeViewClicked(v);
      }
    });
    target.icon03 = Utils.findRequiredViewAsType(source, R.id.icon_03, "field 'icon03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.manage_address, "field 'manageAddress' and method 'onByTimeViewClicked'");
    target.manageAddress = Utils.castView(view, R.id.manage_address, "field 'manageAddress'", RelativeLayout.class);
    manageAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onByTimeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijian_rl, "field 'shijianRl' and method 'onByTimeViewClicked'");
    target.shijianRl = Utils.castView(view, R.id.shijian_rl, "field 'shijianRl'", RelativeLayout.class);
    shijianRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onByTimeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.licheng_rl, "field 'lichengRl' and method 'onByTimeViewClicked'");
    target.lichengRl = Utils.castView(view, R.id.licheng_rl, "field 'lichengRl'", RelativeLayout.class);
    lichengRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onByTimeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.diejia_rl, "field 'diejiaRl' and method 'onByTimeViewClicked'");
    target.diejiaRl = Utils.castView(view, R.id.diejia_rl, "field 'diejiaRl'", RelativeLayout.class);
    diejiaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onByTimeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.diejia_time_rl, "field 'diejiaTimeRl' and method 'onByTimeViewClicked'");
    target.diejiaTimeRl = Utils.castView(view, R.id.diejia_time_rl, "field 'diejiaTimeRl'", RelativeLayout.class);
    diejiaTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onByTimeViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.diejia_lc_rl, "field 'diejiaLcRl' and method 'onByTimeViewClicked'");
    target.diejiaLcRl = Utils.castView(view, R.id.diejia_lc_rl, "field 'diejiaLcRl'", RelativeLayout.class);
    diejiaLcRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onByTimeViewClicked(v);
      }
    });
    target.freeIcon01 = Utils.findRequiredViewAsType(source, R.id.free_icon_01, "field 'freeIcon01'", ImageView.class);
    // free_address, free_shijian_rl and free_licheng_rl route to onFreeClicked. Together with
    // free_time, bound near the end of this constructor, they are the only views that call that
    // handler.
    view = Utils.findRequiredView(source, R.id.free_address, "field 'freeAddress' and method 'onFreeClicked'");
    target.freeAddress = Utils.castView(view, R.id.free_address, "field 'freeAddress'", RelativeLayout.class);
    freeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFreeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_shijian_rl, "field 'freeShijianRl' and method 'onFreeClicked'");
    target.freeShijianRl = Utils.castView(view, R.id.free_shijian_rl, "field 'freeShijianRl'", RelativeLayout.class);
    freeShijianRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFreeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_licheng_rl, "field 'freeLichengRl' and method 'onFreeClicked'");
    target.freeLichengRl = Utils.castView(view, R.id.free_licheng_rl, "field 'freeLichengRl'", RelativeLayout.class);
    freeLichengRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFreeClicked(v);
      }
    });
    target.huanImg = Utils.findRequiredViewAsType(source, R.id.huan_img, "field 'huanImg'", ImageView.class);
    target.tvQidian = Utils.findRequiredViewAsType(source, R.id.tv_qidian, "field 'tvQidian'", TextView.class);
    // qidian_rl through djdh_3_rl, plus qujian_jiage_rl and dj_rl bound at the end, all call
    // onQuJianClicked. With thirteen views, this is the handler with the most sources in this
    // binding.
    view = Utils.findRequiredView(source, R.id.qidian_rl, "field 'qidianRl' and method 'onQuJianClicked'");
    target.qidianRl = Utils.castView(view, R.id.qidian_rl, "field 'qidianRl'", RelativeLayout.class);
    qidianRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuJianClicked(v);
      }
    });
    target.tvZhongdian = Utils.findRequiredViewAsType(source, R.id.tv_zhongdian, "field 'tvZhongdian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zhongdian_rl, "field 'zhongdianRl' and method 'onQuJianClicked'");
    target.zhongdianRl = Utils.castView(view, R.id.zhongdian_rl, "field 'zhongdianRl'", RelativeLayout.class);
    zhongdianRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuJianClicked(v);
      }
    });
    // qujianJiage is only a label field. The qujian_jiage_rl row is attached to onQuJianClicked
    // near the end, without an activity field.
    target.qujianJiage = Utils.findRequiredViewAsType(source, R.id.qujian_jiage, "field 'qujianJiage'", TextView.class);
    target.tvXdsj = Utils.findRequiredViewAsType(source, R.id.tv_xdsj, "field 'tvXdsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xdsj_rl, "field 'xdsjRl' and method 'onQuJianClicked'");
    target.xdsjRl = Utils.castView(view, R.id.xdsj_rl, "field 'xdsjRl'", RelativeLayout.class);
    xdsjRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuJianClicked(v);
      }
    });
    target.tvCsf = Utils.findRequiredViewAsType(source, R.id.tv_csf, "field 'tvCsf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.csf_rl, "field 'csfRl' and method 'onQuJianClicked'");
    target.csfRl = Utils.castView(view, R.id.csf_rl, "field 'csfRl'", RelativeLayout.class);
    csfRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuJianClicked(v);
      }
    });
    target.tvXdlc = Utils.findRequiredViewAsType(source, R.id.tv_xdlc, "field 'tvXdlc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xdlc_rl, "field 'xdlcRl' and method 'onQuJianClicked'");
    target.xdlcRl = Utils.castView(view, R.id.xdlc_rl, "field 'xdlcRl'", RelativeLayout.class);
    xdlcRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuJianClicked(v);
      }
    });
    target.tvClcf = Utils.findRequiredViewAsType(source, R.id.tv_clcf, "field 'tvClcf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clcf_rl, "field 'clcfRl' and method 'onQuJianClicked'");
    target.clcfRl = Utils.castView(view, R.id.clcf_rl, "field 'clcfRl'", RelativeLayout.class);
    clcfRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuJianClicked(v);
      }
    });
    target.tvSxsj = Utils.findRequiredViewAsType(source, R.id.tv_sxsj, "field 'tvSxsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sxsj_rl, "field 'sxsjRl' and method 'onQuJianClicked'");
    target.sxsjRl = Utils.castView(view, R.id.sxsj_rl, "field 'sxsjRl'", RelativeLayout.class);
    sxsjRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuJianClicked(v);
      }
    });
    target.tvSxlc = Utils.findRequiredViewAsType(source, R.id.tv_sxlc, "field 'tvSxlc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sxlc_rl, "field 'sxlcRl' and method 'onQuJianClicked'");
    target.sxlcRl = Utils.castView(view, R.id.sxlc_rl, "field 'sxlcRl'", RelativeLayout.class);
    sxlcRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuJianClicked(v);
      }
    });
    target.tvDjjg = Utils.findRequiredViewAsType(source, R.id.tv_djjg, "field 'tvDjjg'", TextView.class);
    target.tvDjdh1 = Utils.findRequiredViewAsType(source, R.id.tv_djdh_1, "field 'tvDjdh1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.djdh_1_rl, "field 'djdh1Rl' and method 'onQuJianClicked'");
    target.djdh1Rl = Utils.castView(view, R.id.djdh_1_rl, "field 'djdh1Rl'", RelativeLayout.class);
    djdh1RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuJianClicked(v);
      }
    });
    target.tvDjdh2 = Utils.findRequiredViewAsType(source, R.id.tv_djdh_2, "field 'tvDjdh2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.djdh_2_rl, "field 'djdh2Rl' and method 'onQuJianClicked'");
    target.djdh2Rl = Utils.castView(view, R.id.djdh_2_rl, "field 'djdh2Rl'", RelativeLayout.class);
    djdh2RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuJianClicked(v);
      }
    });
    target.tvDjdh3 = Utils.findRequiredViewAsType(source, R.id.tv_djdh_3, "field 'tvDjdh3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.djdh_3_rl, "field 'djdh3Rl' and method 'onQuJianClicked'");
    target.djdh3Rl = Utils.castView(view, R.id.djdh_3_rl, "field 'djdh3Rl'", RelativeLayout.class);
    djdh3RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuJianClicked(v);
      }
    });
    // The day_ and kyy_ RelativeLayouts look like the clickable rows but are bound as plain fields
    // with no listener, so tapping them calls no handler from this binding.
    target.dayIcon01 = Utils.findRequiredViewAsType(source, R.id.day_icon_01, "field 'dayIcon01'", ImageView.class);
    target.tvDayYcqy = Utils.findRequiredViewAsType(source, R.id.tv_day_ycqy, "field 'tvDayYcqy'", TextView.class);
    target.dayYcquRl = Utils.findRequiredViewAsType(source, R.id.day_ycqu_rl, "field 'dayYcquRl'", RelativeLayout.class);
    target.dayIcon02 = Utils.findRequiredViewAsType(source, R.id.day_icon_02, "field 'dayIcon02'", ImageView.class);
    target.tvHcqy = Utils.findRequiredViewAsType(source, R.id.tv_hcqy, "field 'tvHcqy'", TextView.class);
    target.dayHcquRl = Utils.findRequiredViewAsType(source, R.id.day_hcqu_rl, "field 'dayHcquRl'", RelativeLayout.class);
    target.tvKyyQssj = Utils.findRequiredViewAsType(source, R.id.tv_kyy_qssj, "field 'tvKyyQssj'", TextView.class);
    target.kyyQssj = Utils.findRequiredViewAsType(source, R.id.kyy_qssj, "field 'kyyQssj'", RelativeLayout.class);
    target.tvKyyZzsj = Utils.findRequiredViewAsType(source, R.id.tv_kyy_zzsj, "field 'tvKyyZzsj'", TextView.class);
    target.kyyZzsj = Utils.findRequiredViewAsType(source, R.id.kyy_zzsj, "field 'kyyZzsj'", RelativeLayout.class);
    target.tvRzjj = Utils.findRequiredViewAsType(source, R.id.tv_rzjj, "field 'tvRzjj'", TextView.class);
    // rzjg_rl, csfjf_rl, rzyj_rl and clcfjf_rl are the only views wired to onByDayClicked.
    view = Utils.findRequiredView(source, R.id.rzjg_rl, "field 'rzjgRl' and method 'onByDayClicked'");
    target.rzjgRl = Utils.castView(view, R.id.rzjg_rl, "field 'rzjgRl'", RelativeLayout.class);
    rzjgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onByDayClicked(v);
      }
    });
    target.tvCsfjf = Utils.findRequiredViewAsType(source, R.id.tv_csfjf, "field 'tvCsfjf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.csfjf_rl, "field 'csfjfRl' and method 'onByDayClicked'");
    target.csfjfRl = Utils.castView(view, R.id.csfjf_rl, "field 'csfjfRl'", RelativeLayout.class);
    csfjfRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onByDayClicked(v);
      }
    });
    target.tvRzyj = Utils.findRequiredViewAsType(source, R.id.tv_rzyj, "field 'tvRzyj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rzyj_rl, "field 'rzyjRl' and method 'onByDayClicked'");
    target.rzyjRl = Utils.castView(view, R.id.rzyj_rl, "field 'rzyjRl'", RelativeLayout.class);
    rzyjRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onByDayClicked(v);
      }
    });
    // Like the day_ rows above, the govent_ rows are fields only, with no listener.
    target.goventIcon01 = Utils.findRequiredViewAsType(source, R.id.govent_icon_01, "field 'goventIcon01'", ImageView.class);
    target.goventYcjjRl = Utils.findRequiredViewAsType(source, R.id.govent_ycjj_rl, "field 'goventYcjjRl'", RelativeLayout.class);
    target.goventIcon02 = Utils.findRequiredViewAsType(source, R.id.govent_icon_02, "field 'goventIcon02'", ImageView.class);
    target.tvGoventYcsj = Utils.findRequiredViewAsType(source, R.id.tv_govent_ycsj, "field 'tvGoventYcsj'", TextView.class);
    target.goventYcsjRl = Utils.findRequiredViewAsType(source, R.id.govent_ycsj_rl, "field 'goventYcsjRl'", RelativeLayout.class);
    target.tvGoventKyyQssj = Utils.findRequiredViewAsType(source, R.id.tv_govent_kyy_qssj, "field 'tvGoventKyyQssj'", TextView.class);
    target.goventKyyQssj = Utils.findRequiredViewAsType(source, R.id.govent_kyy_qssj, "field 'goventKyyQssj'", RelativeLayout.class);
    target.tvGoventKyyZzsj = Utils.findRequiredViewAsType(source, R.id.tv_govent_kyy_zzsj, "field 'tvGoventKyyZzsj'", TextView.class);
    target.goventKyyZzsj = Utils.findRequiredViewAsType(source, R.id.govent_kyy_zzsj, "field 'goventKyyZzsj'", RelativeLayout.class);
    target.tvZzyysj = Utils.findRequiredViewAsType(source, R.id.tv_zzyysj, "field 'tvZzyysj'", TextView.class);
    target.zzyysjRl = Utils.findRequiredViewAsType(source, R.id.zzyysj_rl, "field 'zzyysjRl'", RelativeLayout.class);
    target.tvClcfjf = Utils.findRequiredViewAsType(source, R.id.tv_clcfjf, "field 'tvClcfjf'", TextView.class);
    // The description and the activity field use the name clcfjdR1, while the id is clcfjf_rl. An
    // error from this lookup therefore quotes 'clcfjdR1', and the stored view goes into
    // clcfjfRlView.
    view = Utils.findRequiredView(source, R.id.clcfjf_rl, "field 'clcfjdR1' and method 'onByDayClicked'");
    target.clcfjdR1 = Utils.castView(view, R.id.clcfjf_rl, "field 'clcfjdR1'", RelativeLayout.class);
    clcfjfRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onByDayClicked(v);
      }
    });
    // Listener-only binding: the description names just the method and no activity field is
    // assigned. free_time is a separate id from tv_free_time, which was bound earlier as a field.
    view = Utils.findRequiredView(source, R.id.free_time, "method 'onFreeClicked'");
    freeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFreeClicked(v);
      }
    });
    // Listener-only, like free_time. The qujianJiage label bound earlier is a different view from
    // this row.
    view = Utils.findRequiredView(source, R.id.qujian_jiage_rl, "method 'onQuJianClicked'");
    qujianJiageRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuJianClicked(v);
      }
    });
    // Last listener-only entry. Once it is attached, every view that received a listener has a
    // matching field in this class for unbind.
    view = Utils.findRequiredView(source, R.id.dj_rl, "method 'onQuJianClicked'");
    djRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuJianClicked(v);
      }
    });
  }

  /**
   * Releases the binding in three steps: mark it cleared, null each activity view field assigned
   * in the constructor, then remove and drop each stored listener. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    // Copied to a local so that the field can be cleared first while the assignments below still
    // reach the activity.
    OnlineBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is reset, so if a later step throws, a retry fails with the
    // already-cleared error instead of running again.
    this.target = null;

    // Nulling these fields lets the views be collected while the activity object stays alive. Only
    // fields assigned in the constructor are cleared here, so the three listener-only views have
    // nothing to clear on the activity.
    target.bestUser = null;
    target.goodUser = null;
    target.ordinaryUser = null;
    target.byTime = null;
    target.byFree = null;
    target.byIntervalTime = null;
    target.byDay = null;
    target.byGovent = null;
    target.byTimeLl = null;
    target.tvFreeAddress = null;
    target.tvFreeTime = null;
    target.tvFreeShijian = null;
    target.tvFreeLicheng = null;
    target.byFreeLl = null;
    target.intervaltimeLl = null;
    target.byDayLl = null;
    target.byGoventLl = null;
    target.shijian = null;
    target.tvShijian = null;
    target.liceng = null;
    target.tvLicheng = null;
    target.diejia = null;
    target.tvDiejiaShijian = null;
    target.tvDiejaiLicheng = null;
    target.tvAutoTime = null;
    target.tvAddress = null;
    target.tvManageAddress = null;
    target.back = null;
    target.enterTv = null;
    target.icon01 = null;
    target.address = null;
    target.icon02 = null;
    target.tvTime = null;
    target.time = null;
    target.autoTime = null;
    target.icon03 = null;
    target.manageAddress = null;
    target.shijianRl = null;
    target.lichengRl = null;
    target.diejiaRl = null;
    target.diejiaTimeRl = null;
    target.diejiaLcRl = null;
    target.freeIcon01 = null;
    target.freeAddress = null;
    target.freeShijianRl = null;
    target.freeLichengRl = null;
    target.huanImg = null;
    target.tvQidian = null;
    target.qidianRl = null;
    target.tvZhongdian = null;
    target.zhongdianRl = null;
    target.qujianJiage = null;
    target.tvXdsj = null;
    target.xdsjRl = null;
    target.tvCsf = null;
    target.csfRl = null;
    target.tvXdlc = null;
    target.xdlcRl = null;
    target.tvClcf = null;
    target.clcfRl = null;
    target.tvSxsj = null;
    target.sxsjRl = null;
    target.tvSxlc = null;
    target.sxlcRl = null;
    target.tvDjjg = null;
    target.tvDjdh1 = null;
    target.djdh1Rl = null;
    target.tvDjdh2 = null;
    target.djdh2Rl = null;
    target.tvDjdh3 = null;
    target.djdh3Rl = null;
    target.dayIcon01 = null;
    target.tvDayYcqy = null;
    target.dayYcquRl = null;
    target.dayIcon02 = null;
    target.tvHcqy = null;
    target.dayHcquRl = null;
    target.tvKyyQssj = null;
    target.kyyQssj = null;
    target.tvKyyZzsj = null;
    target.kyyZzsj = null;
    target.tvRzjj = null;
    target.rzjgRl = null;
    target.tvCsfjf = null;
    target.csfjfRl = null;
    target.tvRzyj = null;
    target.rzyjRl = null;
    target.goventIcon01 = null;
    target.goventYcjjRl = null;
    target.goventIcon02 = null;
    target.tvGoventYcsj = null;
    target.goventYcsjRl = null;
    target.tvGoventKyyQssj = null;
    target.goventKyyQssj = null;
    target.tvGoventKyyZzsj = null;
    target.goventKyyZzsj = null;
    target.tvZzyysj = null;
    target.zzyysjRl = null;
    target.tvClcfjf = null;
    target.clcfjdR1 = null;

    // Each anonymous listener captured the constructor's final target parameter, not this.target,
    // so it keeps the activity reachable from its view until it is removed here. Clearing the
    // target field alone would not break that link.
    bestUserView.setOnClickListener(null);
    bestUserView = null;
    goodUserView.setOnClickListener(null);
    goodUserView = null;
    ordinaryUserView.setOnClickListener(null);
    ordinaryUserView = null;
    byTimeView.setOnClickListener(null);
    byTimeView = null;
    byFreeView.setOnClickListener(null);
    byFreeView = null;
    byIntervalTimeView.setOnClickListener(null);
    byIntervalTimeView = null;
    byDayView.setOnClickListener(null);
    byDayView = null;
    byGoventView.setOnClickListener(null);
    byGoventView = null;
    backView.setOnClickListener(null);
    backView = null;
    enterTvView.setOnClickListener(null);
    enterTvView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    autoTimeView.setOnClickListener(null);
    autoTimeView = null;
    manageAddressView.setOnClickListener(null);
    manageAddressView = null;
    shijianRlView.setOnClickListener(null);
    shijianRlView = null;
    lichengRlView.setOnClickListener(null);
    lichengRlView = null;
    diejiaRlView.setOnClickListener(null);
    diejiaRlView = null;
    diejiaTimeRlView.setOnClickListener(null);
    diejiaTimeRlView = null;
    diejiaLcRlView.setOnClickListener(null);
    diejiaLcRlView = null;
    freeAddressView.setOnClickListener(null);
    freeAddressView = null;
    freeShijianRlView.setOnClickListener(null);
    freeShijianRlView = null;
    freeLichengRlView.setOnClickListener(null);
    freeLichengRlView = null;
    qidianRlView.setOnClickListener(null);
    qidianRlView = null;
    zhongdianRlView.setOnClickListener(null);
    zhongdianRlView = null;
    xdsjRlView.setOnClickListener(null);
    xdsjRlView = null;
    csfRlView.setOnClickListener(null);
    csfRlView = null;
    xdlcRlView.setOnClickListener(null);
    xdlcRlView = null;
    clcfRlView.setOnClickListener(null);
    clcfRlView = null;
    sxsjRlView.setOnClickListener(null);
    sxsjRlView = null;
    sxlcRlView.setOnClickListener(null);
    sxlcRlView = null;
    djdh1RlView.setOnClickListener(null);
    djdh1RlView = null;
    djdh2RlView.setOnClickListener(null);
    djdh2RlView = null;
    djdh3RlView.setOnClickListener(null);
    djdh3RlView = null;
    rzjgRlView.setOnClickListener(null);
    rzjgRlView = null;
    csfjfRlView.setOnClickListener(null);
    csfjfRlView = null;
    rzyjRlView.setOnClickListener(null);
    rzyjRlView = null;
    clcfjfRlView.setOnClickListener(null);
    clcfjfRlView = null;
    // The three listener-only views are detached last. Their fields here are the only way this
    // method can reach them.
    freeTimeView.setOnClickListener(null);
    freeTimeView = null;
    qujianJiageRlView.setOnClickListener(null);
    qujianJiageRlView = null;
    // After this line every field of this class is null, so the instance holds no view or activity
    // reference.
    djRlView.setOnClickListener(null);
    djRlView = null;
  }
}
