package com.antpower.fast;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * Drives a like button: the check mark, the count (or a word while it is 0) and the click, which
 * asks the callback to send the like. addLikeNum shows the like once the server took it.
 */
public class LikeShow {
    public interface LikeButton {
        void onClickLikeButton();
    }

    private RadioButton _zan;
    private TextView _zanNum;
    private int _num;
    private String _zeroStr = "0";
    private LikeButton _callback;

    public LikeShow(RadioButton zan, TextView zanNum, View btZan, int num) {
        _zan = zan;
        _zanNum = zanNum;
        _num = num;
        // the mark only shows the state; a tap anywhere on btZan is the click
        _zan.setClickable(false);
        btZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a like is sent once; the server keeps it
                if (!_zan.isChecked() && _callback != null)
                    _callback.onClickLikeButton();
            }
        });
        showNum();
    }

    public void setCheck(boolean check) {
        _zan.setChecked(check);
    }

    public void setLikeZeroStr(String str) {
        _zeroStr = str;
        showNum();
    }

    public void setCallback(LikeButton callback) {
        _callback = callback;
    }

    public void addLikeNum() {
        _num++;
        _zan.setChecked(true);
        showNum();
    }

    private void showNum() {
        _zanNum.setText(_num > 0 ? "" + _num : _zeroStr);
    }
}
