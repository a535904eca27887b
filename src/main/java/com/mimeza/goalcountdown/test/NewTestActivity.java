/*
 * Loads the user's test list, shows its titles in a horizontal list and the selected test's
 * questions below it. _index marks the selected test and _answers holds one choice per question of
 * that test, and select resets both together. A tap on answer A or B stores 1 or 2 and redraws
 * that row. submit joins the choices with commas and sends them; on success it stores the returned
 * order id on the test and opens the report through showResult, which passes the id in
 * Cons.orderId. An EventBus MsgOnReSelfEvaluation event clears the answers again.
 */
package com.mimeza.goalcountdown.test;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.antpower.fast.MessageEvent;
import com.antpower.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.TestNetManager;
import com.mimeza.goalcountdown.databinding.NewTestActivityBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Self-evaluation tests: pick a test (rvTitle), answer its questions (rvChild) and submit (btRight);
 * the report of the new result, or of the last one (btnToLast), opens for Cons.orderId.
 */
public class NewTestActivity extends FastActivity {
    private NewTestActivityBinding _bind;
    /**
     * This list is also _titleAdapter's data list, so clearing and refilling it in place is what
     * changes the title row.
     */
    private List<Net.Test.TestItem> _tests = new ArrayList<>();
    /**
     * Kept across refreshes, so the same test stays selected after a pull-to-refresh.
     */
    private int _index = 0;
    /* 每题的选择：0未答 1选a 2选b */
    private int[] _answers = new int[0];
    private BaseQuickAdapter<Net.Test.TestItem, BaseViewHolder> _titleAdapter;
    private BaseQuickAdapter<Net.Test.Question, BaseViewHolder> _questionAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.new_test_activity);
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
        // Stays hidden until select or a successful submit finds an order id for the selected
        // test.
        _bind.cvShow.setVisibility(View.GONE);
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _bind.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        _bind.btnToLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report for the selected test's stored orderId; the button's card is
                // visible only when that id passes Tool.isOkStr or a submit has just set it.
                showResult(_tests.get(_index));
            }
        });
        _bind.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _bind.cvShow.setVisibility(View.GONE);
            }
        });

        _titleAdapter = new BaseQuickAdapter<Net.Test.TestItem, BaseViewHolder>(R.layout.item_test_title, _tests) {
            @Override
            protected void convert(BaseViewHolder helper, Net.Test.TestItem item) {
                helper.setText(R.id.title, item.title);
                // Highlights the row whose position equals _index; select calls
                // notifyDataSetChanged so the highlight moves.
                helper.itemView.setBackgroundColor(helper.getLayoutPosition() == _index ? Color.parseColor("#6FB3F7") : Color.TRANSPARENT);
            }
        };
        _titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                select(position);
            }
        });
        _bind.rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        _bind.rvTitle.setAdapter(_titleAdapter);

        // Starts with no data; select fills it with the selected test's questions.
        _questionAdapter = new BaseQuickAdapter<Net.Test.Question, BaseViewHolder>(R.layout.item_test_question, null) {
            @Override
            protected void convert(BaseViewHolder helper, Net.Test.Question item) {
                // No header is added, so the layout position is also the question's index into
                // _answers.
                int pos = helper.getLayoutPosition();
                helper.setText(R.id.title, (pos + 1) + ". " + item.title)
                        .setText(R.id.answerA, item.a)
                        .setText(R.id.answerB, item.b)
                        .addOnClickListener(R.id.answerA)
                        .addOnClickListener(R.id.answerB);
                helper.itemView.findViewById(R.id.answerA).setBackgroundColor(Color.parseColor(_answers[pos] == 1 ? "#6FB3F7" : "#EEEEEE"));
                helper.itemView.findViewById(R.id.answerB).setBackgroundColor(Color.parseColor(_answers[pos] == 2 ? "#6FB3F7" : "#EEEEEE"));
            }
        };
        _questionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only answerA and answerB are registered as clickable children, so any other id
                // here is answerB; the row is then redrawn to show the new highlight.
                _answers[position] = view.getId() == R.id.answerA ? 1 : 2;
                adapter.notifyItemChanged(position);
            }
        });
        _bind.rvChild.setLayoutManager(new LinearLayoutManager(this));
        _bind.rvChild.setAdapter(_questionAdapter);

        // The list comes in one request, so there is pull-to-refresh but no paging.
        _bind.refreshLayout.setEnableLoadMore(false);
        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getTests();
            }
        });
        getTests();
    }

    private void getTests() {
        TestNetManager.getInstance().create(Net.Test.class).GetTestList(DataManager.getInstance().getUserInfo().getId())
                .enqueue(new TestNetManager.CallbackEx<Net.Test.BackTestList>() {
                    @Override
                    public void onOk(Call<Net.Test.BackTestList> call, Response<Net.Test.BackTestList> response) {
                        _bind.refreshLayout.finishRefresh();
                        List<Net.Test.TestItem> list = response.body().ret_data;
                        if (list != null && list.size() > 0) {
                            _tests.clear();
                            _tests.addAll(list);
                            // Keeps the selected test, clamped if the list shrank: _index 4 with 3
                            // tests selects index 2. Because select resets _answers, a refresh
                            // also clears answers in progress. An empty or null list leaves the
                            // old tests and answers untouched.
                            select(Math.min(_index, list.size() - 1));
                        }
                    }

                    @Override
                    public void onFailed() {
                        _bind.refreshLayout.finishRefresh();
                    }
                });
    }

    /* 选择测评，清空作答 */
    private void select(int index) {
        _index = index;
        Net.Test.TestItem test = _tests.get(index);
        // A fresh zero-filled array marks every question unanswered, and its length matches the
        // question count that convert indexes by position.
        _answers = new int[test.questions.size()];
        _questionAdapter.getData().clear();
        // Clearing and then adding replaces the questions inside the adapter's own list and
        // redraws them.
        _questionAdapter.addData(test.questions);
        _titleAdapter.notifyDataSetChanged();
        _bind.cvShow.setVisibility(Tool.isOkStr(test.orderId) ? View.VISIBLE : View.GONE);
    }

    private void submit() {
        // Nothing can be submitted before the test list has loaded.
        if (_tests.isEmpty())
            return;
        if (!DataManager.getInstance().isLogin()) {
            DataManager.wantUserToRegist(this);
            return;
        }
        StringBuilder answers = new StringBuilder();
        // Stops at the first unanswered question and shows a tip. Otherwise, for example, choices
        // {1, 2, 1} build "1,2,1".
        for (int a : _answers) {
            if (a == 0) {
                Tool.Tip("请回答完所有题目", this);
                return;
            }
            answers.append(answers.length() > 0 ? "," : "").append(a);
        }
        // The test is captured before the request, so the callback updates the test that was
        // submitted even if the user selects another one meanwhile.
        final Net.Test.TestItem test = _tests.get(_index);
        Net.Test.ReqSubmitTest req = new Net.Test.ReqSubmitTest();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.testId = test.id;
        req.answers = answers.toString();
        showLoading();
        TestNetManager.getInstance().create(Net.Test.class).SubmitTest(Net.java2Map(req))
                .enqueue(new TestNetManager.CallbackEx<Net.Test.BackSubmitTest>() {
                    @Override
                    public void onOk(Call<Net.Test.BackSubmitTest> call, Response<Net.Test.BackSubmitTest> response) {
                        hideLoading();
                        Net.Test.BackSubmitTest back = response.body();
                        if (back.ret_success) {
                            // Storing the order id on the item lets btnToLast reopen this report
                            // until a reload replaces the item with the server's version.
                            test.orderId = back.ret_object;
                            _bind.cvShow.setVisibility(View.VISIBLE);
                            showResult(test);
                        } else {
                            Tool.Tip(back.ret_msg, NewTestActivity.this);
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                    }
                });
    }

    private void showResult(Net.Test.TestItem test) {
        Cons.orderId = test.orderId;
        // A type of "hld" opens the Hld report. Any other type, null included, opens the MBTI
        // report; calling equals on the literal is what keeps null from throwing.
        startActivity(new Intent(this, "hld".equals(test.type) ? ActivitySelfEvaluationResultHld.class : ActivitySelfEvaluationResultMbti.class));
    }

    /* 报告页“重新测试” */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(MessageEvent event) {
        // The event is ignored until tests have loaded, because select reads _tests.get(_index).
        if (MessageEvent.MsgOnReSelfEvaluation.equals(event.getOpType()) && !_tests.isEmpty()) {
            select(_index);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
