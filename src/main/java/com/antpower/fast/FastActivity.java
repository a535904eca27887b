package com.antpower.fast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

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

    /**
     * Saves what the screen shows now as a picture in the gallery.
     */
    public void save() {
        View v = findViewById(android.R.id.content);
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "share" + System.currentTimeMillis(), "");
        tip(url != null ? "已保存到相册" : "保存失败");
    }
}
