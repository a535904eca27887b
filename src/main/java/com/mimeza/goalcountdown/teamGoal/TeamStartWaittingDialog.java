package com.mimeza.goalcountdown.teamGoal;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;

/**
 * Tells a member that the team goal has not started yet; the caller gives the button's action.
 */
public class TeamStartWaittingDialog extends Dialog {

    public interface TipOnClick {
        View.OnClickListener OneBtn();
    }

    public TeamStartWaittingDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dlg_common6);
        ((TextView) findViewById(R.id.text)).setText("团队目标还未开始，开始后每天来签到吧");
    }

    public void setBtnClick(TipOnClick click) {
        findViewById(R.id.btCenter).setOnClickListener(click.OneBtn());
    }
}
