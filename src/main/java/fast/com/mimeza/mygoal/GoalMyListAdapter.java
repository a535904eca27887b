/*
 * Backs a RecyclerView that lists goals. refresh rebuilds the backing list with an optional banner
 * header row at position 0 and a placeholder row when no goals arrive, and add appends later
 * pages. onBindViewHolder fills each row by its view type. A goal row shows progress, counters,
 * money, a state badge and a nested plan list. Its clicks start activities, open a popup menu or
 * dialogs, and send requests through GoalManager's request object, but only while isGoalReqOk is
 * true. _isShowOhter hides the header and the editing controls. Guide data fetched in the
 * constructor feeds the no-data row, and iUpdatePlan is handed to the delete request.
 */
package fast.com.mimeza.mygoal;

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
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import fast.com.mimeza.mygoal.bean.GoalGuidleBean;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;
import fast.com.mimeza.mygoal.databinding.ItemGoalCreateIndexBinding;
import fast.com.mimeza.mygoal.widget.SelfClassDialog;
import fast.com.mimeza.mygoal.widget.SelfDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoalMyListAdapter extends FastAdapter {
    /**
     * Written by the constructor's asynchronous callback and read only when a no-data row is
     * bound. It stays null if the request object was not ready at construction.
     */
    GoalGuidleBean _guide;

    /**
     * Reports the mode that refresh uses to decide on the header row and that binding uses to hide
     * the editing controls.
     */
    public boolean isShowOhter() {
        return _isShowOhter;
    }

    /**
     * Only stores the flag and does not notify the list. Call it before refresh so that the header
     * row and the already-bound items match the new mode.
     */
    public void setShowOhter(boolean showOhter) {
        _isShowOhter = showOhter;
    }

    /**
     * Holds one entry per adapter position, including empty placeholder beans for the header and
     * no-data rows, so getItemCount and position lookups stay aligned.
     */
    private List<MyGoalListBean.RetDataBean> _data = new ArrayList<>();
    /**
     * Defaults to false, so a fresh adapter shows the banner header and the full editing controls.
     */
    private boolean _isShowOhter = false;
    private Context context;
    /**
     * Forwarded unchanged to DelAim when a goal is deleted. It stays null if the constructor
     * received null.
     */
    IUpdatePlan iUpdatePlan;

    public GoalMyListAdapter(Context context, IUpdatePlan iUpdatePlan) {
        super(context);

        this.context = context;
        if (iUpdatePlan != null)
            this.iUpdatePlan = iUpdatePlan;
        // The request is asynchronous, so _guide is still null while the first rows are bound.
        if (GoalManager.getInstance().isGoalReqOk()) {
            // Runs only when the request object is ready at construction. Otherwise nothing
            // fetches the guide again for this adapter.
            GoalManager.getInstance().getGoalReq().GetGuideNews(context, new IGetData() {
                @Override
                public void getData(GoalGuidleBean data) {
                    // The callback only assigns the field. A no-data row that is already bound
                    // picks up the logo the next time it is rebound.
                    _guide = data;
                }
            });

        }

    }

    /**
     * Replaces all rows. The header position and the no-data position are recorded again after
     * resetState from the base class clears the previous state.
     */
    public void refresh(List<MyGoalListBean.RetDataBean> data) {

        resetState();


        // The header and no-data rows need a bean in _data so that get(position) in
        // onBindViewHolder finds a non-null entry for them.
        _data.clear();
        // Example with the header shown and an empty result: _data becomes [header placeholder,
        // no-data placeholder], _headIndex holds 0 and _noDataIndex holds 1. In show-other mode
        // with an empty result, _noDataIndex holds 0.
        if (!_isShowOhter) {
            _headIndex.add(0);
            _data.add(new MyGoalListBean.RetDataBean());
        }

        // A null list and an empty list take the same path and both produce the no-data
        // placeholder.
        if (data != null && data.size() > 0) {
            _data.addAll(data);
        } else {
            // The current size is the index the placeholder is about to take, so the recorded
            // position matches its row.
            _noDataIndex.add(_data.size());
            _data.add(new MyGoalListBean.RetDataBean());
        }


        // A full notify is used because every position may have shifted or changed type.
        notifyDataSetChanged();
    }

    /**
     * Appends a page at the end. Null or empty input changes nothing and sends no notification.
     */
    public void add(List<MyGoalListBean.RetDataBean> data) {
        if (data != null && data.size() > 0) {
            // Inserting at the current size is the same as appending. Example: with 5 rows and 3
            // new goals, positions 5 to 7 are reported as inserted.
            int statIndex = _data.size();
            _data.addAll(statIndex, data);
            notifyItemRangeInserted(statIndex, data.size());
        }
    }

    /**
     * Chooses a layout by view type. Any type other than HEADER or NODATA gets the data-bound goal
     * item layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            View view = LayoutInflater.from(_context).inflate(R.layout.item_goal_create_index_head, parent, false);
            return new HolderHeader(view);
        } else if (viewType == NODATA) {
            View view = LayoutInflater.from(_context).inflate(R.layout.item_goal_create_index_no_data, parent, false);
            return new HolderNoData(view);
        } else {
            // Inflated through DataBindingUtil so that the holder can reach every child view
            // through the generated binding instead of findViewById.
            ItemGoalCreateIndexBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_goal_create_index, parent, false);
            return new HolderItem(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyGoalListBean.RetDataBean retDataBean = _data.get(position);
        // A null bean skips binding entirely, and the recycled holder keeps whatever it showed
        // before.
        if (retDataBean != null) {
            int type = getItemViewType(position);
            if (type == HEADER) {
                HolderHeader holderHeader = (HolderHeader) holder;
                // Local drawable resource ids are passed as banner images. Banner position 0 is
                // goal_tab_2 and position 1 is goal_tab_1.
                List<Integer> images = new ArrayList<>();
                images.add(R.drawable.goal_tab_2);
                images.add(R.drawable.goal_tab_1);
                holderHeader._banner.setImages(images);
                // Autoplay switches images every 3000 ms. Each bind calls start again and replaces
                // the click listener.
                holderHeader._banner.isAutoPlay(true);
                holderHeader._banner.setDelayTime(3000);
                holderHeader._banner.start();
                holderHeader._banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The first banner image resets the goal day and opens GoalTipActivity.
                        // Any other image asks the request object for the help list.
                        if (0 == position) {
                            GoalManager.getInstance().resetGoalDay();
                            Intent intent = new Intent(context, GoalTipActivity.class);
                            context.startActivity(intent);
                        } else {
                            if (GoalManager.getInstance().isGoalReqOk()) {
                                GoalManager.getInstance().getGoalReq().getGoalHelpList(context);
                            }
                        }
                    }
                });
            } else if (NODATA == type) {
                HolderNoData holderNoData = (HolderNoData) holder;
                // Without guide data, or with no entry in it, the image keeps whatever it showed
                // before and gets no click listener. Only the first guide entry's logo is used.
                if (_guide!=null && _guide.getRet_object().size() > 0) {
                    Glide.with(context).load(GoalManager.getInstance().getFullUrl(_guide.getRet_object().get(0).getLogo())).into(holderNoData.imageView);
                    holderNoData.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            GoalManager.getInstance().getGoalReq().GotoWeb(context,_guide);
                        }
                        }
                    });
                }

                // Set whether or not guide data exists, so the button always resets the goal day
                // before opening GoalTipActivity.
                holderNoData.btLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoalManager.getInstance().resetGoalDay();
                        ActivityUtils.startActivity(new Intent(context, GoalTipActivity.class));
                    }
                });
            } else {
                // Every text, visibility and listener below is set on every bind, because a
                // recycled holder still carries the previous goal's values.
                HolderItem holderItem = (HolderItem) holder;
                holderItem.getBind().goal.setText(Tool.getOkStr(retDataBean.getTitle()));
                // Shows remaining over challenge days. setMax runs before setProgress so that the
                // new progress is not clamped against the previous row's maximum.
                holderItem.getBind().costNum.setText(String.format("进度：%d/%d", retDataBean.getRemaning(), retDataBean.getChallenDay()));
                holderItem.getBind().progress.setMax(retDataBean.getChallenDay());
                holderItem.getBind().progress.setProgress(retDataBean.getRemaning());
                holderItem.getBind().leftDay.setText(String.format("剩余假期%d天", retDataBean.getRemaDay()));
                holderItem.getBind().talkNum.setText(String.format("评论 %s", Tool.getNumToK(retDataBean.getReplyNum())));
                // Cleared first, then filled only when today's count is positive, so a recycled
                // row never keeps another goal's increment. Example: 3 replies today shows "+3",
                // formatted through Tool.getNumToK. The watch and like counters below follow the
                // same pattern.
                holderItem.getBind().talkNumAdd.setText("");
                if (retDataBean.getReplyNumToday() > 0) {
                    holderItem.getBind().talkNumAdd.setText(String.format("+%s", Tool.getNumToK(retDataBean.getReplyNumToday())));
                }
                holderItem.getBind().watchNum.setText(String.format("围观 %s", Tool.getNumToK(retDataBean.getOnlookNum())));
                holderItem.getBind().watchNumAdd.setText("");
                if (retDataBean.getOnlookNumToday() > 0) {
                    holderItem.getBind().watchNumAdd.setText(String.format("+%s", Tool.getNumToK(retDataBean.getOnlookNumToday())));
                }
                holderItem.getBind().zanNum.setText(String.format("点赞 %s", Tool.getNumToK(retDataBean.getLikeNum())));
                holderItem.getBind().zanNumAdd.setText("");
                if (retDataBean.getLikeNumToday() > 0) {
                    holderItem.getBind().zanNumAdd.setText(String.format("+%s", Tool.getNumToK(retDataBean.getLikeNumToday())));
                }
                // Locale.CHINA fixes the decimal separator to a dot, with one decimal place.
                holderItem.getBind().gold.setText(String.format(Locale.CHINA, "挑战金￥%.1f", retDataBean.getBalance()));
                // The thank-you amount is balance times proportion as a percentage. Example:
                // balance 50.0 and proportion 20 give 10.0, shown as "￥10.0". Dividing by 100.0
                // keeps the result a double.
                double mon = retDataBean.getBalance() * retDataBean.getProportion() / 100.0;
                holderItem.getBind().thankGold.setText(String.format(Locale.CHINA, "感谢金￥%.1f", mon));

                // Opens the goal's content screen, keyed by its aid.
                holderItem.getBind().bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GoalContentActivity.class);
                        intent.putExtra("aid", retDataBean.getAid());
                        context.startActivity(intent);
                    }
                });
                // Maps the state to a badge. State -1 gets red and state 2 gets light blue, and
                // both hide plan editing. State 0 gets yellow and any other state gets light blue,
                // and both show plan editing.
                if (retDataBean.getState() == -1) {
                    holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_red_25);
                    holderItem.getBind().btSign.setText("未完成");
                    holderItem.getBind().llModifyPlan.setVisibility(View.GONE);

                } else if (retDataBean.getState() == 2) {
                    holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_light_blue_25);
                    holderItem.getBind().btSign.setText("已完成");
                    holderItem.getBind().llModifyPlan.setVisibility(View.GONE);
                } else if (retDataBean.getState() == 0) {
                    holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_yellow_25);
                    holderItem.getBind().btSign.setText("未签到");
                    holderItem.getBind().llModifyPlan.setVisibility(View.VISIBLE);
                } else {
                    holderItem.getBind().btSign.setBackgroundResource(R.drawable.round_rect_light_blue_25);
                    holderItem.getBind().btSign.setText("已签到");
                    holderItem.getBind().llModifyPlan.setVisibility(View.VISIBLE);
                }
                // Both branches set all three views explicitly because holders are recycled
                // between modes. For a goal with no plans and state -1 or 2, the plan area is
                // hidden again further down.
                if (_isShowOhter) {
                    holderItem.getBind().btSign.setVisibility(View.GONE);
                    holderItem.getBind().llShareAndBj.setVisibility(View.GONE);
                    holderItem.getBind().llAllPlan.setVisibility(View.GONE);
                } else {
                    holderItem.getBind().btSign.setVisibility(View.VISIBLE);
                    holderItem.getBind().llShareAndBj.setVisibility(View.VISIBLE);
                    holderItem.getBind().llAllPlan.setVisibility(View.VISIBLE);
                }
                // Opens a popup menu under the row's menu area. Its entries act on this row's
                // bean, which each listener captures.
                holderItem.getBind().llShareAndBj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        View contentView = LayoutInflater.from(context)
                                .inflate(R.layout.square_pop_dlg1, null);
                        // The popup is focusable, so it takes input while shown. The transparent
                        // background drawable lets touches outside it dismiss it.
                        final PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                                true);

                        int[] location = new int[2];
                        v.getLocationOnScreen(location);
                        pop.setBackgroundDrawable(new ColorDrawable(0));
                        // The horizontal offset is minus the anchor width plus the x170 dimension.
                        // Example: a 200 px anchor and a 170 px dimension give an offset of -30
                        // px.
                        pop.showAsDropDown(v, (int) (0 + -v.getWidth() + context.getResources().getDimension(R.dimen.x170)), 0);
                        pop.setOutsideTouchable(true);
                        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

                            @Override
                            public void onDismiss() {
                            }
                        });

                        View btnShare = contentView.findViewById(R.id.btnShare);
                        View btnShareVideo = contentView.findViewById(R.id.btnShareVideo);
                        View btnJb = contentView.findViewById(R.id.btnJb);
                        View btnClassify = contentView.findViewById(R.id.btnClassify);
                        View delGoal = contentView.findViewById(R.id.delGoal);

                        View viewKong = contentView.findViewById(R.id.viewKong);
                        // Starts the video picker with the remaining count as "day", the total
                        // onlookers including today as "num", and the goal title. The share entry
                        // below passes the same extras.
                        btnShareVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View vv) {
                                pop.dismiss();
                                Intent intent = new Intent(context, SelectVideoActivity.class);
                                intent.putExtra("day", retDataBean.getRemaning());
                                intent.putExtra("num", retDataBean.getOnlookNum() + retDataBean.getOnlookNumToday());
                                intent.putExtra("title", retDataBean.getTitle());
                                context.startActivity(intent);
                            }
                        });
                        // The delete entry and its spacer appear only for states 2 and -1. Other
                        // states hide both, so a reused layout never keeps them.
                        if (retDataBean.getState() == 2 || retDataBean.getState() == -1) {
                            delGoal.setVisibility(View.VISIBLE);

                            viewKong.setVisibility(View.VISIBLE);

                            delGoal.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View vv) {
                                    pop.dismiss();


                                    // Shows a confirmation dialog. Confirming dismisses it and
                                    // sends DelAim with the goal's aid and iUpdatePlan. Cancelling
                                    // only dismisses it.
                                    final CreateTimerDialog createTimerDialog = new CreateTimerDialog(context);
                                    createTimerDialog.show();
                                    createTimerDialog.setData(false, false, null, 0);
                                    createTimerDialog.setFinishToast("目标删除后，该目标的所有数据将不再显示，您确定要删除吗？", "删除", "再想想");

                                    //按钮监听
                                    createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                                        @Override
                                        public View.OnClickListener OnSaveOk() {
                                            return new View.OnClickListener() {
                                                @Override
                                                public void onClick(View vv) {
                                                    createTimerDialog.dismiss();
                                                    if (GoalManager.getInstance().isGoalReqOk()) {
                                                        GoalManager.getInstance().getGoalReq().DelAim(context, retDataBean.getAid(), iUpdatePlan);
                                                    }

                                                }
                                            };
                                        }

                                        @Override
                                        public View.OnClickListener OnSaveCancel() {
                                            return new View.OnClickListener() {
                                                @Override
                                                public void onClick(View vv) {
                                                    createTimerDialog.dismiss();

                                                }
                                            };
                                        }

                                        // The timer and modify callbacks return null, so this
                                        // dialog gets no listener for those actions.
                                        @Override
                                        public View.OnClickListener OnTimerOk() {
                                            return null;
                                        }

                                        @Override
                                        public View.OnClickListener OnTimerCancel() {
                                            return null;
                                        }

                                        @Override
                                        public View.OnClickListener OnModifyOk() {
                                            return null;
                                        }
                                    });
                                }
                            });

                        } else {
                            delGoal.setVisibility(View.GONE);
                            viewKong.setVisibility(View.GONE);
                        }
                        btnShare.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View vv) {
                                pop.dismiss();
                                Intent intent = new Intent(context, GoalSignShareActivity.class);
                                intent.putExtra("day", retDataBean.getRemaning());
                                intent.putExtra("num", retDataBean.getOnlookNum() + retDataBean.getOnlookNumToday());
                                intent.putExtra("title", retDataBean.getTitle());
                                context.startActivity(intent);
                            }
                        });
                        // The chosen category id and this goal's aid are sent through modifyClass.
                        // The category name from the dialog is not used.
                        btnClassify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View vv) {
                                pop.dismiss();
                                SelfClassDialog selfClassDialog = new SelfClassDialog(context);
                                selfClassDialog.show();
                                selfClassDialog.setYesOnclickListener(new SelfClassDialog.onSelectOnclickListener() {
                                    @Override
                                    public void onSelectClick(int classId, String className) {

                                        if (GoalManager.getInstance().isGoalReqOk()) {

                                            GoalManager.getInstance().getGoalReq().modifyClass(context, classId, retDataBean.getAid());
                                        }
                                    }
                                });

                            }
                        });

                        // Opens an edit dialog that is pre-filled with the current intro only when
                        // Tool.isOkStr accepts it.
                        btnJb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View vv) {
                                pop.dismiss();
                                final SelfDialog selfDialog = new SelfDialog(context);
                                selfDialog.show();
                                if (Tool.isOkStr(retDataBean.getIntro()))
                                    selfDialog.setMessage(retDataBean.getIntro());
                                selfDialog.setYesOnclickListener(new SelfDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        selfDialog.dismiss();
                                        // The text is read after dismissing and is sent through
                                        // modifyGoalContent only when it passes Tool.isOkStr and
                                        // the request object is ready.
                                        String line = selfDialog.getMessageStr();
                                        if (Tool.isOkStr(line) && GoalManager.getInstance().isGoalReqOk()) {
                                            IGoalReq.ReqModifyGoalIntro reqModifyGoalIntro = new IGoalReq.ReqModifyGoalIntro();
                                            reqModifyGoalIntro.aid = retDataBean.getAid();
                                            reqModifyGoalIntro.intro = line;
                                            GoalManager.getInstance().getGoalReq().modifyGoalContent(context, reqModifyGoalIntro);
                                        }
                                    }

                                });
                            }
                        });
                    }
                });

                // Opens the sign screen with a numbered plan summary. Example: two plans with only
                // the first finished give "1：Run  <已完成> \n2：Read  <未完成> \n" followed by a dashed
                // line. Only state 1 adds bSign true.
                holderItem.getBind().btSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GoalSignActivity.class);
                        intent.putExtra("aid", retDataBean.getAid());
                        String strNeedSign = "";
                        // Both branches send "content" and "pid" in the same way and differ only
                        // in the bSign extra.
                        if (retDataBean.getState() == 1) {
                            intent.putExtra("bSign", true);
                            if (retDataBean.getPlanList() != null && retDataBean.getPlanList().size() > 0) {
                                for (int i = 0; i < retDataBean.getPlanList().size(); i++) {
                                    MyGoalListBean.RetDataBean.PlanListBean info = retDataBean.getPlanList().get(i);
                                    String yn = "未完成";
                                    if (info.isFinish()) {
                                        yn = "已完成";
                                    }
                                    String s = String.format("%d：%s  <%s> \n", i + 1, info.getPlanContent(), yn);
                                    strNeedSign = strNeedSign + s;
                                }
                                if (retDataBean.getPlanList().size() > 0) {
                                    strNeedSign = strNeedSign + "--------------------------------\n";
                                }
                            }
                            intent.putExtra("content", strNeedSign);
                            intent.putExtra("pid", retDataBean.getPid());

                        } else {

                            if (retDataBean.getPlanList() != null && retDataBean.getPlanList().size() > 0) {
                                for (int i = 0; i < retDataBean.getPlanList().size(); i++) {
                                    MyGoalListBean.RetDataBean.PlanListBean info = retDataBean.getPlanList().get(i);
                                    String yn = "未完成";
                                    if (info.isFinish()) {
                                        yn = "已完成";
                                    }
                                    String s = String.format("%d：%s  <%s> \n", i + 1, info.getPlanContent(), yn);
                                    strNeedSign = strNeedSign + s;
                                }
                                if (retDataBean.getPlanList().size() > 0) {
                                    strNeedSign = strNeedSign + "--------------------------------\n";
                                }
                            }
                            intent.putExtra("content", strNeedSign);
                            intent.putExtra("pid", retDataBean.getPid());

                        }
                        context.startActivity(intent);
                    }
                });
                // Removes any child views left in llPlanItem by an earlier bind of this holder.
                holderItem.getBind().llPlanItem.removeAllViews();
                holderItem.getBind().llModifyPlan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            GoalManager.getInstance().getGoalReq().GoToActivityModifyPlan(context, retDataBean.getTitle(), retDataBean.getAid() + "");
                        }

                    }
                });

                // Nested scrolling is turned off so that the outer list handles the scroll
                // gestures.
                holderItem.getBind().rvPlan.setNestedScrollingEnabled(false);
                // A new plan adapter is created on every bind with no data, so its listeners
                // capture this row's bean and position and never a recycled one.
                final PlanListAdapter planAdapter = new PlanListAdapter(R.layout.plan_item, null);
                initRecyclerView(holderItem.getBind().rvPlan, planAdapter, LinearLayoutManager.VERTICAL);

                // Handles clicks inside a plan row. llClick toggles the plan's finished state and
                // tvTodo opens a timer for the plan.
                planAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                        if (view.getId() == R.id.llClick) {
                            // Clicks that come within 500 ms of the previous one are ignored, so a
                            // double tap does not send two toggles.
                            if (!Tool.isFastDoubleClick(500)) {
                                if (GoalManager.getInstance().isGoalReqOk()) {

                                    // Sends the plan content, its total time, the negated finished
                                    // flag, the goal aid and the plan tid, with the numbers
                                    // converted to strings.
                                    GoalManager.getInstance().getGoalReq().updateAimPlan(context, retDataBean.getPlanList().get(position).getPlanContent(),
                                            retDataBean.getPlanList().get(position).getTotalTime() + "", !retDataBean.getPlanList().get(position).isFinish(),
                                            retDataBean.getAid() + "", retDataBean.getPlanList().get(position).getTid() + "",
                                            new IUpdatePlan() {
                                                @Override
                                                public void update() {
                                                    // The plan adapter started empty and received the
                                                    // bean's own plan objects, so the same position
                                                    // points to the same object in both lists. This call
                                                    // flips that plan's finished flag.
                                                    planAdapter.getData().get(position).setFinish(!retDataBean.getPlanList().get(position).isFinish());
                                                    planAdapter.notifyDataSetChanged();
                                                }
                                            }, new IUpdatePlanShow() {
                                                @Override
                                                public void ShowToast(int remaning) {
                                                    // When the service reports zero or fewer remaining
                                                    // plans, a dialog offers to go to the sign screen.
                                                    // Its confirm button builds the intent in the same
                                                    // numbered format as the sign button.
                                                    if (remaning <= 0) {
                                                        final CreateTimerDialog createTimerDialog = new CreateTimerDialog(context);
                                                        createTimerDialog.show();
                                                        createTimerDialog.setData(false, false, null, 0);
                                                        createTimerDialog.setFinishToast("您的今日计划已完成，去签到。", "好的", "再想想");

                                                        //按钮监听
                                                        createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                                                            @Override
                                                            public View.OnClickListener OnSaveOk() {
                                                                return new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        Intent intent = new Intent(context, GoalSignActivity.class);
                                                                        intent.putExtra("aid", retDataBean.getAid());
                                                                        String strNeedSign = "";
                                                                        if (retDataBean.getState() == 1) {
                                                                            intent.putExtra("bSign", true);
                                                                            if (retDataBean.getPlanList() != null && retDataBean.getPlanList().size() > 0) {
                                                                                for (int i = 0; i < retDataBean.getPlanList().size(); i++) {
                                                                                    MyGoalListBean.RetDataBean.PlanListBean info = retDataBean.getPlanList().get(i);
                                                                                    String yn = "已完成";
                                                                                    if (info.isFinish()) {
                                                                                        yn = "已完成";
                                                                                    }
                                                                                    String s = String.format("%d：%s  <%s> \n", i + 1, info.getPlanContent(), yn);
                                                                                    strNeedSign = strNeedSign + s;
                                                                                }
                                                                                if (retDataBean.getPlanList().size() > 0) {
                                                                                    strNeedSign = strNeedSign + "--------------------------------\n";
                                                                                }
                                                                            }
                                                                            intent.putExtra("content", strNeedSign);
                                                                            intent.putExtra("pid", retDataBean.getPid());

                                                                        } else {

                                                                            if (retDataBean.getPlanList() != null && retDataBean.getPlanList().size() > 0) {
                                                                                for (int i = 0; i < retDataBean.getPlanList().size(); i++) {
                                                                                    MyGoalListBean.RetDataBean.PlanListBean info = retDataBean.getPlanList().get(i);
                                                                                    String yn = "已完成";
                                                                                    if (info.isFinish()) {
                                                                                        yn = "已完成";
                                                                                    }
                                                                                    String s = String.format("%d：%s  <%s> \n", i + 1, info.getPlanContent(), yn);
                                                                                    strNeedSign = strNeedSign + s;
                                                                                }
                                                                                if (retDataBean.getPlanList().size() > 0) {
                                                                                    strNeedSign = strNeedSign + "--------------------------------\n";
                                                                                }
                                                                            }
                                                                            intent.putExtra("content", strNeedSign);
                                                                            intent.putExtra("pid", retDataBean.getPid());

                                                                        }
                                                                        context.startActivity(intent);
                                                                        // The dialog is dismissed only after the sign
                                                                        // activity has been started.
                                                                        createTimerDialog.dismiss();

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

                                                            @Override
                                                            public View.OnClickListener OnTimerOk() {
                                                                return null;
                                                            }

                                                            @Override
                                                            public View.OnClickListener OnTimerCancel() {
                                                                return null;
                                                            }

                                                            @Override
                                                            public View.OnClickListener OnModifyOk() {
                                                                return null;
                                                            }
                                                        });

                                                    }
                                                }
                                            });
                                }
                            }
                        } else if (view.getId() == R.id.tvTodo) {
                            // The timer opens only for a plan that is not yet finished, passing
                            // its content and total time.
                            if (GoalManager.getInstance().isGoalReqOk() && !planAdapter.getData().get(position).isFinish()) {
                                GoalManager.getInstance().getGoalReq().GoToActivityTimer(context, retDataBean.getPlanList().get(position).getPlanContent(), retDataBean.getPlanList().get(position).getTotalTime());

                            }
                        }
                    }
                });
                // Each plan gets the goal's state copied onto it before being handed to the plan
                // adapter, so plan rows can read it.
                if (retDataBean.getPlanList() != null && retDataBean.getPlanList().size() > 0) {

                    for (int i = 0; i < retDataBean.getPlanList().size(); i++) {
                        retDataBean.getPlanList().get(i).setState(retDataBean.getState());
                    }
                    planAdapter.addData(retDataBean.getPlanList());
                    planAdapter.notifyDataSetChanged();
                    // The prompt invites editing when plans exist and invites adding when there
                    // are none.
                    holderItem.getBind().tipShowContent.setText("今日有新计划>>>");
                    holderItem.getBind().tipShowBtn.setText("点击修改");
                } else {
                    if (planAdapter.getData() != null) {
                        planAdapter.getData().clear();
                        planAdapter.notifyDataSetChanged();
                    }
                    // A goal with no plans and state -1 or 2 hides the whole plan area. Other
                    // states show the add prompt.
                    if (retDataBean.getState() == -1 || retDataBean.getState() == 2) {
                        holderItem.getBind().llAllPlan.setVisibility(View.GONE);
                    } else {
                        holderItem.getBind().tipShowContent.setText("您还未添加任何计划>>>");
                        holderItem.getBind().tipShowBtn.setText("点击添加");
                    }

                }
            }
        }
    }

    /**
     * Counts the placeholder header and no-data rows as well as the goals.
     */
    @Override
    public int getItemCount() {
        return _data.size();
    }

    /**
     * Attaches a LinearLayoutManager with the given orientation and the adapter. Fixed size is
     * turned off because the nested list's height follows its plan count.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation) {
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The banner's image loader is set once when the holder is created, and binding only supplies
     * the images.
     */
    class HolderHeader extends RecyclerView.ViewHolder {

        Banner _banner;

        public HolderHeader(View itemView) {
            super(itemView);
            _banner = itemView.findViewById(R.id.banner);
            _banner.setImageLoader(new GlideImageLoader());
        }
    }

    /**
     * Hands whatever model the banner holds to Glide. Here those models are drawable resource ids
     * from the bind step.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * No-data holder. ivBG shows the guide logo once _guide is available. btLogin opens
     * GoalTipActivity.
     */
    class HolderNoData extends RecyclerView.ViewHolder {


        View btLogin;
        TextView content;
        ImageView imageView;

        public HolderNoData(View itemView) {
            super(itemView);

            btLogin = itemView.findViewById(R.id.btLogin);
            content = itemView.findViewById(R.id.content);
            imageView =  itemView.findViewById(R.id.ivBG);
        }
    }

    /**
     * Holds the generated binding so that binding code reaches every child view through getBind().
     */
    class HolderItem extends RecyclerView.ViewHolder {
        private ItemGoalCreateIndexBinding _bind;

        public ItemGoalCreateIndexBinding getBind() {
            return _bind;
        }

        public HolderItem(ItemGoalCreateIndexBinding viewData) {
            super(viewData.getRoot());
            _bind = viewData;
        }

    }
}
