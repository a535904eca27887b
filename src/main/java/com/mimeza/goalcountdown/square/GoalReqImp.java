/*
 * Implements IGoalReq as the link between the goal, chat and square screens and the app's own
 * networking, user store and Activities. Network methods read the current user from the
 * DataManager singleton (its id, and for some writes also its token and tick), fill a request
 * object, turn it into a parameter map with Net.java2Map (goalSign uses Net.java2MapEx), enqueue
 * it on a Retrofit service from NetManager and hand the parsed body to the listener passed in.
 * Many of them open LoadingDlg before enqueueing and close it in each outcome. Many write actions
 * first check DataManager.isLogin and send a logged-out user to DataManager.wantUserToRegist
 * instead of sending anything. The remaining methods start Activities with Intent extras or pass
 * reads and writes through to DataManager, ConfigManager and GoalManager; onCreateGoal reads a
 * draft goal that must already be stored in GoalManager.
 */
package com.mimeza.goalcountdown.square;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.antpower.fast.LikeShow;
import com.antpower.fast.LoadingDlg;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.MainApplication;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.HelpListBean;
import com.mimeza.goalcountdown.goal.ActivityModifyPlan;
import com.mimeza.goalcountdown.my.MyBalanceActivity;
import com.mimeza.goalcountdown.my.PayActivity;
import com.mimeza.goalcountdown.my.UserListActivity;
import com.mimeza.goalcountdown.newChat.NewInfoActivity;
import com.mimeza.goalcountdown.plan.ActivityTimer;
import com.mimeza.goalcountdown.video.ShareVideoActivity;
import com.mimeza.goalcountdown.widget.WebActivity;

import fast.com.mimeza.mygoal.CachCall;
import fast.com.mimeza.mygoal.GeYanCall;
import fast.com.mimeza.mygoal.GetClassify;
import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.IGetData;
import fast.com.mimeza.mygoal.IGoalContent;
import fast.com.mimeza.mygoal.IGoalCreatePoint;
import fast.com.mimeza.mygoal.IGoalMyList;
import fast.com.mimeza.mygoal.IGoalReq;
import fast.com.mimeza.mygoal.IGoalSign;
import fast.com.mimeza.mygoal.IGoalSignContent;
import fast.com.mimeza.mygoal.IGoalSignShare;
import fast.com.mimeza.mygoal.IHotGoalList;
import fast.com.mimeza.mygoal.IOtherInfo;
import fast.com.mimeza.mygoal.IUpdatePlan;
import fast.com.mimeza.mygoal.IUpdatePlanShow;
import fast.com.mimeza.mygoal.IVideoCall;
import fast.com.mimeza.mygoal.bean.CommonRetBean1;
import fast.com.mimeza.mygoal.bean.GeYanListBean;
import fast.com.mimeza.mygoal.bean.GoalContentBean;
import fast.com.mimeza.mygoal.bean.GoalGuidleBean;
import fast.com.mimeza.mygoal.bean.GoalSignBackBean;
import fast.com.mimeza.mygoal.bean.GoalSignContentBean;
import fast.com.mimeza.mygoal.bean.GoalSignShareBean;
import fast.com.mimeza.mygoal.bean.HotGoalListBean;
import fast.com.mimeza.mygoal.bean.HotSearchBean;
import fast.com.mimeza.mygoal.bean.ModifyClassBean;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import fast.com.mimeza.mygoal.bean.OtherPersonInfo;
import fast.com.mimeza.mygoal.bean.UpLoadPicBean;
import fast.com.mimeza.mygoal.bean.UserInfoBean;
import fast.com.mimeza.mygoal.bean.VideoListBean;
import fast.com.mimeza.mygoal.bean.WatchGoalBean;
import fast.com.mimeza.mygoal.chat.ChatListActivity;
import fast.com.mimeza.mygoal.chat.ChatListBean;
import fast.com.mimeza.mygoal.chat.ChattingBean;
import fast.com.mimeza.mygoal.chat.NewChatActivity;
import fast.com.mimeza.mygoal.widget.MyInfoHead;
import fast.com.mimeza.mygoal.widget.WatchDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class has no fields. Each call reads fresh state from the DataManager, GoalManager and
 * ConfigManager singletons, so one instance can serve any screen and no call order between methods
 * is required.
 */
public class GoalReqImp implements IGoalReq {
    @Override
    public void GetChatList(MyInfoHead.Call.ReqChatting reqChatting, ChatListActivity.CallGetChatList callGetChatList) {
        // The caller's reqChatting is sent as it is, with no uid filled in and no loading dialog.
        // Both outcomes of NetManager.CallbackEx are forwarded, so the chat list screen always
        // learns whether the request finished.
        NetManager.getInstance().create(Net.Chat.class).GetChatList(Net.java2Map(reqChatting)).enqueue(new NetManager.CallbackEx<ChatListBean>(){
            @Override
            public void onOk(retrofit2.Call<ChatListBean> call, Response<ChatListBean> response) {
                callGetChatList.GetChatListSuccess(response.body());
            }

            @Override
            public void onFailed() {
                callGetChatList.GetChatListFaile();
            }
        });
    }

    @Override
    public UserInfoBean GetUserInfo() {
        // Builds a new bean and copies seven fields from the stored user, so setting fields on the
        // result leaves DataManager's user info unchanged. Token, tick and the balance are not
        // among the copied fields.
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setAge(DataManager.getInstance().getUserInfo().getAge());
        userInfoBean.setLocation(DataManager.getInstance().getUserInfo().getLocation());
        userInfoBean.setId(DataManager.getInstance().getUserInfo().getId());
        userInfoBean.setSex(DataManager.getInstance().getUserInfo().getSex());
        userInfoBean.setName(DataManager.getInstance().getUserInfo().getName());
        userInfoBean.setHead(DataManager.getInstance().getUserInfo().getHead());
        userInfoBean.setAddress(DataManager.getInstance().getUserInfo().getAddress());
        return userInfoBean;
    }

