package com.cq.gdql.base;

/**
 * Base of the older version's presenters: holds the model that calls the Api and the view that
 * shows the answers.
 */
public class BasePresenter<M, V> {
    protected M mModel;
    protected V mView;

    public BasePresenter(M model, V view) {
        this.mModel = model;
        this.mView = view;
    }
}
