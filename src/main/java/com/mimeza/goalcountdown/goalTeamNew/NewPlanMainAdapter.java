/*
 * Shows one plan per row, with a number, title, time, level color and one child view per subject,
 * and turns taps on a row or on a child into completion changes sent to the server. convert keeps
 * each row's number and title views, child views and item in maps keyed by adapter position, and
 * every other method reads the row it needs from those maps. sendReq adds a change to a queue and
 * checkSend sends one request at a time; after each response it sends the next change and applies
 * the returned data to the row. checkTileDone works out whether a row is done from its children,
 * or from the item's title flag when it has none, and repaints the row. After a response it can
 * also offer to open goal sign-in.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.antpower.fast.CreateTimerDialog;
import com.antpower.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.newPlan.NewPlanChildView;
import com.mimeza.goalcountdown.plan.PlanDoneBean;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;

import fast.com.mimeza.mygoal.GoalSignActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewPlanMainAdapter  extends BaseQuickAdapter<PlanMainItemBean, BaseViewHolder> implements NewPlanChildView.IOnPlanItemStateChanged {

    /**
     * Adapter position of the row bound most recently; each convert overwrites it, so handlers and
     * callbacks work from positions they captured for themselves.
     */
    private int position=0;
    /**
     * Keyed by adapter position and read by position in setPlanDone; each bind replaces its own
     * position's views.
     */
    private HashMap<Integer, TextView> titleList = new HashMap<>();
    private HashMap<Integer, TextView> numberList = new HashMap<>();
    /**
     * These hold the views of the last bound row only; per-row access goes through titleList and
     * numberList.
     */
    private TextView itemNumber;
    private TextView title;

    /**
     * When true, each bind hides the level color, the divider line and the goal name.
     */
    private boolean isGoal = false;
    /**
     * Changes waiting for the server, sent in the order they arrive; _isSending stays true while a
     * request is in flight, so checkSend sends nothing more until a response clears it.
     */
    private Queue<PlantItemSendPack> _sendData = new LinkedList<>();
    private boolean _isSending = false;

    /**
     * Both maps are keyed by adapter position; map has an entry only for items with at least one
     * subject, and a bind replaces or drops its own position's entry.
     */
    private HashMap<Integer, List<NewPlanChildView>> map = new HashMap<>();
    private HashMap<Integer, PlanMainItemBean> mapInfo = new HashMap<>();

    public NewPlanMainAdapter(int layoutResId, List<PlanMainItemBean> data,boolean isGoal) {
        super(layoutResId, data);

        this.isGoal = isGoal;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanMainItemBean item) {
        position = helper.getAdapterPosition();
        helper.addOnClickListener(R.id.bt).addOnClickListener(R.id.todo);
        // The goal name shows, with a fixed label before it, only when Tool.isOkStr accepts the
        // goal title.
        if (Tool.isOkStr(item.getGoalTitle())) {
            helper.setGone(R.id.goalName, true);
            helper.setText(R.id.goalName, "目标:  " + item.getGoalTitle());
        } else {
            helper.setGone(R.id.goalName, false);
        }
        // _info keeps the last bound item, and each new child view of this bind receives it.
        _info = item;
        mapInfo.put(position, item);
        // The number shown is the layout position plus one, so the third row shows 3; setPlanDone
        // later rewrites it from the adapter position.
        helper.setText(R.id.itemNumber,""+(helper.getLayoutPosition()+1));
        itemNumber = helper.itemView.findViewById(R.id.itemNumber);
        title = helper.itemView.findViewById(R.id.title);
        titleList.put(position, title);
        numberList.put(position, itemNumber);
        LinearLayout llChildPlan = helper.itemView.findViewById(R.id.llChildPlan);
        // Child views from an earlier bind of this recycled row are removed first, so a row never
        // shows another item's subjects.
        llChildPlan.removeAllViews();
        if(item.getAllSubject()!=null&&item.getAllSubject().size()>0){
        List<NewPlanChildView> childViews = new ArrayList<>();

            for (int i = 0; i < item.getAllSubject().size(); i++) {
                llChildPlan.setVisibility(View.VISIBLE);
                NewPlanChildView planChildView = new NewPlanChildView(mContext, _info);

                // With the adapter as delegate, a child's state change arrives in onChosed and
                // becomes a queued request.
                planChildView.setDelegate(this);
                planChildView.init(item.getAllSubject().get(i),helper.getAdapterPosition(),item.getPlanId(),item.getPlanDate());

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                llChildPlan.addView(planChildView);
                planChildView.setLayoutParams(params);
                childViews.add(planChildView);
            }

            // Only rows with subjects get a map entry; the else branch drops any stale entry left
            // by an item bound earlier at this position.
            map.put( helper.getAdapterPosition(),childViews);
        }else {
            llChildPlan.setVisibility(View.GONE);
            map.remove(position);
        }
        // Paints the number and title for the row's current done state, without offering the sign
        // dialog.
        checkTileDone(helper.getAdapterPosition(),false);
        // If the time cannot be formatted, the exception is ignored and the time text is not set
        // in this bind.
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            helper.setText(R.id.time, format.format(new Date(item.getTime())));
        }catch (Exception ex) { }
        helper.setText(R.id.title, item.getTitle());

        View colorLevel = helper.itemView.findViewById(R.id.levelColor);
        setLevel(item.getTitleSort(), colorLevel);
        View mainPlan = helper.itemView.findViewById(R.id.llAllPlan);
        mainPlan.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The target is the opposite of what the row shows now: with three children of
                // which two are done the row is not done, so the tap asks for done.
                _bPlanDone = !isTileDone(helper.getAdapterPosition());
                _allContent = map.get(helper.getAdapterPosition());

                // Without children, the row is toggled on screen at once and one request with id 0
                // is queued for the whole row.
                if (_allContent == null) {
                    setPlanDone(_bPlanDone,helper.getAdapterPosition());
                    item.setTitleDone(_bPlanDone);
                    sendReq(_bPlanDone, 0, helper.getAdapterPosition());
                } else if (_allContent.size() <= 0) {
                    setPlanDone(_bPlanDone,helper.getAdapterPosition());
                    item.setTitleDone(_bPlanDone);
                    sendReq(_bPlanDone, 0, helper.getAdapterPosition());
                } else {
                    // With children, one request per child id is queued with the same target
                    // state; the children are not repainted here but through refreshInfo when a
                    // response names them.
                    for (int i = 0; i < _allContent.size(); ++i) {
                        sendReq(_bPlanDone, map.get( helper.getAdapterPosition()).get(i).getId(), helper.getAdapterPosition());
                    }
                }
            }
        });
        if (isGoal) {
            helper.setGone(R.id.levelColor, false);
            helper.setGone(R.id.line, false);
            helper.setGone(R.id.goalName, false);
        }
    }
    /**
     * Maps the item's sort value to the level bar color: 1 gives red, 2 yellow, 3 green, and 0 or
     * any other value light blue.
     */
    public void setLevel(int sort, View colorLevel) {
        switch (sort) {
            case 0:
                colorLevel.setBackgroundColor(mContext.getColor(R.color.lightBlue));
                break;
            case 1:
               colorLevel.setBackgroundColor(mContext.getColor(R.color.red));
                break;
            case 2:
                colorLevel.setBackgroundColor(mContext.getColor(R.color.yellow));
                break;
            case 3:
                colorLevel.setBackgroundColor(mContext.getColor(R.color.green));
                break;
            default: {
                colorLevel.setBackgroundColor(mContext.getColor(R.color.lightBlue));
                break;
            }
        }
    }

    // Sends queued changes one at a time; the next one goes out after the previous response.
    private void checkSend(int last) {
        // Each pack carries its own row, whose plan id and date go into the request.
        if (_isSending) return;
        // An empty queue ends the chain of sends that each response starts again.
        if (_sendData.size() <= 0) return;
        _isSending = true;

        PlantItemSendPack pack = _sendData.poll();
        final int position = pack.position;

        // complete and isall both take the pack's target state; pid is read from the row's item,
        // so a plan id stored by an earlier response goes out here.
        Net.Req.ReqModifyPlanContent req = new Net.Req.ReqModifyPlanContent();
        req.id = pack.id;
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.complete = pack._done;
        req.pid = mapInfo.get(position).getPlanId();
        req.isall=pack._done;
        // Only the first ten characters of planDate are sent, so it must have at least ten.
        req.plandate=mapInfo.get(position).getPlanDate().substring(0,10);

        NetManager.getInstance().create(Net.Req.class).modifyPlanContent(Net.java2Map(req)).enqueue(new Callback<PlanDoneBean>() {
            @Override
            public void onResponse(Call<PlanDoneBean> call, Response<PlanDoneBean> response) {
                PlanDoneBean bean = response.body();
                // An HTTP error has no body and is taken as a failure.
                if (bean == null) {
                    onFailure(call, null);
                    return;
                }
                if (bean.isRet_success()) {
                    // -1 is passed as the default, and only a parsed value above zero replaces the
                    // row's plan id.
                    int planId = Tool.getInt(bean.getRet_ticket().toString(), -1);
                    if (planId > 0) {
                        mapInfo.get(position).setPlanId(planId);
                    }
                } else
                {
                    Tool.Tip(bean.getRet_msg(), mContext);
                }
                // Each returned entry is matched to the row's subjects and child views by their
                // content text in refreshInfo.
                if (bean.isRet_success() &&
                        bean.getRet_data() != null &&
                        bean.getRet_data().size() > 0) {
                    for (PlanDoneBean.RetDataBean retDataBean : bean.getRet_data()) {
                        refreshInfo(retDataBean.getData(), retDataBean.getId(), retDataBean.getPlanId(), retDataBean.isComplete(),position);
                    }
                }

                // The row's title flag follows the sent state only when its item has a subject
                // list.
                if(mapInfo.get(position)!=null&&mapInfo.get(position).getAllSubject()!=null){

                    mapInfo.get(position).setTitleDone(pack._done);
                }

                // The flag must be cleared before calling checkSend, which would otherwise return
                // at once; the tip flag then lets a row that is now finished offer the sign
                // dialog.
                _isSending = false;
                checkSend(position);
				checkTileDone(position,true);
            }

            @Override
            public void onFailure(Call<PlanDoneBean> call, Throwable t) {
                // The queue is not drained here; remaining packs go out on the next sendReq. The
                // change never reached the server, so the row shows its state before it again.
                if (map.get(position) == null) {
                    mapInfo.get(position).setTitleDone(!pack._done);
                } else {
                    for (NewPlanChildView child : map.get(position)) {
                        if (child.getId() == pack.id) child.setDone(!pack._done);
                    }
                }
                checkTileDone(position, false);
                _isSending = false;
            }
        });
    }
    /**
     * With one or more children, the row is done only if every child is done. Otherwise it takes
     * the item's title flag, and it is false when the position has no item. The row is repainted
     * either way, and with isTip set a finished row whose item has an aid above zero opens a
     * dialog that offers goal sign-in.
     */
    private void checkTileDone ( int position,boolean isTip){
        boolean isDone = true;
        if (map.get(position) != null) {
            for (int i = 0; i < map.get(position).size(); i++) {
                if (!map.get(position).get(i).isDone()) {
                    isDone = false;
                    break;
                }
            }
            if (map.get(position).size() > 0) {
                setPlanDone(isDone,position);
            } else {
                if(mapInfo.get(position)!=null){
                    isDone=mapInfo.get(position).isTitleDone();
                }else {
                    isDone=false;
                }

                setPlanDone(isDone,position);
            }
        } else {
            if(mapInfo.get(position)!=null){
                isDone=mapInfo.get(position).isTitleDone();
            }else {
                isDone=false;
            }
            setPlanDone(isDone,position);
        }
        // isDone is false whenever mapInfo lacks the position, so getAid is reached only when an
        // item exists.
        if (isDone && isTip && mapInfo.get(position).getAid() > 0){
            final CreateTimerDialog createTimerDialog = new CreateTimerDialog(mContext);
            createTimerDialog.show();
            createTimerDialog.setData(false, false, null, 0);
            createTimerDialog.setFinishToast("已完成计划，去目标签到", "好的", "不了");
            createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                @Override
                public View.OnClickListener OnTimerCancel() {
                    // These three callbacks supply no listener.
                    return null;
                }

                @Override
                public View.OnClickListener OnTimerOk() {
                    return null;
                }

                @Override
                public View.OnClickListener OnModifyOk() {
                    return null;
                }

                @Override
                public View.OnClickListener OnSaveOk() {
                    // Confirming closes the dialog and opens GoalSignActivity with the item's aid,
                    // bSign set to false and a text listing every subject.
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createTimerDialog.dismiss();
                            Intent it = new Intent(mContext, GoalSignActivity.class);
                            it.putExtra("aid", mapInfo.get(position).getAid());
                            it.putExtra("bSign", false);
                            String result = "";
                            if(mapInfo.get(position)!=null){
                                ArrayList<PlanMainItemBean.Subject> subjects = mapInfo.get(position).getAllSubject();
                                if (subjects!=null&&subjects.size()>0) {
                                for (int j = 0; j < subjects.size(); j++) {

                                    String timerShow = "";


                                            // Each subject adds one line with its number counted
                                            // from 1, its content, today's and total minutes from
                                            // its extra info, and a state label; with 20 today and
                                            // 30 in total the minutes read 20/30分钟.
                                            timerShow += subjects.get(j).getExtralInfo().getTodayTodo() + "/" + subjects.get(j).getExtralInfo().getTodo() + "分钟";

                                        String state = "已完成";

                                        if (subjects.get(j).isOver()) {
                                            state = "已完成";
                                        }
                                            result += String.format("%d：%s  (%s)  <%s> \n", j + 1, subjects.get(j).getContent(), timerShow, state);
                                }
                                }
                            }

                            it.putExtra("content", result);
                            mContext.startActivity(it);
                        }
                    };
                }

                @Override
                public View.OnClickListener OnSaveCancel() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createTimerDialog.dismiss();
                        }
                    };
                }
            });
        }
    }
    /**
     * Children of the row tapped last, read only inside the click handler.
     */
    private List<NewPlanChildView> _allContent = new ArrayList<>();

    /**
     * Uses the same rule as checkTileDone but does not repaint; the click handler reads it to
     * choose the opposite state.
     */
    private boolean isTileDone ( int position){
        boolean isDone = true;
        if (map.get(position) != null) {
            for (int i = 0; i < map.get(position).size(); i++) {
                if (!map.get(position).get(i).isDone()) {
                    isDone = false;
                    break;
                }
            }
            if (map.get(position).size() > 0) {
                return isDone;
            } else {
                return
                        mapInfo.get(position) != null
                                ?
                                mapInfo.get(position).isTitleDone()
                                :
                                false;
            }
        } else {
            return
                    mapInfo.get(position) != null
                            ?
                            mapInfo.get(position).isTitleDone()
                            :
                            false;
        }
    }
    /**
     * Repaints one bound row. Done clears the number and greys the title on the finish background;
     * not done shows position plus one on the level background, with the title in the bk color.
     * The position must have been bound, since both view maps are read without a null check.
     */
    private void setPlanDone ( boolean isDone,int position){
        _bPlanDone = isDone;
        if (isDone) {
            numberList.get(position).setText("");
            titleList.get(position).setTextColor(mContext.getResources().getColor(R.color.planGray));
            numberList.get(position).setBackgroundResource(R.drawable.plan_finish_bg);
        } else {
            titleList.get(position).setTextColor(mContext.getResources().getColor(R.color.bk));
            numberList.get(position).setText((position+1)+"");
            numberList.get(position).setBackgroundResource(R.drawable.level_bg);
        }
    }
    /**
     * Applies one server entry to a row. Every subject whose content equals data gets id as its
     * PContId and planId as its extra-info id. Every child view with the same content takes
     * complete as its done state, so duplicate contents are all updated.
     */
    private void refreshInfo (String data,int id, int planId, boolean complete, int position){
        if (mapInfo.get(position) != null) {
            for (PlanMainItemBean.Subject subject : mapInfo.get(position).getAllSubject()) {
                if (subject.getContent().equals(data)) {
                    subject.getExtralInfo().setPContId( id);
                    subject.getExtralInfo().setId( planId);
                }
            }
            if (map.get(position)  != null) {
                for (NewPlanChildView child : map.get(position)) {
                    if (child.getContent().equals(data)) child.setDone( complete);
                }
            }
        }
    }

    /**
     * Last target or painted state; both the click handler and setPlanDone write it.
     */
    private boolean _bPlanDone = false;
    private PlanMainItemBean _info = new PlanMainItemBean();


    @Override
    public void onChosed(boolean isDone, String value, int id, int position) {
        sendReq(isDone, id, position);

    }

    /**
     * Queues one change for the given row and tries to send it at once; if a request is in flight,
     * the change waits for that response.
     */
    public void sendReq(boolean isDone, int id, int position) {
        PlantItemSendPack pack = new PlantItemSendPack(isDone, id);
        pack.position = position;
        _sendData.add(pack);
        checkSend(position);
    }

    /**
     * One pending change: id 0 stands for the whole row and any other id for that child, while
     * position picks the row whose plan id and date go into the request.
     */
    public class PlantItemSendPack {
        public String _title = "";
        public boolean _done = false;
        public int id = 0;
        public int position = 0;
        public PlantItemSendPack(boolean done, int itemId) {
            _done = done;
            id = itemId;
        }
    }

}