    @Override
    public void Chat(MyInfoHead.Call.ReqChatting reqChatting, MyInfoHead.CallBack callBack) {
        // callBack receives the body only from onOk. onFailed is empty, so a screen waiting on
        // callBack gets no signal when the request fails.
        NetManager.getInstance().create(Net.Chat.class).Chat(Net.java2Map(reqChatting)).enqueue(new NetManager.CallbackEx<CommonRetBean1>(){

            @Override
            public void onOk(retrofit2.Call<CommonRetBean1> call, Response<CommonRetBean1> response) {
                CommonRetBean1 commonRetBean = response.body();
                callBack.CallBack(commonRetBean);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    public void ChatToSb(MyInfoHead.Call.ReqChatting reqChatting, NewChatActivity.CallChatToSb callChatToSb) {
        // Unlike Chat, IsBlack and BlackList, this method reports both outcomes, through
        // ChatToSbSuccess and ChatToSbFaile.
        NetManager.getInstance().create(Net.Chat.class).ChatToSb(Net.java2Map(reqChatting)).enqueue(new NetManager.CallbackEx<ChattingBean>(){

            @Override
            public void onOk(retrofit2.Call<ChattingBean> call, Response<ChattingBean> response) {
                callChatToSb.ChatToSbSuccess(response.body());
            }

            @Override
            public void onFailed() {
                callChatToSb.ChatToSbFaile();
            }
        });
    }

    @Override
    public void IsBlack(MyInfoHead.Call.ReqChatting reqChatting, MyInfoHead.CallBack callBack) {
        // Same pattern as Chat: the body goes to callBack from onOk, and a failure produces no
        // call.
        NetManager.getInstance().create(Net.Chat.class).IsBlack(Net.java2Map(reqChatting)).enqueue(new NetManager.CallbackEx<CommonRetBean1>(){

            @Override
            public void onOk(retrofit2.Call<CommonRetBean1> call, Response<CommonRetBean1> response) {
                CommonRetBean1 commonRetBean = response.body();
                callBack.CallBack(commonRetBean);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    public void BlackList(MyInfoHead.Call.ReqChatting reqChatting, MyInfoHead.CallBack callBack) {
        // Same pattern as IsBlack. Only a result that reaches onOk is passed on.
        NetManager.getInstance().create(Net.Chat.class).BlackList(Net.java2Map(reqChatting)).enqueue(new NetManager.CallbackEx<CommonRetBean1>(){

            @Override
            public void onOk(retrofit2.Call<CommonRetBean1> call, Response<CommonRetBean1> response) {
                CommonRetBean1 commonRetBean = response.body();
                callBack.CallBack(commonRetBean);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    public void reLogin(Context context) {
        // Sends the user to the same registration flow that the login guards in this class use.
        DataManager.wantUserToRegist(context);
    }

    @Override
    public void CachVideo(CachCall cachCall,Context context) {
        // The proxy cache server comes from MainApplication for this context and is handed to
        // cachCall, which decides how to use it.
        cachCall.getHttpProxyCacheServer(MainApplication.getProxy(context));
    }

    @Override
    public void GetVideoData(Context context, IVideoCall iVideoCall) {
        // Only the current user's id is set on the request. The context parameter is not used.
        Net.Req.ReqGetShareBg req = new Net.Req.ReqGetShareBg();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        // Uses a plain Retrofit Callback. onResponse also runs for HTTP error statuses, with a
        // null body, which is why the null check comes before ret_success.
        NetManager.getInstance().create(Net.Req.class).GetShareBg(Net.java2Map(req)).enqueue(new Callback<VideoListBean>() {
            @Override
            public void onResponse(retrofit2.Call<VideoListBean> call, Response<VideoListBean> response) {
                VideoListBean videoListBean = response.body();
                // iVideoCall is called only for a parsed body whose ret_success is true. An error
                // body, a false ret_success or a network failure all end with no call.
                if(videoListBean != null && videoListBean.isRet_success()){
                    iVideoCall.VideoData(videoListBean);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<VideoListBean> call, Throwable t) {

            }
        });
    }

    @Override
    public void GoToMyBanenceActivity(Context context) {
        Intent intent = new Intent(context, MyBalanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void GoToSquare(Activity context) {
        // The force flag is stored in DataManager before startActivity, so it is already set when
        // MainActivity is created.
        DataManager.getInstance().setForceGoToSquare(true);
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void GoToMyGoal(Activity context,int index) {
        // The index is passed unchanged to DataManager.failRecordDialog, which does the work.
        DataManager.failRecordDialog(context,index);
    }

    /**
     * Opens ShareVideoActivity. dayTime is stored under "time", not under its own name.
     */
    @Override
    public void GoToShare(Activity context, String path, int localNum,boolean isLocal,boolean selfVideo,int dayTime) {
        Intent intent = new Intent(context,ShareVideoActivity.class);
        intent.putExtra("path",path);
        intent.putExtra("localNum",localNum);
        intent.putExtra("isLocal",isLocal);
        intent.putExtra("selfVideo",selfVideo);
        intent.putExtra("time",dayTime);
        context.startActivity(intent);
    }

    /**
     * Opens ActivityTimer in plan mode. "isplan" is always 1, and minutes is passed under
     * "timeminutes". "text" is added only when text is non-null, so the receiver sees no key rather
     * than a null value.
     */
    @Override
    public void GoToActivityTimer(Context context,String text,int minutes) {
        Intent intent = new Intent(context, ActivityTimer.class);
        if(text!=null){
            intent.putExtra("text", text);
        }
        intent.putExtra("timeminutes",minutes);
        intent.putExtra("isplan",1);
        context.startActivity(intent);
    }

    /**
     * Updates one plan item of goal aid. aid and toDoTime go through string concatenation, so a null
     * becomes the text "null" rather than staying null. The tick is passed as a separate argument
     * beside the mapped fields.
     */
    @Override
    public void updateAimPlan(Context context, String planContent, String toDoTime, boolean finish, String aid, String tid,IUpdatePlan updatePlan,IUpdatePlanShow updatePlanShow) {
        Net.Req.ReqCreatePlanTemplate baseReq = new Net.Req.ReqCreatePlanTemplate();
        // uid and token come from the stored user at call time. If the user changed since the
        // screen loaded, the update is sent as the current user.
        baseReq.uid = DataManager.getInstance().getUserInfo().getId();
        baseReq.token = DataManager.getInstance().getUserInfo().getToken();
        baseReq.aid = aid+"";
        baseReq.planContent = planContent;
        baseReq.ToDoTime = toDoTime+"";
        baseReq.Finish = finish;
        baseReq.tid = tid;
        NetManager.getInstance().create(Net.Req.class).updateAimPlan(Net.java2Map(baseReq), DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            // For any parsed body, the server message is shown, updatePlan refreshes and
            // updatePlanShow gets ret_count. None of this depends on ret_success. Failure does
            // nothing.
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean commonRetBean = response.body();
                Tool.Tip(commonRetBean.getRet_msg(), context);
                updatePlan.update();
                updatePlanShow.ShowToast(commonRetBean.getRet_count());
            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    public void GoToActivityModifyPlan(Context context, String title,String aid) {
        // Both extras are strings. aid is not converted to a number here, so the receiving screen
        // gets exactly the text passed in.
        Intent intent = new Intent(context,ActivityModifyPlan.class);
        intent.putExtra("title",title);
        intent.putExtra("aid",aid);
        context.startActivity(intent);
    }

    @Override
    public void onSendGetMyGoal(int _page, Context context, IGoalMyList _onGetMyList) {
        // Shows the loading dialog first. The dialog is hidden in both outcomes before the
        // listener runs, so the listener can show its own UI.
        LoadingDlg.showLoading(context);
        Net.Req.ReqGetMyGoalList listBase = new Net.Req.ReqGetMyGoalList();
        // The page size is fixed at 20 per request, and only _page varies between calls.
        listBase.limit = 20;
        listBase.page = _page;
        listBase.uid = DataManager.getInstance().getUserInfo().getId();
        NetManager.getInstance().create(Net.Req.class).getMyGoalList(Net.java2Map(listBase)).enqueue(new NetManager.CallbackEx<MyGoalListBean>() {
            @Override
            public void onOk(retrofit2.Call<MyGoalListBean> call, Response<MyGoalListBean> response) {
                LoadingDlg.hideLoading();
                MyGoalListBean listBean = response.body();
                _onGetMyList.onGetMyList(listBean,true);
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
                // On failure the listener gets a fresh empty MyGoalListBean with false instead of
                // null, so it can read the bean without a null check and use the flag to detect
                // the failure.
                _onGetMyList.onGetMyList(new MyGoalListBean(),false);
            }
        });
    }

    @Override
    public void onSendGetHotGoal(Context context, IHotGoalList _onGetHotGoalList) {
        // No request fields are sent, and the hot list does not depend on the logged-in user.
        LoadingDlg.showLoading(context);
        NetManager.getInstance().create(Net.Req.class).getHotGoal().enqueue(new NetManager.CallbackEx<HotGoalListBean>() {
            @Override
            public void onOk(retrofit2.Call<HotGoalListBean> call, Response<HotGoalListBean> response) {
                LoadingDlg.hideLoading();
                HotGoalListBean listBean = response.body();
                _onGetHotGoalList.onGetHotGoalList(listBean,true);
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
                // On failure the list is null while the flag is still true, so the listener has to
                // check the list for null to tell a failure apart from a result.
                _onGetHotGoalList.onGetHotGoalList(null,true);
            }
        });
    }

    @Override
    public void onCreateGoal(Activity context, int totalGoal, int proportionNum, IGoalCreatePoint otherCall,boolean hasPayInput,boolean forcePay) {
        // A logged-out user is sent to registration, and neither payment nor creation is
        // attempted.
        if(DataManager.getInstance().isLogin() == false){
            DataManager.wantUserToRegist(context);
            return;
        }
        // needPay is true only when the real gold balance is below totalGoal. For example, a
        // balance of 50 with totalGoal 80 gives true, and a balance of 80 gives false.
        boolean needPay = DataManager.getInstance().getUserInfo().getGoldReal()>= totalGoal?false:true;
        // && binds tighter than ||, so the test is (needPay && hasPayInput) || forcePay. forcePay
        // opens payment whatever the balance. needPay with hasPayInput false skips payment and
        // goes straight to the create request.
        if(needPay && hasPayInput || forcePay)
        {
            // The amount, the create flag, the goods label, order type 5 and order reason 1001 are
            // passed to PayActivity as given.
            Intent intent = new Intent(context, PayActivity.class);
            intent.putExtra("num",totalGoal);
            intent.putExtra("isCreate",true);
            intent.putExtra("goodName","余额");
            intent.putExtra("orderType",5);
            intent.putExtra("orderReason",1001);

            // Started for result with request code 9927, so the outcome returns to this Activity's
            // onActivityResult with that code.
            context.startActivityForResult(intent, 9927);
            // In the payment branch no create request is sent. Creating the goal needs another
            // call to this method.
            return;

        }
        LoadingDlg.showLoading(context);
        // Title, tag, challenge days, rest days, pid, intro and the sign-today flag all come from
        // GoalManager, so the draft must be filled in there before this call. balance and
        // proportion come from the arguments.
        Net.Req.ReqCreateGoal goalBase = new Net.Req.ReqCreateGoal();
        goalBase.uid = DataManager.getInstance().getUserInfo().getId();
        goalBase.title = GoalManager.getInstance().getGoalName();
        goalBase.tag = GoalManager.getInstance().get_goalClass();
        goalBase.challenDay = GoalManager.getInstance().getGoalTotalDay();
        goalBase.sumVacaDay = GoalManager.getInstance().getGoalRestDay();
        goalBase.pid = GoalManager.getInstance().get_pid();
        goalBase.intro = GoalManager.getInstance().getGoalIntro();
        goalBase.balance = totalGoal;
        goalBase.proportion = proportionNum;
        goalBase.isSignToday = GoalManager.getInstance().getGoalIsTodayBegin();
        goalBase.token = DataManager.getInstance().getUserInfo().getToken();
        // The tick is passed as a separate argument beside the mapped fields, as in the other
        // token-carrying writes.
        NetManager.getInstance().create(Net.Req.class).createGoal(Net.java2Map(goalBase), DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<MyGoalListBean>() {
            @Override
            public void onOk(retrofit2.Call<MyGoalListBean> call, Response<MyGoalListBean> response) {
                LoadingDlg.hideLoading();
                MyGoalListBean listBean = response.body();
                if(listBean.isRet_success()){
                    // money starts at 0, and the catch keeps it there. A non-numeric or null
                    // ret_object therefore stores 0 as the new balance, while "120.5" stores
                    // 120.5.
                    float money = 0;
                    try{
                        money =Float.parseFloat(listBean.getRet_object().toString());
                    }
                    catch (Exception e)
                    {

                    }
                    Toast.makeText(context,"目标制定成功，请及时签到",Toast.LENGTH_LONG).show();
                    // The parsed value replaces the stored real gold and is saved with the user
                    // config before MainActivity is started with "sss" set to 2.
                    DataManager.getInstance().getUserInfo().setGoldReal(money);
                    DataManager.getInstance().saveUserConfig(context);
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("sss",2);
                    context.startActivity(intent);

                }
               // otherCall learns ret_success after any navigation above. onFailed only hides the
               // dialog and never calls otherCall.
               if(listBean.isRet_success() == true)
                 otherCall.onCreateGoal(true);
               else
                 otherCall.onCreateGoal(false);
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
            }
        });
    }

    @Override
    public void onSendGetGoalContent(Context context, int aid, IGoalContent goalContent) {
        Net.Req.ReqGetGoalDetail detailBase = new Net.Req.ReqGetGoalDetail();
        // uid is set only for a logged-in user. Otherwise the field keeps whatever the new request
        // object starts with.
        if(DataManager.getInstance().isLogin())
            detailBase.uid = DataManager.getInstance().getUserInfo().getId();
        detailBase.aid = aid;
        LoadingDlg.showLoading(context);
        NetManager.getInstance().create(Net.Req.class).getGoalDetail(Net.java2Map(detailBase)).enqueue(new NetManager.CallbackEx<GoalContentBean>() {
            @Override
            public void onOk(retrofit2.Call<GoalContentBean> call, Response<GoalContentBean> response) {
                LoadingDlg.hideLoading();
                GoalContentBean contentBean = response.body();
                // The body is passed on whatever its ret_success. A failure only hides the dialog
                // and makes no call.
                goalContent.onGetGoalContent(contentBean);
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
            }
        });
    }

    @Override
    public void onSendWatchGoal(Context context, int aid, int sid, String ouid, boolean isWatch, IGoalContent _onWatchGoal) {
        if(DataManager.getInstance().isLogin() == false)
        {
            DataManager.wantUserToRegist(context);
            return;
        }
        // ouid is dereferenced here, so it must not be null. Watching one's own goal stops with a
        // fixed tip before any request is sent.
        if(ouid.equals(DataManager.getInstance().getUserInfo().getId()))
        {
            Tool.Tip("自己不能关注自己哦!", context);
            return;
        }
        // isWatch picks the endpoint. watchGoal carries the tick; cancelWatchGoal is sent without
        // it. Both use the same aid, uid and sid fields.
        if(isWatch)
        {
            Net.Req.ReqWatchGoal watchBase = new Net.Req.ReqWatchGoal();
            watchBase.aid = aid;
            watchBase.uid = DataManager.getInstance().getUserInfo().getId();
            watchBase.sid = sid;
            LoadingDlg.showLoading(context);
            NetManager.getInstance().create(Net.Req.class).watchGoal(Net.java2Map(watchBase), DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<WatchGoalBean>() {
                @Override
                public void onOk(retrofit2.Call<WatchGoalBean> call, Response<WatchGoalBean> response) {
                    LoadingDlg.hideLoading();
                    WatchGoalBean watchGoalBean = response.body();
                    if(watchGoalBean.isRet_success())
                    {
                        WatchDialog watchDialog = new WatchDialog(context);
                        watchDialog.show();
                        // The dialog gets the current watcher count and the remaining places,
                        // computed as maxOnlook minus nowCount. For example, maxOnlook 10 and
                        // nowCount 3 show 3 and 7. OnToDetails returns null, so no details
                        // listener is supplied.
                        watchDialog.setData(true, watchGoalBean.getRet_object().getNowCount(), watchGoalBean.getRet_object().getMaxOnlook() - watchGoalBean.getRet_object().getNowCount(), new WatchDialog.Onclick() {
                            @Override
                            public View.OnClickListener OnToDetails() {
                                return null;
                            }
                        });
                        // _onWatchGoal may be null. In that case the dialog still shows and no
                        // listener is told.
                        if(_onWatchGoal != null)
                            _onWatchGoal.onWatchGoal();
                    } else {
                        // A false ret_success shows the server message, and the listener is not
                        // called.
                        Tool.Tip(watchGoalBean.getRet_msg(), context);
                    }
                }

                @Override
                public void onFailed() {
                    LoadingDlg.hideLoading();
                }
            });
        } else{
            Net.Req.ReqWatchGoal watchBase = new Net.Req.ReqWatchGoal();
            watchBase.aid = aid;
            watchBase.uid = DataManager.getInstance().getUserInfo().getId();
            watchBase.sid = sid;
            LoadingDlg.showLoading(context);
            NetManager.getInstance().create(Net.Req.class).cancelWatchGoal(Net.java2Map(watchBase)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                @Override
                public void onOk(retrofit2.Call<CommonRetBean> call, Response<CommonRetBean> response) {
                    LoadingDlg.hideLoading();
                    // onCancelGoal runs for any result that reaches onOk. The body and its
                    // ret_success are not read in this branch.
                    if(_onWatchGoal != null)
                        _onWatchGoal.onCancelGoal();
                }

                @Override
                public void onFailed() {
                    LoadingDlg.hideLoading();
                }
            });
        }
    }

    /**
     * Loads sign-in details. The uid field of req is overwritten with the current user's id, so
     * the caller's object changes too. callback may be null; on failure it gets null and false.
     */
    @Override
    public void onSendGetGoalSignContent(Context context, ReqGoalSignInfo req, IGoalSignContent callback) {
        LoadingDlg.showLoading(context);
        req.uid = DataManager.getInstance().getUserInfo().getId();
        NetManager.getInstance().create(Net.Req.class).getGoalSignDetail(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<GoalSignContentBean>() {
            @Override
            public void onOk(retrofit2.Call<GoalSignContentBean> call, Response<GoalSignContentBean> response) {
                LoadingDlg.hideLoading();
                GoalSignContentBean signContentBean = response.body();
                if(callback != null){
                    callback.onSignContent(signContentBean,true);
                }
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
                if(callback != null){
                    callback.onSignContent(null,false);
                }
            }
        });
    }

    @Override
    public void onSendGoalLike(Context context,ReqGoalLike req,LikeShow showCall) {
        // Guarded by login. req.uid is then overwritten with the current id, so the caller's
        // request object changes.
        if(DataManager.getInstance().isLogin() == false)
        {
            DataManager.wantUserToRegist(context);
            return;
        }
        LoadingDlg.showLoading(context);
        req.uid =DataManager.getInstance().getUserInfo().getId();
        NetManager.getInstance().create(Net.Req.class).goalLike( Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(retrofit2.Call<CommonRetBean> call, Response<CommonRetBean> response) {
                LoadingDlg.hideLoading();
                CommonRetBean commonRetBean = response.body();
                // addLikeNum runs only on ret_success. A refused like or a failed request leaves
                // the count as shown.
                if(commonRetBean.isRet_success())
                    showCall.addLikeNum();

            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
            }
        });
    }

    @Override
    public void onSengGoalTalk(Context context,ReqGoalTalk req,IGoalSignContent callback) {
        if(DataManager.getInstance().isLogin() == false)
        {
            DataManager.wantUserToRegist(context);
            return;
        }
        LoadingDlg.showLoading(context);
        req.cuid =DataManager.getInstance().getUserInfo().getId();
        NetManager.getInstance().create(Net.Req.class).goalTalk( Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(retrofit2.Call<CommonRetBean> call, Response<CommonRetBean> response) {
                LoadingDlg.hideLoading();
                CommonRetBean commonRetBean = response.body();
                if(callback != null){
                    // callback receives only the ret_success flag. A failure gives no call, and a
                    // null callback is skipped.
                    callback.onGoalTalk(commonRetBean.isRet_success());
                }
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
            }
        });
    }

    /**
     * True when the stored id equals uid. A logged-out user always gives false.
     */
    @Override
    public boolean checkIsMyId(int uid) {
        // The int is turned into text before comparing. For example, a stored id "42" with uid 42
        // compares "42" with "42" and returns true.
        if(DataManager.getInstance().isLogin() == true && DataManager.getInstance().getUserInfo().getId().equals(""+uid))
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean checkIsLogin() {
        return DataManager.getInstance().isLogin();
    }

    @Override
    public void refreshHead(Context context, ImageView imageView, String imageUrl) {
        DataManager.getInstance().refreshHead(context, imageView,imageUrl);
    }

    @Override
    public String getMyName() {
        return DataManager.getInstance().getUserInfo().getName();
    }

    @Override
    public String getMyHead() {
        return DataManager.getInstance().getUserInfo().getHead();
    }

    @Override
    public String getMyId() {
        return DataManager.getInstance().getUserInfo().getId();
    }

    @Override
    public boolean getIsFirst() {
        // Reads the first-video flag that SetFalseFirst clears.
        return DataManager.getInstance().getUserInfo().isFirstVideo();
    }

    @Override
    public void SetFalseFirst(Context context) {
        // saveUserConfig runs after the change, so the cleared flag is written out with the rest
        // of the user config.
        DataManager.getInstance().getUserInfo().setFirstVideo(false);
        DataManager.getInstance().saveUserConfig(context);
    }

    @Override
    public String WxId() {
        // Reads the id from ConfigManager, not from the user data.
        return ConfigManager.getInstance().getWxId();
    }

    /**
     * Uploads a sign-in photo after the login check. isBigPic decides which callback receives the
     * returned src. Failure, or an HTTP error without a body, gives no callback.
     */
    @Override
    public void goalSignSendPic(Context context, String mPhotoPath,boolean isBigPic,IGoalSign iGoalSign) {
        if(DataManager.getInstance().isLogin() == false)
        {
            DataManager.wantUserToRegist(context);
            return;
        }
        LoadingDlg.showLoading(context);
        Net.sendGoalSignPic(mPhotoPath, new Callback<UpLoadPicBean>() {
            @Override
            public void onResponse(retrofit2.Call<UpLoadPicBean> call, Response<UpLoadPicBean> response) {
                LoadingDlg.hideLoading();
                // A null body, such as an HTTP error status in Retrofit, returns early with no
                // callback.
                if(response.body() == null)
                    return;
                if(isBigPic)
                    iGoalSign.onSendPicOk(response.body().getData().getSrc());
                else
                    iGoalSign.onSendSmallPicOk(response.body().getData().getSrc());
            }

            @Override
            public void onFailure(retrofit2.Call<UpLoadPicBean> call, Throwable t) {
                LoadingDlg.hideLoading();
            }
        });
    }

    @Override
    public void goalSign(Activity context, ReqGoalSign req, IGoalSign iGoalSign) {
        if(DataManager.getInstance().isLogin() == false)
        {
            DataManager.wantUserToRegist(context);
            return;
        }
        req.uid = DataManager.getInstance().getUserInfo().getId();
        LoadingDlg.showLoading(context);
        // Uses Net.java2MapEx instead of Net.java2Map, the only request here built that way. uid
        // is overwritten first.
        NetManager.getInstance().create(Net.Req.class).goalSign(Net.java2MapEx(req)).enqueue(new Callback<GoalSignBackBean>() {
            @Override
            public void onResponse(retrofit2.Call<GoalSignBackBean> call, Response<GoalSignBackBean> response) {
                LoadingDlg.hideLoading();
                // onSignOk receives the body even when it is null, as happens for an HTTP error
                // status. A network failure only hides the dialog.
                iGoalSign.onSignOk(response.body());
            }

            @Override
            public void onFailure(retrofit2.Call<GoalSignBackBean> call, Throwable t) {
                LoadingDlg.hideLoading();
            }
        });
    }

    @Override
    public void goalSignGetDetailInfo(Context context, ReqGoalDetailInfo req, IGoalSign iGoalSign) {
        if(DataManager.getInstance().isLogin() == false)
        {
            DataManager.wantUserToRegist(context);
            return;
        }
        req.uid = DataManager.getInstance().getUserInfo().getId();
        LoadingDlg.showLoading(context);
        // Uses the same getGoalDetail endpoint as onSendGetGoalContent, but it requires login and
        // always sets uid, and the result goes to iGoalSign instead of IGoalContent.
        NetManager.getInstance().create(Net.Req.class).getGoalDetail(Net.java2Map(req)).enqueue(new Callback<GoalContentBean>() {
            @Override
            public void onResponse(retrofit2.Call<GoalContentBean> call, Response<GoalContentBean> response) {
                LoadingDlg.hideLoading();
                iGoalSign.onGetSignDetailInfo(response.body());
            }

            @Override
            public void onFailure(retrofit2.Call<GoalContentBean> call, Throwable t) {
                LoadingDlg.hideLoading();
            }
        });
    }

    @Override
    public void goalSignReport(Context context, ReqReport req) {
        if(DataManager.getInstance().isLogin() == false)
        {
            DataManager.wantUserToRegist(context);
            return;
        }
        req.uid = DataManager.getInstance().getUserInfo().getId();
        LoadingDlg.showLoading(context);
        NetManager.getInstance().create(Net.Req.class).report(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(retrofit2.Call<CommonRetBean> call, Response<CommonRetBean> response) {
                LoadingDlg.hideLoading();
                // The only feedback is the server message. No listener is involved, so the caller
                // cannot react to the report's result.
                Tool.Tip(response.body().getRet_msg(),context);
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
            }
        });
    }

    @Override
    public void goalSignShareGetTip(Context context, IGoalSignShare iGoalSignShare) {
        LoadingDlg.showLoading(context);
        // The share type label is set before the request, so it is already in place whether or not
        // a tip arrives.
        Share.setCurrentShareType("格言每日一图");
        NetManager.getInstance().create(Net.Req.class).getShareTip().enqueue(new Callback<GoalSignShareBean>() {
            @Override
            public void onResponse(retrofit2.Call<GoalSignShareBean> call, Response<GoalSignShareBean> response) {
                LoadingDlg.hideLoading();
                // Only the first entry's title is used, and only when the body exists and its list
                // is non-empty. An empty list ends with no callback.
                if(response.body() != null && response.body().getRet_data().size()>0)
                    iGoalSignShare.onGetGoalSignTip(response.body().getRet_data().get(0).getTitle());
            }

            @Override
            public void onFailure(retrofit2.Call<GoalSignShareBean> call, Throwable t) {
                LoadingDlg.hideLoading();
            }
        });
    }

    @Override
    public void AimsSignShareList(Context context, GeYanCall iGeYanList) {
        LoadingDlg.showLoading(context);
        // Sets the same share type label as goalSignShareGetTip. The whole list is handed over,
        // but only on ret_success.
        Share.setCurrentShareType("格言每日一图");
        NetManager.getInstance().create(Net.Req.class).AimsSignShareList().enqueue(new Callback<GeYanListBean>() {
            @Override
            public void onResponse(retrofit2.Call<GeYanListBean> call, Response<GeYanListBean> response) {
                LoadingDlg.hideLoading();
                GeYanListBean geYanListBean = response.body();
                if( geYanListBean != null && geYanListBean.isRet_success())
                 iGeYanList.onGeYanList(geYanListBean.getRet_data());
            }

            @Override
            public void onFailure(retrofit2.Call<GeYanListBean> call, Throwable t) {
                LoadingDlg.hideLoading();
            }
        });
    }


    @Override
    public void goalSignSharePic(Context context, View sharePicTemplate, IGoalSignShare iGoalSignShare) {
        // setAddErPic(false) is applied before the dialog is shown, so this share picture is built
        // with that option off.
        Share.setAddErPic(false);
        Share.showSharePicDlg(context, sharePicTemplate,new Share.ICreateSharePic() {
            @Override
            public void begin() {
                // begin and end are mapped to true and false on one listener method, which lets
                // the listener treat it as a busy flag while the picture is built.
                iGoalSignShare.onBegainCreateSendPic(true);
            }
            @Override
            public void end() {
                iGoalSignShare.onBegainCreateSendPic(false);
            }
        });
    }

    @Override
    public void goToSearch(Context context, String hotTag) {
        // The hot tag is passed under "tag" to the search screen in this package.
        Intent intent = new Intent(context,SearchActivity.class);
        intent.putExtra("tag", hotTag);
        context.startActivity(intent);
    }

    @Override
    public void getMoreClass(Context context, GetClassify getClassify) {
        Map<String, Object> params = new HashMap<>();
        // limit is sent as the string "1000" through the shared hotSearch endpoint. The result
        // goes to getClassify with no ret_success check, and a failure is silent.
        params.put("limit","1000");
        NetManager.getInstance().create(Net.Req.class).hotSearch(params).enqueue(new NetManager.CallbackEx<HotSearchBean>() {
            @Override
            public void onOk(retrofit2.Call<HotSearchBean> call, Response<HotSearchBean> response) {
                HotSearchBean searchBean = response.body();
                getClassify.getSuccess(searchBean);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Moves goal aid to class classId. Any answer shows the server's message; an HTTP error or a
     * network failure shows a fixed failure tip.
     */
    @Override
    public void modifyClass(Context context, int classId, int aid) {
        LoadingDlg.showLoading(context);
        Net.Req.ModifyClassify req = new Net.Req.ModifyClassify();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.aid= aid;
        req.tagId = classId;
        req.token = DataManager.getInstance().getUserInfo().getToken();
        NetManager.getInstance().create(Net.Req.class).modifyGoalClassify(Net.java2Map(req), DataManager.getInstance().getUserInfo().getTick()).enqueue(new Callback<ModifyClassBean>() {
            @Override
            public void onResponse(retrofit2.Call<ModifyClassBean> call, Response<ModifyClassBean> response) {
                LoadingDlg.hideLoading();
                // A parsed body shows its own message whatever ret_success is. A null body and a
                // network failure both fall back to the fixed tip.
                Tool.Tip(response.body() != null ? response.body().getRet_msg() : "修改失败",context);
            }

            @Override
            public void onFailure(retrofit2.Call<ModifyClassBean> call, Throwable t) {
                LoadingDlg.hideLoading();
                Tool.Tip("修改失败",context);
            }
        });
    }

    /**
     * Deletes goal aid, reusing the ModifyClassify request with tagId left unset. The server
     * message is shown either way, but updatePlan.update runs only on ret_success; an HTTP error
     * shows the same tip as a network failure.
     */
    @Override
    public void DelAim(Context context, int aid,IUpdatePlan updatePlan) {
        LoadingDlg.showLoading(context);
        Net.Req.ModifyClassify req = new Net.Req.ModifyClassify();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.aid= aid;
        req.token = DataManager.getInstance().getUserInfo().getToken();
        NetManager.getInstance().create(Net.Req.class).DelAim(Net.java2Map(req), DataManager.getInstance().getUserInfo().getTick()).enqueue(new Callback<CommonRetBean>() {
            @Override
            public void onResponse(retrofit2.Call<CommonRetBean> call, Response<CommonRetBean> response) {
                LoadingDlg.hideLoading();
                CommonRetBean commonRetBean = response.body();
                // The null check comes before getRet_msg, so an HTTP error status shows the fixed
                // tip instead of reading a missing body.
                Tool.Tip(commonRetBean != null ? commonRetBean.getRet_msg() : "删除失败",context);
                if(commonRetBean != null && commonRetBean.isRet_success())
                {
                    updatePlan.update();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CommonRetBean> call, Throwable t) {
                LoadingDlg.hideLoading();
                Tool.Tip("删除失败",context);
            }
        });
    }

    @Override
    public void GetGuideNews(Context context, IGetData getData) {
        NetManager.getInstance().create(Net.Req.class).GetGuideNews().enqueue(new NetManager.CallbackEx<GoalGuidleBean>() {
            @Override
            public void onOk(retrofit2.Call<GoalGuidleBean> call, Response<GoalGuidleBean> response) {
                GoalGuidleBean goalGuidleBean = response.body();
                // getData is called only on ret_success. A false result or a failure gives no
                // call.
                if(goalGuidleBean.isRet_success())
                {
                    getData.getData(goalGuidleBean);
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    @Override
    public void GotoWeb(Context context, GoalGuidleBean goalGuidleBean) {
        Intent intent = new Intent(context, WebActivity.class);
        // Only the first element of ret_object is used, so that list must be non-empty. The URL is
        // the GoalManager base URL plus the news detail path, the nid and the app type. For
        // example, nid 7 gives "...Detail?id=7&appVersion=" followed by the app type.
        intent.putExtra("adUrl", GoalManager.getInstance().getBaseUrl()+"System/News/Detail?id="+goalGuidleBean.getRet_object().get(0).getNid()+"&appVersion="+GoalManager.getInstance().getAppType());
        intent.putExtra("title", goalGuidleBean.getRet_object().get(0).getTitle());
        intent.putExtra("intro", goalGuidleBean.getRet_object().get(0).getIntro());
        // showTalk, nid and EventType come from the same first element as the URL, so the page and
        // its extras describe the same news item.
        intent.putExtra("showTalk",true);
        intent.putExtra("nid",goalGuidleBean.getRet_object().get(0).getNid());
        intent.putExtra("EventType",goalGuidleBean.getRet_object().get(0).getEventType());
        context.startActivity(intent);
    }

    @Override
    public void ToWeb(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        // Unlike GotoWeb, this method uses the ConfigManager base URL and the "url" key. url is
        // therefore a path relative to that base, and the title is left empty.
        intent.putExtra("url", ConfigManager.getInstance().getBaseUrl()+url);
        intent.putExtra("title", "");
        context.startActivity(intent);
    }

    @Override
    public void getFriendInfo(Context context, ReqFriendInfo reqFriendInfo, IOtherInfo otherInfo) {
        LoadingDlg.showLoading(context);
        // A logged-out user is sent as uid "0" instead of being redirected, so the profile can
        // still be viewed.
        if(DataManager.getInstance().isLogin())
            reqFriendInfo.uid = DataManager.getInstance().getUserInfo().getId();
        else
            reqFriendInfo.uid ="0";
        NetManager.getInstance().create(Net.Req.class).getFriendInfo(Net.java2Map(reqFriendInfo)).enqueue(new Callback<OtherPersonInfo>() {
            @Override
            public void onResponse(Call<OtherPersonInfo> call, Response<OtherPersonInfo> response) {
                LoadingDlg.hideLoading();
                OtherPersonInfo otherPersonInfo = response.body();
                // otherInfo may be null. The body is passed on even when null, as happens for an
                // HTTP error status.
                if(otherInfo!=null)
                    otherInfo.onGetOtherInfo(otherPersonInfo);
            }

            @Override
            public void onFailure(retrofit2.Call<OtherPersonInfo> call, Throwable t) {
                LoadingDlg.hideLoading();
            }
        });
    }

    @Override
    public void attentionUser(Context context,ReqFriendInfo reqFriendInfo,IOtherInfo otherInfo) {
        // Only a logged-in user sends the request. Otherwise the user is redirected and nothing is
        // sent.
        if(DataManager.getInstance().isLogin())
        {
            LoadingDlg.showLoading(context);
            reqFriendInfo.uid = DataManager.getInstance().getUserInfo().getId();
            NetManager.getInstance().create(Net.Req.class).attentionUser(Net.java2Map(reqFriendInfo)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                @Override
                public void onOk(retrofit2.Call<CommonRetBean> call, Response<CommonRetBean> response) {
                    LoadingDlg.hideLoading();
                    CommonRetBean commonRetBean = response.body();
                    Tool.Tip(commonRetBean.getRet_msg(),context);
                    // The server message is shown and ret_code goes to the listener, which decides
                    // what the code means for the follow state.
                    otherInfo.onAttentionOther(commonRetBean.getRet_code());
                }

                @Override
                public void onFailed() {
                    LoadingDlg.hideLoading();
                }
            });
        }
        else{
            DataManager.wantUserToRegist(context);
        }
    }

    @Override
    public void enterMyMsgPage(Context context) {
        Intent intent = new Intent(context, NewInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getGoalHelpList(Context context) {
        LoadingDlg.showLoading(context);
        // The response is a bare list, not wrapped in a result bean. Only the first entry's url is
        // opened, relative to the ConfigManager base URL, and an empty or null list does nothing.
        NetManager.getInstance().create(Net.Req.class).getGoalHelpList().enqueue(new NetManager.CallbackEx<ArrayList<HelpListBean>>() {
            @Override
            public void onOk(retrofit2.Call<ArrayList<HelpListBean>> call, Response<ArrayList<HelpListBean>> response) {
                LoadingDlg.hideLoading();
                ArrayList<HelpListBean> list = response.body();
                if(list!=null && list.size()>0)
                {
                    HelpListBean helpListBean = list.get(0);
                    Intent intent = new Intent(context,WebActivity.class);
                    intent.putExtra("url", ConfigManager.getInstance().getBaseUrl()+helpListBean.getUrl());
                    intent.putExtra("title", "");
                    context.startActivity(intent);
                }
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
            }
        });
    }

    @Override
    public void showUserList(Context context, int uid, int type,String key) {
        // The int uid goes under "id" and key under "name". The receiving screen has to read these
        // names, not the parameter names.
        Intent intent = new Intent(context, UserListActivity.class);
        intent.putExtra("id",uid);
        intent.putExtra("type",type);
        intent.putExtra("name",key);
        context.startActivity(intent);
    }

    @Override
    public String getHeadUrl(String head, boolean isSmall) {
        return DataManager.getInstance().getHeadUrl(head, isSmall);
    }

    @Override
    public void modifyGoalContent(Context context, ReqModifyGoalIntro reqModifyGoalIntro) {
        LoadingDlg.showLoading(context);
        // uid is overwritten with the current id without a login check. The server's message is
        // the only result shown, and no listener is told.
        reqModifyGoalIntro.uid = DataManager.getInstance().getUserInfo().getId();
        NetManager.getInstance().create(Net.Req.class).modifyGoalIntro(Net.java2Map(reqModifyGoalIntro)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(retrofit2.Call<CommonRetBean> call, Response<CommonRetBean> response) {
                LoadingDlg.hideLoading();
                CommonRetBean commonRetBean = response.body();
                Tool.Tip(commonRetBean.getRet_msg(),context);
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
            }
        });
    }
}
