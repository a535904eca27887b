/*
 * A bottom-sheet content view; setDialog must be given the sheet before either button is tapped,
 * since cancel and confirm both dismiss it. setData fills the list with a quick adapter whose rows
 * highlight the one at _chosen. A tap stores that position and redraws the rows, and confirm hands
 * it on. Because _chosen starts at -1, nothing is highlighted at first and confirm only shows a
 * tip until a row is picked.
 */
package com.mimeza.goalcountdown.newPlan;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.antpower.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.BindGoalToolBinding;

import java.util.List;

/**
 * The bind-a-goal sheet: the running goals (the first entry being "创建新目标"); 确定 hands the
 * chosen entry's position to MottoCallBack and closes the sheet.
 */
public class BindGoalTool extends LinearLayout {

    public interface MottoCallBack {
        void onCall(int position);
    }

    private final BindGoalToolBinding _bind;
    private BottomSheetDialog _dialog;
    /**
     * Layout position of the picked row; -1 means no row has been picked yet.
     */
    private int _chosen = -1;

    public BindGoalTool(Context context) {
        super(context);
        _bind = BindGoalToolBinding.inflate(LayoutInflater.from(context), this, true);
        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        _bind.btCancel.setOnClickListener(v -> _dialog.dismiss());
    }

    public void setDialog(BottomSheetDialog dialog) {
        _dialog = dialog;
    }

    public void setData(List<PlanGoalBean.RetDataBean> list, final MottoCallBack callBack) {
        final BaseQuickAdapter<PlanGoalBean.RetDataBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<PlanGoalBean.RetDataBean, BaseViewHolder>(R.layout.item_bind_goal, list) {
                    @Override
                    protected void convert(BaseViewHolder helper, PlanGoalBean.RetDataBean item) {
                        TextView title = (TextView) helper.itemView;
                        title.setText(item.getTitle());
                        // Compares the holder's layout position with _chosen; the picked row gets
                        // white text on light blue, and every other row gets black text on white.
                        boolean chosen = helper.getLayoutPosition() == _chosen;
                        title.setTextColor(ContextCompat.getColor(mContext, chosen ? R.color.white : R.color.black));
                        title.setBackgroundResource(chosen ? R.color.lightBlue : R.color.white);
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            _chosen = position;
            // Rebinding every row paints the new choice and also clears the highlight from the old
            // one.
            adapter.notifyDataSetChanged();
        });
        _bind.recyclerView.setAdapter(adapter);
        _bind.btSure.setOnClickListener(v -> {
            if (_chosen < 0) {
                Tool.Tip("请选择目标", getContext());
                return;
            }
            _dialog.dismiss();
            // The sheet is dismissed before the callback runs. The value passed is a list
            // position, not the goal's aid.
            callBack.onCall(_chosen);
        });
    }
}
