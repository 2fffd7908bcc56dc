/*
 * Base for presenter-driven fragments: the first onCreateView inflates the subclass layout and
 * binds ButterKnife, then onActivityCreated hands the application's AppComponent to
 * setupAcitivtyComponent before calling init, so subclasses inject mPresenter there and can use it
 * in init. onDestroyView unbinds and clears the presenter. One lazily built ProgressDialog is
 * shared by the show and dismiss helpers.
 */
package com.cq.gdql.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cq.gdql.application.MyApplication;
import com.cq.gdql.di.component.AppComponent;

import javax.inject.Inject;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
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
        // Host activity, used to build the progress dialog; showProgressDialog reads it, so it
        // only works after onCreate.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached on the instance, so a later onCreateView on the same
        // fragment returns it without inflating or binding again.
        if (view == null){
            view = inflater.inflate(getLayoutId(), container, false);
            bind = ButterKnife.bind(view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mApplication = (MyApplication) getActivity().getApplication();
        setupAcitivtyComponent(mApplication.getAppComponent());
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The empty unbinder holds no bindings, so there is nothing to release.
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

        // The message is only set when the dialog is first built: a later call with a different
        // string shows the first message again, and null falls back to the default text.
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
