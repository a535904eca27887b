package fast.com.mimeza.mygoal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import fast.com.mimeza.mygoal.bean.MyGoalListBean;

import java.util.List;

/**
 * Today's plans of a goal card: the plan with its minutes, ticked when finished (a tap on it,
 * llClick, toggles it), and the focus button (tvTodo) while it is open and the goal runs.
 */
public class PlanListAdapter extends BaseQuickAdapter<MyGoalListBean.RetDataBean.PlanListBean, BaseViewHolder> {
    public PlanListAdapter(int layoutResId, List<MyGoalListBean.RetDataBean.PlanListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGoalListBean.RetDataBean.PlanListBean item) {
        boolean running = item.getState() != -1 && item.getState() != 2;
        helper.setText(R.id.tvContent, String.format("%s %s（%d分钟）", item.isFinish() ? "☑" : "☐",
                item.getPlanContent(), item.getTotalTime()));
        helper.setGone(R.id.tvTodo, running && !item.isFinish());
        helper.addOnClickListener(R.id.llClick);
        helper.addOnClickListener(R.id.tvTodo);
    }
}
