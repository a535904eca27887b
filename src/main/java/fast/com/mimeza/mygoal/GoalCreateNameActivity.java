/*
 * Collects a goal's name and optional intro as the first step of creating a goal, stores them in
 * the GoalManager singleton and then opens GoalCreateSetTimeActivity. Three hot-goal labels are
 * filled from a request that runs on open and again on the change button. Tapping a label copies
 * its text into the name field. A class picked in SelfClassDialog is written to GoalManager at
 * once, while the name and intro are written only after Tool.baiDuCheckStr accepts the name. Back,
 * by button or system key, opens a dialog that either finishes the activity or calls GoToSquare.
 */
package fast.com.mimeza.mygoal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.antpower.fast.CreateTimerDialog;
import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;

import fast.com.mimeza.mygoal.bean.HotGoalListBean;
import fast.com.mimeza.mygoal.widget.SelfClassDialog;

import java.util.ArrayList;
import java.util.List;

public class GoalCreateNameActivity extends FastActivity implements IHotGoalList {
    View _btBack;
    View _btRight;
    View _btStart;
    EditText _goalName;
    EditText _content;
    View _btChange;
    TextView _hotGoal1;
    TextView _hotGoal2;
    TextView _hotGoal3;
    TextView _selectClass;
    /**
     * The three hot-goal labels in screen order; refreshHotGoal writes item i of the reply into
     * entry i, so this order decides which title lands on which label.
     */
    private List<TextView> hotGoal = new ArrayList<>();

    /**
     * Does nothing unless GoalManager reports its request object ready. The activity also goes in
     * as the IHotGoalList, and the reply is handled in onGetHotGoalList.
     */
    private void getHot() {
        if (GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().onSendGetHotGoal(this, this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before init, since init looks up every view with findViewById.
        setContentView(R.layout.goal_create_name_activity);
        init();
    }

    protected void init() {
        _goalName = findViewById(R.id.goalName);
        _btChange = findViewById(R.id.btChange);
        _hotGoal1 = findViewById(R.id.hotGoal1);
        _hotGoal2 = findViewById(R.id.hotGoal2);
        _hotGoal3 = findViewById(R.id.hotGoal3);

        _btBack = findViewById(R.id.btBack);
        _content = findViewById(R.id.content);
        _btRight = findViewById(R.id.btRight);
        _btStart = findViewById(R.id.btStart);
        _selectClass = findViewById(R.id.selectClass);

        hotGoal.add(_hotGoal1);
        hotGoal.add(_hotGoal2);
        hotGoal.add(_hotGoal3);

        _selectClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelfClassDialog dialog = new SelfClassDialog(GoalCreateNameActivity.this);
                dialog.show();
                // Only the chosen name is used: a name containing 其他 clears the stored goal class,
                // and any other name is stored after Tool.getOkStr, while the label shows the name
                // either way.
                dialog.setYesOnclickListener(new SelfClassDialog.onSelectOnclickListener() {
                    @Override
                    public void onSelectClick(int classId, String name) {
                        _selectClass.setText(name);

                        if (name.contains("其他")) {
                            GoalManager.getInstance().set_goalClass("");
                        } else {
                            GoalManager.getInstance().set_goalClass(Tool.getOkStr(name));
                        }
                    }
                });
            }
        });


