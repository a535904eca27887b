/*
 * Shows the signed-in user's goals in a paged list with pull-to-refresh and load-more.
 * onCreateView inflates the layout once, binds views and calls init, which registers the refresh
 * listeners and builds the adapter. onResume, pull-to-refresh and the adapter's update callback
 * all load page 1, while load-more asks for the page after the current one. getMyGoalList replaces
 * the list for page 1 or appends for later pages, and _refreshCount holds the page state shared by
 * these calls. The hosting context must implement OnFragmentInteractionListener or onAttach
 * throws.
 */
package com.mimeza.goalcountdown.goal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.antpower.fast.FastFragment;
import com.antpower.fast.RefreshCount;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goods.ActivityStudyCenterMy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalMyListAdapter;
import fast.com.mimeza.mygoal.GoalTipActivity;
import fast.com.mimeza.mygoal.IUpdatePlan;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;

import retrofit2.Call;
import retrofit2.Response;

public class GoalFragment extends FastFragment {

    View _btStart;
    RecyclerView _recyclerView;
    SmartRefreshLayout _refreshLayout;

    private GoalMyListAdapter _adapter;
    /**
     * Shared paging state: its page size is sent as the request limit, and its current page
     * decides between replacing and appending and where load-more continues.
     */
    protected RefreshCount _refreshCount = new RefreshCount(20);
    private OnFragmentInteractionListener mListener;
    /**
     * Kept across view recreations so onCreateView reuses the same inflated tree and bindings.
     */
    private View rootView;

    public GoalFragment() {
        // Required empty public constructor
    }


    public static GoalFragment newInstance() {
        GoalFragment fragment = new GoalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            // Inflation, binding and init run only the first time, so listeners and the adapter
            // are set up once.
            rootView = inflater.inflate(R.layout.goal_fragment, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        // A reused rootView may still be attached to its previous container, and ViewGroup.addView
        // throws for a child that already has a parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here, at attach time, means onButtonPressed can rely on the listener for as long
        // as the fragment is attached.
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
        // After detach the listener is gone, so onButtonPressed does nothing.
        mListener = null;
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Loads one page of goals, counting pages from 1. For example, with current page 2, load-more
     * calls this with 3; on success the rows are appended and the current page becomes 3, and on
     * failure it stays 2, so the next load-more asks for 3 again.
     */
    public void getMyGoalList(final int page) {
        showLoading();
        Net.Req.ReqGetMyGoalList req = new Net.Req.ReqGetMyGoalList();
        req.limit = _refreshCount.getPageSize();
        req.page = page;
        req.uid = DataManager.getInstance().getUserInfo().getId();
        NetManager
                .getInstance()
                .create(Net.Req.class)
                .getMyGoalList(Net.java2Map(req))
                .enqueue(
                        new NetManager.CallbackEx<MyGoalListBean>() {
                            @Override
                            public void onOk(Call<MyGoalListBean> call, Response<MyGoalListBean> response) {
                                hideLoading();
                                // The page is recorded once it has loaded, so load-more counts from
                                // the last page shown and asks again for a page that failed.
                                _refreshCount.setCurrentPage(page);
                                MyGoalListBean bean = response.body();
                                // Only a non-empty result updates the stored goal count and
                                // visibility flag and saves the config; an empty page leaves them
                                // unchanged.
                                if (bean.getRet_data() != null && bean.getRet_data().size() > 0) {
                                    DataManager.getInstance().getUserInfo().setVisiable(true);
                                    DataManager.getInstance().getUserInfo().setGoalNumber(bean.getRet_data().size());
                                    DataManager.getInstance().saveUserConfig(getMyActivity());
                                }
                                // Reports the finished load as successful to _refreshCount along
                                // with the layout it controls.
                                _refreshCount.loadOver(true, _refreshLayout);
                                // Page 1 replaces the list and any later page appends, so a
                                // pull-to-refresh drops all pages loaded before it.
                                if (1 == _refreshCount.getCurrentPage()) {
                                    _adapter.refresh(bean.getRet_data());
                                } else {
                                    _adapter.add(bean.getRet_data());
                                }
                            }

                            @Override
                            public void onFailed() {
                                hideLoading();
                                // A failed first page empties the list; a failed later page
                                // keeps the goals already shown.
                                if (1 == page)
                                    _adapter.refresh(null);
                                _refreshCount.loadOver(false, _refreshLayout);
                            }
                        });
    }


    void onClickStart() {
        // Goal day state is reset before GoalTipActivity opens.
        GoalManager.getInstance().resetGoalDay();
        Intent intent = new Intent(getMyActivity(), GoalTipActivity.class);
        startActivity(intent);
    }

    void onRight() {
        Intent intent = new Intent(getMyActivity(), GoalHowToUseActivity.class);
        // GoalHowToUseActivity reads this type and passes it to getList to choose which help list
        // to fetch.
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    void onLeft() {
        startActivity(new Intent(getMyActivity(), ActivityStudyCenterMy.class));
    }

    protected void init() {
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getMyGoalList(1);
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the page after the last one loaded.
                getMyGoalList(_refreshCount.getCurrentPage() + 1);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getMyActivity());
        _recyclerView.setLayoutManager(layoutManager);
        // Any update the adapter reports reloads the whole list from page 1.
        _adapter = new GoalMyListAdapter(getMyActivity(), new IUpdatePlan() {
            @Override
            public void update() {
                getMyGoalList(1);
            }
        });
        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.setAdapter(_adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so returning from another screen shows the current
        // goals.
        getMyGoalList(1);
    }
}
