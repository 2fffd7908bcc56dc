package com.cq.gdql.base;

/**
 * Minimal view contract: show and hide a progress indicator and display an error message.
 */
public interface BaseView {
    void showProgress();
    void dismissProgress();
    void showError(String msg);
}
