package com.antpower.fast;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: onCreate builds the views in initView and then fills them in
 * refresh, once. Screens may call refresh again whenever their data changes; a screen that
 * fills itself in initView leaves refresh out.
 */
public abstract class FastActivity extends AppCompatActivity {

    protected abstract void initView(Bundle savedInstanceState);

    protected void refresh() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        refresh();
    }

    public void showLoading() {
        LoadingDlg.showLoading(this);
    }

    public void hideLoading() {
        LoadingDlg.hideLoading();
    }

    public void tip(String msg) {
        Tool.Tip(msg, this);
    }
}
