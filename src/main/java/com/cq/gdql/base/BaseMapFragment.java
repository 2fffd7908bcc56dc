/*
 * Same lifecycle as BaseFragment but built on the AMap SupportMapFragment: the first onCreateView
 * inflates getLayoutId and binds this fragment's ButterKnife fields within that view,
 * onActivityCreated passes the application's AppComponent to setupAcitivtyComponent and then calls
 * init, and onDestroyView unbinds and drops the presenter. Progress helpers share one lazily
 * created ProgressDialog.
 */
package com.cq.gdql.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.SupportMapFragment;
import com.cq.gdql.application.MyApplication;
import com.cq.gdql.di.component.AppComponent;

import javax.inject.Inject;

public abstract class BaseMapFragment<T extends BasePresenter> extends SupportMapFragment {
    Unbinder bind;

    @Inject
    protected T mPresenter;
    protected FragmentActivity context;
    protected View view;

    //提示进度条
    private ProgressDialog mProgressDialog;

    private MyApplication mApplication;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Host activity for the progress dialog; showProgressDialog reads it, so it only works
        // after onCreate.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached, so repeated onCreateView calls on this instance reuse it without
        // inflating or binding again.
        if (view == null){
            view = inflater.inflate(getLayoutId(), container, false);
            bind = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mApplication = (MyApplication) getActivity().getApplication();
        // Injection runs before init, so subclasses can rely on mPresenter inside init.
        setupAcitivtyComponent(mApplication.getAppComponent());
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bind != Unbinder.EMPTY)bind.unbind();
        if (mPresenter != null){
            mPresenter = null;
        }
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    /**
     * 关闭进度条
     */
    public void dismissProgressDialog() {
        if(mProgressDialog!=null &&mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    /**
     * 显示进度条
     */
    public void showProgressDialog(String string) {
        if (context.isFinishing()) {
            return;
        }

        // The message is only set on first construction; later calls with another string keep the
        // first message, and null uses the default text.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            if (string == null) {
                mProgressDialog.setMessage("请稍后");
            } else {
                mProgressDialog.setMessage(string);
            }
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public abstract void setupAcitivtyComponent(AppComponent appComponent);
}
