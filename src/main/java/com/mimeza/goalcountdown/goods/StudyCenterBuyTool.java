/*
 * Holds the order state that the views edit and send reads: the class id, the unit price in
 * points, the goods list and the selected index. The constructor fills the recipient fields from
 * the stored user and ticks the points box. setTagGoods builds one tag per goods type and selects
 * the first, which sets the price. The quantity is read again from _buyNum on each use and is
 * never below 1, and refreshCost recomputes the points needed after every price or quantity
 * change. A successful order refreshes the login and closes the dialog given through setDialog.
 */
package com.mimeza.goalcountdown.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.UserInfoBean;
import com.mimeza.goalcountdown.my.PayActivity;

import java.util.ArrayList;

import fast.com.mimeza.mygoal.tags.TagFlowLayout;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Bottom sheet that buys goods sent by post: in tool mode the goods are picked first (btSure), then
 * the quantity and delivery address are entered and the order is paid with points (学豆) or, when
 * cbDiKou is off, through PayActivity (request 9928 of the activity, which then calls sendBuy).
 */
public class StudyCenterBuyTool extends FrameLayout {
    View _buyNode;
    EditText _buyNum;
    View _btDec;
    View _btAdd;
    EditText _name;
    EditText _tel;
    EditText _address;
    EditText _moreInfo;
    View _dhlNode;
    EditText _dhl;
    View _btBuy;
    LinearLayout _goodSelect;
    View _btSure;
    TagFlowLayout id_flowlayout;
    CheckBox cbDiKou;
    ImageView ivGoods;
    TextView selectNow;
    TextView oldPrice;
    TextView tvKuCun;
    TextView priseNow;
    TextView tvDiKou;

    /**
     * Sent as ClassId with every order.
     */
    private int _classId;
    /* 单价(学豆) */
    private int _price = 0;
    /**
     * Goods types shown as tags and indexed by _select.
     */
    private ArrayList<Net.ReqAsk.GoodType> _goods;
    /**
     * Index of the chosen tag; it is sent as the order's type.
     */
    private int _select = 0;
    /**
     * Used only on the cash path, to start PayActivity, so it must be set before buy runs with
     * cbDiKou off.
     */
    private Activity _activity;
    /**
     * Dismissed after a successful order, so it must be set before an order is sent.
     */
    private BottomSheetDialog _dialog;

    public StudyCenterBuyTool(Context context, boolean isTool) {
        super(context);
        inflate(context, R.layout.study_center_buy_tool, this);
        ButterKnife.bind(this);
        // In tool mode the goods picker shows first, and sure() later swaps it for the order form.
        _goodSelect.setVisibility(isTool ? View.VISIBLE : View.GONE);
        _buyNode.setVisibility(isTool ? View.GONE : View.VISIBLE);
        UserInfoBean user = DataManager.getInstance().getUserInfo();
        Tool.setEditText(_name, Tool.getOkStr(user.getConsignee()));
        Tool.setEditText(_tel, Tool.getOkStr(user.getTel()));
        Tool.setEditText(_address, Tool.getOkStr(user.getAddress()));
        // Paying with points is the default.
        cbDiKou.setChecked(true);
        refreshCost();
    }

    public void isBuy(boolean isBuy) {
        // true hides _dhlNode and shows the buy button; false does the reverse.
        _dhlNode.setVisibility(isBuy ? View.GONE : View.VISIBLE);
        _btBuy.setVisibility(isBuy ? View.VISIBLE : View.GONE);
    }

    public void setClassId(int classId) {
        _classId = classId;
    }

    public void setPrice(int price) {
        _price = price;
        // Keeps the points text in step with the new price.
        refreshCost();
    }

    public void setActivity(Activity activity) {
        _activity = activity;
    }

    public void setDialog(BottomSheetDialog dialog) {
        _dialog = dialog;
    }

    public void setTagGoods(ArrayList<Net.ReqAsk.GoodType> goods) {
        _goods = goods;
        id_flowlayout.removeAllViews();
        // A null or empty list leaves no tags and does not change the selection or the price.
        if (goods == null || goods.isEmpty())
            return;
        for (int i = 0; i < goods.size(); i++) {
            // A per-iteration copy, because the listener needs a final index.
            final int index = i;
            TextView tag = new TextView(getContext());
            tag.setText(Tool.getOkStr(goods.get(i).getTitle()));
            tag.setPadding(30, 12, 30, 12);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            id_flowlayout.addView(tag);
        }
        // The first tag is selected, so a non-empty list always sets a price.
        select(0);
    }

