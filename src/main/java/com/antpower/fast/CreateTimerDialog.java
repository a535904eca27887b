package com.antpower.fast;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

/**
 * Two-button dialog of the timer and plan screens. setData picks what the buttons do: a timer
 * (OnTimerOk / OnTimerCancel), a change (OnModifyOk / OnSaveCancel) or, with both false, a message
 * whose buttons are OnSaveOk / OnSaveCancel.
 */
public class CreateTimerDialog extends Dialog {
    public interface Onclick {
        View.OnClickListener OnTimerOk();

        View.OnClickListener OnTimerCancel();

        View.OnClickListener OnModifyOk();

        View.OnClickListener OnSaveOk();

        View.OnClickListener OnSaveCancel();
    }

    public interface HideDialog {
        void hideOn(boolean isTiXin);
    }

    private TextView _msg;
    private TextView _btOk;
    private TextView _btCancel;
    private CheckBox _tiXin;
    private boolean _isTimer;
    private boolean _isModify;

    public CreateTimerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fast_timer_dlg);
        _msg = findViewById(R.id.fastDlgMsg);
        _btOk = findViewById(R.id.fastDlgOk);
        _btCancel = findViewById(R.id.fastDlgCancel);
        _tiXin = findViewById(R.id.fastDlgTiXin);
    }

    /**
     * @param content shown as the message when not null
     * @param minutes length of the timer, shown in timer mode
     */
    public void setData(boolean isTimer, boolean isModify, String content, int minutes) {
        _isTimer = isTimer;
        _isModify = isModify;
        if (content != null)
            _msg.setText(content);
        if (isTimer)
            _btOk.setText(String.format("开始 %d 分钟", minutes));
    }

    public void setFinishToast(String msg, String okText, String cancelText) {
        _msg.setText(msg);
        _btOk.setText(okText);
        _btCancel.setText(cancelText);
    }

    /** The OK button in grey, for a choice the user is asked to think over. */
    public void setGray() {
        _btOk.setBackgroundColor(Color.LTGRAY);
        _btOk.setTextColor(Color.DKGRAY);
    }

    /** Shows the "remind me next time" box; its state goes to the HideDialog callback. */
    public void setTiXin() {
        _tiXin.setVisibility(View.VISIBLE);
    }

    public void setHideDialog(final HideDialog hideDialog) {
        _tiXin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                hideDialog.hideOn(isChecked);
            }
        });
    }

    public void setOnClick(Onclick onclick) {
        _btOk.setOnClickListener(_isTimer ? onclick.OnTimerOk() : _isModify ? onclick.OnModifyOk() : onclick.OnSaveOk());
        _btCancel.setOnClickListener(_isTimer ? onclick.OnTimerCancel() : onclick.OnSaveCancel());
    }
}
