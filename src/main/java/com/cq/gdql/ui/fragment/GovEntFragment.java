/*
 * Fragment that only provides a layout, fragment_main_by_longtime, the same one LongTimeFragment
 * uses; it injects nothing and its init does nothing.
 */
package com.cq.gdql.ui.fragment;

import com.cq.gdql.R;
import com.cq.gdql.base.BaseFragment;
import com.cq.gdql.di.component.AppComponent;

public class GovEntFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_by_longtime;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    protected void init() {

    }
}
