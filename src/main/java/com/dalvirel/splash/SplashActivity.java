/*
 * Splash activity that passes its layout to the base activity and relies on HiltActivity for
 * injection. It adds no setup of its own.
 */
package com.dalvirel.splash;

import android.os.Bundle;

import app.splash.SplashLayoutIds;

public final class SplashActivity extends HiltActivity {

    private Void binding;

    public SplashActivity() {
        super(SplashLayoutIds.splashLayoutRes, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Void createViewModel() {
        return binding;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void loadData() {

    }
}
