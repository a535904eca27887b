/*
 * Shows and edits the daily plans of one goal. load asks the server for the plans of this user and
 * goal, then rebuilds llPlan with one ModifyPlanItemView row per plan. Adding takes the trimmed
 * text and a time from PlanTimeDialog. Changing a row keeps its minutes, finish state and tid and
 * replaces only its content, and deleting a row asks for confirmation first. A successful save or
 * delete calls load again, so the list on screen is always rebuilt from the server rather than
 * patched in place.
 */
package com.mimeza.goalcountdown.goal;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.newPlan.PlanTimeDialog;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.IUpdatePlan;
import fast.com.mimeza.mygoal.IUpdatePlanShow;
import fast.com.mimeza.mygoal.ModifyPlanItemView;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import fast.com.mimeza.mygoal.databinding.ActivityModifyPlanBinding;

import retrofit2.Call;
import retrofit2.Response;

//目标的每日计划：添加、修改、删除。"title"目标名，"aid"目标id
public class ActivityModifyPlan extends FastActivity {
    protected ActivityModifyPlanBinding _binding;
    /**
     * Sent with every load, save and delete request; null if the intent has no "aid".
     */
    private String _aid;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_plan);
        _aid = getIntent().getStringExtra("aid");
        _binding.title.setText(Tool.getOkStr(getIntent().getStringExtra("title")));
        _binding.btBack.setOnClickListener(v -> finish());
        _binding.btAdd.setOnClickListener(v -> {
            final String content = _binding.etPlan.getText().toString().trim();
            // Empty input stops here with a tip, and no time dialog opens.
            if (!Tool.isOkStr(content)) {
                Tool.Tip("请输入计划内容", this);
                return;
            }
            PlanTimeDialog dlg = new PlanTimeDialog(this);
            dlg.show();
            dlg.setCallSure(time -> {
                // The box is cleared only after a time is picked, so closing the time dialog keeps
                // the typed text.
                _binding.etPlan.setText("");
                // tid 0 and finish false mark a new plan.
                save(content, time, false, 0);
            });
        });
        load();
    }

    private void load() {
        Net.Req.ReqCreatePlanTemplate req = new Net.Req.ReqCreatePlanTemplate();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.aid = _aid;
        NetManager.getInstance().create(Net.Req.class).getAimPlan(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<MyGoalListBean>() {
            @Override
            public void onOk(Call<MyGoalListBean> call, Response<MyGoalListBean> response) {
                MyGoalListBean bean = response.body();
                // Rows are removed before the reply is checked, so a reply with no plans leaves
                // the list empty.
                _binding.llPlan.removeAllViews();
                // Only the first goal in ret_data is used.
                if (bean.getRet_data() != null && bean.getRet_data().size() > 0 && bean.getRet_data().get(0).getPlanList() != null) {
                    for (MyGoalListBean.RetDataBean.PlanListBean plan : bean.getRet_data().get(0).getPlanList()) {
                        addRow(plan);
                    }
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    private void addRow(final MyGoalListBean.RetDataBean.PlanListBean plan) {
        ModifyPlanItemView row = new ModifyPlanItemView(this);
        // Example: content "Read" with 30 minutes shows as "Read  (30分钟)".
        row.setContent(plan.getPlanContent() + "  (" + plan.getTotalTime() + "分钟)");
        row.setOnClick(new ModifyPlanItemView.OnClick() {
            @Override
            public View.OnClickListener deleteCall() {
                // Each dialog button's tag holds its AlertDialog, which both handlers dismiss.
                // Only "删除" goes on to delete this row's tid.
                return v -> Tool.createCommonDlgTwoButton(ActivityModifyPlan.this, "确定删除此计划？", "删除", b -> {
                    ((AlertDialog) b.getTag()).dismiss();
                    delete(plan.getTid());
                }, "取消", b -> ((AlertDialog) b.getTag()).dismiss());
            }

            @Override
            public View.OnClickListener modifyPlan() {
                return v -> {
                    final EditText edit = new EditText(ActivityModifyPlan.this);
                    // The edit box starts with the current content.
                    Tool.setEditText(edit, plan.getPlanContent());
                    new AlertDialog.Builder(ActivityModifyPlan.this).setTitle("修改计划").setView(edit)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", (d, w) -> {
                                if (Tool.isOkStr(edit.getText().toString())) {
                                    // Minutes, finish state and tid are passed back unchanged, so
                                    // only the content of this plan changes.
                                    save(edit.getText().toString().trim(), plan.getTotalTime(), plan.isFinish(), plan.getTid());
                                }
                            }).show();
                };
            }
        });
        // Rows are appended in the order the server returned them.
        _binding.llPlan.addView(row);
    }

    /** Adds a plan item (tid 0) or changes one, then shows the list again. */
    private void save(String content, int minutes, boolean finish, int tid) {
        // Minutes and tid are sent as strings, for example "30" and "0". The IUpdatePlan callback
        // reloads the list, and the remaining count given to ShowToast is ignored.
        GoalManager.getInstance().getGoalReq().updateAimPlan(this, content, "" + minutes, finish, _aid, "" + tid,
                new IUpdatePlan() {
                    @Override
                    public void update() {
                        load();
                    }
                }, new IUpdatePlanShow() {
                    @Override
                    public void ShowToast(int remaning) {
                    }
                });
    }

    private void delete(int tid) {
        Net.Req.ReqCreatePlanTemplate req = new Net.Req.ReqCreatePlanTemplate();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.aid = _aid;
        req.tid = "" + tid;
        // The request carries the same uid and aid as load, plus the tid of the plan to remove.
        NetManager.getInstance().create(Net.Req.class).delAimPlan(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                // The server's message is shown, and then the list is fetched again.
                Tool.Tip(response.body().getRet_msg(), ActivityModifyPlan.this);
                load();
            }

            @Override
            public void onFailed() {
            }
        });
    }
}
