/*
 * Shows a study-center product's details and lets the user buy it. For a positive classId extra,
 * initView starts two requests: getInfo fills _info through refresh, and getBuyer fills the
 * scrolling buyer marquee. _info is the state every handler reads, and its Type and IsPay decide,
 * through refreshBuy, which price block and buttons are visible. Paying takes one of three paths:
 * a bottom sheet run by StudyCenterBuyTool when Type is 3, a direct purchase with points when the
 * balance covers the cost, or PayActivity followed by buyEx when onActivityResult reports success.
 */
package com.mimeza.goalcountdown.newStudy;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goods.StudyCenterBuyTool;
import com.mimeza.goalcountdown.my.PayActivity;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.SimpleMF;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityStudyCenterBuy extends FastActivity {
    @BindView(R.id.title)
    TextView _title;
    /**
     * Set from the classId extra, or -1 when the extra is absent; only ids above zero trigger
     * loading.
     */
    public int _classId;
    @BindView(R.id.buyer)
    SimpleMarqueeView _buyer;
    @BindView(R.id.lessonTitle)
    TextView _lessonTitle;
    @BindView(R.id.lessonTip)
    TextView _lessonTip;
    @BindView(R.id.buyNum)
    TextView _buyNum;
    @BindView(R.id.lessonIntroduce)
    TextView _lessonIntroduce;
    @BindView(R.id.jieSaoTitle)
    TextView _jieSaoTitle;
    @BindView(R.id.unBuyNode)
    View _unBuyNode;
    @BindView(R.id.price)
    TextView _price;
    @BindView(R.id.priceType3)
    TextView _priceType3;
    @BindView(R.id.rlType2)
    RelativeLayout _rlType2;
    @BindView(R.id.rlType3)
    RelativeLayout _rlType3;
    @BindView(R.id.needPoint)
    TextView _needPoint;
    @BindView(R.id.btBuyByVip)
    View _btBuyByVip;
    @BindView(R.id.btLearn)
    TextView _btLearn;
    @BindView(R.id.webView)
    WebView _webView;
    @BindView(R.id.btBuy)
    View _btBuy;

    /* 购买工具 */
    private StudyCenterBuyTool studyCenterBuyTool = null;

    /**
     * Starts as an empty item so handlers read defaults until getInfo answers; refresh replaces it
     * with the server's item, and buy and buyEx set IsPay on it.
     */
    private Net.StudyCenter.StudyCenterGoodsDetailItem _info = new Net.StudyCenter.StudyCenterGoodsDetailItem();

    /**
     * Requests the product detail for _classId, adding the user id only when logged in. Only the
     * first element of ret_data is shown; a non-200 code or an empty list leaves the page as it
     * was.
     */
    public void getInfo(){
        showLoading();
        Net.StudyCenter.ReqStudyCenterGoodsDetail req = new Net.StudyCenter.ReqStudyCenterGoodsDetail();
        req.ClassId = _classId;
        if(DataManager.getInstance().isLogin()){
            req.uid = ""+DataManager.getInstance().getUserInfo().getId();
        }
        NetManager.getInstance().create(Net.StudyCenter.class).GetShopPlanInfo(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<Net.StudyCenter.BackStudyCenterGoodsDetail>() {
            @Override
            public void onOk(Call<Net.StudyCenter.BackStudyCenterGoodsDetail> call, Response<Net.StudyCenter.BackStudyCenterGoodsDetail> response) {
                if(HttpURLConnection.HTTP_OK == response.code()){
                    Net.StudyCenter.BackStudyCenterGoodsDetail back = response.body();
                    if(back.ret_data != null && back.ret_data.size() > 0){
                        Net.StudyCenter.StudyCenterGoodsDetailItem item = back.ret_data.get(0);
                        refresh(item);
                    }
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Fetches the buyer list and hides the loading indicator on both success and failure; a
     * non-200 answer leaves the marquee without data.
     */
    private void getBuyer(){
        NetManager.getInstance().create(Net.StudyCenter.class).getStudyCenterBuyer(_classId).enqueue(new NetManager.CallbackEx<Net.StudyCenter.BackStudyCenterBuyer>() {
            @Override
            public void onOk(Call<Net.StudyCenter.BackStudyCenterBuyer> call, Response<Net.StudyCenter.BackStudyCenterBuyer> response) {
                hideLoading();
                if(HttpURLConnection.HTTP_OK == response.code()){
                    Net.StudyCenter.BackStudyCenterBuyer rlt = response.body();
                    refreshBuyer(rlt.ret_data);
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });

    }

    /* 学豆购买 */
    private void buy(){
        // Buys the product with the user's points. On success, the server's ret_count becomes the
        // stored point balance and is saved, IsPay is set, and refreshBuy switches the page to its
        // bought state; a refusal only shows ret_msg.
        showLoading();
        Net.StudyCenter.ReqStudyCenterGoodsDetail req = new Net.StudyCenter.ReqStudyCenterGoodsDetail();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.ClassId = _classId;
        NetManager.getInstance().create(Net.StudyCenter.class).buyPlan(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<Net.StudyCenter.back>() {
            @Override
            public void onOk(Call<Net.StudyCenter.back> call, Response<Net.StudyCenter.back> response) {
                hideLoading();
                if(HttpURLConnection.HTTP_OK == response.code()){
                    Net.StudyCenter.back rlt = response.body();
                    if(rlt.ret_success){
                        _info.IsPay = true;
                        /*提升: 学豆*/
                        DataManager.getInstance().getUserInfo().IntegralCount = rlt.ret_count;
                        DataManager.getInstance().saveUserConfig(ActivityStudyCenterBuy.this);
                        Tool.Tip(rlt.ret_msg, ActivityStudyCenterBuy.this);
                        refreshBuy(true);
                    } else {
                        Tool.Tip(rlt.ret_msg, ActivityStudyCenterBuy.this);
                    }
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }


    /**
     * Runs after PayActivity reports a payment and completes the purchase through buyPlanEx. On
     * success it marks the item paid and calls reLogin on DataManager instead of writing a balance
     * locally.
     */
    private void buyEx(){
        showLoading();
        Net.StudyCenter.ReqStudyCenterGoodsDetail req = new Net.StudyCenter.ReqStudyCenterGoodsDetail();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.ClassId = _classId;
        NetManager.getInstance().create(Net.StudyCenter.class).buyPlanEx(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<Net.StudyCenter.back>() {
            @Override
            public void onOk(Call<Net.StudyCenter.back> call, Response<Net.StudyCenter.back> response) {
                hideLoading();
                if(HttpURLConnection.HTTP_OK == response.code()){
                    Net.StudyCenter.back rlt = response.body();
                    if(rlt.ret_success){
                        _info.IsPay = true;
                        Tool.Tip(rlt.ret_msg, ActivityStudyCenterBuy.this);
                        refreshBuy(true);
                        DataManager.getInstance().reLogin(ActivityStudyCenterBuy.this);
                    } else {
                        Tool.Tip(rlt.ret_msg, ActivityStudyCenterBuy.this);
                    }
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    @OnClick(R.id.btBack)
    void onBack(){
        finish();
    }

    /**
     * Opened from rlType3, which refreshBuy shows only for Type 3 items. It builds the
     * StudyCenterBuyTool sheet in its true mode with the item's tag goods list and keeps the tool
     * in studyCenterBuyTool so onActivityResult can reach it.
     */
    @OnClick(R.id.rlType3)
    void onBuyTools(){
        /*底部菜单*/
        final BottomSheetDialog dialog_bottom = new BottomSheetDialog(this);
        studyCenterBuyTool = new StudyCenterBuyTool(this, true);
        studyCenterBuyTool.isBuy(true);
        studyCenterBuyTool.setClassId(_info.ClassId);
        studyCenterBuyTool.setTagGoods(_info.list);
        studyCenterBuyTool.setActivity(this);
        studyCenterBuyTool.setDialog(dialog_bottom);
        dialog_bottom.setContentView(studyCenterBuyTool);
        dialog_bottom.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog_bottom.setCancelable(true);
        dialog_bottom.setCanceledOnTouchOutside(true);
        dialog_bottom.show();
        // The sheet's parent exists only after setContentView; the cast is guarded so an
        // unexpected parent type only logs a stack trace.
        try{
            ((ViewGroup) studyCenterBuyTool.getParent()).setBackgroundResource(android.R.color.transparent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btBuy)
    void onBuy(){
        // Type 3 items open a sheet priced in points; other types either buy directly or go
        // through payment.
        if(_info.Type == 3){ //弹出学豆输入
            /*底部菜单*/
            final BottomSheetDialog dialog_bottom = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            studyCenterBuyTool = new StudyCenterBuyTool(this, false);
            studyCenterBuyTool.isBuy(true);
            studyCenterBuyTool.setClassId(_info.ClassId);
            // The points price rounds up: a Price of 2.5 with a proportionPoint of 3 gives 7.5, so
            // cost is 8.
            int cost = (int) Math.ceil(_info.Price * DataManager.getInstance().getUserInfo().proportionPoint);
            studyCenterBuyTool.setPrice(cost);
            studyCenterBuyTool.setActivity(this);
            studyCenterBuyTool.setDialog(dialog_bottom);
            dialog_bottom.setContentView(studyCenterBuyTool);
            dialog_bottom.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog_bottom.setCancelable(true);
            dialog_bottom.setCanceledOnTouchOutside(true);
            dialog_bottom.show();
            try{
                ((ViewGroup) studyCenterBuyTool.getParent()).setBackgroundResource(android.R.color.transparent);
            }catch (Exception e){
                e.printStackTrace();
            }

        } else {
            if (DataManager.getInstance().isLogin()) {
                int cost =  (int) Math.ceil(_info.Price * DataManager.getInstance().getUserInfo().proportionPoint);
                // With 10 points and a cost of 8, this calls buy(). With 7 points it opens
                // PayActivity for the cash price, also rounded up, and the result comes back on
                // request code 9927.
                if (DataManager.getInstance().getUserInfo().IntegralCount >= cost) {
                    buy();
                } else {
                    Intent it = new Intent(this, PayActivity.class);
                    it.putExtra("num", (int) Math.ceil(_info.Price));
                    it.putExtra("goodName", "金额");
                    it.putExtra("orderType", 5);
                    it.putExtra("orderReason", 1002);
                    startActivityForResult(it, 9927);
                }
            } else {
                // Users who are not logged in are sent to registration, and nothing is bought.
                DataManager.wantUserToRegist(this);
            }
        }
    }

    @OnClick(R.id.btLearn)
    void onLearn(){
        // Opens the video list only for a paid item whose Type is not 1; otherwise the click does
        // nothing.
        if(_info.IsPay && _info.Type != 1){
            Intent itLesson = new Intent(this, ActivityStudyCenterVideo.class);
            itLesson.putExtra("id", _classId);
            itLesson.putExtra("title", _info.ShopName);
            startActivity(itLesson);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_study_center_buy);

        ButterKnife.bind(this);

        _classId = getIntent().getIntExtra("classId", -1);
        if(_classId > 0){
            getInfo();
            getBuyer();
        }

        // The indicator is shown even when no request started; hiding it relies on getBuyer's
        // callbacks or on the web view finishing.
        showLoading();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void refresh() {

    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Type 3 items use these headings in place of the layout's own.
     */
    protected void setStudyToolTitle(){
        _title.setText("商品详情");
        _jieSaoTitle.setText("商品介绍");
    }

    /**
     * Copies a detail item into _info and the views. Intro arrives URL-encoded and is decoded as
     * UTF-8 before the web view renders it as HTML; the loading indicator is hidden once page
     * progress reaches 99.
     */
    void refresh(Net.StudyCenter.StudyCenterGoodsDetailItem item){
        _info = item;
        _lessonTitle.setText(Tool.getOkStr(item.ShopName));
        _lessonTip.setText(Tool.getOkStr(item.StageName));
        // A count of zero or below is written back into the item as 9, so the label shows 9.
        if(item.PayCount <= 0){
            item.PayCount = 9;
        }
        _buyNum.setText(String.format("已有%s人购买", Tool.addComma(""+item.PayCount)));

        try {
            String text = URLDecoder.decode(item.Intro, "utf-8");

            _webView.loadDataWithBaseURL("",text, "text/html; charset=UTF-8", null,"");

            // imgReset runs JavaScript through loadUrl, which depends on this setting.
            _webView.getSettings().setJavaScriptEnabled(true);

            _webView.setWebChromeClient(new WebChromeClient(){
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if(newProgress >= 99){ //代表加载完成
                        imgReset();
                        hideLoading();
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        _price.setText("￥"+item.Price);
        _priceType3.setText("￥"+item.Price);
        // Shows Price times proportionPoint with no decimals; for example, 2.5 times 4 gives 10.
        _needPoint.setText(String.format("(%.0f升学豆)", item.Price*DataManager.getInstance().getUserInfo().proportionPoint));
        refreshBuy(item.IsPay);

        // Logged-in users whose type Tool.isVip accepts get no buy button.
        if(DataManager.getInstance().isLogin() && Tool.isVip(DataManager.getInstance().getUserInfo().getUserType())){
            _btBuy.setVisibility(View.GONE);
        } else {
            _btBuy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets visibility for the bought or unbought state. For a Type 3 item it then overrides both:
     * the rlType3 block is shown, rlType2 and btLearn are hidden, and btBuyByVip keeps its space
     * but becomes invisible.
     */
    private void refreshBuy(boolean isBuy){
        if(isBuy){
            _unBuyNode.setVisibility(View.GONE);
            _btLearn.setVisibility(View.VISIBLE);

            _rlType2.setVisibility(View.VISIBLE);
            _rlType3.setVisibility(View.GONE);
        } else {
            _unBuyNode.setVisibility(View.VISIBLE);
            _btBuyByVip.setVisibility(View.VISIBLE);

            _rlType2.setVisibility(View.VISIBLE);
            _btLearn.setVisibility(View.GONE);
            _rlType3.setVisibility(View.GONE);
        }

        // This block must stay after the if/else because it overwrites what that branch set.
        if(_info != null && _info.Type == 3){
            _unBuyNode.setVisibility(View.VISIBLE);
            _btBuyByVip.setVisibility(View.INVISIBLE);

            _btLearn.setVisibility(View.GONE);
            _rlType2.setVisibility(View.GONE);
            _rlType3.setVisibility(View.VISIBLE);
            setStudyToolTitle();
        }
    }

    /**
     * Builds one marquee line per buyer from that buyer's nickname and starts the flip animation;
     * a null list leaves the marquee unchanged.
     */
    void refreshBuyer(ArrayList<Net.StudyCenter.BackStudyCenterBuyerItem> data){
        if(data != null){
            List<String> msgs = new ArrayList<>();
            String str = "";
            for(int i = 0; i < data.size(); i ++){
                Net.StudyCenter.BackStudyCenterBuyerItem item = data.get(i);
                msgs.add(String.format("%s 已购买          ", Tool.getOkStr(Tool.getOkNick(item.NikeName))));
                str += String.format("%s 已购买     ", Tool.getOkStr(Tool.getOkNick(item.NikeName)));
            }
            SimpleMF<String> marqueeFactory = new SimpleMF<>(this);
            marqueeFactory.setData(msgs);
            _buyer.setMarqueeFactory(marqueeFactory);
            _buyer.startFlipping();
            _buyer.setInAndOutAnim(R.anim.in_bottom, R.anim.out_top);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes the marquee each time the screen becomes visible; onStop pauses it so it does
        // not animate off screen.
        _buyer.startFlipping(); //开启轮播
    }

    @Override
    public void onStop() {
        super.onStop();
        _buyer.stopFlipping(); //停止轮播
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 9927 is the request code onBuy passes to PayActivity; a successful payment starts buyEx
        // through sendReq.
        if(requestCode == 9927 && resultCode == RESULT_OK) {
            sendReq();
        }

        // 9928 relies on studyCenterBuyTool, which exists only after onBuy or onBuyTools has
        // opened a sheet in this instance; a screen made again since then has none to send.
        if(requestCode == 9928 && resultCode == RESULT_OK && studyCenterBuyTool != null){
            studyCenterBuyTool.sendBuy();
        }
    }

    /**
     * Counts buyEx attempts in this instance; sendReq stops after four, so later successful
     * payments send nothing.
     */
    private int nowReqTime = 0;
    private void sendReq(){
        if(nowReqTime < 4){
            buyEx();
            nowReqTime ++;
        }
    }

    /*Web image*/
    private void imgReset() {
        // Limits every img in the loaded page to 90% of the width with automatic height, so wide
        // images fit and keep their proportions.
        _webView.loadUrl(
                "javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); " +
                        "for(var i=0;i<objs.length;i++)  {" +
                        "var img = objs[i];       img.style.maxWidth = '90%'; img.style.height = 'auto';  }" +
                        "})()");
    }
}
