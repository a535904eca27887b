/*
 * Backs a RecyclerView list of goal cards. refresh replaces the rows, or puts in a single blank
 * placeholder row when the list is empty, and add appends rows. onCreateViewHolder chooses a
 * banner header, an empty-state layout or a data-bound goal card by view type. onBindViewHolder
 * fills each holder and wires clicks that open activities or send requests through GoalManager's
 * request object, but only when isGoalReqOk. For goals that have plans, parse turns the plan map
 * into PlanMainItemBean entries for a nested NewPlanMainAdapter, kept in mainAdapters by row
 * position so the sign and modify-plan handlers can read the parsed plan later.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.antpower.fast.CreateTimerDialog;
import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goalTeamNew.NewPlanMainAdapter;
import com.mimeza.goalcountdown.newPlan.NewPlanAddActivity;
import com.mimeza.goalcountdown.newPlan.PlanTodoActivity;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;
import com.mimeza.goalcountdown.plan.ReqCreatePlanBean;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import fast.com.mimeza.mygoal.FastAdapter;
import fast.com.mimeza.mygoal.GoalContentActivity;
import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalSignActivity;
import fast.com.mimeza.mygoal.GoalSignShareActivity;
import fast.com.mimeza.mygoal.GoalTipActivity;
import fast.com.mimeza.mygoal.IGetData;
import fast.com.mimeza.mygoal.IGoalReq;
import fast.com.mimeza.mygoal.IUpdatePlan;
import fast.com.mimeza.mygoal.SelectVideoActivity;
import fast.com.mimeza.mygoal.bean.GoalGuidleBean;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import fast.com.mimeza.mygoal.databinding.ItemGoalCreateIndexBinding;
import fast.com.mimeza.mygoal.widget.SelfClassDialog;
import fast.com.mimeza.mygoal.widget.SelfDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Extends FastAdapter, which supplies _context, resetState and _noDataIndex; getItemViewType also
 * comes from there and decides which of the three holders a row gets.
 */
public class NewGoalMyListAdapter extends FastAdapter {
    /**
     * Null until the GetGuideNews callback sets it. An empty-state row bound before then shows no
     * guide image and gets no image click handler.
     */
    GoalGuidleBean guide;
    /**
     * Holds the views of the empty-state layout used for view type 3: the tip button, a text view
     * and the guide image.
     */
    class HolderNoData extends RecyclerView.ViewHolder {
        View btLogin;
        TextView content;
        ImageView imageView;
        public HolderNoData(View itemView) {
            super(itemView);
            btLogin = itemView.findViewById(R.id.btLogin);
            content = itemView.findViewById(R.id.content);
            imageView = itemView.findViewById(R.id.ivBG);
        }
    }
    /**
     * Sets the Glide-based loader once, when the holder is created, so each later bind only has to
     * pass drawable ids and start the banner.
     */
    class HolderHeader extends RecyclerView.ViewHolder{
        public Banner _banner;
        public HolderHeader(View itemView){
            super(itemView);
            _banner = itemView.findViewById(R.id.banner);
            _banner.setImageLoader(new GlideImageLoader());
        }
    }
    /**
     * Rows in adapter position order. When the list is empty, one blank RetDataBean stands in for
     * the no-data row.
     */
    private List<MyGoalListBean.RetDataBean> _data = new ArrayList<>();
    /**
     * Keyed by adapter position, not by goal id. An entry exists only for rows whose last bind
     * found a non-empty plan map.
     */
    private HashMap<Integer, NewPlanMainAdapter> mainAdapters = new HashMap<>();
    /**
     * When true, the sign button, the more-actions area and the plan area are hidden on every
     * card. The flag is read at bind time only.
     */
    private boolean _isShowOhter = false;
    private Context context;
    /**
     * Handed to DelAim as its callback after a delete is confirmed. It stays null if the
     * constructor received null.
     */
    IUpdatePlan iUpdatePlan;
    public boolean isShowOhter() {
        return _isShowOhter;
    }

    /**
     * Does not notify the adapter, so cards already on screen keep their old visibility until they
     * are bound again.
     */
    public void setShowOhter(boolean _isShowOhter) {
        this._isShowOhter = _isShowOhter;
    }

