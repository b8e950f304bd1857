package com.tuya.smart.deviceconfig.base.activity;

import android.os.Bundle;

import unnamed.BaseActivity;

/**
 * Base of the device-config screens: onCreate sets the layout, then calls the steps below in
 * their order.
 */
public abstract class ConfigBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the steps run, so they can find their views.
        setContentView(getLayoutId());
        initToolbar();
        initTitle();
        // The presenter is made before initView and initData, which may use it.
        initPresenter();
        initView();
        initData();
        initLayoutListener();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void initTitle() {
    }

    public void initPresenter() {
    }

    public void initLayoutListener() {
    }

    @Override
    public String getPageName() {
        return getClass().getSimpleName();
    }
}
