/*
 * Shows the interval-rental screen and routes its clicks. BaseFragment inflates
 * fragment_main_by_interval, then onCreateView has ButterKnife bind the whereGo text view and
 * three click targets, and onDestroyView releases them. On every resume the fragment reloads the
 * destination saved under "search_address_new" and, from the second resume onward, copies its
 * address into whereGo. Clicks reach onViewClicked, which opens SettingCommonAdressActivity, shows
 * a dialog describing the service, or calls MainActivity.moveCamera.
 */
package com.cq.gdql.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cq.gdql.MainActivity;
import com.cq.gdql.R;
import com.cq.gdql.base.BaseFragment;
import com.cq.gdql.di.component.AppComponent;
import com.cq.gdql.entity.AdressEntity;
import com.cq.gdql.ui.activity.SettingCommonAdressActivity;
import com.cq.gdql.utils.SPUtils;
import com.cq.gdql.utils.UiUtils;

public class ByIntervalTimeFragment extends BaseFragment {
    Unbinder unbinder;
    TextView whereGo;
    AdressEntity adressEntity;
    //是否是第一进入
    private boolean isFirst = false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_by_interval;
    }
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    protected void init() {
        // Placeholder entity; onResume replaces it before anything reads it.
        adressEntity = new AdressEntity();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so an address chosen in SettingCommonAdressActivity is picked up
        // on return; the default passed is null, so the entity may be null when nothing is stored.
        adressEntity = (AdressEntity) SPUtils.getObject(getActivity(),"search_address_new",null);
        // The first resume only sets the flag, so whereGo keeps its layout text then; later
        // resumes, such as a return from the address screen, show the stored address.
        if (isFirst){
            if (adressEntity!=null){
                whereGo.setText(adressEntity.getAdress());
            }
        }
        isFirst = true;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate =super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super's inflation so the views exist; it assigns whereGo and sets
        // the listeners that call onViewClicked.
        unbinder = ButterKnife.bind(this,inflate);

        return inflate;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears whereGo and the three listeners; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }
    /**
     * Registered by ByIntervalTimeFragment_ViewBinding for where_go, my_order and btn_to_location;
     * any other id falls through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.where_go:
                UiUtils.startActivity(getActivity(),SettingCommonAdressActivity.class,false);
                break;
            case R.id.my_order:
                new AlertDialog.Builder(getActivity())
                        .setTitle("什么是区间分时？")
                        .setMessage("此功能提供跨区单程租赁、跨旅游景点单程租赁服务，租客可输入选择到达目的地，进行车辆选择，租用满足需求车辆租用。此服务不仅实现跨区单程收费、异地还车功能，同时实现旅游景点与交通枢纽单程租赁功能。前往城区或往返城区间、往返旅游景点，可自驾或者选择第三方代驾服务前往，计价方式灵活，出行成本更低。")
                        .setIcon(R.mipmap.ic_launcher)
                        .create()
                        .show();
                break;
            // Assumes the host activity is a MainActivity.
            case R.id.btn_to_location:
                ((MainActivity) getActivity()).moveCamera();
                break;
        }
    }
}
