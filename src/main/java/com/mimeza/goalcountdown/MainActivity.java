/*
 * Hosts the app's main screen: a row of five tab buttons that swap fragments into one content
 * container, plus start-up work. initView binds the layout, records the static instance,
 * configures shared managers and registers for EventBus. refresh builds the fragment list, syncs
 * countdown categories when logged in, reads the channel metadata, may log in again and checks for
 * a newer app version. The "sss" intent extra picks the starting page and is removed once used, so
 * it is honoured only once. The static goTo methods reach the live instance through sMainActivity.
 */
package com.mimeza.goalcountdown;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.antpower.fast.FastActivity;
import com.antpower.fast.MessageEvent;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.bean.ClassifyBean;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.GoalAdManager;
import com.mimeza.goalcountdown.calendarOtherView.CalendarViewFragment;
import com.mimeza.goalcountdown.chart.TodoChartFragment;
import com.mimeza.goalcountdown.databinding.ActivityMainBinding;
import com.mimeza.goalcountdown.goal.GoalFragment;
import com.mimeza.goalcountdown.goalTeamNew.NewPlanHomeFragment;
import com.mimeza.goalcountdown.goalTeamNew.TeamAndGoalFragment;
import com.mimeza.goalcountdown.home.HomeFragment;
import com.mimeza.goalcountdown.home.NewHomeFragment;
import com.mimeza.goalcountdown.home.ShareFormalData;
import com.mimeza.goalcountdown.my.MyFragment;
import com.mimeza.goalcountdown.plan.PlanFragment;
import com.mimeza.goalcountdown.square.GoalReqImp;
import com.mimeza.goalcountdown.teamGoal.NewGoalFragment;
import com.mimeza.goalcountdown.teamGoal.NewSquareFragment;
import com.tencent.connect.common.Constants;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import fast.com.mimeza.mygoal.GoalManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends FastActivity
        implements HomeFragment.OnFragmentInteractionListener
        , NewSquareFragment.OnFragmentInteractionListener
        , GoalFragment.OnFragmentInteractionListener
        , MyFragment.OnFragmentInteractionListener
        , NewGoalFragment.OnFragmentInteractionListener
        , PlanFragment.OnFragmentInteractionListener {

    private CalendarViewFragment calendarViewFragment;
    private TodoChartFragment todoChartFragment;
    private HomeFragment homeFragment;
    private ActivityMainBinding _bind;

    private NewHomeFragment newHomeFragment;
    private NewGoalFragment newGoalFragment;
    private NewPlanHomeFragment newPlanHomeFragment;

    private ArrayList<Fragment> _fragmentList = new ArrayList();

    /**
     * Index of the page last passed to changeFragment; it stays -1 until the first switch.
     */
    private int _pageIndex = -1;

    /**
     * Set in initView so the static navigation helpers can reach the activity; before that those
     * helpers do nothing.
     */
    protected static MainActivity sMainActivity = null;

    List<ImageButton> _listBt = new ArrayList<>();

    /**
     * Asks the server for the newest version number and prompts at most once per version. Example:
     * the server says 12, the installed version code is 10 and the stored version is 0, so the
     * dialog shows and 12 is saved; on the next launch the stored 12 is not below 12 and no dialog
     * appears.
     */
    private void getServerVersion() {
        showLoading();
        NetManager.getInstance().create(Net.Req.class).getAppNewVersion("")
                .enqueue(new retrofit2.Callback<CommonRetBean>() {
                    @Override
                    public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        hideLoading();

                        CommonRetBean bean = response.body();
                        if (bean == null)
                            return;

                        // ret_msg carries the version as text; anything unparsable becomes -1,
                        // which the check below ignores.
                        int serverVersion = Tool.getInt(bean.getRet_msg(), -1);
                        if (serverVersion > 0 && Tool.getVerCode(MainActivity.this) < serverVersion &&
                                DataManager.getInstance().getUserInfo().getAppVersion() < serverVersion) {
                            Tool.createCommonDlgOneButton(MainActivity.this, "发现新版本！请前往应用商店更新！", "知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((AlertDialog) v.getTag()).dismiss();
                                }
                            });

                            // Storing the server version suppresses the same prompt on later
                            // launches.
                            DataManager.getInstance().getUserInfo().setAppVersion(serverVersion);
                            DataManager.getInstance().saveUserConfig(MainActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonRetBean> call, Throwable t) {
                        hideLoading();
                    }
                });
    }

    /**
     * Rebuilds the countdown category titles from four built-in names followed by every category
     * the server returns for the user id, then saves them to the user config. With two server
     * categories the saved list has six entries.
     */
    private void saveClassifyList() {
        Net.Req.ReqClass rc = new Net.Req.ReqClass();
        rc.uid = DataManager.getInstance().getUserInfo().getId();

        Map<String, Object> map = Net.java2Map(rc);

        showLoading();
        NetManager.getInstance().create(Net.Req.class).classifyCountDown(map)
                .enqueue(new NetManager.CallbackEx<ClassifyBean>() {
                    @Override
                    public void onOk(Call<ClassifyBean> call, Response<ClassifyBean> response) {
                        hideLoading();
                        ClassifyBean bean = response.body();
                        ArrayList<String> classifyList = new ArrayList<>();
                        // The loop and switch add the four built-in names in a fixed order, so
                        // they always lead the list.
                        for (int i = 0; i < 4; i++) {
                            switch (i) {
                                case 0:
                                    classifyList.add("纪念日");
                                    break;

                                case 1:
                                    classifyList.add("考试");
                                    break;

                                case 2:
                                    classifyList.add("放假");
                                    break;

                                case 3:
                                    classifyList.add("生日");
                                    break;
                            }
                        }

                        if (bean.getRet_data() != null) {
                            for (int i = 0; i < bean.getRet_data().size(); i++) {
                                classifyList.add(bean.getRet_data().get(i).getCategory());
                            }
                        }

                        // Titles are saved only on a successful response; onFailed leaves the
                        // stored titles as they were.
                        DataManager.getInstance().getUserInfo().getCountDownManger().set_title(classifyList);
                        DataManager.getInstance().saveUserConfig(MainActivity.this);
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                    }
                });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.activity_main);
        _listBt.add(_bind.tab1);
        _listBt.add(_bind.tab2);
        _listBt.add(_bind.tab3);
        _listBt.add(_bind.tab4);
        _listBt.add(_bind.tab5);
        sMainActivity = this;

        DataManager.getInstance().init(this);

        // GoalManager gets its request implementation and the same ConfigManager base URL that
        // NetManager uses.
        GoalManager.getInstance().setGoalReq(new GoalReqImp());
        GoalManager.getInstance().setBaseUrl(ConfigManager.getInstance().getBaseUrl());

        Share.setQQId(ConfigManager.getInstance().getQQid());
        Share.setWxId(ConfigManager.getInstance().getWxId());

        GoalAdManager.getInstance().getData();
        // This registration is paired with the unregister in onDestroy, so EventBus stops
        // delivering events once the activity is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // A login made inside the app syncs the categories as a start when logged in does.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent event) {
        if (event.getOpType().equals(MessageEvent.MsgOnLoginOk))
            saveClassifyList();
    }

    @Override
    protected void refresh() {

        // Fragments are rebuilt on every refresh, so each page starts from a new instance.
        initFragment();

        if (DataManager.getInstance().getUserInfo().isLogin())
            saveClassifyList();

        // Reads the CHANNEL entry from the manifest metadata; any exception, including absent
        // metadata, is swallowed and leaves the stored channel unchanged.
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            DataManager.getInstance().getUserInfo().setChannel(appInfo.metaData.getString("CHANNEL"));
        } catch (Exception e) {

        }

        // A logged-in user whose session is no longer valid is logged in again.
        if (DataManager.getInstance().isLogin() &&
                false == DataManager.getInstance().getUserInfo().isLoginSessionOk())
            DataManager.getInstance().reLogin(this);

        getServerVersion();
    }

    /**
     * Creates new fragment instances, rebuilds _fragmentList and then shows the page given by the
     * "sss" extra, defaulting to 0. The home fragments' button callbacks call back into this
     * method, so a change to the "isOldHome" preference takes effect by rebuilding everything.
     */
    private void initFragment() {
        _fragmentList.clear();

        newGoalFragment = NewGoalFragment.newInstance();

        newHomeFragment = NewHomeFragment.newInstance();
        newPlanHomeFragment = NewPlanHomeFragment.newInstance();
        calendarViewFragment = CalendarViewFragment.newInstance();
        todoChartFragment = TodoChartFragment.newInstance();
        homeFragment = HomeFragment.newInstance();

        // Only the exact stored value "true" makes HomeFragment the first page; any other value
        // gives NewPlanHomeFragment.
        if("true".equals(ShareFormalData.getData(this, "isOldHome", "false"))){
            _fragmentList.add(homeFragment);
        }else{
            _fragmentList.add(newPlanHomeFragment);
        }

        homeFragment.setOnButtonClick(new HomeFragment.OnButtonClick() {
            @Override
            public void onClick() {
                initFragment();
            }
        });


        newHomeFragment.setOnButtonClick(new NewHomeFragment.OnButtonClick() {
            @Override
            public void onClick() {
                initFragment();
            }
        });

        newPlanHomeFragment.setOnButtonClick(new NewHomeFragment.OnButtonClick() {
            @Override
            public void onClick() {
                initFragment();
            }
        });

        // These callbacks switch by index, so they depend on the list order built below: index 2
        // is newGoalFragment and index 1 is the TeamAndGoalFragment page.
        newHomeFragment.setOnToSquare(new NewHomeFragment.ToSquare() {
            @Override
            public void onClick(){
                changeFragment(2);
            }
        });

        newGoalFragment.setOnToSquare(new NewGoalFragment.ToSquare() {
            @Override
            public void onClick(){
                changeFragment(1);
            }
        });

        _fragmentList.add(TeamAndGoalFragment.newInstance());
        _fragmentList.add(newGoalFragment);
        _fragmentList.add(MyFragment.newInstance());
        _fragmentList.add(TodoChartFragment.newInstance());
        changeFragment(getIntent().getIntExtra("sss", 0));
        // Removing the extra stops onResume from switching to the same page again.
        getIntent().removeExtra("sss");
    }

    //switch fragment by index
    public void changeFragment(int index) {
        // The index must lie within _fragmentList; replace discards whatever page was in
        // R.id.content. Only the button at the same position is marked selected, so _listBt and
        // _fragmentList must share their order.
        _pageIndex = index;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, _fragmentList.get(index))
                .commit();

        for (int i = 0; i < _listBt.size(); ++i) {
            if (i == index)
                _listBt.get(i).setSelected(true);
            else
                _listBt.get(i).setSelected(false);
        }
    }

    /**
     * Tab click handler; a tap that Tool.isFastDoubleClick rejects does nothing.
     */
    public void onClick(View v) {
        if (Tool.isFastDoubleClick())
            return;

        switch (v.getId()) {
            case R.id.tab1Node:
                changeFragment(0);
                break;

            case R.id.tab2Node:
                changeFragment(1);
                break;

            case R.id.tab3Node:
                changeFragment(2);
                break;

            case R.id.tab4Node:
                changeFragment(3);
                break;

            case R.id.tab5Node:
                changeFragment(4);
                break;

            case R.id.tab6Node:
                changeFragment(5);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // A non-zero "sss" extra switches the page and is then removed; 0 counts as no request,
        // since page 0 is already the default.
        if (getIntent().getIntExtra("sss", 0) != 0) {
            changeFragment(getIntent().getIntExtra("sss", 0));
            getIntent().removeExtra("sss");
        }

        // The force flag is cleared after use, so the jump happens on only one resume.
        if (DataManager.getInstance().isForceGoToSquare()) {
            goToSquare();
            DataManager.getInstance().setForceGoToSquare(false);
        }
    }

    /**
     * Static entry points that switch the live instance to index 4 or 1; without an instance they
     * have no effect.
     */
    public static void goToSubmitMotto() {
        if (null != sMainActivity)
            sMainActivity.changeFragment(4);
    }

    public static void goToSquare() {
        if (null != sMainActivity)
            sMainActivity.changeFragment(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Tencent SDK first, whatever its request code.
        Tencent.onActivityResultData(requestCode, resultCode, data, new ShareUiListener());

        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE ||
                    resultCode == Constants.REQUEST_QZONE_SHARE ||
                    resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, new ShareUiListener());
            }
        } else if (requestCode == 46) {
            if (resultCode == 99) {
                newGoalFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 54) {
            if (resultCode == 88) {
                newPlanHomeFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Listener handed to the Tencent SDK; each of its callbacks ignores the result it receives.
     */
    class ShareUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            return;
        }

        @Override
        public void onError(UiError uiError) {
            return;
        }

        @Override
        public void onCancel() {
            return;
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly instead of running the default back handling.
        this.finish();
    }

    // Takes back and tracks it, so its release runs onBackPressed; other keys (volume ...) go on
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.startTracking();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
