/*
 * Screen that inflates fragment_main_by_time through BaseFragment, binds two click targets with
 * ButterKnife after inflation, and unbinds them in onDestroyView. onViewClicked hands both actions
 * to the host MainActivity: btn_to_location calls moveCamera and btn_car_rental calls showCarList.
 */
package com.cq.gdql.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cq.gdql.MainActivity;
import com.cq.gdql.R;
import com.cq.gdql.base.BaseFragment;
import com.cq.gdql.di.component.AppComponent;

public class ByTimeFragment extends BaseFragment {
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate =super.onCreateView(inflater, container, savedInstanceState);
        // Must run after super inflates the view; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,inflate);

        return inflate;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes both listeners; calling it a second time throws IllegalStateException.
        unbinder.unbind();
    }
    @Override
    protected void init() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_by_time;
    }
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }
    /**
     * Called by the listeners set in ByTimeFragment_ViewBinding; both cases assume the host is a
     * MainActivity, and unknown ids do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_to_location:
                ((MainActivity) getActivity()).moveCamera();
                break;
            case R.id.btn_car_rental:
                ((MainActivity) getActivity()).showCarList();
                break;
        }
    }

}
