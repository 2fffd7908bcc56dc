/*
 * Fragment that only supplies its layout to BaseFragment; component setup and init are empty, so
 * the screen is just the inflated view.
 */
package com.cq.gdql.ui.fragment;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseFragment;
import com.cq.gdql.di.component.AppComponent;

public class ByDayFragment extends BaseFragment {
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    protected void init() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_by_day;
    }
}
