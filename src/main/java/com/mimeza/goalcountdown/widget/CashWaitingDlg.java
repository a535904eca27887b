package com.mimeza.goalcountdown.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.mimeza.goalcountdown.DataManager;

/**
 * Shown after a payment: the money reaches the balance on the server a little later, so this
 * reloads the user every two seconds until the balance covers the amount needed, then reports
 * the payment done. Back closes it without the report.
 */
public class CashWaitingDlg extends ProgressDialog {
    public interface IOnPayState {
        void onPayOk();
    }

    private static final long INTERVAL_MS = 2000;
    private Handler _handler = new Handler();
    private int _needNum;
    private IOnPayState _onPayState;

    public CashWaitingDlg(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    public void setNeedNum(int needNum, IOnPayState onPayState) {
        _needNum = needNum;
        _onPayState = onPayState;
        setMessage(String.format("正在确认到账（￥%d）…", needNum));
    }

    @Override
    public void show() {
        super.show();
        check();
    }

    private void check() {
        DataManager.getInstance().reLogin(getContext(), new DataManager.IOnGetMsg() {
            @Override
            public void onGet(Object msg) {
                if (!isShowing())
                    return;
                if (DataManager.getInstance().getUserInfo().getGoldReal() >= _needNum) {
                    dismiss();
                    _onPayState.onPayOk();
                } else {
                    _handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            check();
                        }
                    }, INTERVAL_MS);
                }
            }
        });
    }
}
