/*
 * Runs the balance screen. On each resume it shows the real-money balance from the cached user
 * info, then shows it again after DataManager re-logs in. An amount field is filled from NUMS by
 * the six preset buttons. One click handler sends a recharge to PayActivity for a result and a
 * cash-out to the server after a local balance check. It also routes the header buttons to going
 * back and to the detail list. Both money actions first require login and a positive whole amount
 * in the field.
 */
package com.mimeza.goalcountdown.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's balance: recharge an amount (chosen or typed) through PayActivity, ask to cash it
 * out, or open the detail lists.
 */
public class MyBalanceActivity extends FastActivity {
    /**
     * Request code that pairs the PayActivity launch with onActivityResult.
     */
    private static final int REQUEST_PAY = 9927;
    /**
     * Preset amounts by button index: bt1 is 10 and bt6 is 500.
     */
    private static final int[] NUMS = {10, 20, 50, 100, 200, 500};

    TextView leftNum;
    TextView bt1;
    TextView bt2;
    TextView bt3;
    TextView bt4;
    TextView bt5;
    TextView bt6;
    EditText inputNum;
    TextView _tipText;
    TextView _btnHelp;
    private TextView[] _bts;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.my_balance_activity);
        ButterKnife.bind(this);
        // Kept in the same order as NUMS, so a button's index picks its amount.
        _bts = new TextView[]{bt1, bt2, bt3, bt4, bt5, bt6};
        _tipText.setText("提现申请审核通过后到账，记录见右上角“明细”");
        _btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tool.createCommonDlgOneButton(MyBalanceActivity.this,
                        "1. 余额可用于支付目标挑战金和购买课程；\n2. 挑战成功退还的挑战金和关注奖励存入余额；\n3. 提现申请经审核后到账。",
                        "知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((AlertDialog) v.getTag()).dismiss();
                            }
                        });
            }
        });
        // The screen starts with the first preset highlighted and 10 in the field.
        choseNum(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadBalance();
    }

    private void loadBalance() {
        // The cached value shows first, so the screen isn't blank while re-login runs. The
        // callback then shows the refreshed value.
        showBalance();
        if (DataManager.getInstance().isLogin()) {
            DataManager.getInstance().reLogin(this, new DataManager.IOnGetMsg() {
                @Override
                public void onGet(Object msg) {
                    showBalance();
                }
            });
        }
    }

    private void showBalance() {
        // Two decimals, so 12.5 shows as "12.50".
        leftNum.setText(String.format("%.2f", DataManager.getInstance().getUserInfo().getGoldReal()));
    }

    private void choseNum(int index) {
        for (int i = 0; i < _bts.length; i++) {
            // Only the chosen index is highlighted; the rest go back to black.
            _bts[i].setTextColor(getResources().getColor(i == index ? R.color.lightBlue : R.color.black));
        }
        // Typing in the field later replaces this amount, while the highlight stays on the last
        // preset.
        inputNum.setText("" + NUMS[index]);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1:
            case R.id.bt2:
            case R.id.bt3:
            case R.id.bt4:
            case R.id.bt5:
            case R.id.bt6:
                // Finds which preset was clicked by comparing view identity, then applies its
                // index.
                for (int i = 0; i < _bts.length; i++) {
                    if (_bts[i] == view) {
                        choseNum(i);
                    }
                }
                break;
            case R.id.btBack:
                finish();
                break;
            case R.id.btRight:
                startActivity(new Intent(this, MyBalanceDetailActivity.class));
                break;
            case R.id.btChongZhi:
            case R.id.btCash:
                // Read as a whole number with 0 passed as the default. Anything at or below 0 is
                // refused below.
                int num = Tool.getInt(inputNum.getText().toString(), 0);
                // Login is checked before the amount, so a logged-out user is sent to register
                // whatever was typed.
                if (!DataManager.getInstance().isLogin()) {
                    DataManager.wantUserToRegist(this);
                } else if (num <= 0) {
                    tip("请输入金额");
                } else if (view.getId() == R.id.btChongZhi) {
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("num", num);
                    intent.putExtra("goodName", "余额");
                    startActivityForResult(intent, REQUEST_PAY);
                } else if (num > DataManager.getInstance().getUserInfo().getGoldReal()) {
                    tip("余额不足");
                } else {
                    cashOut(num);
                }
                break;
        }
    }

    private void cashOut(int num) {
        Net.Req.ReqCashOut req = new Net.Req.ReqCashOut();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.cashCount = num;
        showLoading();
        NetManager.getInstance().create(Net.Req.class).cashOut(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                hideLoading();
                // The server's message is shown and the balance reloaded without checking the
                // success flag, so the displayed balance follows the server either way.
                tip(response.body().getRet_msg());
                loadBalance();
            }

            @Override
            public void onFailed() {
                hideLoading();
                tip("提现失败！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed PayActivity result shows the success tip. The balance itself refreshes
        // in onResume when this screen returns.
        if (requestCode == REQUEST_PAY && resultCode == RESULT_OK) {
            tip("充值成功");
        }
    }
}
