/*
 * Fills a share card from the intent extras. When the request object is ready, it also adds the
 * user's name and head picture and asks for the saying of the day, which arrives in
 * onGetGoalSignTip. The share button passes the card view to goalSignSharePic, which reports
 * through onBegainCreateSendPic while it builds the picture.
 */
package fast.com.mimeza.mygoal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;

/**
 * A share picture of a goal: its "title", the "day" signed so far and the "num" of watchers, a
 * saying of the day and the user; the share button sends the picture.
 */
public class GoalSignShareActivity extends FastActivity implements IGoalSignShare {
    private View _btShare;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.goal_sign_share_activity);
        ((TextView) findViewById(R.id.title)).setText("我的目标：" + Tool.getOkStr(getIntent().getStringExtra("title")));
        ((TextView) findViewById(R.id.day)).setText(String.format("已坚持%d天", getIntent().getIntExtra("day", 0)));
        ((TextView) findViewById(R.id.num)).setText(String.format("%d人正在围观", getIntent().getIntExtra("num", 0)));
        _btShare = findViewById(R.id.btShare);
        final View shareNode = findViewById(R.id.shareNode);
        findViewById(R.id.btBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without a request object, the card keeps only the extras and the share button gets no
        // listener.
        if (!GoalManager.getInstance().isGoalReqOk())
            return;
        IGoalReq req = GoalManager.getInstance().getGoalReq();
        ((TextView) findViewById(R.id.name)).setText(Tool.getOkNick(req.getMyName()));
        req.refreshHead(this, (ImageView) findViewById(R.id.head), req.getMyHead());
        req.goalSignShareGetTip(this, this);
        _btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalManager.getInstance().getGoalReq().goalSignSharePic(GoalSignShareActivity.this, shareNode, GoalSignShareActivity.this);
            }
        });
    }

    @Override
    public void onGetGoalSignTip(String tip) {
        ((TextView) findViewById(R.id.tip)).setText(Tool.getOkStr(tip));
    }

    @Override
    public void onBegainCreateSendPic(boolean begin) {
        // The button is disabled while a picture is being made, so a tap cannot start another one.
        _btShare.setEnabled(!begin);
    }
}
