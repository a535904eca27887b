/*
 * Shows the details of one purchased item and lets the user edit the delivery name, phone, address
 * and message. initView reads the class id, item id and title from the launching Intent, wires the
 * buttons and calls getInfo. getInfo's callback passes the server reply to
 * refresh(StudyCenterToolItemBean), which fills the form. The confirm button checks that three
 * fields are filled and then calls modify with the stored item id. Whether a shipping number
 * exists decides which of the shipping row and the confirm button is shown.
 */
package com.mimeza.goalcountdown.goods;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityStudyToolsBinding;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityStudyTools extends FastActivity {

    protected ActivityStudyToolsBinding _binding;

    /**
     * Both default to 0 when the Intent lacks the extra. The adapter in this package sends ClassId
     * as "id" and ID as "id2".
     */
    private int _classId = 0;
    private int _id = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_study_tools);

        _classId = getIntent().getIntExtra("id", 0);
        _id = getIntent().getIntExtra("id2", 0);
        String title = getIntent().getStringExtra("title");
        // The title extra is shown at once, so the header is filled while getInfo runs. A
        // successful reply later overwrites it with the server's title.
        if (Tool.isOkStr(title)) {
            _binding.itemTitle.setText(title);
        }

        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        _binding.btSure2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only fields of length 0 are rejected, so a field holding only spaces passes. The
                // message field is not checked.
                if (0 == _binding.name1.getText().toString().length()
                        || 0 == _binding.tel1.getText().toString().length()
                        || 0 == _binding.address1.getText().toString().length()) {
                    Tool.Tip("请填写完整的个人信息。", ActivityStudyTools.this);
                    return;
                }

                modify(_id);
            }
        });

        getInfo();
    }

    @Override
    protected void refresh() {

    }

    /**
     * Only the first entry of ret_data is used. A null reply, null list or empty list returns
     * early and leaves the screen as initView set it up.
     */
    protected void refresh(StudyCenterToolItemBean backInfo) {

        if (null == backInfo || null == backInfo.getRet_data() || 0 == backInfo.getRet_data().size()) {
            return;
        }

        StudyCenterToolItemBean.RetDataBean item = backInfo.getRet_data().get(0);

        Glide.with(this).load(ConfigManager.getInstance().getFullUrl(item.getGoodType().getSrc())).into(_binding.itemPic);
        _binding.itemTitle.setText(item.getGoodType().getTitle());//title
        // The pay amount is shown with 元 appended; for example, 99 becomes "99元".
        _binding.itemPrice.setText(item.getPayCash() + "元");//price
        _binding.name1.setText(item.getConsignee());//name
        _binding.tel1.setText(item.getTel());//tel
        _binding.address1.setText(item.getAddress());//address
        _binding.moreInfo1.setText(item.getMsg());//message;

        // With a shipping number, the tracking row shows that number and the confirm button is
        // hidden, so the address can no longer be sent. Without one, the tracking row is hidden
        // and the button is shown.
        if (Tool.isOkStr(item.getShipNum())) {
            _binding.dhlNode.setVisibility(View.VISIBLE);
            _binding.btSure2.setVisibility(View.GONE);
            _binding.dhl1.setText(item.getShipNum());
        }
        else {
            _binding.dhlNode.setVisibility(View.GONE);
            _binding.btSure2.setVisibility(View.VISIBLE);
        }

        Tool.setEditText(_binding.buyNum1, "" + item.getPayNum());
    }

    /**
     * Sends the current form text together with the user id and the given item id. On a 200 reply
     * it shows the server's ret_msg and calls DataManager.reLogin with this activity. A failure
     * only hides the loading view.
     */
    private void modify(final int id) {

        Net.ReqAsk.ReqModifyAddress reqAddress = new Net.ReqAsk.ReqModifyAddress();
        reqAddress.uid = DataManager.getInstance().getUserInfo().getId();
        reqAddress.id = id;
        reqAddress.address = _binding.address1.getText().toString();
        reqAddress.consignee = _binding.name1.getText().toString();
        reqAddress.tel = _binding.tel1.getText().toString();
        reqAddress.msg = _binding.moreInfo1.getText().toString();
        showLoading();
        NetManager.getInstance().create(Net.ReqAsk.class).modifyHomeAddress(Net.java2Map(reqAddress)).enqueue(new NetManager.CallbackEx<Net.ReqAsk.back>() {
            @Override
            public void onOk(Call<Net.ReqAsk.back> call, Response<Net.ReqAsk.back> response) {
                hideLoading();
                if (200 == response.code()) {
                    Net.ReqAsk.back back = response.body();
                    Tool.Tip(back.ret_msg, ActivityStudyTools.this);
                    DataManager.getInstance().reLogin(ActivityStudyTools.this);
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    /**
     * Requests this item by ClassId, user id and item id. Only a 200 reply reaches refresh; any
     * other reply or a failure leaves the form as it is.
     */
    private void getInfo() {
        showLoading();
        Net.ReqAsk.ReqStudyCenterGoodsDetail detail = new Net.ReqAsk.ReqStudyCenterGoodsDetail();
        detail.ClassId = _classId;
        detail.uid = DataManager.getInstance().getUserInfo().getId();
        detail.id = _id;
        NetManager.getInstance().create(Net.ReqAsk.class).getBuyItemInfoEx(Net.java2Map(detail)).enqueue(new NetManager.CallbackEx<StudyCenterToolItemBean>() {
            @Override
            public void onOk(Call<StudyCenterToolItemBean> call, Response<StudyCenterToolItemBean> response) {
                hideLoading();
                if (200 == response.code()) {
                    StudyCenterToolItemBean backInfo = response.body();
                    refresh(backInfo);
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }
}
