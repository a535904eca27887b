/*
 * Dialog listing goal classes. The constructor asks GoalManager's request object for the classes,
 * with the dialog itself as the GetClassify callback. getSuccess then fills the TagFlowLayout with
 * one tappable text per class. A tap closes the dialog and passes that class's id and name to the
 * listener set with setYesOnclickListener. If the request object is not ready, no request is sent
 * and the list stays empty.
 */
package fast.com.mimeza.mygoal.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import fast.com.mimeza.mygoal.GetClassify;
import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.bean.HotSearchBean;
import fast.com.mimeza.mygoal.tags.TagFlowLayout;

/**
 * Picks a goal class from the server's list; a pick calls the listener with the class id and
 * name and closes the dialog.
 */
public class SelfClassDialog extends Dialog implements GetClassify {
    public interface onSelectOnclickListener {
        void onSelectClick(int classId, String className);
    }

    private TagFlowLayout _classList;
    /**
     * Read at tap time, so it may be set after construction or even after the list arrives.
     */
    private onSelectOnclickListener _listener;

    public SelfClassDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.self_class_dialog);
        _classList = findViewById(R.id.classList);
        if (GoalManager.getInstance().isGoalReqOk())
            GoalManager.getInstance().getGoalReq().getMoreClass(context, this);
    }

    public void setYesOnclickListener(onSelectOnclickListener listener) {
        _listener = listener;
    }

    @Override
    public void getSuccess(HotSearchBean bean) {
        // Cleared first so a second answer replaces the list instead of appending to it; a null
        // answer, or one without data, leaves the list empty.
        _classList.removeAllViews();
        if (bean == null || bean.getRet_data() == null)
            return;
        // info is final so each click listener keeps its own class.
        for (final HotSearchBean.RetDataBean info : bean.getRet_data()) {
            TextView tv = new TextView(getContext());
            tv.setText(info.getName());
            tv.setTextColor(getContext().getResources().getColor(R.color.blue));
            tv.setTextSize(16);
            tv.setPadding(24, 16, 24, 16);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes whether or not a listener has been set.
                    dismiss();
                    if (_listener != null)
                        _listener.onSelectClick(info.getId(), info.getName());
                }
            });
            _classList.addView(tv);
        }
    }
}
