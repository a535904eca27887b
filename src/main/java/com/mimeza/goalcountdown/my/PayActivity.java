/*
 * Payment chooser screen that reads the price, goods name and order fields from the launching
 * intent. It offers a balance row, two online payment routes and a close button, and reports
 * success back through setResult(RESULT_OK). Each online route first creates an order on the
 * server through create, then passes the returned ret_msg to PayUtil. The payZfb route answers
 * through mHandler and the payWx route through an EventBus MsgOnWxPayOk event. Both answers end in
 * onOpenOk, which shows a CashWaitingDlg and finishes with RESULT_OK only from its onPayOk
 * callback. The EventBus registration in initView must stay paired with the unregister in
 * onDestroy.
 */
package com.mimeza.goalcountdown.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.antpower.fast.CreateTimerDialog;
import com.antpower.fast.FastActivity;
import com.antpower.fast.MessageEvent;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.PayActivityBinding;
import com.mimeza.goalcountdown.utils.PayResult;
import com.mimeza.goalcountdown.utils.PayUtil;
import com.mimeza.goalcountdown.widget.CashWaitingDlg;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class PayActivity extends FastActivity {

    protected PayActivityBinding _bind;
    /**
     * Placeholder name that refresh replaces with the intent's goodName extra, which is null when
     * that extra is absent.
     */
    private String _goodName = "金额";
    /**
     * Price in whole units as an int, taken from the "num" extra with a default of 10. It is both
     * sent as req.price and compared against the balance.
     */
    private int _price = 0;
    /**
     * Records which route create used, so the asynchronous order callback can pick payZfb (1) or
     * payWx (any other value).
     */
    private int _payType = 1;

    public static final int ORDER_REASON_BUY_TOOL = 1005;
    public static final int ORDER_REASON_BUY_COURSE = 1002;
    public static final int ORDER_TYPE_VALUE = 5;
    /**
     * Sent to the server as req.gid when an order is created.
     */
    private int _orderType = ORDER_TYPE_VALUE;
    /**
     * Copied from the "orderReason" extra; it is stored but not included in the order request.
     */
    private int _orderReason = 1001;

    @Override
    protected void initView(Bundle bundle) {
        _bind = DataBindingUtil.setContentView(this, R.layout.pay_activity);
        // Needed so onDataSynEvent receives the payWx result.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void refresh() {
        Intent intent = getIntent();
        _price = intent.getIntExtra("num", 10);
        _goodName = intent.getStringExtra("goodName");
        _orderType = intent.getIntExtra("orderType", ORDER_TYPE_VALUE);
        _orderReason = intent.getIntExtra("orderReason", 1001);
        // The balance row is offered only when the balance covers the price. For example, balance
        // 12.5 with price 10 shows "余额(￥12.50)", while balance 8 hides both the row and its
        // divider.
        double yue = DataManager.getInstance().getUserInfo().getGoldReal();
        if (yue >= _price) {
            _bind.rlT4.setVisibility(View.VISIBLE);
            _bind.line4.setVisibility(View.VISIBLE);
            _bind.yue.setText("余额(" + String.format("￥%.2f",yue) + ")");
        } else {
            _bind.rlT4.setVisibility(View.GONE);
            _bind.line4.setVisibility(View.GONE);
        }

        _bind.type4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Balance payment is not done here: the activity returns RESULT_OK with its own
                // launching intent, and the caller acts on it.
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        _bind.type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Route 1 goes through payZfb once the server has created the order.
                create(1, _orderType, _orderReason);
            }
        });
        _bind.type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Route 2 goes through payWx once the server has created the order.
                create(2, _orderType, _orderReason);
            }
        });
        _bind.type3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without setResult leaves the default RESULT_CANCELED for the caller.
                finish();
            }
        });
    }

    /**
     * When the intent carries isCreate=true, this asks for confirmation in a CreateTimerDialog
     * before leaving; otherwise it finishes at once.
     */
    private void ToastShow(){
        Intent intent=getIntent();
        boolean isCreateAction=intent.getBooleanExtra("isCreate",false);
        if (isCreateAction){
            CreateTimerDialog createTimerDialog=new CreateTimerDialog(this);
            createTimerDialog.show();
            createTimerDialog.setData(false,false,null,0);
            createTimerDialog.setFinishToast("只差最后一步，就能遇见更优秀的自己了，您确定要放弃吗？","继续发起","确定放弃");
            createTimerDialog.setGray();
            createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                @Override
                public View.OnClickListener OnTimerOk() {
                    return null;
                }

                @Override
                public View.OnClickListener OnTimerCancel() {
                    return null;
                }

                @Override
                public View.OnClickListener OnModifyOk() {
                    return null;
                }

                @Override
                public View.OnClickListener OnSaveOk() {
                    // The OnSaveOk listener only closes the dialog and keeps the screen open,
                    // while the OnSaveCancel listener closes the dialog and finishes the activity.
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createTimerDialog.dismiss();
                        }
                    };
                }

                @Override
                public View.OnClickListener OnSaveCancel() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createTimerDialog.dismiss();
                            finish();
                        }
                    };
                }
            });

        }else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores type and reason in the fields before the request and stores i in _payType. The
     * callback reads these fields, not the arguments.
     */
    private void create(int i, int type, int reason) {
        _orderType = type;
        _orderReason = reason;
        Net.Req.ReqCreateOrder req = new Net.Req.ReqCreateOrder();
        req.paytype = i;
        req.price = _price;
        req.gid = _orderType;
        req.uid = DataManager.getInstance().getUserInfo().getId();
        _payType = i;

        showLoading();
        NetManager.getInstance().create(Net.Req.class).createOrder(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                hideLoading();
                CommonRetBean result = response.body();
                // On success, ret_msg carries the order data that PayUtil passes to the chosen
                // route; on failure, it is the error text shown with tip.
                if (result.isRet_success()) {
                    if (1 == _payType) {
                        // Only this route receives mHandler, so its result comes back as a message
                        // handled by mHandler below.
                        PayUtil.payZfb(_goodName, _price, result.getRet_msg(), PayActivity.this, mHandler);
                    } else {
                        PayUtil.payWx(_goodName, _price, result.getRet_msg(), PayActivity.this);
                    }
                } else {
                    tip(result.getRet_msg());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                tip("创建订单失败！");
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so onOpenOk can build a dialog
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent event) {
        // MessageEvent types other than MsgOnWxPayOk are ignored.
        if (event.getOpType().equals(MessageEvent.MsgOnWxPayOk)) {
            onOpenOk();
        }
    }

    /**
     * Shared end point of both online routes: the CashWaitingDlg waits for _price, and only its
     * onPayOk callback returns RESULT_OK and closes the screen.
     */
    private void onOpenOk() {
        int iCmd = _orderReason;

        CashWaitingDlg dlg = new CashWaitingDlg(this);
        dlg.setNeedNum(_price, new CashWaitingDlg.IOnPayState() {
            @Override
            public void onPayOk() {
                Intent intent1 = getIntent();
                setResult(RESULT_OK, intent1);
                finish();
            }
        });
        dlg.show();
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what == 1 is treated as a payZfb result, with msg.obj as its result map. Every
            // message is reported as handled by returning true.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // onOpenOk runs before the toast, so the waiting dialog is already showing
                    // when 支付成功 appears.
                    onOpenOk();
                    Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
            return true;
        }
    });
}
