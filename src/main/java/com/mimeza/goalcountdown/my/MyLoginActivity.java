/*
 * Login screen with QQ, WeChat and a hidden username login. Every path builds a ReqUserLogin and
 * passes it to login(), which stores the result in DataManager, posts MsgOnLoginOk on EventBus and
 * closes the screen. The QQ and WeChat buttons go ahead only when the agreement checkbox is
 * ticked. For QQ, Tencent.login returns through onActivityResult to _loginListener, which sets the
 * token and openid, and then getUserInfo fetches the profile. For WeChat, an auth request goes to
 * the WeChat app; the reply arrives as an EventBus MsgWx event, and then getAccessToken and
 * getWeiXinUserInfo run in turn.
 */
package com.mimeza.goalcountdown.my;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.antpower.fast.FastActivity;
import com.antpower.fast.MessageEvent;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.QqLoginBean;
import com.mimeza.goalcountdown.bean.QqUserInfoBean;
import com.mimeza.goalcountdown.bean.UserLoginBean;
import com.mimeza.goalcountdown.bean.WeiXinBean;
import com.mimeza.goalcountdown.bean.WeiXinTokenBean;
import com.mimeza.goalcountdown.bean.WeiXinUserInfoBean;
import com.mimeza.goalcountdown.databinding.MyLoginActivityBinding;
import com.mimeza.goalcountdown.widget.WebActivity;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MyLoginActivity extends FastActivity {


    private MyLoginActivityBinding _bind;
    /**
     * Kept as a field because onActivityResult must pass the QQ login result to this same
     * listener.
     */
    private IUiListener _loginListener;
    /**
     * Created on each QQ button click; getUserInfo reads its token and session state.
     */
    private com.tencent.tauth.Tencent _tencent;
    /**
     * Text of the toast shown when a QQ or WeChat login is tried without ticking the agreement
     * checkbox.
     */
    protected String _tipMsg = "请勾选《用户协议》与《隐私声明》";

    /**
     * Shared last step of every login path. On success it saves the returned user object and
     * ticket, tells other subscribers, and closes this screen. On failure nothing happens and the
     * screen stays open.
     */
    protected void login(Net.Req.ReqUserLogin req) {
        NetManager.getInstance().create(Net.Req.class).userLogin(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<UserLoginBean>() {
            @Override
            public void onOk(Call<UserLoginBean> call, Response<UserLoginBean> response) {
                UserLoginBean bean = response.body();

                DataManager.getInstance().onLoginOk(bean.getRet_object(), MyLoginActivity.this,bean.getRet_ticket());
                EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnLoginOk, null));
                finish();
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Long toast centred on screen, used to enforce the agreement checkbox.
     */
    protected void showTip() {
        Toast toast = Toast.makeText(this, _tipMsg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Dispatches by view id: close, QQ login or WeChat login; other ids are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btClose: {
                finish();
            }
            break;
            case R.id.btLoginQQ: {
                if (!_bind.check.isChecked()) {
                    showTip();
                } else {
                    // Uses the configured QQ app id and this activity for the SDK instance.
                    _tencent = Tencent.createInstance(ConfigManager.getInstance().getQQid(), MyLoginActivity.this);
                    _loginListener = new IUiListener() {
                        @Override
                        public void onComplete(Object o) {
                            Log.d("11", o.toString());
                            // The SDK result's string form is parsed as JSON; if parsing gives
                            // null, the flow stops here.
                            QqLoginBean m = Tool.fromJson(o.toString(), QqLoginBean.class);
                            if (m != null) {
                                // The expiry is turned into a string by concatenation to match the
                                // setter's argument.
                                _tencent.setAccessToken(m.getAccess_token(), m.getExpires_in() + "");
                                _tencent.setOpenId(m.getOpenid());
                                // The openid is saved in DataManager's user info because
                                // getUserInfo later sends it as the login username.
                                DataManager.getInstance().getUserInfo().setOpenId(_tencent.getOpenId());
                                getUserInfo();
                            }
                        }

                        @Override
                        public void onError(UiError uiError) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    };

                    // Starts the QQ login with scope "all"; the result comes back through
                    // onActivityResult.
                    _tencent.login(MyLoginActivity.this, "all", _loginListener, true);
                }
            }
            break;
            case R.id.btLoginWx: {
                if (!_bind.check.isChecked()) {
                    showTip();
                } else {
                    IWXAPI api = WXAPIFactory.createWXAPI(MyLoginActivity.this, ConfigManager.getInstance().getWxId(), true);
                    // Stops with a tip when the WeChat app is not installed, because the auth
                    // request needs it.
                    if (!api.isWXAppInstalled()) {
                        Tool.Tip("您手机尚未安装微信，请安装后再登录", this);
                        return;
                    }

                    api.registerApp(ConfigManager.getInstance().getWxId());
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // The state is the current millisecond clock, used as a per-request value.
                    req.state = String.valueOf(System.currentTimeMillis());
                    // No reply is handled here; the outcome arrives later as a MsgWx event in
                    // onDataSynEvent.
                    api.sendReq(req);
                }
            }
            break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.my_login_activity);
        // Needed so onDataSynEvent receives the WeChat result; it is paired with the unregister
        // call in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void refresh() {
        // The username login block starts hidden, so its button only works if the block is made
        // visible.
        _bind.nameLoginNode.setVisibility(View.GONE);
        _bind.btLoginWithName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name=_bind.inputName.getText().toString();
                // The name must pass Tool.isOkStr; otherwise a tip asks for a username. All other
                // profile fields below are fixed values.
                if(Tool.isOkStr(name)){
                    Net.Req.ReqUserLogin req = new Net.Req.ReqUserLogin();
                    req.username = name;
                    req.nickname = "test";
                    req.avator = "test";
                    req.authChannel = "PC";
                    req.gender = "1";
                    req.age = 0;

                    req.province = "重庆";
                    req.channel = Tool.getOkStr(DataManager.getInstance().getUserInfo().getChannel());

                    login(req);
                }else{
                    tip("请输入用户名");
                }
            }
        });

        _bind.btLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyLoginActivity.this, WebActivity.class);
                // The agreement page URL is built from the configured base URL.
                intent.putExtra("url", ConfigManager.getInstance().getBaseUrl() + "Help/GetUserAgreement");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        });

        _bind.btPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyLoginActivity.this, WebActivity.class);
                intent.putExtra("title", " ");
                // The privacy page URL comes from ConfigManager; isShowB is passed as 1 to
                // WebActivity.
                intent.putExtra("url", ConfigManager.getInstance().getUserPrivate(MyLoginActivity.this));
                intent.putExtra("isShowB", 1);
                startActivity(intent);
            }
        });

        _bind.checkBt.setClickable(true);
        // A tap on checkBt toggles the agreement checkbox, so the larger area also ticks it.
        _bind.checkBt.setOnClickListener((View view) -> {
            _bind.check.setChecked(!_bind.check.isChecked());
        });
    }

    /**
     * Runs on the main thread. Only MsgWx events of type 1 with error code 0 and a non-empty code
     * go on to the token exchange; all other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent dataSynEvent) {
        if (dataSynEvent.getOpType().equals(MessageEvent.MsgWx)) {
            WeiXinBean wx = (WeiXinBean) dataSynEvent.getObj();
            if (wx != null) {
                //weixin 登录
                if (1 == wx.getType()) {
                    if (wx.getErrCode() == 0) {
                        if (Tool.isOkStr(wx.getCode())) {
                            getAccessToken(wx.getCode());
                        }
                    }
                }
            }

        }

    }

    /**
     * Exchanges the WeChat authorization code for an access token, using the configured app id and
     * secret. The profile step runs only if the callback receives a WeiXinTokenBean.
     */
    public void getAccessToken(String code) {
        DataManager.HttpGet("https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + ConfigManager.getInstance().getWxId() +
                "&secret=" + ConfigManager.getInstance().getWxPaySecret() + "&code=" + code + "&grant_type=authorization_code",
                WeiXinTokenBean.class,
                new DataManager.IOnGetMsg() {
                    @Override
                    public void onGet(Object m) {
                        if (m instanceof WeiXinTokenBean) {
                            WeiXinTokenBean b = (WeiXinTokenBean) m;
                            getWeiXinUserInfo(b);
                        }
                    }
                });
    }

    public void getWeiXinUserInfo(WeiXinTokenBean b) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + b.getAccess_token() + "&openid=" + b.getOpenid() + "&lang=zh_CN";
        // The openid is stored before the profile request because the login request below reads it
        // back as the username.
        DataManager.getInstance().getUserInfo().setOpenId(b.getOpenid());
        DataManager.HttpGet(url, WeiXinUserInfoBean.class, new DataManager.IOnGetMsg() {
            @Override
            public void onGet(Object msg) {
                if (msg instanceof WeiXinUserInfoBean) {
                    WeiXinUserInfoBean m = (WeiXinUserInfoBean) msg;

                    Net.Req.ReqUserLogin req = new Net.Req.ReqUserLogin();
                    req.username = Tool.getOkStr(DataManager.getInstance().getUserInfo().getOpenId());
                    req.nickname = Tool.getOkStr(m.getNickname());
                    req.avator = Tool.getOkStr(m.getHeadimgurl());
                    req.authChannel = "微信";
                    // The numeric sex value is sent as a string, so WeChat's value passes through
                    // unchanged.
                    req.gender = "" + m.getSex();
                    req.age = 0;
                    req.province = Tool.getOkStr(m.getProvince());
                    req.channel = Tool.getOkStr(DataManager.getInstance().getUserInfo().getChannel());
                    login(req);
                }
            }
        });
    }

    /**
     * Builds a QQ UserInfo from the current token. The profile is fetched only when the session is
     * valid, and its result leads to login().
     */
    public void getUserInfo() {
        UserInfo userInfo = new UserInfo(this, _tencent.getQQToken());

        if (_tencent != null && _tencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    QqUserInfoBean m = Tool.fromJson(o.toString(), QqUserInfoBean.class);
                    if (m != null) {
                        Net.Req.ReqUserLogin req = new Net.Req.ReqUserLogin();
                        req.username = Tool.getOkStr(DataManager.getInstance().getUserInfo().getOpenId());
                        req.nickname = Tool.getOkStr(m.getNickname());
                        req.avator = Tool.getOkStr(m.getFigureurl_qq_2());
                        req.authChannel = "QQ";
                        req.gender = "1";
                        // Gender defaults to "1" and becomes "2" only when the QQ profile's gender
                        // equals 女.
                        if (m.getGender().equals("女")) {
                            req.gender = "2";
                        }
                        // Age is the current year minus the profile's birth year. Example: a birth
                        // year 30 below the current year gives 30. A birth year equal to or after
                        // the current year gives 1.
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(new Date(System.currentTimeMillis()));
                        int thisYear = cal.get(Calendar.YEAR);
                        int birthYear = Tool.getInt(m.getYear());
                        if (thisYear > birthYear) {
                            birthYear = thisYear - birthYear;
                        } else {
                            birthYear = 1;
                        }
                        req.age = birthYear;
                        req.province = Tool.getOkStr(m.getProvince());
                        req.channel = Tool.getOkStr(DataManager.getInstance().getUserInfo().getChannel());
                        login(req);
                    }
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }
            };
            userInfo.getUserInfo(listener);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("", "-->onActivityResult " + requestCode
                + " resultCode=" + resultCode);

        // Only QQ login and app-bar request codes are forwarded to the Tencent SDK, which calls
        // back _loginListener. super still runs for every result.
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_LOGIN
                || requestCode == com.tencent.connect.common.Constants.REQUEST_APPBAR) {
            com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, _loginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