        _hotGoal1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the tapped label's text into the name field, where the user can still edit
                // it before pressing start.
                Tool.setEditText(_goalName, _hotGoal1.getText().toString());
            }
        });

        _hotGoal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tool.setEditText(_goalName, _hotGoal2.getText().toString());
            }
        });

        _hotGoal3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tool.setEditText(_goalName, _hotGoal3.getText().toString());
            }
        });


        _btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BackDialog();
            }
        });

        _btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalManager.showGoalRule(GoalCreateNameActivity.this);
            }
        });

        _btChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests a fresh set of hot goals; a label changes only when the reply has a
                // non-empty title for it.
                getHot();
            }
        });


        _btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String msg = _goalName.getText().toString();
                // A name failing Tool.isOkStr only gets a tip; any other goes to checkMsg, which
                // moves on only when the check reports success.
                if (Tool.isOkStr(msg)) {
                    // 检测合法性
                    checkMsg(msg);
                } else {
                    Tool.Tip("哦哦，目标名称不合法！", GoalCreateNameActivity.this);
                }
            }
        });
        getHot();

        // A goalName extra, when present and accepted by Tool.isOkStr, pre-fills the name field.
        final String gn = getIntent().getStringExtra("goalName");
        if(Tool.isOkStr(gn))
        {
            Tool.setEditText(_goalName, gn);
        }

        // This runs after the intent extra, so when GoalManager already holds a pid above 0 and a
        // valid name, that name replaces the extra.
        if (GoalManager.getInstance().get_pid() > 0 &&
                Tool.isOkStr(GoalManager.getInstance().getGoalName())) {
            Tool.setEditText(_goalName, GoalManager.getInstance().getGoalName());
        }
    }

    @Override
    protected void refresh() {

    }

    /**
     * Only the two save callbacks return listeners, and the other three return null. Cancel
     * dismisses and finishes this activity. Confirm dismisses and calls GoToSquare only when the
     * request object is ready, without finishing here.
     */
    private void BackDialog() {
        final CreateTimerDialog createTimerDialog = new CreateTimerDialog(this);
        createTimerDialog.show();
        createTimerDialog.setData(false, false, null, 0);
        String msg1 = "如您暂时不想发起目标，可以去围观Ta的目标获得奖励哦！";
        String msg2 = "去围观";
        String msg3 = "不了";
        createTimerDialog.setFinishToast(msg1, msg2, msg3);
        createTimerDialog.setGray();
        createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
            @Override
            public View.OnClickListener OnModifyOk() {
                return null;
            }

            @Override
            public View.OnClickListener OnSaveCancel() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        createTimerDialog.dismiss();
                        finish();
                    }
                };
            }

            @Override
            public View.OnClickListener OnSaveOk() {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        createTimerDialog.dismiss();
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            GoalManager.getInstance().getGoalReq().GoToSquare(GoalCreateNameActivity.this);
                        }
                    }
                };
            }

            @Override
            public View.OnClickListener OnTimerCancel() {
                return null;
            }

            @Override
            public View.OnClickListener OnTimerOk() {
                return null;
            }
        });
    }


    /**
     * The result comes back through the callback. On success the name and intro are written to
     * GoalManager before GoalCreateSetTimeActivity starts, so the next step can read them there;
     * the intro is read from its field at that moment and passed through Tool.getOkStr. On failure
     * nothing happens in this method.
     */
    public void checkMsg(final String msg) {
        Tool.baiDuCheckStr(msg, this, new Tool.IBaiDuCheck() {
            @Override
            public void OnCheckBack(boolean bOk) {
                if (bOk) {
                    GoalManager.getInstance().setGoalName(msg);
                    GoalManager.getInstance().setGoalIntro(Tool.getOkStr(_content.getText().toString()));

                    Intent intent = new Intent(GoalCreateNameActivity.this,
                            GoalCreateSetTimeActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Fills labels up to the shorter of the two lists: five items fill all three labels, two items
     * leave the third as it was. An item whose title is empty after Tool.getOkStr also leaves its
     * label unchanged.
     */
    private void refreshHotGoal(List<HotGoalListBean.RetDataBean> datas) {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < hotGoal.size() && i < datas.size(); i++) {
                String str = Tool.getOkStr(datas.get(i).getTitle());
                if (str.length() > 0) {
                    hotGoal.get(i).setText(str);
                }
            }
        }
    }


    @Override
    public void onGetHotGoalList(HotGoalListBean result, boolean bOk) {
        // A null result leaves the labels as they are.
        if (result != null) {
            refreshHotGoal(result.getRet_data());
        }

    }

    @Override
    public void onBackPressed() {
        // System back opens the same dialog as the back button instead of closing the activity.
        BackDialog();
    }
}
