/*
 * Shows the user's goals under three tabs, each with its own SmartRefreshLayout, RecyclerView,
 * adapter and RefreshCount pager: personal goals (type 0), team goals (type 1) and a goal list
 * requested with type 3 (type 3). A tab click sets the type field, shows only that tab's layout
 * and loads page 1, and onResume reloads page 1 of whichever tab the type field names. Each loader
 * records the requested page in its RefreshCount before the network call, and the callback reads
 * it back to choose between replacing the list (page 1) and appending to it. Team items can open a
 * sign-in screen for result; when it returns with code 99, onActivityResult opens the team detail
 * for the remembered team id.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antpower.fast.FastFragment;
import com.antpower.fast.LoadingDlg;
import com.antpower.fast.RefreshCount;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goal.GoalHowToUseActivity;
import com.mimeza.goalcountdown.goalTeamNew.NewGoalMainAdapter;
import com.mimeza.goalcountdown.goods.ActivityStudyCenterMy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalTipActivity;
import fast.com.mimeza.mygoal.IUpdatePlan;
import fast.com.mimeza.mygoal.bean.GoalListBean;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import com.mimeza.goalcountdown.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewGoalFragment extends FastFragment {

    Banner banner;
    RecyclerView _recyclerView;
    View btLeft;
    View _btStart;
    @BindView(R.id.type1)
    TextView type1;
    @BindView(R.id.type2)
    TextView type2;
    @BindView(R.id.type3)
    TextView type3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout _refreshLayout;
    @BindView(R.id.refreshLayout1)
    SmartRefreshLayout _refreshLayout1;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout _refreshLayout2;
    @BindView(R.id.recyclerView1)
    RecyclerView _recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView _recyclerView2;
    /**
     * Set from the host activity in onAttach and cleared in onDetach, so onButtonPressed does
     * nothing while the fragment is detached.
     */
    private OnFragmentInteractionListener mListener;
    private View rootView;
    private NewGoalMyListAdapter _adapter;
    private TeamGoalMyAdapter teamGoalMyAdapter;
    /**
     * Holds the body of the latest successful team-goal response; getTeamData overwrites it on
     * each success.
     */
    private MyTeamGoalBean myTeamGoalBean;
    /**
     * Team id of the item last sent to sign-in; 0 means none, and onActivityResult then ignores a
     * result.
     */
    private int teamId = 0;
    private List<MyTeamGoalBean.RetDataBean> list = new ArrayList<>();
    /**
     * Pager for the personal-goal tab; getMyGoalList sets its current page and reads its page size
     * for the request limit.
     */
    protected RefreshCount _refreshCount = new RefreshCount(5);
    /**
     * Pager for the team-goal tab, driven by getTeamData.
     */
    protected RefreshCount _refreshCount1 = new RefreshCount(5);
    /**
     * Selected tab: 0 personal, 1 team, 3 the third list; onResume treats any value other than 0
     * and 1 like 3.
     */
    private int type = 0;
    /**
     * Pager for the third tab, driven by getList.
     */
    private RefreshCount _count = new RefreshCount(5);
    private NewGoalMainAdapter _mainAdapter;
    /**
     * Passed through to the third tab's adapter on every refresh, so it must be set before that
     * tab first loads for the adapter to receive it.
     */
    private ToSquare onToSquare;


    public NewGoalFragment() {
    }

    /**
     * The arguments Bundle is empty; the fragment reads nothing from it.
     */
    public static NewGoalFragment newInstance() {
        NewGoalFragment fragment = new NewGoalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so binding, listener setup and the banner run once per
        // fragment instance, even if onCreateView is called again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.new_goal_fragment, container, false);
            ButterKnife.bind(this, rootView);
            init();
            // Starts with no data; getTeamData fills it later through getData and addData.
            teamGoalMyAdapter = new TeamGoalMyAdapter(R.layout.item_my_team_goal, null);
            initRecyclerView(_recyclerView1, teamGoalMyAdapter, OrientationHelper.VERTICAL);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            _recyclerView2.setLayoutManager(linearLayoutManager);
            _recyclerView2.setNestedScrollingEnabled(true);
            _recyclerView2.addItemDecoration(new CustomDecoration(getMyActivity(), 1, R.drawable.decoration_fenge, R.dimen.x20));
            _mainAdapter = new NewGoalMainAdapter(getContext(), true, false);
            _recyclerView2.setAdapter(_mainAdapter);

            // Child clicks are routed by view id, and the item state decides what the status
            // button does.
            teamGoalMyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.teamState:
                            // State 1 opens sign-in, state 0 shows a waiting dialog that its
                            // single button only dismisses, and any other state opens the team
                            // detail.
                            if (teamGoalMyAdapter.getData().get(position).getState() == 1) {
                                toSign(position);
                            } else if (teamGoalMyAdapter.getData().get(position).getState() == 0) {
                                TeamStartWaittingDialog waitingDialog = new TeamStartWaittingDialog(getMyActivity());
                                waitingDialog.show();
                                waitingDialog.setBtnClick(new TeamStartWaittingDialog.TipOnClick() {
                                    @Override
                                    public View.OnClickListener OneBtn() {
                                        return new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                waitingDialog.dismiss();
                                            }
                                        };
                                    }

                                });
                            } else {
                                // 团队目标
                                Intent intent = new Intent(getMyActivity(), TeamGoalDetailActivity.class);
                                intent.putExtra("teamId", teamGoalMyAdapter.getData().get(position).getTeamId());
                                getMyActivity().startActivity(intent);
                            }
                            break;
                        // The item's other button opens the team detail whatever the state.
                        case R.id.bt:
                            // 团队目标
                            Intent intent = new Intent(getMyActivity(), TeamGoalDetailActivity.class);
                            intent.putExtra("teamId", teamGoalMyAdapter.getData().get(position).getTeamId());
                            getMyActivity().startActivity(intent);
                            break;
                    }
                }
            });

            startBanner();
        }
        // A View can have only one parent, so a cached root still attached to an earlier container
        // is removed first; adding it again would otherwise throw IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void toSign(int position) {
        // 打开团队打卡页面，结果在 onActivityResult 中处理
        Intent intent = new Intent(getMyActivity(), TeamSignActivity.class);
        // Remembered so onActivityResult can open this team's detail once sign-in returns.
        teamId = teamGoalMyAdapter.getData().get(position).getTeamId();
        intent.putExtra("isShowDetail", true);
        intent.putExtra("aid", teamGoalMyAdapter.getData().get(position).getGid());
        // The click handler only calls toSign for state 1, so on that path bSign is always sent as
        // true.
        if (teamGoalMyAdapter.getData().get(position).getState() == 1) {
            intent.putExtra("bSign", true);
        }
        startActivityForResult(intent, 46);
    }

    /**
     * Two local drawables are shown in a rotating banner; the settings must all be made before
     * start, and the click listener is attached afterwards.
     */
    private void startBanner() {

        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.goal_tab_2);
        list.add(R.drawable.goal_tab_1);

        //设置banner样式（显示圆形指示器）
        banner.setBannerStyle(1);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // The images are Integer drawable ids, which GlideImageLoader hands to Glide as the load
        // source.
        banner.setImages(list);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // Position 0 does the same as the start button on the personal tab: resets the goal day
        // and opens the tip screen. Any other position asks GoalManager's request object for the
        // help list, but only when isGoalReqOk reports true.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (position == 0) {
                    GoalManager.getInstance().resetGoalDay();
                    Intent intent = new Intent(getMyActivity(), GoalTipActivity.class);
                    getMyActivity().startActivity(intent);
                } else {
                    if (GoalManager.getInstance().isGoalReqOk()) {
                        GoalManager.getInstance().getGoalReq().getGoalHelpList(getMyActivity());
                    }
                }
            }
        });
    }

    /**
     * Forwards a Uri to the host activity; a null listener means detached, and the call is then
     * dropped.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that doesn't implement OnFragmentInteractionListener fails at once
        // with a RuntimeException rather than later at a null listener.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Loads one page of the user's own goals; page 1 replaces the adapter contents, and any higher
     * page is appended.
     */
    public void getMyGoalList(int page) {
        Net.Req.ReqGetMyGoalList req = new Net.Req.ReqGetMyGoalList();
        req.limit = _refreshCount.getPageSize();
        req.page = page;
        req.uid = DataManager.getInstance().getUserInfo().getId();
        // Set before the request, so the callback's page-1 check sees the page that was asked for.
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.Req.class).getMyGoalList(Net.java2Map(req))
                .enqueue(new NetManager.CallbackEx<MyGoalListBean>() {
                    @Override
                    public void onOk(Call<MyGoalListBean> call, Response<MyGoalListBean> response) {
                        MyGoalListBean info = response.body();
                        // A non-empty page marks the user visible, stores this page's item count
                        // as the goal number and saves the user config. On page 1 with a page size
                        // of 5 and 3 goals, goal number becomes 3; a later page overwrites it with
                        // that page's count.
                        if (info.getRet_data() != null && info.getRet_data().size() > 0) {
                            DataManager.getInstance().getUserInfo().setVisiable(true);
                            DataManager.getInstance().getUserInfo().setGoalNumber(info.getRet_data().size());
                            DataManager.getInstance().saveUserConfig(getMyActivity());
                        }
                        _refreshCount.loadOver(true, _refreshLayout);
                        // Current page 1 means refresh, from a pull, a tab click, onResume or
                        // IUpdatePlan; anything higher comes from load-more.
                        if (1 == _refreshCount.getCurrentPage()) {
                            // 刷新
                            _adapter.refresh(info.getRet_data());
                        } else {
                            // 加载更多
                            _adapter.add(info.getRet_data());
                        }
                    }

                    @Override
                    public void onFailed() {
                        // On failure the adapter is given null as its data, and the pager is
                        // closed as a failed load.
                        _adapter.refresh(null);
                        _refreshCount.loadOver(false, _refreshLayout);
                    }
                });
    }

    /**
     * Opens the how-to-use screen with a type extra of 1.
     */
    void onRight() {
        Intent intent = new Intent(getMyActivity(), GoalHowToUseActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    void onLeft() {
        Intent intent = new Intent(getMyActivity(), ActivityStudyCenterMy.class);
        startActivity(intent);
    }

    /**
     * On the personal tab it opens the goal tip screen after resetting the goal day; on any other
     * tab it opens the bottom sheet for creating or searching a team goal.
     */
    void onClickStart() {
        if (type == 0) {
            GoalManager.getInstance().resetGoalDay();
            Intent intent = new Intent(getMyActivity(), GoalTipActivity.class);
            startActivity(intent);
        } else {
            selectGoalType();
        }
    }

    /**
     * Each tab click first resets all three tabs to gray, then highlights its own, switches the
     * visible layout, sets type and reloads page 1.
     */
    void clickType1() {
        refreshTab();
        type1.setBackgroundResource(R.drawable.com_bt_blue);
        _refreshLayout.setVisibility(View.VISIBLE);
        _refreshLayout1.setVisibility(View.GONE);
        _refreshLayout2.setVisibility(View.GONE);
        type = 0;
        getMyGoalList(1);
    }

    void clickType2() {
        refreshTab();
        type2.setBackgroundResource(R.drawable.com_bt_blue);
        _refreshLayout1.setVisibility(View.VISIBLE);
        _refreshLayout.setVisibility(View.GONE);
        _refreshLayout2.setVisibility(View.GONE);
        type = 1;
        getTeamData(1);
    }

    void clickType3() {
        refreshTab();
        type3.setBackgroundResource(R.drawable.com_bt_blue);
        _refreshLayout1.setVisibility(View.GONE);
        _refreshLayout.setVisibility(View.GONE);
        _refreshLayout2.setVisibility(View.VISIBLE);
        type = 3;
        // Runs after refreshTab, which makes the start button visible, so the third tab ends with
        // it hidden; reversing the two calls would leave it shown.
        _btStart.setVisibility(View.GONE);
        getList(1);
    }

    /**
     * Shared reset for the tab clicks: every tab gray and the start button visible.
     */
    private void refreshTab() {
        type1.setBackgroundResource(R.drawable.com_bt_gray);
        type2.setBackgroundResource(R.drawable.com_bt_gray);
        type3.setBackgroundResource(R.drawable.com_bt_gray);
        _btStart.setVisibility(View.VISIBLE);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * 图片加载类
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .into(imageView);
        }
    }

    /**
     * 跳转广场的回调
     */
    public interface ToSquare {
        void onClick();
    }

    /**
     * Store the callback before the third tab loads, since getList hands the field to the adapter
     * on each refresh.
     */
    public void setOnToSquare(ToSquare onToSquare) {
        this.onToSquare = onToSquare;
    }

    /**
     * Gives the list a LinearLayoutManager in the given orientation and attaches the adapter; the
     * team list uses it with VERTICAL.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation) {
        recyclerView.setHasFixedSize(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getMyActivity());
        linearLayoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Pull-to-refresh on each layout reloads page 1 of its own tab, and load-more asks for the
     * page after that tab's pager's current page, so the three pagers never affect each other.
     */
    protected void init() {
        btLeft.setVisibility(View.GONE);

        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getMyGoalList(1);
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Current page plus one, read from the pager that getMyGoalList updated before its
                // last request.
                getMyGoalList(_refreshCount.getCurrentPage() + 1);
            }
        });

        _refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getTeamData(1);
            }
        });
        _refreshLayout1.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getTeamData(_refreshCount1.getCurrentPage() + 1);
            }
        });

        _refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getList(1);
            }
        });
        _refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getList(_count.getCurrentPage() + 1);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getMyActivity());
        _recyclerView.setLayoutManager(layoutManager);
        // The adapter calls back through IUpdatePlan when a plan changes, and the personal list is
        // then reloaded from page 1.
        _adapter = new NewGoalMyListAdapter(getMyActivity(), new IUpdatePlan() {
            @Override
            public void update() {
                getMyGoalList(1);
            }
        });
        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.setAdapter(_adapter);
    }

    /**
     * Loads a page of the user's team goals into the team adapter; the request carries only page
     * and limit.
     */
    private void getTeamData(int page) {
        Net.MyGoal.MyTeamGoal reqGetTeamGoalList = new Net.MyGoal.MyTeamGoal();
        reqGetTeamGoalList.page = page;
        reqGetTeamGoalList.limit = _refreshCount1.getPageSize();
        // A failed request puts the page shown before back, so the next load-more asks again.
        final int shownPage = _refreshCount1.getCurrentPage();
        _refreshCount1.setCurrentPage(page);
        NetManager.getInstance().create(Net.MyGoal.class).MyTeamGoal(Net.java2Map(reqGetTeamGoalList))
                .enqueue(new NetManager.CallbackEx<MyTeamGoalBean>() {
                    @Override
                    public void onOk(Call<MyTeamGoalBean> call, Response<MyTeamGoalBean> response) {
                        myTeamGoalBean = response.body();
                        // Only a response with ret_success true updates the total count, finishes
                        // the load and changes the list.
                        if (myTeamGoalBean.isRet_success()) {
                            _refreshCount1.setMaxCount(myTeamGoalBean.getRet_count(), _refreshLayout1);
                            _refreshCount1.loadOver(true, _refreshLayout1);
                            // On page 1 the old items are always cleared. With new data they are
                            // replaced; with none, an empty view is shown whose button opens the
                            // create-or-search sheet.
                            if (1 == _refreshCount1.getCurrentPage()) {
                                if (myTeamGoalBean.getRet_data().size() > 0) {// 刷新
                                    teamGoalMyAdapter.getData().clear();
                                    teamGoalMyAdapter.addData(myTeamGoalBean.getRet_data());
                                } else {
                                    teamGoalMyAdapter.getData().clear();
                                    // Inflated with a null parent, so its layout params are set by
                                    // hand to fill the list.
                                    View view = LayoutInflater.from(getMyActivity()).inflate(R.layout.item_goal_create_index_no_data, null);
                                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    RelativeLayout btLogin = (RelativeLayout) view.findViewById(R.id.btLogin);
                                    btLogin.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            selectGoalType();
                                        }
                                    });
                                    teamGoalMyAdapter.notifyDataSetChanged();
                                    teamGoalMyAdapter.setEmptyView(view);
                                }
                            } else {
                                teamGoalMyAdapter.addData(myTeamGoalBean.getRet_data());
                            }
                            // Runs after every successful branch; addData and the clear of getData
                            // are followed by this full redraw.
                            teamGoalMyAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed() {
                        _refreshCount1.setCurrentPage(shownPage);
                        _refreshCount1.loadOver(false, _refreshLayout1);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (type == 0) {
            getMyGoalList(1);
        } else if (type == 1) {
            getTeamData(1);
        } else {
            getList(1);
        }
    }

    /**
     * Shows a bottom sheet with two choices: the first dismisses it and opens team-goal creation,
     * the second dismisses it and opens the search dialog.
     */
    private void selectGoalType() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        GoalSelectTool selectTool = new GoalSelectTool(getContext());
        selectTool.setDialog(bottomSheetDialog);
        selectTool.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(getMyActivity(), CreateTeamGoalName.class);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                final SearchGoalDialog searchGoalDialog = new SearchGoalDialog(getMyActivity());
                searchGoalDialog.show();
                // The keyboard request is made at once and again 300 ms later on the handler of
                // the calling thread, a main-thread click handler here.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        searchGoalDialog.showInput();
                    }
                }, 300);
                searchGoalDialog.showInput();//弹出键盘
            }
        });
        bottomSheetDialog.setContentView(selectTool);
        bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
        // Clears the background of the container the dialog wraps around the content view. If that
        // parent is missing or is not a ViewGroup, the exception is printed and the sheet stays as
        // it is.
        try {
            ((ViewGroup) selectTool.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 46 && resultCode == 99) {
            // teamId starts at 0 and is set only in toSign, so without a prior sign-in nothing
            // opens.
            if (teamId == 0) {
                return;
            }
            Intent intent = new Intent(getMyActivity(), TeamGoalDetailActivity.class);
            intent.putExtra("teamId", teamId);
            getMyActivity().startActivity(intent);
        }
    }

    public void getList(int page) {
        // Unlike the other two loaders, this one records the page before it checks login, so the
        // counter changes even when no request is sent. A failed request puts the page shown
        // before back.
        final int shownPage = _count.getCurrentPage();
        _count.setCurrentPage(page);
        Net.Req.ReqGetGoalList reqGetGoalList = new Net.Req.ReqGetGoalList();
        // The list requested here is selected by type 3, apart from the two loaders above.
        reqGetGoalList.type = 3;
        reqGetGoalList.limit = _count.getPageSize();
        reqGetGoalList.page = page;
        // When logged out, no request is sent: the adapter gets an empty list, the refresh is
        // finished as a success and load-more is switched off.
        if (!DataManager.getInstance().isLogin()) {
            _mainAdapter.refresh(new ArrayList<GoalListBean.RetDataBean>(), null, onToSquare);
            _count.loadOver(true, _refreshLayout2);
            _refreshLayout2.setEnableLoadMore(false);
            return;
        }
        reqGetGoalList.uid = DataManager.getInstance().getUserInfo().getId();
        // A loading dialog is shown for this loader only; both callbacks hide it.
        LoadingDlg.showLoading(getMyActivity());
        NetManager.getInstance().create(Net.Req.class).GetAimsList(Net.java2Map(reqGetGoalList)).enqueue(new NetManager.CallbackEx<GoalListBean>() {
            @Override
            public void onOk(Call<GoalListBean> call, Response<GoalListBean> response) {
                LoadingDlg.hideLoading();
                GoalListBean goalListBean = response.body();
                // The total from the response goes to the pager before the list changes; a
                // successful response is not passed to loadOver here.
                _count.setMaxCount(goalListBean.getRet_count(), _refreshLayout2);
                // Page 1 replaces the list and passes onToSquare again; higher pages are appended.
                if (1 == _count.getCurrentPage()) {
                    // 刷新
                    _mainAdapter.refresh(goalListBean.getRet_data(), null, onToSquare);
                } else {
                    // 加载更多
                    _mainAdapter.add(goalListBean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                LoadingDlg.hideLoading();
                _count.setCurrentPage(shownPage);
                _count.loadOver(false, _refreshLayout2);
            }
        });
    }
}
