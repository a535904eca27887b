/*
 * Takes the static team object filled by the name step or by the team page's join button, adds the
 * member's goal text and amount, and starts PayActivity for a result. send() runs only after a
 * RESULT_OK that answers this screen's own request code. It posts the object, with the user's
 * tick, as a join when teamId is above 0 and otherwise as a new team. On success it calls reLogin,
 * then opens the main screen with the team page on top, using the id that the reply returns.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamMyGoalBinding;
import com.mimeza.goalcountdown.my.PayActivity;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Last step of creating or joining a team: the member's own goal and challenge money. The money
 * is paid through PayActivity first; only a paid result sends the team, and the team page opens.
 */
public class CreateTeamMyGoal extends FastActivity {
    /**
     * Request code, checked in onActivityResult so that only this pay request is acted on.
     */
    private static final int PAY = 9927;
    protected ActivityCreateTeamMyGoalBinding _binding;
    private Net.MyGoal.CreateTeam _team;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_create_team_my_goal);
        // Read once from the static field. It must be set before this screen opens, because
        // refresh() reads it straight away.
        _team = CreateTeamGoalName._team;
    }

    @Override
    protected void refresh() {
        // A teamId above 0 means joining an existing team; any other value means creating one.
        // send() uses the same test to choose its request.
        _binding.teamName.setText((_team.teamId > 0 ? "加入团队：" : "团队目标：") + _team.title);
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are written into _team before they are checked, so a refused attempt
                // still leaves them stored there.
                _team.myGoal = _binding.editMyGoal.getText().toString().trim();
                // Whole amounts only. Text that is not a number gives the fallback 0, which the
                // minimum-amount check below refuses.
                _team.balance = Tool.getInt(_binding.editMoney.getText().toString(), 0);
                if (_team.myGoal.isEmpty()) {
                    tip("请填写你在团队中的目标");
                } else if (_team.balance < 1) {
                    tip("挑战金最低金额1元");
                } else {
                    Intent intent = new Intent(CreateTeamMyGoal.this, PayActivity.class);
                    // PayActivity gets the same amount stored in _team, so the amount paid matches
                    // the balance that send() posts.
                    intent.putExtra("num", _team.balance);
                    intent.putExtra("isCreate", true);
                    intent.putExtra("goodName", "挑战金");
                    intent.putExtra("orderType", PayActivity.ORDER_TYPE_VALUE);
                    startActivityForResult(intent, PAY);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled payment, or a result for any other request, sends nothing.
        if (requestCode == PAY && resultCode == Activity.RESULT_OK) {
            send();
        }
    }

    private void send() {
        Net.MyGoal api = NetManager.getInstance().create(Net.MyGoal.class);
        // Login was checked before this flow began, in CreateTeamGoalName.next() or in the team
        // page's join handler.
        String tick = DataManager.getInstance().getUserInfo().getTick();
        showLoading();
        (_team.teamId > 0 ? api.JoinTeam(Net.java2Map(_team), tick) : api.CreateTeam(Net.java2Map(_team), tick))
                .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        hideLoading();
                        CommonRetBean bean = response.body();
                        // The server's message is shown whether or not the request succeeded.
                        tip(bean.getRet_msg());
                        if (bean.isRet_success()) {
                            DataManager.getInstance().reLogin(CreateTeamMyGoal.this);
                            Intent main = new Intent(CreateTeamMyGoal.this, MainActivity.class);
                            // CLEAR_TOP with SINGLE_TOP goes back to a main screen already in the
                            // task and closes the steps above it, instead of stacking a new one.
                            // The team page then opens on top of it.
                            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            Intent detail = new Intent(CreateTeamMyGoal.this, TeamGoalDetailActivity.class);
                            // In this reply, ret_count carries the team's id rather than a count.
                            detail.putExtra("teamId", bean.getRet_count());
                            startActivities(new Intent[]{main, detail});
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                        tip("提交失败，请稍后再试");
                    }
                });
    }
}
