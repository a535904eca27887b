/*
 * Sets the challenge money for the goal being created, then sends the create request through
 * GoalManager's request object. Six preset buttons put their amount into the money field. Each
 * edit of that field recomputes a score, animates the dash view to it and shows a matching tip. A
 * radio group and a seek bar from 0 to 100 choose a percentage, which is sent as 0 whenever the
 * first type is checked. The amount and percentage are kept in _num and _per, so the resend from
 * onActivityResult reuses them.
 */
package fast.com.mimeza.mygoal;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.antpower.fast.CreateTimerDialog;
import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;

import fast.com.mimeza.mygoal.databinding.GoalCreatePointActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class GoalCreatePointActivity extends FastActivity implements IGoalCreatePoint {
    protected GoalCreatePointActivityBinding _bind;
    /**
     * viewList holds the six preset buttons and labelList their six labels. Both are filled in the
     * same order, so index i pairs a button with its label, and setBG relies on that.
     */
    private List<TextView> viewList = new ArrayList<>();
    private List<TextView> labelList = new ArrayList<>();
    /**
     * _per and _num hold the percentage and amount from the last start press; sendReq reads them,
     * including in the resend from onActivityResult.
     */
    protected int _per = 0;
    protected int _num = 0;

    private View.OnClickListener onChangePoint = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };

    /**
     * Sends whatever _num and _per hold now, so they must be set first; the start button sets both
     * just before calling it.
     */
    private void sendReq(boolean bWeChart, boolean bMoey) {
        GoalManager.getInstance().getGoalReq().onCreateGoal(this, _num, _per, this, bWeChart, bMoey);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Data binding inflates the layout and gives typed access to its views; init reads them
        // through _bind, so it must come after.
        _bind = DataBindingUtil.setContentView(this, R.layout.goal_create_point_activity);
        init();
    }

    private void init() {
        // Clearing first keeps each list at six entries if init ever runs again.
        viewList.clear();

        viewList.add(_bind.costGoal1);
        viewList.add(_bind.costGoal2);
        viewList.add(_bind.costGoal3);
        viewList.add(_bind.costGoal4);
        viewList.add(_bind.costGoal5);
        viewList.add(_bind.costGoal6);

        labelList.clear();

        labelList.add(_bind.tv1);
        labelList.add(_bind.tv2);
        labelList.add(_bind.tv3);
        labelList.add(_bind.tv4);
        labelList.add(_bind.tv5);
        labelList.add(_bind.tv6);


        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BackToast();
            }
        });

        _bind.costGoal1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters: changePoint sets the field text, which fires the text watcher and
                // greys every preset, and only then does setBG highlight this one. Swapped, the
                // highlight would be wiped at once.
                int point = Tool.getOkInt(((TextView) view).getText().toString(), 18);
                changePoint(point);
                setBG(view, 0);

            }
        });

        _bind.costGoal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int point = Tool.getOkInt(((TextView) view).getText().toString(), 18);
                changePoint(point);
                setBG(view, 1);

            }
        });

        _bind.costGoal3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int point = Tool.getOkInt(((TextView) view).getText().toString(), 18);
                changePoint(point);
                setBG(view, 2);

            }
        });

        _bind.costGoal4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int point = Tool.getOkInt(((TextView) view).getText().toString(), 18);
                changePoint(point);
                setBG(view, 3);

            }
        });

        _bind.costGoal5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int point = Tool.getOkInt(((TextView) view).getText().toString(), 18);
                changePoint(point);
                setBG(view, 4);
            }
        });

        _bind.costGoal6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int point = Tool.getOkInt(((TextView) view).getText().toString(), 18);
                changePoint(point);
                setBG(view, 5);
            }
        });

        _bind.check1Gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops the percentage to 0 and checks the first radio button; when that check
                // changes, the group listener also sets 0.
                _bind.seekGold.setProgress(0);
                _bind.groupPointTypeGold.check(_bind.goalPointType1Gold.getId());
            }
        });

        _bind.check2Gold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the percentage to 10 and checks the second radio button, matching what the
                // group listener sets for it.
                _bind.seekGold.setProgress(10);
                _bind.groupPointTypeGold.check(_bind.goalPointType2Gold.getId());
            }
        });

        _bind.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoalManager.showGoalRule(GoalCreatePointActivity.this);
            }
        });

        _bind.btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Amounts below 1 only show the minimum-amount tip. The request goes out only when
                // the request object exists.
                final int num = Tool.getInt(_bind.goldManGold.getText().toString(), 9);
                if (num >= 1) {
                    Tool.hideKeyboard(GoalCreatePointActivity.this);
                    if (GoalManager.getInstance().getGoalReq() != null) {
                        // This local shadows the field: it stays 0 while the first type is
                        // checked, otherwise it takes the bar value, so type two with the bar at
                        // 35 sends 35. Both values go into the fields before sendReq reads them.
                        int _per = 0;
                        if (!_bind.goalPointType1Gold.isChecked()) {
                            _per = _bind.seekGold.getProgress();
                        }

                        GoalCreatePointActivity.this._per = _per;
                        GoalCreatePointActivity.this._num = num;

                        sendReq(true, true);

                    }
                } else {
                    Tool.Tip("挑战金最低金额1元", GoalCreatePointActivity.this);
                }

            }
        });

        // Max 100 with a start of 10 gives a default of 10%; the cursor is then put at the end of
        // the amount already in the field.
        _bind.seekGold.setMax(100);
        _bind.seekGold.setProgress(10);
        _bind.goldManGold.setSelection(_bind.goldManGold.getText().length());
        _bind.goldManGold.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Any change, typed or from a preset, recomputes the score and greys every preset, so
            // a typed amount never leaves an old preset highlighted.
            @Override
            public void afterTextChanged(Editable editable) {
                onGoldTextChange();

                for (TextView textView : viewList) {
                    textView.setBackgroundResource(R.drawable.round_button_gray);
                    textView.setTextColor(getResources().getColor(R.color.lightBlack));
                }

                for (TextView textView : labelList) {
                    textView.setTextColor(getResources().getColor(R.color.lightBlue));
                }

            }
        });


        _bind.groupPointTypeGold.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The radio group drives the bar: 0 for the first type and 10 for any other.
                if (_bind.goalPointType1Gold.isChecked()) {
                    _bind.seekGold.setProgress(0);
                } else {
                    _bind.seekGold.setProgress(10);
                }
            }
        });

        // The bar was set to 10 before this listener existed, so the text is refreshed by hand
        // once here.
        refreshPerText();
        _bind.seekGold.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                refreshPerText();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // After a drag, a value under 10 snaps back to 10, so 1 to 9 cannot be kept by
                // dragging; 0 comes only from the first type.
                if (seekBar.getProgress() < 10) {
                    seekBar.setProgress(10);
                }
                refreshPerText();
            }
        });

        // Sets the dial and tip for the amount already in the field when the screen opens.
        onGoldTextChange();
    }

    /**
     * The back button and system back both open this dialog. Cancel finishes without creating a
     * goal. Confirm goes on as the start button does, with its check of the amount.
     */
    private void BackToast() {
        final CreateTimerDialog createTimerDialog = new CreateTimerDialog(this);
        createTimerDialog.show();
        createTimerDialog.setData(false, false, null, 0);
        String msg1 = "只差最后一步，就能遇见更优秀的自己了，您确定要放弃吗？";
        String msg2 = "继续发起";
        String msg3 = "确定放弃";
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
                        _bind.btStart.performClick();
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
     * Writes the amount as text and puts the cursor at its end; the text watcher then updates the
     * score and greys the presets.
     */
    private void changePoint(int num) {
        String str = num + "";
        _bind.goldManGold.setText(str);
        _bind.goldManGold.setSelection(str.length());
    }

    /**
     * Shows the bar value as a percentage: progress 35 shows 35%.
     */
    private void refreshPerText() {
        Integer per = _bind.seekGold.getProgress();
        _bind.perTextGold.setText(String.format("%d%%", per));
    }

    /**
     * Greys all six buttons and labels, then marks the tapped button and the label at idx; view
     * and idx must belong to the same preset.
     */
    private void setBG(View view, int idx) {

        for (TextView textView : viewList) {
            textView.setBackgroundResource(R.drawable.round_button_gray);
            textView.setTextColor(getResources().getColor(R.color.lightBlack));
        }

        for (TextView textView : labelList) {
            textView.setTextColor(getResources().getColor(R.color.lightBlue));
        }

        TextView tv = (TextView) view;
        tv.setBackgroundResource(R.drawable.round_button_gray1);
        tv.setTextColor(getResources().getColor(R.color.white));

        labelList.get(idx).setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onCreateGoal(boolean bOk) {
        if (bOk) {
            finish();
        } else {
            // refused (the money isn't there): to the pay step, not the same request again and again
            sendReq(true, true);
        }
    }

    // 根据挑战金金额决定决心值和提示语
    private void onGoldTextChange() {

        // A field that does not parse counts as 0 and falls in the lowest band.
        float pointHeart = 0;
        String str = "";
        try {
            pointHeart = Float.parseFloat(_bind.goldManGold.getText().toString());
        } catch (Exception e) {
            pointHeart = 0.0f;
        }

        // Bands include their lower bound: below 9 gives 10, 27.9 gives 20, 28 gives 30, and 400
        // or more gives 100.
        float numCash[] = {9.0f, 28.0f, 66.0f, 88.0f, 188.0f, 388.0f, 400.0f};

        if (pointHeart < numCash[0]) {
            pointHeart = 10;
            str = "决心超过了10%的挑战者！\n调整好心态，重新出发。";
        } else if (pointHeart >= numCash[0] && pointHeart < numCash[1]) {
            pointHeart = 20;
            str = "决心超过了20%的挑战者！\n战胜困难，成功就会属于你！";
        } else if (pointHeart >= numCash[1] && pointHeart < numCash[2]) {
            pointHeart = 30;
            str = "决心超过了30%的挑战者！\n继续努力，你很有潜力";
        } else if (pointHeart >= numCash[2] && pointHeart < numCash[3]) {
            pointHeart = 40;
            str = "决心超过了40%的挑战者！\n进步很大哦，为你骄傲！";
        } else if (pointHeart >= numCash[3] && pointHeart < numCash[4]) {
            pointHeart = 60;
            str = "决心超过了60%的挑战者！\n不满足是向上的车轮，加油哦。";
        } else if (pointHeart >= numCash[4] && pointHeart < numCash[5]) {
            pointHeart = 80;
            str = "决心超过了80%的挑战者！\n付出总会有回报，看好你哦！";
        } else if (pointHeart >= numCash[5] && pointHeart < numCash[6]) {
            pointHeart = 99;
            str = "决心超过了99%的挑战者！\n聪明的你，一定可以做得更好！";
        } else if (pointHeart >= numCash[6]) {
            pointHeart = 100;
            str = "决心超过了100%的挑战者！\n你太棒了，以你为荣！";
        } else {
            // Reached only when the parsed value is NaN, since NaN fails every comparison; the
            // score is then 10 and the tip empty.
            pointHeart = 10;
        }

        heartPointChangeTo((int) pointHeart);
        _bind.heartPointTip.setText(str);
    }

    protected void heartPointChangeTo(int num) {
        // Animates from the dial's current value to num through the mRealTimeValue property, and
        // each frame also passes the value to setVelocity.
        ObjectAnimator animator = ObjectAnimator.ofInt(_bind.dashView, "mRealTimeValue",
                _bind.dashView.getVelocity(), num);
        // Duration grows with distance at 360 units per second: 10 to 100 is 90/360 of a second,
        // 250 ms, and no change gives 0 ms.
        animator.setDuration((long) ((Math.abs(_bind.dashView.getVelocity() - num) / 360.0f) *
                1000))
                .setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获取当前动画的进度值
                int progress = (int) animation.getAnimatedValue();
                _bind.dashView.setVelocity(progress);
            }
        });
        animator.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Resends with the stored _num and _per, this time with both flags false.
        if (requestCode == 9927 && resultCode == RESULT_OK) {

            sendReq(false, false);
        }
    }

    @Override
    public void onBackPressed() {
        // System back opens the same give-up dialog instead of finishing.
        BackToast();
    }
}
