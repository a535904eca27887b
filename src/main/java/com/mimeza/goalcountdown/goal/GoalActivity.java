package com.mimeza.goalcountdown.goal;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.antpower.fast.FastActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * GoalFragment's goal list as a screen of its own. The fields and click methods are the ones the
 * committed GoalActivity_ViewBinding names; the clicks go to the fragment.
 */
public class GoalActivity extends FastActivity implements GoalFragment.OnFragmentInteractionListener {
    View _btStart;
    RecyclerView _recyclerView;
    SmartRefreshLayout _refreshLayout;
    RelativeLayout _backHome;
    private GoalFragment _fragment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _fragment = GoalFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, _fragment).commit();
    }

    void onClickStart() {
        _fragment.onClickStart();
    }

    void onRight() {
        _fragment.onRight();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
