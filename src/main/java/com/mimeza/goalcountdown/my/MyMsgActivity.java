package com.mimeza.goalcountdown.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antpower.fast.FastActivity;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.UserNotify;
import com.mimeza.goalcountdown.databinding.MyMsgActivityBinding;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Message centre screen. It shows six category rows, each with a count badge filled from the
 * notify service, and tapping a row opens MyMsgDetailActivity with that row's request.
 */
public class MyMsgActivity extends FastActivity {
    protected MyMsgActivityBinding _bind;

    MsgItem _goalWatchCash;
    MsgItem _cash;
    MsgItem _goalReply;
    MsgItem _system;
    MsgItem _like;
    MsgItem _goal;

    /**
     * Counts "aims"/"reward" notifications. Keep targetType and action equal to the request stored
     * in _goalWatchCash so the badge matches the list the row opens.
     */
    protected void getGoalCashMsg() {
        Net.Req.ReqGetUserNotify req=new Net.Req.ReqGetUserNotify();
        req.uid= DataManager.getInstance().getUserInfo().getId();
        req.page=1;
        // Only ret_count is read from the reply, so page and limit only shape the request here.
        req.limit=0;
        req.targetType="aims";
        req.action="reward";
        NetManager.getInstance().create(Net.Req.class).getUserNotify(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<UserNotify>() {
                    @Override
                    public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                        UserNotify ret=response.body();
                        // The badge changes only when ret_success is true. On an unsuccessful
                        // reply or onFailed it keeps its value, which is 0 after refresh().
                        // refresh() must have created the items before any reply arrives.
                        if(ret.isRet_success()){
                            _goalWatchCash.setNum(ret.getRet_count());
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    /**
     * No action is set here, while the stored request for this row carries an empty action.
     */
    protected void getBalanceMsg() {
        Net.Req.ReqGetUserNotify req=new Net.Req.ReqGetUserNotify();
        req.uid= DataManager.getInstance().getUserInfo().getId();
        req.page=1;
        req.limit=0;
        req.targetType="balance";
        NetManager.getInstance().create(Net.Req.class).getUserNotify(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<UserNotify>() {
                    @Override
                    public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                        UserNotify ret=response.body();
                        if(ret.isRet_success()){
                            _cash.setNum(ret.getRet_count());
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    protected void getGoalTalkMsg() {
        Net.Req.ReqGetUserNotify req=new Net.Req.ReqGetUserNotify();
        req.uid= DataManager.getInstance().getUserInfo().getId();
        req.page=1;
        req.limit=0;
        req.targetType="aims";
        req.action="comment";
        NetManager.getInstance().create(Net.Req.class).getUserNotify(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<UserNotify>() {
                    @Override
                    public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                        UserNotify ret=response.body();
                        if(ret.isRet_success()){
                            _goalReply.setNum(ret.getRet_count());
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    protected void getSystemMsg() {
        Net.Req.ReqGetUserNotify req=new Net.Req.ReqGetUserNotify();
        req.uid= DataManager.getInstance().getUserInfo().getId();
        req.page=1;
        req.limit=0;
        req.targetType="announce";
        NetManager.getInstance().create(Net.Req.class).getUserNotify(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<UserNotify>() {
                    @Override
                    public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                        UserNotify ret=response.body();
                        if(ret.isRet_success()){
                            _system.setNum(ret.getRet_count());
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    /**
     * Copies targetType and action from the row's stored request. It uses getUserNotifyEx because
     * the action is a comma-joined list ("like,onlook"). MyMsgDetailActivity picks the same
     * endpoint when it sees a comma.
     */
    protected void getLikeMsg() {
        Net.Req.ReqGetUserNotify req=new Net.Req.ReqGetUserNotify();
        req.uid= DataManager.getInstance().getUserInfo().getId();
        req.page=1;
        req.limit=0;
        req.targetType=_like._req.targetType;
        req.action=_like._req.action;
        NetManager.getInstance().create(Net.Req.class).getUserNotifyEx(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<UserNotify>() {
                    @Override
                    public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                        UserNotify ret=response.body();
                        if(ret.isRet_success()){
                            _like.setNum(ret.getRet_count());
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    /**
     * Same pattern as getLikeMsg, for the "create,filed,success" action list.
     */
    protected void getGoalMsg() {
        Net.Req.ReqGetUserNotify req=new Net.Req.ReqGetUserNotify();
        req.uid= DataManager.getInstance().getUserInfo().getId();
        req.page=1;
        req.limit=0;
        req.targetType=_goal._req.targetType;
        req.action=_goal._req.action;
        NetManager.getInstance().create(Net.Req.class).getUserNotifyEx(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<UserNotify>() {
                    @Override
                    public void onOk(Call<UserNotify> call, Response<UserNotify> response) {
                        UserNotify ret=response.body();
                        if(ret.isRet_success()){
                            _goal.setNum(ret.getRet_count());
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only inflates the layout here; listeners and rows are set up in refresh().
        _bind =DataBindingUtil.setContentView(this,R.layout.my_msg_activity);
    }

    @Override
    protected void refresh() {
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Arguments are the included row view, icon, initial badge number, title, subtitle, and
        // the request passed to the detail screen. The setNum(0) that follows blanks the number
        // and hides both badges, so initNum is overwritten at once.
        _goalWatchCash =new MsgItem(_bind.item1,R.drawable.my_msg_type_1,3,"关注奖励","关注分钱啦",new Net.Req.ReqGetUserNotify("aims","reward"));
        _goalWatchCash.setNum(0);

        _cash =new MsgItem(_bind.item2,R.drawable.my_msg_type_2,15,"余额变动","余额变动情况",new Net.Req.ReqGetUserNotify("balance",""));
        _cash.setNum(0);

        _goalReply =new MsgItem(_bind.item3,R.drawable.my_msg_type_3,15,"目标评论","越来越多的人评论了你的目标",new Net.Req.ReqGetUserNotify("aims","comment"));
        _goalReply.setNum(0);

        _system =new MsgItem(_bind.item4,R.drawable.my_msg_type_4,5,"系统通知","你有新的系统通知",new Net.Req.ReqGetUserNotify("announce",""));
        _system.setNum(0);

        // Empty targetType with a comma-joined action list; both the count and the detail use the
        // Ex endpoint.
        _like =new MsgItem(_bind.item5,R.drawable.my_msg_type_5,5,"赞和关注","哎哟，不错哦！",new Net.Req.ReqGetUserNotify("","like,onlook"));
        _like.setNum(0);

        _goal =new MsgItem(_bind.item6,R.drawable.my_msg_type_7,15,"目标","你的目标消息",new Net.Req.ReqGetUserNotify("aims","create,filed,success"));
        _goal.setNum(0);
    }

    /**
     * Counts are reloaded on every resume, so coming back from a detail screen can update the
     * badges.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Six independent asynchronous requests. Each updates only its own row, so the order they
        // complete in does not matter.
        getGoalCashMsg();
        getBalanceMsg();
        getGoalTalkMsg();
        getSystemMsg();
        getLikeMsg();
        getGoalMsg();
    }

    /**
     * One category row. It is an inner class so onEnterDetail can start an activity from the
     * enclosing screen.
     */
    public class  MsgItem{

        public MsgItem(View view,int picRid,int initNum, String title, String content,Net.Req.ReqGetUserNotify req) {
            // Binding must come first; every following line uses the bound views.
            ButterKnife.bind(this,view);
            Log.d("","111");
            _flagPic.setImageResource(picRid);
            _num.setText(""+initNum);
            _title.setText(title);
            _content.setText(content);
            _detailTitle =title;
            _req=req;
        }

        public static final int MsgGoalReply =1;      //目标评论
        public static final int MsgSystem =3;        //系统通知
        public static final int MsgGoalWatchCash =4; //关注分钱
        public static final int MsgGoalWatch =5;     //关注

        String _detailTitle="";
        Net.Req.ReqGetUserNotify _req;

        @BindView(R.id.flagPic)
        ImageView _flagPic;
        @BindView(R.id.numbg1)
        View _numbg1;
        @BindView(R.id.numbg2)
        View _numbg2;
        @BindView(R.id.num)
        TextView _num;
        @BindView(R.id.title)
        TextView _title;
        @BindView(R.id.content)
        TextView _content;
        @BindView(R.id.bt)
        View _bt;
        /**
         * The extra keys "info" (request as JSON) and "title" are read by MyMsgDetailActivity and
         * must stay in sync with it.
         */
        @OnClick(R.id.bt)
        void onEnterDetail() {
            Intent intent=new Intent(MyMsgActivity.this,MyMsgDetailActivity.class);
            intent.putExtra("info",new Gson().toJson(_req));
            intent.putExtra("title",_detailTitle);
            startActivity(intent);
        }

        /**
         * A number above 0 is shown. Values 1 to 9 use _numbg1 and 10 or more use _numbg2: 7 shows
         * numbg1, 12 shows numbg2. Zero or a negative number blanks the text and hides both
         * backgrounds.
         */
        public void setNum(int num) {
            if(num>0){
                _num.setText(""+num);
                if(num>=10){
                    _numbg1.setVisibility(View.GONE);
                    _numbg2.setVisibility(View.VISIBLE);
                }
                else{
                    _numbg2.setVisibility(View.GONE);
                    _numbg1.setVisibility(View.VISIBLE);
                }
            }
            else{
                _num.setText("");
                _numbg1.setVisibility(View.GONE);
                _numbg2.setVisibility(View.GONE);
            }

        }

        public void setContent(String content) {
            _content.setText(content);
        }
    }
}
