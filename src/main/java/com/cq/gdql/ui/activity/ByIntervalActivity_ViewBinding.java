/*
 * Attaches the views of an activity's layout to the activity's fields and sends their clicks to
 * one handler, then undoes all of it in unbind. The one-argument constructor takes the window's
 * decor view and passes it to the two-argument constructor. That constructor finds each required
 * view by resource id, casts it to the field's type and stores it on the target. Views that also
 * take clicks are kept in this object's own fields, so unbind can detach their listeners later.
 * The layout must already be set when a binding is built, and each binding can be unbound only
 * once.
 */
package com.cq.gdql.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;
import com.cq.gdql.ui.view.StarBar;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Implements Unbinder so the activity can release every bound view and click listener with a
 * single call.
 */
public class ByIntervalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as cleared.
   */
  private ByIntervalActivity target;

  /**
   * These twelve views are held here rather than read back from the activity, because unbind nulls
   * the activity's fields first and still needs these references to remove their click listeners.
   */
  private View btnBackView;
  private View btnAllScoreDetailsView;
  private View addressPickUpView;
  private View addressReturnUpView;
  private View byMailView;
  private View byPaperView;
  private View checkIconView;
  private View tvDrivingContractView;
  private View btnOrderNowView;
  private View djdh1RlView;
  private View djdh2RlView;
  private View djdh3RlView;

  /**
   * Searches the whole window from its decor view, so any id in the activity's content can be
   * found; the activity needs a window and an inflated layout at this point.
   */
  public ByIntervalActivity_ViewBinding(ByIntervalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view whose hierarchy contains all the ids below, such as the decor view
   * supplied by the other constructor.
   */
  public ByIntervalActivity_ViewBinding(final ByIntervalActivity target, View source) {
    this.target = target;

    // Temporary slot reused for each clickable view, so it can be both cast into a field and given
    // a listener.
    View view;
    // Butter Knife's findRequiredView throws IllegalStateException when the id is absent, and the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an ImageView, instead of
    // failing later with a ClassCastException.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // Butter Knife's debouncing listeners share one enabled flag that is reset on the next
    // main-thread pass, so a second tap on any bound view within that pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the final target, and that is why unbind must clear the
        // listeners. The handler receives the clicked view, so it can tell the views apart.
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no reference here, because there is nothing to detach later.
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", SimpleDraweeView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txtDistance'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtNumberPlate = Utils.findRequiredViewAsType(source, R.id.txt_number_plate, "field 'txtNumberPlate'", TextView.class);
    target.txtDetails = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'txtDetails'", TextView.class);
    target.sbComment = Utils.findRequiredViewAsType(source, R.id.sb_comment, "field 'sbComment'", StarBar.class);
    target.txtScoringAmount = Utils.findRequiredViewAsType(source, R.id.txt_scoring_amount, "field 'txtScoringAmount'", TextView.class);
    // The score-details row is a LinearLayout, yet it is clickable and goes to the same shared
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_all_score_details, "field 'btnAllScoreDetails' and method 'onViewClicked'");
    target.btnAllScoreDetails = Utils.castView(view, R.id.btn_all_score_details, "field 'btnAllScoreDetails'", LinearLayout.class);
    btnAllScoreDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPickUp = Utils.findRequiredViewAsType(source, R.id.tv_pick_up, "field 'tvPickUp'", TextView.class);
    target.addressPickUpInfo = Utils.findRequiredViewAsType(source, R.id.address_pick_up_info, "field 'addressPickUpInfo'", TextView.class);
    target.distancePickUpTv = Utils.findRequiredViewAsType(source, R.id.distance_pick_up_tv, "field 'distancePickUpTv'", TextView.class);
    // The pick-up row is clickable as a whole RelativeLayout, while the text views inside it are
    // bound only as plain fields.
    view = Utils.findRequiredView(source, R.id.address_pick_up, "field 'addressPickUp' and method 'onViewClicked'");
    target.addressPickUp = Utils.castView(view, R.id.address_pick_up, "field 'addressPickUp'", RelativeLayout.class);
    addressPickUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvReturnUp = Utils.findRequiredViewAsType(source, R.id.tv_return_up, "field 'tvReturnUp'", TextView.class);
    target.addressReturnUpInfo = Utils.findRequiredViewAsType(source, R.id.address_return_up_info, "field 'addressReturnUpInfo'", TextView.class);
    target.distanceReturnUpTv = Utils.findRequiredViewAsType(source, R.id.distance_return_up_tv, "field 'distanceReturnUpTv'", TextView.class);
    // The return row follows the same pattern as the pick-up row: three plain text fields, then a
    // clickable container.
    view = Utils.findRequiredView(source, R.id.address_return_up, "field 'addressReturnUp' and method 'onViewClicked'");
    target.addressReturnUp = Utils.castView(view, R.id.address_return_up, "field 'addressReturnUp'", RelativeLayout.class);
    addressReturnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // byMail and byPaper are two separate clickable text views, and both go to the same handler,
    // which must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.by_mail, "field 'byMail' and method 'onViewClicked'");
    target.byMail = Utils.castView(view, R.id.by_mail, "field 'byMail'", TextView.class);
    byMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_paper, "field 'byPaper' and method 'onViewClicked'");
    target.byPaper = Utils.castView(view, R.id.by_paper, "field 'byPaper'", TextView.class);
    byPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPriceUnit = Utils.findRequiredViewAsType(source, R.id.txt_price_unit, "field 'txtPriceUnit'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    // The layout id here is check_icon, while the field is checkIconImg; the description string
    // uses the field's name.
    view = Utils.findRequiredView(source, R.id.check_icon, "field 'checkIconImg' and method 'onViewClicked'");
    target.checkIconImg = Utils.castView(view, R.id.check_icon, "field 'checkIconImg'", ImageView.class);
    checkIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The contract text view takes clicks of its own, apart from the check icon beside it.
    view = Utils.findRequiredView(source, R.id.tv_driving_contract, "field 'tvDrivingContract' and method 'onViewClicked'");
    target.tvDrivingContract = Utils.castView(view, R.id.tv_driving_contract, "field 'tvDrivingContract'", TextView.class);
    tvDrivingContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llCheck is bound as a plain field with no listener, so only its children checkIconImg and
    // tvDrivingContract react to taps.
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_order_now, "field 'btnOrderNow' and method 'onViewClicked'");
    target.btnOrderNow = Utils.castView(view, R.id.btn_order_now, "field 'btnOrderNow'", TextView.class);
    btnOrderNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvIntervalVal = Utils.findRequiredViewAsType(source, R.id.tv_interval_val, "field 'tvIntervalVal'", TextView.class);
    target.txtDescribe = Utils.findRequiredViewAsType(source, R.id.txt_describe, "field 'txtDescribe'", TextView.class);
    target.txtPriceDaijia = Utils.findRequiredViewAsType(source, R.id.txt_price_daijia, "field 'txtPriceDaijia'", TextView.class);
    target.txtDescribeDaijia = Utils.findRequiredViewAsType(source, R.id.txt_describe_daijia, "field 'txtDescribeDaijia'", TextView.class);
    target.tvDjdh1 = Utils.findRequiredViewAsType(source, R.id.tv_djdh_1, "field 'tvDjdh1'", TextView.class);
    target.tvDjdh2 = Utils.findRequiredViewAsType(source, R.id.tv_djdh_2, "field 'tvDjdh2'", TextView.class);
    target.tvDjdh3 = Utils.findRequiredViewAsType(source, R.id.tv_djdh_3, "field 'tvDjdh3'", TextView.class);
    // Each of the three RelativeLayouts takes the click, while the matching tvDjdh text views were
    // bound above without listeners.
    view = Utils.findRequiredView(source, R.id.djdh_1_rl, "field 'djdh1Rl' and method 'onViewClicked'");
    target.djdh1Rl = Utils.castView(view, R.id.djdh_1_rl, "field 'djdh1Rl'", RelativeLayout.class);
    djdh1RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.djdh_2_rl, "field 'djdh2Rl' and method 'onViewClicked'");
    target.djdh2Rl = Utils.castView(view, R.id.djdh_2_rl, "field 'djdh2Rl'", RelativeLayout.class);
    djdh2RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.djdh_3_rl, "field 'djdh3Rl' and method 'onViewClicked'");
    target.djdh3Rl = Utils.castView(view, R.id.djdh_3_rl, "field 'djdh3Rl'", RelativeLayout.class);
    djdh3RlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last lookup. If any earlier lookup throws, construction stops and the fields
    // already assigned stay set on the target.
    target.llDjdh = Utils.findRequiredViewAsType(source, R.id.ll_djdh, "field 'llDjdh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ByIntervalActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even if the activity instance outlives its
    // layout.
    target.btnBack = null;
    target.imgCar = null;
    target.txtDistance = null;
    target.txtInfo = null;
    target.txtNumberPlate = null;
    target.txtDetails = null;
    target.sbComment = null;
    target.txtScoringAmount = null;
    target.btnAllScoreDetails = null;
    target.tvPickUp = null;
    target.addressPickUpInfo = null;
    target.distancePickUpTv = null;
    target.addressPickUp = null;
    target.tvReturnUp = null;
    target.addressReturnUpInfo = null;
    target.distanceReturnUpTv = null;
    target.addressReturnUp = null;
    target.byMail = null;
    target.byPaper = null;
    target.txtPrice = null;
    target.txtPriceUnit = null;
    target.txtRemark = null;
    target.checkIconImg = null;
    target.tvDrivingContract = null;
    target.llCheck = null;
    target.btnOrderNow = null;
    target.tvIntervalVal = null;
    target.txtDescribe = null;
    target.txtPriceDaijia = null;
    target.txtDescribeDaijia = null;
    target.tvDjdh1 = null;
    target.tvDjdh2 = null;
    target.tvDjdh3 = null;
    target.djdh1Rl = null;
    target.djdh2Rl = null;
    target.djdh3Rl = null;
    target.llDjdh = null;

    // Each listener holds the captured target, so removing it stops a still-living view from
    // keeping the activity reachable; the same is done for all twelve clickable views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnAllScoreDetailsView.setOnClickListener(null);
    btnAllScoreDetailsView = null;
    addressPickUpView.setOnClickListener(null);
    addressPickUpView = null;
    addressReturnUpView.setOnClickListener(null);
    addressReturnUpView = null;
    byMailView.setOnClickListener(null);
    byMailView = null;
    byPaperView.setOnClickListener(null);
    byPaperView = null;
    checkIconView.setOnClickListener(null);
    checkIconView = null;
    tvDrivingContractView.setOnClickListener(null);
    tvDrivingContractView = null;
    btnOrderNowView.setOnClickListener(null);
    btnOrderNowView = null;
    djdh1RlView.setOnClickListener(null);
    djdh1RlView = null;
    djdh2RlView.setOnClickListener(null);
    djdh2RlView = null;
    // This is the last of the twelve views that had a listener; after this, the binding holds no
    // views and no target.
    djdh3RlView.setOnClickListener(null);
    djdh3RlView = null;
  }
}