    private void select(int index) {
        _select = index;
        Net.ReqAsk.GoodType good = _goods.get(index);
        for (int i = 0; i < id_flowlayout.getChildCount(); i++) {
            TextView tag = (TextView) id_flowlayout.getChildAt(i);
            // The selected tag is blue with white text, and the others are grey with dark text.
            tag.setBackgroundColor(i == index ? Color.parseColor("#3D7EF0") : Color.parseColor("#EEEEEE"));
            tag.setTextColor(i == index ? Color.WHITE : Color.parseColor("#333333"));
        }
        Glide.with(getContext()).load(ConfigManager.getInstance().getFullUrl(good.getSrc())).into(ivGoods);
        selectNow.setText("已选：" + Tool.getOkStr(good.getTitle()));
        oldPrice.setText("￥" + good.Price);
        tvKuCun.setText("库存" + good.Stock + "件");
        // The money price is converted to points by proportionPoint and rounded up, so a product
        // of 12.5 becomes 13.
        setPrice((int) Math.ceil(good.Price * DataManager.getInstance().getUserInfo().proportionPoint));
        // Shows the unit price, not the total for the quantity.
        priseNow.setText(_price + "学豆");
    }

    private int getNum() {
        // Never below 1: a box value of 0 or -3 is read as 1.
        return Math.max(1, Tool.getInt(_buyNum.getText().toString(), 1));
    }

    private void refreshCost() {
        // The amount needed is unit price times quantity, for example 13 points × 2 = 26, shown
        // beside the user's current balance.
        tvDiKou.setText(String.format("使用学豆支付（需%d，现有%d）", _price * getNum(), DataManager.getInstance().getUserInfo().IntegralCount));
    }

    void dec() {
        // At 1 the quantity stays 1.
        Tool.setEditText(_buyNum, "" + Math.max(1, getNum() - 1));
        refreshCost();
    }

    void add() {
        Tool.setEditText(_buyNum, "" + (getNum() + 1));
        refreshCost();
    }

    void sure() {
        // Swaps the goods picker for the order form.
        _goodSelect.setVisibility(View.GONE);
        _buyNode.setVisibility(View.VISIBLE);
    }

    void buy() {
        // A user who is not logged in is sent to register, and nothing is ordered.
        if (!DataManager.getInstance().isLogin()) {
            DataManager.wantUserToRegist(getContext());
            return;
        }
        // Name, phone and address must be non-empty, while the extra note may be blank.
        if (0 == _name.getText().length() || 0 == _tel.getText().length() || 0 == _address.getText().length()) {
            Tool.Tip("请填写完整的个人信息。", getContext());
            return;
        }
        UserInfoBean user = DataManager.getInstance().getUserInfo();
        if (cbDiKou.isChecked()) {
            // The points order is sent only when the balance covers the total.
            if (user.IntegralCount >= _price * getNum()) {
                send(true);
            } else {
                Tool.Tip("学豆不足", getContext());
            }
        } else {
            Intent it = new Intent(_activity, PayActivity.class);
            // The points total is turned back into money and rounded up: 26 points at a
            // proportionPoint of 10 gives ceil(2.6) = 3. The double cast keeps the division
            // fractional.
            it.putExtra("num", (int) Math.ceil((double) _price * getNum() / user.proportionPoint));
            it.putExtra("goodName", "金额");
            it.putExtra("orderType", PayActivity.ORDER_TYPE_VALUE);
            it.putExtra("orderReason", PayActivity.ORDER_REASON_BUY_TOOL);
            // Nothing is ordered here; the order waits for the payment result.
            _activity.startActivityForResult(it, 9928);
        }
    }

    /* 支付完成后下单 */
    public void sendBuy() {
        // false picks buyPlanEx and leaves the stored point balance untouched.
        send(false);
    }

    private void send(final boolean byPoint) {
        Net.StudyCenter.ReqBuyTool req = new Net.StudyCenter.ReqBuyTool();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.ClassId = _classId;
        req.num = getNum();
        // type is the tag's position in the list, not a field of GoodType.
        req.type = _select;
        req.consignee = _name.getText().toString();
        req.tel = _tel.getText().toString();
        req.address = _address.getText().toString();
        req.msg = _moreInfo.getText().toString();
        Net.StudyCenter net = NetManager.getInstance().create(Net.StudyCenter.class);
        // A points order goes to buyPlan, and an order paid in cash goes to buyPlanEx.
        Call<Net.StudyCenter.back> call = byPoint ? net.buyPlan(Net.java2Map(req)) : net.buyPlanEx(Net.java2Map(req));
        call.enqueue(new NetManager.CallbackEx<Net.StudyCenter.back>() {
            @Override
            public void onOk(Call<Net.StudyCenter.back> call, Response<Net.StudyCenter.back> response) {
                Net.StudyCenter.back rlt = response.body();
                // The server's message is shown whether or not the order succeeded.
                Tool.Tip(rlt.ret_msg, getContext());
                if (rlt.ret_success) {
                    if (byPoint) {
                        // After a points order, the server's ret_count replaces the local balance
                        // and is saved.
                        DataManager.getInstance().getUserInfo().IntegralCount = rlt.ret_count;
                        DataManager.getInstance().saveUserConfig(getContext());
                    }
                    DataManager.getInstance().reLogin(getContext());
                    _dialog.dismiss();
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }
}
