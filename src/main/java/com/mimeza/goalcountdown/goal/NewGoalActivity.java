/*
 * Hosts NewGoalFragment as the activity's whole content. Each click method finds a view by id in
 * the window and performs its click, so the listener the fragment set on that view does the work.
 */
package com.mimeza.goalcountdown.goal;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.teamGoal.NewGoalFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * NewGoalFragment's three goal tabs as a screen of their own. The fields and click methods are
 * the ones the committed NewGoalActivity_ViewBinding names; each click goes to the fragment's
 * own button.
 */
public class NewGoalActivity extends FastActivity implements NewGoalFragment.OnFragmentInteractionListener {
    View _btStart;
    RelativeLayout backHome;
    RelativeLayout btLeft;
    RecyclerView _recyclerView;
    RecyclerView _recyclerView1;
    RecyclerView _recyclerView2;
    Banner banner;
    TextView type1;
    TextView type2;
    TextView type3;
    SmartRefreshLayout _refreshLayout;
    SmartRefreshLayout _refreshLayout1;
    SmartRefreshLayout _refreshLayout2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // replace puts the fragment into android.R.id.content, which makes its views reachable
        // through the activity's findViewById.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, NewGoalFragment.newInstance()).commit();
    }

    private void click(int id) {
        // The ids belong to the fragment's layout, so this works only once that view is attached.
        findViewById(id).performClick();
    }

    void onClickStart() {
        click(R.id.btStart);
    }

    void onLeft() {
        click(R.id.btLeft);
    }

    void clickType1() {
        click(R.id.tab1);
    }

    void clickType2() {
        click(R.id.tab2);
    }

    void clickType3() {
        click(R.id.tab3);
    }

    void onRight() {
        click(R.id.btRight);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
