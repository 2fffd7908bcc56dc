/*
 * Finds the filter dialog's views in its window and stores them into the ScreeDialog's fields,
 * then clears those fields again on unbind. The one-argument constructor picks the window's decor
 * view as the search root and hands off to the two-argument one, which does all lookups in a fixed
 * order. The target field doubles as a marker: it is set while bound and null after unbind, so a
 * second unbind is caught.
 */
package com.cq.gdql.ui.activity.asdialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cq.gdql.R;

public class ScreeDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it to detect a repeat call.
   */
  private ScreeDialog target;

  @UiThread
  public ScreeDialog_ViewBinding(ScreeDialog target) {
    // Needs the dialog's window to exist already, since the decor view is the root that every
    // lookup below searches from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreeDialog_ViewBinding(ScreeDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has a different type,
    // and the quoted text names the field in that message. Lookups run top to bottom, so a failure
    // partway leaves earlier fields set and later ones unset.
    target.rvLabourWorkType = Utils.findRequiredViewAsType(source, R.id.rv_labour_work_type, "field 'rvLabourWorkType'", RecyclerView.class);
    // Each option group is bound as three RadioButtons followed by their RadioGroup. Only
    // references are stored: no checked state or listener is set here.
    target.rbTransmissionCaseZdd = Utils.findRequiredViewAsType(source, R.id.rb_transmission_case_zdd, "field 'rbTransmissionCaseZdd'", RadioButton.class);
    target.rbTransmissionCaseSdd = Utils.findRequiredViewAsType(source, R.id.rb_transmission_case_sdd, "field 'rbTransmissionCaseSdd'", RadioButton.class);
    target.rbTransmissionCaseSzdd = Utils.findRequiredViewAsType(source, R.id.rb_transmission_case_szdd, "field 'rbTransmissionCaseSzdd'", RadioButton.class);
    target.rgTransmissionCase = Utils.findRequiredViewAsType(source, R.id.rg_transmission_case, "field 'rgTransmissionCase'", RadioGroup.class);
    target.rbEhicleTypeJc = Utils.findRequiredViewAsType(source, R.id.rb_ehicle_type_jc, "field 'rbEhicleTypeJc'", RadioButton.class);
    target.rbEhicleTypeMbc = Utils.findRequiredViewAsType(source, R.id.rb_ehicle_type_mbc, "field 'rbEhicleTypeMbc'", RadioButton.class);
    target.rbEhicleTypePc = Utils.findRequiredViewAsType(source, R.id.rb_ehicle_type_pc, "field 'rbEhicleTypePc'", RadioButton.class);
    target.rgEhicleType = Utils.findRequiredViewAsType(source, R.id.rg_ehicle_type, "field 'rgEhicleType'", RadioGroup.class);
    target.rbEnergyQy = Utils.findRequiredViewAsType(source, R.id.rb_energy_qy, "field 'rbEnergyQy'", RadioButton.class);
    target.rbEnergyCdd = Utils.findRequiredViewAsType(source, R.id.rb_energy_cdd, "field 'rbEnergyCdd'", RadioButton.class);
    target.rbEnergyCy = Utils.findRequiredViewAsType(source, R.id.rb_energy_cy, "field 'rbEnergyCy'", RadioButton.class);
    target.rgEnergy = Utils.findRequiredViewAsType(source, R.id.rg_energy, "field 'rgEnergy'", RadioGroup.class);
    target.rbSeatNumber5z = Utils.findRequiredViewAsType(source, R.id.rb_seat_number_5z, "field 'rbSeatNumber5z'", RadioButton.class);
    target.rbSeatNumber2z = Utils.findRequiredViewAsType(source, R.id.rb_seat_number_2z, "field 'rbSeatNumber2z'", RadioButton.class);
    target.rbSeatNumber7z = Utils.findRequiredViewAsType(source, R.id.rb_seat_number_7z, "field 'rbSeatNumber7z'", RadioButton.class);
    target.rgSeatNumber = Utils.findRequiredViewAsType(source, R.id.rg_seat_number, "field 'rgSeatNumber'", RadioGroup.class);
    // The reset and determine buttons are RadioButtons inside rgBtn, bound like the option groups,
    // and this class attaches no click listener to them.
    target.rbBtnReset = Utils.findRequiredViewAsType(source, R.id.rb_btn_reset, "field 'rbBtnReset'", RadioButton.class);
    target.rbBtnDetermine = Utils.findRequiredViewAsType(source, R.id.rb_btn_determine, "field 'rbBtnDetermine'", RadioButton.class);
    target.rgBtn = Utils.findRequiredViewAsType(source, R.id.rg_btn, "field 'rgBtn'", RadioGroup.class);
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field clearing below still reach the dialog after this.target is set
    // to null.
    ScreeDialog target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the dialog's references are dropped; the views themselves are left unchanged.
    target.rvLabourWorkType = null;
    target.rbTransmissionCaseZdd = null;
    target.rbTransmissionCaseSdd = null;
    target.rbTransmissionCaseSzdd = null;
    target.rgTransmissionCase = null;
    target.rbEhicleTypeJc = null;
    target.rbEhicleTypeMbc = null;
    target.rbEhicleTypePc = null;
    target.rgEhicleType = null;
    target.rbEnergyQy = null;
    target.rbEnergyCdd = null;
    target.rbEnergyCy = null;
    target.rgEnergy = null;
    target.rbSeatNumber5z = null;
    target.rbSeatNumber2z = null;
    target.rbSeatNumber7z = null;
    target.rgSeatNumber = null;
    target.rbBtnReset = null;
    target.rbBtnDetermine = null;
    target.rgBtn = null;
    target.popLayout = null;
  }
}
