/*
 * Wires the add-car screen's views to an AddNewCarActivity. The constructor looks up each required
 * view under a root view, stores display views in the activity's fields, and gives the clickable
 * ones debounced listeners that all call target.onViewClicked, which has to tell them apart by
 * view id. Each clickable view is also kept in a private field here so unbind can later detach its
 * listener. unbind undoes the constructor's work and may run only once per binding, since a second
 * call throws.
 */
package com.cq.gdql.ui.activity.mycar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class AddNewCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AddNewCarActivity target;

  /**
   * Holds the back view only so unbind can remove its listener; each view field below plays the
   * same role for one other clickable view.
   */
  private View view2131296305;

  private View view2131296964;

  private View view2131296288;

  private View view2131296560;

  private View view2131296701;

  private View view2131296390;

  private View view2131296393;

  private View view2131296463;

  private View view2131296462;

  private View view2131296826;

  private View view2131296346;

  private View view2131297048;

  private View view2131296926;

  /**
   * Binds against the whole window through its decor view, so the activity's content must already
   * be set or the required-view lookups throw.
   */
  public AddNewCarActivity_ViewBinding(AddNewCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent or the view has the
   * wrong type, so a layout lacking any of these ids stops the binding partway with the earlier
   * fields already set.
   */
  public AddNewCarActivity_ViewBinding(final AddNewCarActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message on failure; back is both stored in a
    // field and made clickable, so it is found once and then cast, rather than fetched as a typed
    // view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296305 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls onViewClicked once; the tapped view is passed
    // on so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and typed in one call and get no listener.
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", RelativeLayout.class);
    view2131296288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.haveCarTv = Utils.findRequiredViewAsType(source, R.id.have_car_tv, "field 'haveCarTv'", TextView.class);
    target.noCarTv = Utils.findRequiredViewAsType(source, R.id.no_car_tv, "field 'noCarTv'", TextView.class);
    target.haveCarAdd = Utils.findRequiredViewAsType(source, R.id.have_car_add, "field 'haveCarAdd'", LinearLayout.class);
    target.noCarAdd = Utils.findRequiredViewAsType(source, R.id.no_car_add, "field 'noCarAdd'", LinearLayout.class);
    target.carBrandTv = Utils.findRequiredViewAsType(source, R.id.car_brand_tv, "field 'carBrandTv'", TextView.class);
    target.editPlateno = Utils.findRequiredViewAsType(source, R.id.edit_plateno, "field 'editPlateno'", EditText.class);
    target.editVinno = Utils.findRequiredViewAsType(source, R.id.edit_vinno, "field 'editVinno'", EditText.class);
    target.editEngineno = Utils.findRequiredViewAsType(source, R.id.edit_engineno, "field 'editEngineno'", EditText.class);
    target.haveCarImg = Utils.findRequiredViewAsType(source, R.id.have_car_img, "field 'haveCarImg'", ImageView.class);
    target.havePositive = Utils.findRequiredViewAsType(source, R.id.have_positive, "field 'havePositive'", ImageView.class);
    target.haveBack = Utils.findRequiredViewAsType(source, R.id.have_back, "field 'haveBack'", ImageView.class);
    target.haveSecond = Utils.findRequiredViewAsType(source, R.id.have_second, "field 'haveSecond'", ImageView.class);
    target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.agree_btn, "field 'agreeBtn'", CheckBox.class);
    // From here on the views only take clicks and have no field on the activity, so only the
    // listener-holding field in this class keeps them.
    view = Utils.findRequiredView(source, R.id.have_car_ll, "method 'onViewClicked'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_car_ll, "method 'onViewClicked'");
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_brand, "method 'onViewClicked'");
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_img_rl, "method 'onViewClicked'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driving_license_positive, "method 'onViewClicked'");
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driving_license_back, "method 'onViewClicked'");
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_img_rl, "method 'onViewClicked'");
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_enter shares the single onViewClicked handler like every other clickable view here, so
    // adding a view means adding its id to that handler's switch.
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onViewClicked'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_level_maintenance, "method 'onViewClicked'");
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_partner, "method 'onViewClicked'");
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears what the constructor set: first the target reference, then the activity's view fields,
   * then every stored listener.
   */
  @Override
  public void unbind() {
    AddNewCarActivity target = this.target;
    // Reading and clearing this.target before anything else makes a double unbind fail with an
    // exception instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that touches them after unbind
    // must expect null.
    target.back = null;
    target.tvExplain = null;
    target.tvDetails = null;
    target.tvAddress = null;
    target.address = null;
    target.qrCode = null;
    target.haveCarTv = null;
    target.noCarTv = null;
    target.haveCarAdd = null;
    target.noCarAdd = null;
    target.carBrandTv = null;
    target.editPlateno = null;
    target.editVinno = null;
    target.editEngineno = null;
    target.haveCarImg = null;
    target.havePositive = null;
    target.haveBack = null;
    target.haveSecond = null;
    target.agreeBtn = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // activity, from the views; the view fields are then nulled as well.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131296288.setOnClickListener(null);
    view2131296288 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
  }
}
