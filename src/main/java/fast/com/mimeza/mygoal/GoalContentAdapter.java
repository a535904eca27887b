/*
 * Shows one goal's detail page in a RecyclerView: a header row built from the goal's
 * `RetDataBean`, followed by one row per sign-in record. `refresh` replaces everything with an
 * empty placeholder bean at position 0 plus the goal's sign records, and `add` appends further
 * records after them. `getItemViewType` marks only `headerIndex` as `HEADER`; `onCreateViewHolder`
 * inflates the matching binding, and `onBindViewHolder` fills it from `_detailInfo` or from the
 * row's sign bean. The header holder doubles as the callback for watch requests, so a request's
 * result flips its follow buttons. The constructor starts an async quote request and fills the
 * drawable lists that rows index into.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.antpower.fast.LikeShow;
import com.antpower.fast.Tool;

import fast.com.mimeza.mygoal.bean.GeYanListBean;
import fast.com.mimeza.mygoal.bean.GoalContentBean;
import fast.com.mimeza.mygoal.databinding.GoalContentHeaderItemBinding;
import fast.com.mimeza.mygoal.databinding.GoalContentItemBinding;
import fast.com.mimeza.mygoal.widget.ImageShow;

import java.util.ArrayList;
import java.util.List;

public class GoalContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header holder that is also handed to `onSendWatchGoal` as its callback, so `onWatchGoal` and
     * `onCancelGoal` update this row's follow buttons once the request answers.
     */
    class HolderHeader extends RecyclerView.ViewHolder implements IGoalContent {
        protected GoalContentHeaderItemBinding _bind;

        public GoalContentHeaderItemBinding getBind() {
            return _bind;
        }

        public HolderHeader(GoalContentHeaderItemBinding bind) {
            super(bind.getRoot());
            _bind = bind;
        }

        /**
         * `lookOn` true shows only the cancel button and false shows only the follow button,
         * resetting its background. `isLookOn` reads this visibility back, so the buttons are the
         * holder's only record of watch state.
         */
        public void refreshWatchButton(boolean lookOn) {
            if (lookOn) {
                getBind().btFocus.setVisibility(View.GONE);
                getBind().btCancelFocus.setVisibility(View.VISIBLE);
            } else {
                getBind().btCancelFocus.setVisibility(View.GONE);
                getBind().btFocus.setVisibility(View.VISIBLE);
                getBind().btFocus.setBackgroundResource(R.drawable.guanzhu);

            }
        }

        /**
         * Hides both follow buttons when `checkIsMyId` says the id is the current user's,
         * otherwise shows both. In the bind path `refreshWatchButton` runs right after, which
         * narrows the visible pair to one button.
         */
        public void setId(int id) {

            if(GoalManager.getInstance().isGoalReqOk() && GoalManager.getInstance().getGoalReq().checkIsMyId(id)){
                getBind().btFocus.setVisibility(View.GONE);
                getBind().btCancelFocus.setVisibility(View.GONE);
            }else{
                getBind().btFocus.setVisibility(View.VISIBLE);
                getBind().btCancelFocus.setVisibility(View.VISIBLE);
            }


        }

        /**
         * Watch state is derived from the cancel button being visible; the `rlFocus` click sends
         * the negation of this, so a tap while cancel is showing asks to stop watching.
         */
        public boolean isLookOn() {

            return getBind().btCancelFocus.getVisibility() == View.VISIBLE;
        }

        @Override
        public void onGetGoalContent(GoalContentBean sign) {

        }

        /**
         * Called back from the watch request with its outcome; each case redraws the buttons
         * through `refreshWatchButton`.
         */
        @Override
        public void onCancelGoal() {
            refreshWatchButton(false);
        }

        @Override
        public void onWatchGoal() {
            refreshWatchButton(true);
        }
    }

    /**
     * Plain wrapper around a sign-in row binding; all state for the row is written in
     * `onBindViewHolder`.
     */
    class HolderItem extends RecyclerView.ViewHolder {
        protected GoalContentItemBinding _bind;

        public GoalContentItemBinding getBind() {
            return _bind;
        }

        public HolderItem(GoalContentItemBinding bind) {
            super(bind.getRoot());
            _bind = bind;
        }
    }

    // 几个item类型常量
    public static final int HEADER = 0; //头部
    public static final int NORMAL = 1; //一般
    /**
     * Adapter position drawn as the header. It stays -1 until `refresh`, so no position matches
     * before then.
     */
    private int headerIndex = -1;

    /**
     * Rows in display order. After `refresh`, index 0 is the placeholder bean for the header and
     * the real sign records follow.
     */
    private List<GoalContentBean.RetDataBean.SignInfoBean> _data = new ArrayList<GoalContentBean.RetDataBean.SignInfoBean>();
    /**
     * Replaced whole by the `AimsSignShareList` callback. While it is empty, rows without a motto
     * leave `tvGeYanContent` untouched.
     */
    private List<GeYanListBean.RetDataBean> geYanList=new ArrayList<>();
    /**
     * Mood icons looked up by `feel - 1`, so `feel` 1..5 maps to entries 0..4; `feel` 0 is handled
     * separately, and larger values would throw `IndexOutOfBoundsException`.
     */
    private List<Integer> drawables = new ArrayList<Integer>();
    /**
     * 33 background images, one picked per row by `(position + aid) % size`.
     */
    private List<Integer> BGdrawables = new ArrayList<Integer>();

    /**
     * Goal details from the last `refresh`. Header click listeners read it when clicked, not when
     * bound, so they see the newest data. It is null until `refresh`, but the header is never
     * bound before that because `headerIndex` is -1.
     */
    private GoalContentBean.RetDataBean _detailInfo;

    public static int abc;

    private Context context;
    /**
     * Goal owner's id, copied in `refresh`; it is 0 before the first refresh.
     */
    private int uid = 0;

    /**
     * The context is kept for inflating layouts, starting activities and passing to goal requests.
     */
    public GoalContentAdapter(Context c) {
        context = c;
        getSignTipList();
    }

    /**
     * The quote list is requested only when the goal request object is ready, and the answer
     * arrives later through the callback. The `clear()` calls mean a repeated call rebuilds both
     * drawable lists instead of growing them.
     */
    protected  void getSignTipList(){
        if(GoalManager.getInstance().isGoalReqOk()){
            GoalManager.getInstance().getGoalReq().AimsSignShareList(context, new GeYanCall() {
                @Override
                public void onGeYanList(List<GeYanListBean.RetDataBean> tipList) {
                    geYanList=tipList;
                }
            });
        }


        // Order matters because `feel` indexes this list: `feel` 2 gives index 1, which is
        // `biaoqing4`.
        drawables.clear();
        drawables.add(R.drawable.biaoqing1);
        drawables.add(R.drawable.biaoqing4);
        drawables.add(R.drawable.biaoqing2);
        drawables.add(R.drawable.biaoqing5);
        drawables.add(R.drawable.biaoqing3);


        // Order only affects which image a row gets. Example: position 3 and aid 40 give 43 % 33 =
        // 10, which is `aaabbb15`.
        BGdrawables.clear();
        BGdrawables.add(R.drawable.aaabbb1);
        BGdrawables.add(R.drawable.aaabbb2);
        BGdrawables.add(R.drawable.aaabbb3);
        BGdrawables.add(R.drawable.aaabbb5);
        BGdrawables.add(R.drawable.aaabbb7);
        BGdrawables.add(R.drawable.aaabbb8);
        BGdrawables.add(R.drawable.aaabbb9);
        BGdrawables.add(R.drawable.aaabbb11);
        BGdrawables.add(R.drawable.aaabbb12);
        BGdrawables.add(R.drawable.aaabbb14);
        BGdrawables.add(R.drawable.aaabbb15);
        BGdrawables.add(R.drawable.aaabbb17);
        BGdrawables.add(R.drawable.aaabbb19);
        BGdrawables.add(R.drawable.aaabbb23);
        BGdrawables.add(R.drawable.aaabbb24);
        BGdrawables.add(R.drawable.aaabbb25);
        BGdrawables.add(R.drawable.aaabbb28);
        BGdrawables.add(R.drawable.aaabbb29);
        BGdrawables.add(R.drawable.aaabbb30);
        BGdrawables.add(R.drawable.aaabbb32);
        BGdrawables.add(R.drawable.aaabbb34);
        BGdrawables.add(R.drawable.aaabbb35);
        BGdrawables.add(R.drawable.aaabbb36);
        BGdrawables.add(R.drawable.aaabbb37);
        BGdrawables.add(R.drawable.aaabbb38);
        BGdrawables.add(R.drawable.aaabbb39);
        BGdrawables.add(R.drawable.aaabbb40);
        BGdrawables.add(R.drawable.aaabbb43);
        BGdrawables.add(R.drawable.aaabbb45);
        BGdrawables.add(R.drawable.aaabbb48);
        BGdrawables.add(R.drawable.aaabbb49);
        BGdrawables.add(R.drawable.aaabbb50);
        BGdrawables.add(R.drawable.aaabbb51);



    }

    //根据解析器实体类的数据填充Adapter
    public void add(ArrayList<GoalContentBean.RetDataBean.SignInfoBean> events) {
        // New records go after the current rows, and only that range is announced. Example: 11
        // rows and 10 events notify insertion at positions 11 to 20.
        int startPosition = _data.size();
        _data.addAll(startPosition, events);
        notifyItemRangeInserted(startPosition, events.size());
    }


    //根据解析器实体类的数据刷新Adapter
    public void refresh(GoalContentBean.RetDataBean data) {

        _data.clear();
        // The header always sits at position 0 as an empty placeholder bean, so positions are one
        // ahead of getSignInfo() indexes. Before the first refresh, headerIndex is -1 and every row
        // binds as NORMAL.
        headerIndex = 0;
        _detailInfo = data;

        // The placeholder is a real, non-null bean, so the null check in `onBindViewHolder` lets
        // the header through.
        _data.add(new GoalContentBean.RetDataBean.SignInfoBean());
        // `uid` is captured here for the owner check in the header bind.
        uid = _detailInfo.getUid();
        _data.addAll(data.getSignInfo());
        notifyDataSetChanged();


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == HEADER) {

            // Inflated with `attachToRoot` false because RecyclerView attaches the row view
            // itself.
            GoalContentHeaderItemBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goal_content_header_item, viewGroup, false);
            return new HolderHeader(bind);

        } else {
            GoalContentItemBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goal_content_item, viewGroup, false);
            return new HolderItem(bind);
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the header placeholder, so a refresh with 4 sign records gives 5
        // rows.
        return _data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == headerIndex ? HEADER : NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        // A null entry in `_data` is skipped and the recycled holder keeps its previous content.
        GoalContentBean.RetDataBean.SignInfoBean signInfo = _data.get(position);
        if (null == signInfo)
            return;

        int type = getItemViewType(position);

        if (type == HEADER) {


            final HolderHeader holder = (HolderHeader) holder1;

            // The owner check compares getMyId() with uid as a string. uid is set only in refresh.
            if(GoalManager.getInstance().getGoalReq().getMyId().equals(""+uid)){
                // The success tip and its divider appear only for the owner when completion is 1;
                // every other case hides both, which also clears them on a recycled header.
                if(1 == _detailInfo.getCompletion()){//已经挑战成功



                    // `Html.fromHtml` renders the colored link text and the non-breaking spaces.
                    // The whole TextView is clickable and opens the balance screen when the goal
                    // request is ready.
                    String strOK=String.format("目标成功后，挑战金（如有感谢金，则已减去感谢金）将返还到“我的余额”里。&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                            "<font color=\"#34baff\" > 去查看&nbsp;>>></font>");
                    holder.getBind().showSuccessTip.setText(Html.fromHtml(strOK));

                    holder.getBind().showSuccessTip.setVisibility(View.VISIBLE);
                    holder.getBind().ivLine.setVisibility(View.VISIBLE);
                    holder.getBind().showSuccessTip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(GoalManager.getInstance().isGoalReqOk()){
                                GoalManager.getInstance().getGoalReq().GoToMyBanenceActivity(context);
                            }
                        }
                    });
                }else{
                    holder.getBind().showSuccessTip.setVisibility(View.GONE);
                    holder.getBind().ivLine.setVisibility(View.GONE);
                }
            }else{
                holder.getBind().showSuccessTip.setVisibility(View.GONE);
                holder.getBind().ivLine.setVisibility(View.GONE);
            }

            // The avatar loads only when `getOkStr` yields a usable string and the request object
            // exists; otherwise `head` keeps its current image.
            String url = Tool.getOkStr(_detailInfo.getAvator());

            if (Tool.isOkStr(url)) {
                if(GoalManager.getInstance().isGoalReqOk()){
                    GoalManager.getInstance().getGoalReq().refreshHead(context, holder.getBind().head, url);
                }
            }


            holder.getBind().head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the uid from `_detailInfo` at click time, so a later `refresh` is
                    // reflected.
                    GoalManager.showOtherInfo(_detailInfo.getUid(),context);

                }
            });

            holder.getBind().name.setName(_detailInfo.getNickName());
            holder.getBind().name.setJob(_detailInfo.getType());
            holder.getBind().location.setText(Tool.getOkStr(_detailInfo.getProvince()));
            // The location text is always set, then hidden when the province is not a usable
            // string.
            if (Tool.isOkStr(_detailInfo.getProvince())) {
                holder.getBind().location.setVisibility(View.VISIBLE);
            } else {
                holder.getBind().location.setVisibility(View.GONE);
            }
            holder.getBind().sex.setSexAndAge(Tool.getSexStr(_detailInfo.getGender()), _detailInfo.getAge());


            // The in-progress image is set first, then overridden for completion 1 or -1. Any
            // other value keeps it, and a recycled header never shows a stale state.
            holder.getBind().goalState.setBackgroundResource(R.drawable.chanlenging);

            if(1 == _detailInfo.getCompletion()){//已经挑战成功
                holder.getBind().goalState.setBackgroundResource(R.drawable.chalenge_success);

            }else if(-1 == _detailInfo.getCompletion()){
                holder.getBind().goalState.setBackgroundResource(R.drawable.chalenge_faile);
            }


            // Order matters: `setId` sets both buttons' visibility, then `refreshWatchButton`
            // decides which one shows from `isIsOnLook`.
            holder.setId(_detailInfo.getUid());
            holder.refreshWatchButton(_detailInfo.isIsOnLook());
            holder.getBind().rlFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(GoalManager.getInstance().isGoalReqOk()){
                        // The sign id sent is the first sign record's sid, or 0 when the goal has
                        // no records. `holder` is passed as the callback that updates the buttons.
                        int sid = 0;
                        if (null != _detailInfo.getSignInfo() && _detailInfo.getSignInfo().size() > 0) {
                            sid = _detailInfo.getSignInfo().get(0).getSid();
                        }
                        GoalManager.getInstance().getGoalReq().onSendWatchGoal(context, _detailInfo.getAid(),
                                sid, "" + _detailInfo.getUid(), (!holder.isLookOn()), holder);
                    }

                }
            });


            holder.getBind().goal.setText(String.format("%s", Tool.getOkStr(_detailInfo.getTitle())));

            // `getOkStr` gives a string whose length decides visibility; an empty intro hides the
            // content view.
            String intro = Tool.getOkStr(_detailInfo.getIntro());
            if (intro.length() > 0) {
                holder.getBind().content.setText(intro);
                holder.getBind().content.setVisibility(View.VISIBLE);
            } else {
                holder.getBind().content.setVisibility(View.GONE);
            }

            // With a usable tag it is shown as `#tag#`, and tapping it searches for that tag;
            // otherwise the whole classify block is hidden.
            if(Tool.isOkStr(_detailInfo.getTag())){
                holder.getBind().llClassifyGone.setVisibility(View.VISIBLE);
                holder.getBind().tvClassify.setText("#"+_detailInfo.getTag()+"#");
                holder.getBind().tvClassify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(GoalManager.getInstance().isGoalReqOk()){

                            GoalManager.getInstance().getGoalReq().goToSearch(context,_detailInfo.getTag());
                        }
                    }
                });
            }else{
                holder.getBind().llClassifyGone.setVisibility(View.GONE);
            }

            holder.getBind().goalCash.setText(String.format("挑战金￥%.1f", _detailInfo.getOverage()));
            // Thank money is `overage * proportion / 100`, shown with one decimal: overage 50.0
            // with proportion 20 shows ￥10.0.
            holder.getBind().goalThankCash.setText(String.format("感谢金￥%.1f", _detailInfo.getOverage() * _detailInfo.getProportion() / 100.0));

            holder.getBind().goalTime.setText(String.format("挑战时间：%s 至 %s ",
                    Tool.parseServerTime(_detailInfo.getStartTime(), "yyyy-MM-dd"),
                    Tool.parseServerTime(_detailInfo.getEndTime(), "yyyy-MM-dd")));
            holder.getBind().goalDay.setText(String.format("挑战天数：%d/%d天", _detailInfo.getSignDay(), _detailInfo.getChallenDay()));
            // Used vacation days are total minus remaining: a total of 5 with 3 remaining shows
            // 2/5.
            holder.getBind().goalRestDay.setText(String.format("休假天数：%d/%d天",
                    _detailInfo.getSumVacaDay() - _detailInfo.getRemaVacaDay(), _detailInfo.getSumVacaDay()));
            holder.getBind().goalForgetDay.setText(String.format("忘记签到：%d 天", _detailInfo.getForgetDay()));
            holder.getBind().goalWatchNums.setText(String.format("关注人数：%d人", _detailInfo.getOnlookNum()));

            holder.getBind().goalWatchNums.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // The forgotten-days line and its divider show only when the current user's id string
            // equals the goal owner's uid.
            if(GoalManager.getInstance().getGoalReq().getMyId().equals(""+_detailInfo.getUid())){
                holder.getBind().goalForgetDay.setVisibility(View.VISIBLE);
                holder.getBind().forgetLine.setVisibility(View.VISIBLE);
            }else{
                holder.getBind().goalForgetDay.setVisibility(View.GONE);
                holder.getBind().forgetLine.setVisibility(View.GONE);
            }


            // Opens goal creation with the `autoCreate` flag and this goal's title as the
            // suggested name.
            holder.getBind().setSameGoal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, GoalCreateNameActivity.class);
                    intent.putExtra("autoCreate",true);
                    intent.putExtra("goalName",_detailInfo.getTitle());
                    context.startActivity(intent);


                }
            });

            holder.getBind().btShowTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoalManager.showThankTip(context);
                }
            });


        } else {

            final HolderItem holder = (HolderItem) holder1;

            // Mixing in the record's aid varies backgrounds between goals, and the modulo keeps
            // the index within the 33 images.
            holder.getBind().bigBg.setImageResource(BGdrawables.get((position + signInfo.getAid()) % BGdrawables.size()));


            // The record's own motto wins. Otherwise a quote is picked by position modulo the list
            // size: position 7 with 3 quotes uses index 1.
            if(Tool.isOkStr(signInfo.getMotto())) {
                holder.getBind().tvGeYanContent.setText(signInfo.getMotto());
            }else{
                if(geYanList.size()>0){
                    holder.getBind().tvGeYanContent.setText(geYanList.get(position%(geYanList.size())).getTitle());
                }
            }


            // A `feel` of 0 falls back to `biaoqing4`, the same icon as `feel` 2.
            if (signInfo.getFeel() == 0) {
                holder.getBind().ivBiaoQing.setImageResource(R.drawable.biaoqing4);
            } else {
                holder.getBind().ivBiaoQing.setImageResource(drawables.get(signInfo.getFeel() - 1));
            }

            // The bottom bar, comment line and day label are made visible before the signType
            // checks because types 3 and 0 hide them, and a recycled row would otherwise keep them
            // hidden.
            holder.getBind().rlBottom.setVisibility(View.VISIBLE);
            holder.getBind().commentLine.setVisibility(View.VISIBLE);
            holder.getBind().tvSomeDay.setVisibility(View.VISIBLE);

            // For `signType` 0 only the time is shown and the day label is hidden. Type 2 marks
            // the day as vacation in red. Type 3 marks it as not signed, formats with
            // `parseServerTimeToStr2` and hides the bottom bar and comment line. Any other type
            // shows the day count from `getToday`.
            if (signInfo.getSignType() == 0) {
                holder.getBind().time.setText(String.format("%s", Tool.parseServerTimeToStr(signInfo.getSignTime())));
                holder.getBind().tvSomeDay.setVisibility(View.GONE);
                holder.getBind().tvSomeTime.setText(String.format("%s", Tool.parseServerTimeToStr(signInfo.getSignTime())));
            } else if (signInfo.getSignType() == 2) {
                String strTime = String.format("%s (<font color='#bb0000'>休假</font>)", Tool.parseServerTimeToStr(signInfo.getSignTime()));
                holder.getBind().time.setText(Html.fromHtml(strTime));
                holder.getBind().tvSomeDay.setText(Html.fromHtml("<font color='#bb0000'>休假</font>"));
                holder.getBind().tvSomeTime.setText(String.format("%s", Tool.parseServerTimeToStr(signInfo.getSignTime())));
            } else if (signInfo.getSignType() == 3) {
                String strTime = String.format("%s (<font color='#bb0000'>未签到</font>)", Tool.parseServerTimeToStr2(signInfo.getSignTime()));
                holder.getBind().time.setText(Html.fromHtml(strTime));
                holder.getBind().rlBottom.setVisibility(View.GONE);
                holder.getBind().commentLine.setVisibility(View.GONE);
                holder.getBind().tvSomeDay.setText(Html.fromHtml("<font color='#bb0000'>未签到</font>"));
                holder.getBind().tvSomeTime.setText(String.format("%s", Tool.parseServerTimeToStr2(signInfo.getSignTime())));
            } else {
                holder.getBind().time.setText(String.format("%s (第%d天签到)", Tool.parseServerTimeToStr(signInfo.getSignTime()), signInfo.getToday()));
                holder.getBind().tvSomeDay.setText(Html.fromHtml(String.format("第%d天签到",   signInfo.getToday())));
                holder.getBind().tvSomeTime.setText(String.format("%s", Tool.parseServerTimeToStr(signInfo.getSignTime())));
            }


            // Zero or negative reply counts show the plain label; larger counts are shortened by
            // `getNumToK`.
            if (signInfo.getReplyNum() <= 0) {
                holder.getBind().replyText.setText("评论");
            } else {
                holder.getBind().replyText.setText(Tool.getNumToK(signInfo.getReplyNum()));
            }


            // The count is written here, and `LikeShow` below also receives the like count and the
            // zero label for its own updates.
            holder.getBind().zanNum.setText("");
            if (signInfo.getLikes() > 0) {
                holder.getBind().zanNum.setText("" + signInfo.getLikes());
            } else {
                holder.getBind().zanNum.setText("点赞");

            }

            // One listener is shared by the reply button and the content text; both open the sign
            // detail screen with this record's sid and aid.
            View.OnClickListener onClickItem=new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent=new Intent(context, GoalSignContentActivity.class);
                    intent.putExtra("sid",signInfo.getSid());
                    intent.putExtra("aid",signInfo.getAid());
                    context.startActivity(intent);

                }
            };

            holder.getBind().btReply.setOnClickListener(onClickItem);
            holder.getBind().content.setOnClickListener(onClickItem);
            holder.getBind().btJb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog returns the reason the user gave. A report with `oid` set to the
                    // sign id and `type` 1 is sent only if the request object is ready.
                    Tool.showJbReasonDlg(new Tool.IJbReason() {
                        @Override
                        public void onSendJb(String reason) {
                            if(GoalManager.getInstance().isGoalReqOk()) {
                                IGoalReq.ReqReport rr=new IGoalReq.ReqReport();
                                rr.oid=signInfo.getSid();
                                rr.type=1;
                                rr.reason=reason;
                                GoalManager.getInstance().getGoalReq().goalSignReport(context,rr);
                            }
                        }
                    }, context);


                }
            });


            // A new `LikeShow` is built on every bind from this record's like count and liked
            // flag. It is passed to `onSendGoalLike` as the object that reflects the request's
            // result.
            final LikeShow likeShow = new LikeShow(holder.getBind().zan, holder.getBind().zanNum,holder.getBind().btZan, signInfo.getLikes());
            likeShow.setCheck(signInfo.isIsLike());
            likeShow.setLikeZeroStr("点赞");
            likeShow.setCallback(new LikeShow.LikeButton() {
                @Override
                public void onClickLikeButton() {
                    if(GoalManager.getInstance().isGoalReqOk()) {
                        IGoalReq.ReqGoalLike reqGoalLike = new IGoalReq.ReqGoalLike();
                        reqGoalLike.aid = signInfo.getAid();
                        reqGoalLike.sid = signInfo.getSid();
                        reqGoalLike.type = 0;
                        GoalManager.getInstance().getGoalReq().onSendGoalLike(context, reqGoalLike, likeShow);
                    }
                }
            });


            holder.getBind().content.setText(Tool.getOkStr(signInfo.getContent()));

            // `srcBig` is set before `refreshWithPic` so the full-size sources are present when
            // the thumbnails parsed from `srcMin` are shown.
            holder.getBind().allPic.srcBig = signInfo.getSrc();
            holder.getBind().allPic.refreshWithPic(Tool.parseSignPic(signInfo.getSrcMin()));

            // With no full-size pictures the strip is hidden. Otherwise it is emptied first, so
            // recycled rows do not pile up images, and only the first five are added: 7 pictures
            // give 5 `ImageShow` views.
            if(Tool.parseSignPic(signInfo.getSrc()).size()==0){

                holder.getBind().llImages.setVisibility(View.GONE);
            }else{
                holder.getBind().llImages.setVisibility(View.VISIBLE);
                holder.getBind().llImages.removeAllViews();
                for (int i=0;i<Tool.parseSignPic(signInfo.getSrc()).size();i++){
                    if(i<5){//只显示前5张
                        ImageShow imageShow=new ImageShow(context);
                        imageShow.init(Tool.parseSignPic(signInfo.getSrc()).get(i));
                        holder.getBind().llImages.addView(imageShow);
                    }
                }
            }
        }

    }
}
