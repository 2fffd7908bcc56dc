/*
 * Free-car screen. After BaseFragment inflates fragment_free_car, ButterKnife binds whereGo,
 * tvCurrentLocation and three click targets, and onDestroyView releases them. On every onResume,
 * including the first, it reads the destination saved under "search_address_new" and shows its
 * address in whereGo. Clicks go to onViewClicked, which opens SettingCommonAdressActivity to
 * choose the address, shows a dialog describing the service, or calls MainActivity.moveCamera.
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

public class FreeCarFragment extends BaseFragment {
    Unbinder unbinder;
    TextView whereGo;
    TextView tvCurrentLocation;
    AdressEntity adressEntity;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_free_car;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    protected void init() {
        // Placeholder; onResume overwrites it before it is read.
        adressEntity = new AdressEntity();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Unlike ByIntervalTimeFragment there is no first-resume flag, so a stored address appears
        // on the first resume; with the null default, whereGo keeps its current text when nothing
        // is stored.
        adressEntity = (AdressEntity) SPUtils.getObject(getActivity(),"search_address_new",null);
        if (adressEntity!=null){
            whereGo.setText(adressEntity.getAdress());
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate =super.onCreateView(inflater, container, savedInstanceState);
        // Has to follow super's inflation; the Unbinder is kept so onDestroyView can release the
        // bindings.
        unbinder = ButterKnife.bind(this,inflate);
        return inflate;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls whereGo and tvCurrentLocation and removes the listeners; a repeat call throws.
        unbinder.unbind();
    }
    /**
     * Registered by FreeCarFragment_ViewBinding for where_go, my_order and btn_to_location; other
     * ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.where_go:
                UiUtils.startActivity(getActivity(),SettingCommonAdressActivity.class,false);
                break;
            case R.id.my_order:
                new AlertDialog.Builder(getActivity())
                        .setTitle("什么是免费用车？")
                        .setMessage("系统长期提供定点目的地免费用车优惠服务。客户进入免费用车单元，输入目的地，即可匹配出所需要的免费用车车辆，客户根据出行需求自由选择。")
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