    /**
     * Calls resetState before touching _data. With null or empty input, the single placeholder row
     * is the only row, so getItemCount returns 1.
     */
    public void refresh(List<MyGoalListBean.RetDataBean> data) {
        resetState();
        // The plan lists are kept by position until the rows are replaced, as a rebound first
        // row must not drop the plan lists of the rows still shown below it.
        mainAdapters.clear();
        _data.clear();
        if (data != null&&data.size()>0) {
            _data.addAll(data);
        } else {
            // Because _data was just cleared, the recorded index is always 0, the position of the
            // placeholder that follows.
            _noDataIndex.add(_data.size());
            _data.add(new MyGoalListBean.RetDataBean());
        }
        notifyDataSetChanged();
    }
    /**
     * Appends after the existing rows; a null or empty list changes nothing. With 5 rows and 3 new
     * ones, the new rows are reported as the 3 inserted from index 5.
     */
    public void add(List<MyGoalListBean.RetDataBean> data) {
        if (data == null) {
            return;
        }
        if (data.size() > 0) {
            int index = _data.size();
            _data.addAll(index, data);
            notifyItemRangeInserted(index, data.size());
        }
    }

    /**
     * The guide request is sent only when isGoalReqOk at construction time. The callback just
     * stores the bean; it does not notify the adapter, so only rows bound afterwards use it.
     */
    public NewGoalMyListAdapter(Context context, IUpdatePlan iUpdatePlan) {
        super(context);
        this.context = context;
        if (iUpdatePlan != null) {
            this.iUpdatePlan = iUpdatePlan;
        }
        if (GoalManager.getInstance().isGoalReqOk()){
            GoalManager.getInstance().getGoalReq().GetGuideNews(context, new IGetData() {
                @Override
                public void getData(GoalGuidleBean bean) {
                    guide = bean;
                }
            });
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gives the banner header and 3 the empty-state row. Every other type falls
        // through to a data-bound goal card.
        if (viewType == 0) {
            return new HolderHeader(LayoutInflater.from(_context).inflate(R.layout.item_goal_create_index_head, parent, false));
        }else if (viewType == 3) {
            return new HolderNoData(LayoutInflater.from(_context).inflate(R.layout.item_goal_create_index_no_data, parent, false));
        }
        // Inflates with the constructor's context field, while the other two branches use
        // FastAdapter's _context.
        ItemGoalCreateIndexBinding _bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_goal_create_index, parent, false);

        return new HolderItem(_bind);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null entry returns at once, so the holder keeps whatever it showed for its previous
        // row.
        MyGoalListBean.RetDataBean info = _data.get(position);
        if (info == null) {
            return;
        }
        int id = getItemViewType(position);
        if (id == 0) {
            HolderHeader header = (HolderHeader) holder;
            // The banner shows two local drawables by resource id. GlideImageLoader passes each
            // Integer to Glide as is.
            List<Integer> urls = new ArrayList<>();
            urls.add(R.drawable.goal_tab_2);
            urls.add(R.drawable.goal_tab_1);
            //设置图片集合
            header._banner.setImages(urls);
            //设置自动轮播
            header._banner.isAutoPlay(true);
            //设置轮播时间
            header._banner.setDelayTime(3000);
            //banner设置方法全部调用完毕时最后调用
            header._banner.start();
            // Page 0 resets the goal day and opens the tip screen, the same action as the
            // empty-state button. Any other page asks the request object for the help list.
            header._banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    if (position == 0) {
                        GoalManager.getInstance().resetGoalDay();
                        Intent intent = new Intent(context, GoalTipActivity.class);
                        context.startActivity(intent);
                    }else{
                        if (GoalManager.getInstance().isGoalReqOk()){
                            GoalManager.getInstance().getGoalReq().getGoalHelpList(context);
                        }
                    }
                }
            });
            return;
        }else if (3 == id) {
            HolderNoData holderNoData = (HolderNoData) holder;
            if (guide != null) {
                // Uses only the first entry of the guide's ret_object, and turns its logo into a
                // full URL through GoalManager before Glide loads it.
                Glide.with(context).load(GoalManager.getInstance().getFullUrl(guide.getRet_object().get(0).getLogo())).into(holderNoData.imageView);
                holderNoData.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (GoalManager.getInstance().isGoalReqOk()){
                            GoalManager.getInstance().getGoalReq().GotoWeb(context, guide);
                        }
                    }
                });
            }
            // Wired on every bind, whether or not the guide has arrived, so starting a new goal
            // works from the empty state at any time.
            holderNoData.btLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoalManager.getInstance().resetGoalDay();
                    Intent intent = new Intent(context, GoalTipActivity.class);
                    context.startActivity(intent);
                }
            });
            return;
        }
        // Goal-card path. Each field is set on every bind, because holders are reused across rows.
        final HolderItem holderItem = (HolderItem) holder;
        holderItem.getBind().goal.setText(Tool.getOkStr(info.getTitle()));
        // Shows remaning over challenDay, and the progress bar uses the same two numbers. For
        // example, 3 of 21 reads 进度：3/21 with the bar at 3 of max 21.
        holderItem.getBind().costNum.setText(String.format("进度：%d/%d", info.getRemaning(), info.getChallenDay()));
        holderItem.getBind().progress.setMax(info.getChallenDay());
        holderItem.getBind().progress.setProgress(info.getRemaning());
        holderItem.getBind().leftDay.setText(String.format("剩余假期%d天", info.getRemaDay()));
        holderItem.getBind().talkNum.setText(String.format("评论 %s", Tool.getNumToK(info.getReplyNum())));
        // Cleared first so that a recycled card does not keep another goal's +N label when today's
        // count is 0. The same pattern is used for onlook and like counts below.
        holderItem.getBind().talkNumAdd.setText("");
        if (info.getReplyNumToday() > 0){
            holderItem.getBind().talkNumAdd.setText(String.format("+%s", Tool.getNumToK(info.getReplyNumToday())));
        }
        holderItem.getBind().watchNum.setText(String.format("围观 %s", Tool.getNumToK(info.getOnlookNum())));
        holderItem.getBind().watchNumAdd.setText("");
        if (info.getOnlookNumToday() >0){
            holderItem.getBind().watchNumAdd.setText(String.format("+%s", Tool.getNumToK(info.getOnlookNumToday())));
        }
        holderItem.getBind().zanNum.setText(String.format("点赞 %s", Tool.getNumToK(info.getLikeNum())));
        holderItem.getBind().zanNumAdd.setText("");
        if (info.getLikeNumToday() >0){
            holderItem.getBind().zanNumAdd.setText(String.format("+%s", Tool.getNumToK(info.getLikeNumToday())));
        }
        // Locale.CHINA with %.1f gives one decimal place. The thank amount is balance times
        // proportion over 100; for example, balance 100.0 and proportion 20 show 感谢金￥20.0.
        holderItem.getBind().gold.setText(String.format(Locale.CHINA, "挑战金￥%.1f", info.getBalance()));
        holderItem.getBind().thankGold.setText(String.format(Locale.CHINA, "感谢金￥%.1f", (info.getBalance()*info.getProportion())/100));

        // Opens the goal detail screen, passing the goal's aid.
        holderItem.getBind().bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoalContentActivity.class);
                intent.putExtra("aid", info.getAid());
                context.startActivity(intent);
            }
        });
        // State -1 shows red 未完成 and state 2 shows light-blue 已完成; both hide the modify-plan
        // entry. State 0 shows yellow 未签到, and any other value shows 已签到; both keep the
        // modify-plan entry visible.
        if (info.getState() == -1) {
            holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_red_25);
            holderItem.getBind().btSign.setText("未完成");
            holderItem.getBind().llModifyPlan.setVisibility(View.GONE);
        }else if (info.getState() == 2) {
            holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_light_blue_25);
            holderItem.getBind().btSign.setText("已完成");
            holderItem.getBind().llModifyPlan.setVisibility(View.GONE);
        }else if(info.getState() == 0) {
            holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_yellow_25);
            holderItem.getBind().btSign.setText("未签到");
            holderItem.getBind().llModifyPlan.setVisibility(View.VISIBLE);
        }else{
            holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_light_blue_25);
            holderItem.getBind().btSign.setText("已签到");
            holderItem.getBind().llModifyPlan.setVisibility(View.VISIBLE);
        }
        //判断是否是自己的目标
        if (_isShowOhter) {
            holderItem.getBind().btSign.setVisibility(View.GONE);
            holderItem.getBind().llShareAndBj.setVisibility(View.GONE);
            holderItem.getBind().llAllPlan.setVisibility(View.GONE);
        }else{
            holderItem.getBind().btSign.setVisibility(View.VISIBLE);
            holderItem.getBind().llShareAndBj.setVisibility(View.VISIBLE);
            holderItem.getBind().llAllPlan.setVisibility(View.VISIBLE);
        }
        //展示更多dialog
        holderItem.getBind().llShareAndBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.square_pop_dlg1, null);
                // The final true makes the popup focusable, so it takes touches; together with
                // outside-touchable, this lets a tap outside dismiss it.
                final PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
                // The x offset is minus the anchor's width plus the x170 dimension, which moves
                // the popup left of the anchor's start edge. The y offset is 0, just below the
                // anchor.
                pop.showAsDropDown(v,(int)(-v.getWidth()+context.getResources().getDimension(R.dimen.x170)),0);
                pop.setOutsideTouchable(true);
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                //管理和分享
                View btnShare = inflate.findViewById(R.id.btnShare);
                View btnShareVideo = inflate.findViewById(R.id.btnShareVideo);
                View btnJb = inflate.findViewById(R.id.btnJb);
                View btnClassify = inflate.findViewById(R.id.btnClassify);
                View delGoal = inflate.findViewById(R.id.delGoal);
                View viewKong = inflate.findViewById(R.id.viewKong);
                // Passes remaning as the day count and total onlookers, meaning onlookNum plus
                // onlookNumToday, as num; btnShare below passes the same extras to a different
                // screen.
                btnShareVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        Intent intent = new Intent(context, SelectVideoActivity.class);
                        intent.putExtra("day", info.getRemaning());
                        intent.putExtra("num", info.getOnlookNum()+info.getOnlookNumToday());
                        intent.putExtra("title", info.getTitle());
                        context.startActivity(intent);
                    }
                });
                // The delete entry, and viewKong next to it, appear only for ended goals (state 2
                // or -1). For other states both are hidden and delGoal gets no listener.
                if (info.getState() == 2 || info.getState() == -1) {
                    delGoal.setVisibility(View.VISIBLE);
                    viewKong.setVisibility(View.VISIBLE);
                    delGoal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop.dismiss();
                            // The dialog is shown before setData and setFinishToast configure it.
                            // Only the save-ok and save-cancel handlers are supplied; the others
                            // return null.
                            final CreateTimerDialog dialog = new CreateTimerDialog(context);
                            dialog.show();
                            dialog.setData(false, false, null, 0);
                            dialog.setFinishToast("目标删除后，该目标的所有数据将不再显示，您确定要删除吗？", "删除", "再想想");
                            dialog.setOnClick(new CreateTimerDialog.Onclick() {
                                @Override
                                public View.OnClickListener OnTimerOk() {
                                    return null;
                                }

                                @Override
                                public View.OnClickListener OnTimerCancel() {
                                    return null;
                                }

                                @Override
                                public View.OnClickListener OnSaveOk() {
                                    return new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            if (GoalManager.getInstance().isGoalReqOk()){
                                                // Sends the delete with the goal's aid; iUpdatePlan
                                                // is the callback passed along with it.
                                                GoalManager.getInstance().getGoalReq().DelAim(context, info.getAid(), iUpdatePlan);
                                            }
                                        }
                                    };
                                }

                                @Override
                                public View.OnClickListener OnSaveCancel() {
                                    return new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    };
                                }

                                @Override
                                public View.OnClickListener OnModifyOk() {
                                    return null;
                                }
                            });
                        }
                    });
                }else{
                    delGoal.setVisibility(View.GONE);
                    viewKong.setVisibility(View.GONE);
                }
                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        Intent intent = new Intent(context, GoalSignShareActivity.class);
                        intent.putExtra("day", info.getRemaning());
                        intent.putExtra("num", info.getOnlookNum()+info.getOnlookNumToday());
                        intent.putExtra("title", info.getTitle());
                        context.startActivity(intent);
                    }
                });
                // The dialog reports a chosen class id, which is sent with this goal's aid through
                // modifyClass.
                btnClassify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        SelfClassDialog selfClassDialog = new SelfClassDialog(context);
                        selfClassDialog.show();
                        selfClassDialog.setYesOnclickListener(new SelfClassDialog.onSelectOnclickListener() {
                            @Override
                            public void onSelectClick(int id, String content) {
                                if (GoalManager.getInstance().isGoalReqOk()){
                                    GoalManager.getInstance().getGoalReq().modifyClass(context, id, info.getAid());
                                }
                            }
                        });
                    }
                });
                btnJb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pop.dismiss();
                        final SelfDialog selfDialog = new SelfDialog(context);
                        selfDialog.show();
                        // The dialog is pre-filled with the goal's intro only when Tool.isOkStr
                        // accepts it.
                        if (Tool.isOkStr(info.getIntro())) {
                            selfDialog.setMessage(info.getIntro());
                        }
                        selfDialog.setYesOnclickListener(new SelfDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                selfDialog.dismiss();
                                //修改技巧
                                if (Tool.isOkStr(selfDialog.getMessageStr())) {
                                    if (GoalManager.getInstance().isGoalReqOk()){
                                        IGoalReq.ReqModifyGoalIntro reqModifyGoalIntro = new IGoalReq.ReqModifyGoalIntro();
                                        reqModifyGoalIntro.aid = info.getAid();
                                        reqModifyGoalIntro.intro = selfDialog.getMessageStr();
                                        GoalManager.getInstance().getGoalReq().modifyGoalContent(context, reqModifyGoalIntro);
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
        // Builds a summary of the first parsed plan's subjects for the sign screen. Its content
        // stays empty when the goal has no plan map, or when the map is empty.
        holderItem.getBind().btSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoalSignActivity.class);
                intent.putExtra("aid", info.getAid());
                intent.putExtra("bSign", false);
                String content = "";
                if (info.getDataPlan() != null) {
                    if (!info.getDataPlan().isEmpty()) {
                        // Reads the nested adapter stored for this row's position by the bind
                        // below. Item 0 is the first PlanMainItemBean that parse produced.
                        ArrayList<PlanMainItemBean.Subject> allSubject = mainAdapters.get(position).getData().get(0).getAllSubject();
                        if (allSubject != null && allSubject.size() > 0) {
                            for (int i = 0; i < allSubject.size(); i++) {
                                String complete = "已完成";
                                String time = allSubject.get(i).getExtralInfo().getTodayTodo()+"/"+allSubject.get(i).getExtralInfo().getTodo()+"分钟";
                                if (!allSubject.get(i).isOver()) {
                                    complete = "未完成";
                                }
                                content += String.format("%d：%s  (%s)  <%s> \n", i+1, allSubject.get(i).getContent(), time, complete);
                            }
                        }
                    }
                }
                intent.putExtra("content", content);
                context.startActivity(intent);
            }
        });
        // A null or empty plan map leads to addPlan for this goal. Otherwise, the first parsed
        // plan from this row's nested adapter is passed to DataManager to modify or view it.
        holderItem.getBind().llModifyPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getDataPlan() != null) {
                    if (info.getDataPlan().isEmpty()) {
                        //去添加
                        addPlan(info.getAid());
                    }else {
                        //修改或浏览该目标下的计划内容
                        DataManager.getInstance().newEnterModifyPlan(context, mainAdapters.get(position).getData().get(0));
                    }
                }else {
                    //去添加
                    addPlan(info.getAid());
                }
            }
        });
        // Sets the plan area. An empty map on an ended goal hides it, and on an active goal shows
        // the add prompt. Either way the return skips building a nested adapter, so mainAdapters
        // gets no entry for this position.
        if (info.getDataPlan() != null) {
            if (info.getDataPlan().isEmpty()) {
                if (info.getState() == -1 || info.getState() == 2) {
                    holderItem.getBind().llAllPlan.setVisibility(View.GONE);
                }else {
                    //未添加任何计划，需要添加
                    holderItem.getBind().tipShowContent.setText("您还未添加任何计划>>>");
                    holderItem.getBind().tipShowBtn.setText("点击添加");
                }
                return;
            }
            //有一个数据 plan需要展示
            holderItem.getBind().rvPlan.setNestedScrollingEnabled(false);
            // A fresh NewPlanMainAdapter is made on every bind and kept under the row's position,
            // where the btSign and llModifyPlan handlers look it up.
            NewPlanMainAdapter newPlanMainAdapter = new NewPlanMainAdapter(R.layout.new_plan_home_item, null, true);
            mainAdapters.put(position, newPlanMainAdapter);
            initRecyclerView(holderItem.getBind().rvPlan, newPlanMainAdapter, LinearLayoutManager.VERTICAL);
            newPlanMainAdapter.getData().clear();
            newPlanMainAdapter.addData(parse(info));
            newPlanMainAdapter.notifyDataSetChanged();
            // The position parameter here is the index inside the nested plan list, and it shadows
            // the row position of the outer bind.
            newPlanMainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.todo) {
                        //进入计划修改界面
                        Intent intent = new Intent(context, PlanTodoActivity.class);
                        intent.putExtra("data", new Gson().toJson(newPlanMainAdapter.getData().get(position)));
                        intent.putExtra("isplan", 1);
                        context.startActivity(intent);
                    }
                }
            });
            holderItem.getBind().tipShowContent.setText("今日有新计划>>>");
            holderItem.getBind().tipShowBtn.setText("点击修改");
        }else {
            // Same as the empty-map case: an ended goal hides the plan area, and an active one
            // shows the add prompt. No nested adapter is made.
            if (info.getState() == -1 || info.getState() == 2) {
                holderItem.getBind().llAllPlan.setVisibility(View.GONE);
            }else {
                //未添加任何计划，需要添加
                holderItem.getBind().tipShowContent.setText("您还未添加任何计划>>>");
                holderItem.getBind().tipShowBtn.setText("点击添加");
            }
        }
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }
    /**
     * Gives the nested list a new vertical LinearLayoutManager on each call, then attaches the
     * adapter, replacing whatever the reused holder had before.
     */
    private void initRecyclerView(RecyclerView view,
                                  BaseQuickAdapter adapter, int direction) {
        view.setHasFixedSize(false);
        LinearLayoutManager manager = new LinearLayoutManager(
                context);
        manager.setOrientation(direction);
        view.setLayoutManager(manager);
        view.setAdapter(adapter);
    }
    /**
     * Static, and reads only its argument. A null bean or a null plan map gives an empty list.
     * Otherwise, each map key whose list is non-empty becomes one PlanMainItemBean, in the map's
     * iteration order.
     */
    public static ArrayList<PlanMainItemBean> parse(MyGoalListBean.RetDataBean retDataBean) {
        ArrayList<PlanMainItemBean> datas = new ArrayList<>();
        if (retDataBean == null) {
            Collections.sort(datas, new Comparator<PlanMainItemBean>() {
                @Override
                public int compare(PlanMainItemBean o1, PlanMainItemBean o2) {
                    return (int)(o2.getTime()-o1.getTime());
                }
            });
            return  datas;
        }
        if (retDataBean.getDataPlan() != null) {
            HashMap<Integer, List<MyGoalListBean.RetDataBean.DataPlanBean>> maps = retDataBean.getDataPlan();
            Set<Integer> integers = maps.keySet();
            Iterator<Integer> iterator = integers.iterator();
            while (iterator.hasNext()) {
                Integer integer = iterator.next();
                List<MyGoalListBean.RetDataBean.DataPlanBean> dataBeans = maps.get(integer);
                PlanMainItemBean planMainItemBean = new PlanMainItemBean();
                // Keys that map to an empty list produce no entry at all.
                if (dataBeans.size() > 0) {
                    // Header fields and repeat settings all come from the list's first bean.
                    planMainItemBean.setPlanId(dataBeans.get(0).getId());
                    planMainItemBean.setTitle(dataBeans.get(0).getTitle());
                    planMainItemBean.setTitleSort(dataBeans.get(0).getTitleSort());
                    planMainItemBean.setType(dataBeans.get(0).getCategory());
                    planMainItemBean.setClockStr(dataBeans.get(0).getClockDate());
                    planMainItemBean.setTitleTo(dataBeans.get(0).getTitleTodo());
                    planMainItemBean.setTitleTodayTodo(dataBeans.get(0).getTitleTodayTodo());
                    planMainItemBean.setAid(dataBeans.get(0).getAid());
                    planMainItemBean.setGoalTitle(dataBeans.get(0).getGoalTitle());
                    ReqCreatePlanBean.RepeatBean repeatBean = new ReqCreatePlanBean.RepeatBean();
                    repeatBean.setRepeatType(dataBeans.get(0).getRepeatType());
                    repeatBean.setMon(dataBeans.get(0).isMon());
                    repeatBean.setThur(dataBeans.get(0).isThur());
                    repeatBean.setWed(dataBeans.get(0).isWed());
                    repeatBean.setTues(dataBeans.get(0).isTues());
                    repeatBean.setFri(dataBeans.get(0).isFri());
                    repeatBean.setSat(dataBeans.get(0).isSat());
                    repeatBean.setSun(dataBeans.get(0).isSun());
                    planMainItemBean.setRepeatInfo(repeatBean);
                    // time is the parsed planDate. For repeatType 1 with at least one weekday flag
                    // set, it becomes today's date with planDate's time of day; for example, a
                    // planDate at 08:30:00 gives today at 08:30:00. If parsing throws, the
                    // exception is swallowed and setTime is not reached.
                    try {
                        long l = System.currentTimeMillis();
                        long time = Tool.parseServerTimeToLong(dataBeans.get(0).getPlanDate()).getTime();
                        if (repeatBean.getRepeatType() == 1) {
                            if (repeatBean.isMon() || repeatBean.isThur() || repeatBean.isWed()
                                    || repeatBean.isTues() || repeatBean.isFri() || repeatBean.isSun() || repeatBean.isSat()) {
                                Calendar date = Calendar.getInstance();
                                int year = date.get(Calendar.YEAR);
                                // Calendar.MONTH counts from 0, so 1 is added to get the calendar
                                // month used in the formatted string.
                                int month = date.get(Calendar.MONTH)+1;
                                int day = date.get(Calendar.DAY_OF_MONTH);
                                date.setTime(Tool.parseServerTimeToLong(dataBeans.get(0).getPlanDate()));
                                int hour = date.get(Calendar.HOUR_OF_DAY);
                                int minute = date.get(Calendar.MINUTE);
                                int second = date.get(Calendar.SECOND);
                                // Zero-pads to yyyy-MM-dd HH:mm:ss, the form that is then passed
                                // back to Tool.parseServerTimeToLong.
                                String mTime = String.format("%d-%02d-%02d %02d:%02d:%02d", year, month, day, hour,minute,second);
                                l = Tool.parseServerTimeToLong(mTime).getTime();
                                time = l;
                            }
                        }
                        planMainItemBean.setTime(time);
                    }catch (Exception e) {

                    }

                    // Beans with attrId above 0 become subjects, each copying the bean's fields
                    // into its extra info and taking its over flag from isComplete.
                    ArrayList<PlanMainItemBean.Subject> allSubject = new ArrayList<>();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        MyGoalListBean.RetDataBean.DataPlanBean dataPlanBean = dataBeans.get(i);
                        if (dataPlanBean.getAttrId() > 0) {
                            //添加标题
                            PlanMainItemBean.Subject subject = new PlanMainItemBean.Subject();
                            subject.setContent(dataPlanBean.getData());
                            subject.setLevel(dataPlanBean.getSort());
                            subject.getExtralInfo().setAid(dataPlanBean.getAid());
                            subject.getExtralInfo().setAll(dataPlanBean.isAll());
                            subject.getExtralInfo().setAttrId(dataPlanBean.getAttrId());
                            subject.getExtralInfo().setCategory(dataPlanBean.getCategory());
                            subject.getExtralInfo().setClockDate(dataPlanBean.getClockDate());
                            subject.getExtralInfo().setComplete(dataPlanBean.isComplete());
                            subject.getExtralInfo().setData(dataPlanBean.getData());
                            subject.getExtralInfo().setFri(dataPlanBean.isFri());
                            subject.getExtralInfo().setGoalTitle(dataPlanBean.getGoalTitle());
                            subject.getExtralInfo().setId(dataPlanBean.getId());
                            subject.getExtralInfo().setModelId(dataPlanBean.getModelId());
                            subject.getExtralInfo().setMon(dataPlanBean.isMon());
                            subject.getExtralInfo().setPContId(dataPlanBean.getPContId());
                            subject.getExtralInfo().setPlanDate(dataPlanBean.getPlanDate());
                            subject.getExtralInfo().setRepeatId(dataPlanBean.getRepeatId());
                            subject.getExtralInfo().setRepeatType(dataPlanBean.getRepeatType());
                            subject.getExtralInfo().setSat(dataPlanBean.isSat());
                            subject.getExtralInfo().setSort(dataPlanBean.getSort());
                            subject.getExtralInfo().setSun(dataPlanBean.isSun());
                            subject.getExtralInfo().setThur(dataPlanBean.isThur());
                            subject.getExtralInfo().setTitle(dataPlanBean.getTitle());
                            subject.getExtralInfo().setTitleSort(dataPlanBean.getTitleSort());
                            subject.getExtralInfo().setTitleTodayTodo(dataPlanBean.getTitleTodayTodo());
                            subject.getExtralInfo().setTitleTodo(dataPlanBean.getTitleTodo());
                            subject.getExtralInfo().setTodayTodo(dataPlanBean.getTodayTodo());
                            subject.getExtralInfo().setTodo(dataPlanBean.getTodo());
                            subject.getExtralInfo().setTues(dataPlanBean.isTues());
                            subject.getExtralInfo().setUid(dataPlanBean.getUid());
                            subject.getExtralInfo().setWed(dataPlanBean.isWed());
                            subject.setOver(dataPlanBean.isComplete());
                            allSubject.add(subject);
                        }else {
                            // A bean with attrId of 0 or less adds no subject and only sets
                            // titleDone from isAll. If there are several, the last one in the list
                            // wins.
                            planMainItemBean.setTitleDone(dataPlanBean.isAll());
                        }
                    }
                    planMainItemBean.setAllSubject(allSubject);
                    // planDate also comes from the first bean, and is stored as the raw server
                    // string rather than the adjusted time.
                    planMainItemBean.setPlanDate(dataBeans.get(0).getPlanDate());
                    datas.add(planMainItemBean);
                }
            }
        } else {
            Collections.sort(datas, new Comparator<PlanMainItemBean>() {
                @Override
                public int compare(PlanMainItemBean o1, PlanMainItemBean o2) {
                    return (int)(o2.getTime()-o1.getTime());
                }
            });
        }
        return datas;
    }
    /**
     * Opens the add-plan screen for the given aid with a date extra built from the current time,
     * seconds fixed at 00. For example, 9:05 gives a time part of 09:05:00.
     */
    private void addPlan(int aid) {
        Intent intent = new Intent(context, NewPlanAddActivity.class);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        intent.putExtra("date", String.format("%d-%02d-%02d %02d:%02d:00", year, month, day, hour, minute));
        intent.putExtra("aid", aid);
        context.startActivity(intent);
    }
    /**
     * Passes the path object to Glide unchanged. The banner here supplies drawable resource ids as
     * Integers.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }
    /**
     * Wraps the data binding of a goal card, so bind code reaches its views through getBind
     * instead of findViewById.
     */
    class HolderItem extends RecyclerView.ViewHolder {
        private ItemGoalCreateIndexBinding _bind;
        public ItemGoalCreateIndexBinding getBind()
        {
            return _bind;
        }

        public HolderItem(ItemGoalCreateIndexBinding bind) {
            super(bind.getRoot());
            _bind = bind;
        }
    }
}
