/*
 * Feeds a RecyclerView that shows one post followed by its comments. refresh() rebuilds the rows
 * with an empty placeholder at position 0 and stores the post in _signInfo, and add() appends
 * later pages of comments. Position 0 is then bound from _signInfo through HolderHeader, and every
 * other position is bound from its own comment entry through HolderItem. The constructor starts an
 * asynchronous load of fallback quotes and fills the icon and background resource tables the
 * header reads. Click handlers pass replies to the host activity through _fatherNode and send
 * watch, like and report requests through GoalManager's request object, with the header holder
 * acting as the callback that updates its own watch buttons.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.antpower.fast.LikeShow;
import com.antpower.fast.Tool;

import fast.com.mimeza.mygoal.bean.GeYanListBean;
import fast.com.mimeza.mygoal.bean.GoalContentBean;
import fast.com.mimeza.mygoal.bean.GoalSignContentBean;
import fast.com.mimeza.mygoal.databinding.ItemGoalSignHeadBinding;
import fast.com.mimeza.mygoal.databinding.ItemGoalSignReplyBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoalSignContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by the host activity. Every reply and content handler checks it for null, so while it is
     * unset those taps do nothing.
     */
    public GoalSignContentActivity _fatherNode;
    /**
     * Implements IGoalContent so the holder itself can be passed as the callback of the watch
     * request. onWatchGoal and onCancelGoal then flip the buttons, and onGetGoalContent does
     * nothing.
     */
    class HolderHeader extends RecyclerView.ViewHolder implements IGoalContent {
        protected ItemGoalSignHeadBinding _bind;

        public ItemGoalSignHeadBinding getBind() {
            return _bind;
        }

        public HolderHeader(ItemGoalSignHeadBinding bind) {
            super(bind.getRoot());
            _bind = bind;

        }

        /**
         * lookOn true means the sign is watched: only the cancel button shows, and the thank tip
         * is hidden with the focus button.
         */
        public void refreshWatchButton(boolean lookOn) {
            if (lookOn) {
                getBind().btFocus.setVisibility(View.GONE);
                getBind().btCancelFocus.setVisibility(View.VISIBLE);
                getBind().btThankTip.setVisibility(View.GONE);
            } else {
                getBind().btCancelFocus.setVisibility(View.GONE);
                getBind().btFocus.setVisibility(View.VISIBLE);
                getBind().btThankTip.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Hides both watch buttons when the request object reports that the id is the current
         * user's. It shows both otherwise, including when no request object is ready.
         */
        public void setId(int id) {
            if (GoalManager.getInstance().isGoalReqOk()) {
                if (GoalManager.getInstance().getGoalReq().checkIsMyId(id)) {
                    getBind().btFocus.setVisibility(View.GONE);
                    getBind().btCancelFocus.setVisibility(View.GONE);
                } else {
                    getBind().btFocus.setVisibility(View.VISIBLE);
                    getBind().btCancelFocus.setVisibility(View.VISIBLE);
                }
            } else {
                getBind().btFocus.setVisibility(View.VISIBLE);
                getBind().btCancelFocus.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The watch state is read back from the view rather than stored: a visible cancel button
         * means watched. The rlFocus handler negates this value to decide whether the next request
         * watches or unwatches.
         */
        public boolean isLookOn() {
            return getBind().btCancelFocus.getVisibility() == View.VISIBLE;
        }

        @Override
        public void onGetGoalContent(GoalContentBean bean) {

        }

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
     * Holder for a comment row, wrapping the reply layout's binding.
     */
    class HolderItem extends RecyclerView.ViewHolder {
        protected ItemGoalSignReplyBinding _bind;

        public HolderItem(ItemGoalSignReplyBinding bind) {
            super(bind.getRoot());
            _bind = bind;
        }

        public ItemGoalSignReplyBinding getBind() {
            return _bind;
        }

        /**
         * Returns the name unchanged; job is not used.
         */
        public String parseNameAndJob(String name, int job) {
            return name;
        }
    }

    /**
     * View types returned by getItemViewType; NORMAL works out to 1.
     */
    public final static int HEADER = 0;
    public final static int NORMAL = HEADER + 1;
    /**
     * Position of the header row: -1 until refresh() runs, then 0.
     */
    private int headerIndex = -1;
    //关联更新页表头
    private GoalSignContentBean.RetDataBean _signInfo;
    private Context context;
    /**
     * Fallback quotes for the header when the post has no motto. The asynchronous callback
     * replaces the whole list, so it stays empty until that returns, and a header bound before
     * then leaves the quote view untouched.
     */
    private List<GeYanListBean.RetDataBean> geYanList = new ArrayList<GeYanListBean.RetDataBean>();
    /**
     * Header background pool of 33 entries, indexed modulo its size.
     */
    private List<Integer> BGdrawables = new ArrayList<>();
    /**
     * Mood icons indexed by feel - 1, so feel values 1 to 5 map onto the five entries; feel 0 is
     * handled separately in the header bind.
     */
    private List<Integer> drawables = new ArrayList<>();
    /**
     * Set by add(). When false, the last comment row shows the no-more-data marker.
     */
    private boolean haveMore = true;

    /**
     * Row model. Once refresh() has run, index 0 is an empty placeholder that stands for the
     * header, and indexes from 1 onward hold the comments in display order.
     */
    private List<GoalSignContentBean.RetDataBean.CommemtBean> _data = new ArrayList<GoalSignContentBean.RetDataBean.CommemtBean>();

    /**
     * The context is used both to inflate layouts and to start activities, so it must support
     * both.
     */
    public GoalSignContentAdapter(final Context context) {
        this.context = context;
        getSignTipList();
    }
    /**
     * Starts the quote request only when GoalManager reports that its request object is ready;
     * otherwise geYanList stays empty. Both resource lists are cleared first, so a second call
     * does not duplicate entries.
     */
    protected void getSignTipList() {
        if (GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().AimsSignShareList(context, new GeYanCall() {
                @Override
                public void onGeYanList(List<GeYanListBean.RetDataBean> list) {
                    geYanList = list;
                }
            });
        }

        drawables.clear();
        drawables.add(R.drawable.biaoqing1);
        drawables.add(R.drawable.biaoqing4);
        drawables.add(R.drawable.biaoqing2);
        drawables.add(R.drawable.biaoqing5);
        drawables.add(R.drawable.biaoqing3);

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

    /**
     * Appends a page after the current rows and notifies only the inserted range; for example,
     * with 5 rows and 3 added, positions 5 to 7 are inserted. Relies on refresh() having run first
     * so that position 0 is the header.
     */
    public void add(List<GoalSignContentBean.RetDataBean.CommemtBean> added, boolean hasMore) {
        int lastIndex = _data.size();
        _data.addAll(lastIndex, added);
        this.haveMore = hasMore;
        notifyItemRangeInserted(lastIndex, added.size());
    }

    /**
     * Replaces all rows. The blank placeholder goes first so that comment n lands at position n +
     * 1, and headerIndex becomes 0 so getItemViewType reports that slot as the header. haveMore is
     * left unchanged.
     */
    public void refresh(GoalSignContentBean.RetDataBean refreshedlData) {
        _data.clear();
        headerIndex = 0;
        _data.add( new GoalSignContentBean.RetDataBean.CommemtBean());
        _signInfo = refreshedlData;
        _data.addAll(refreshedlData.getCommemt());
        this.notifyDataSetChanged();
    }

    // Escapes user text before it is embedded in HTML markup
    private static String htmlSafe(String str) {
        return str == null ? null : TextUtils.htmlEncode(str);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            ItemGoalSignHeadBinding bind =
                    DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.item_goal_sign_head, parent, false);
            return new HolderHeader(bind);
        }
        ItemGoalSignReplyBinding bind =
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_goal_sign_reply, parent, false);
        return new HolderItem(bind);
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only headerIndex gives a header. Before refresh it is -1, so every row is a comment row.
        if (position == headerIndex) {
            return HEADER;
        }
        return NORMAL;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // refresh() inserts a real placeholder object, so rows are normally non-null; a null entry
        // added through add() is skipped without binding.
        final GoalSignContentBean.RetDataBean.CommemtBean info = _data.get(position);
        if (info != null) {
            if (getItemViewType(position) == HEADER) {
                final HolderHeader myHolder = (HolderHeader) holder;
                // Every header field comes from _signInfo; the placeholder in info carries no
                // data.
                final String head = Tool.getOkStr(_signInfo.getAvator());
                GoalManager.getInstance().refreshHead(context,myHolder.getBind().head, head);
                myHolder.getBind().head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoalManager.showOtherInfo(_signInfo.getUid(), context);
                    }
                });
                myHolder.getBind().name.setName(_signInfo.getNickName());
                myHolder.getBind().name.setJob(_signInfo.getType());
                if (Tool.isOkStr(_signInfo.getMotto())) {
                    myHolder.getBind().tvGeYanContent.setText(_signInfo.getMotto());
                } else {
                    // A quote is used only after the list has loaded. The header sits at position
                    // 0, so 0 % size always picks the first quote.
                    if (geYanList.size() > 0) {
                        myHolder.getBind().tvGeYanContent.setText(geYanList.get(position % geYanList.size()).getTitle());
                    }
                }
                // Feel 0 gets a fixed icon. Any other value indexes drawables at feel - 1, so feel
                // 3 picks the third entry.
                if ( 0 == _signInfo.getFeel()){
                    myHolder.getBind().ivBiaoQing.setImageResource(R.drawable.biaoqing4);
                }
                else{
                    myHolder.getBind().ivBiaoQing.setImageResource(drawables.get( _signInfo.getFeel() - 1));
                }
                // The background is (aid + today) modulo 33. For example, aid 10 and today 30 give
                // 40 % 33 = 7, the eighth entry, so the same pair of values always shows the same
                // background.
                myHolder.getBind().bigBg.setImageResource(BGdrawables.get( (_signInfo.getAid() + _signInfo.getToday())% BGdrawables.size()));
                myHolder.getBind().location.setText(Tool.getOkStr(_signInfo.getProvince()));
                if (Tool.isOkStr(_signInfo.getProvince())) {
                    myHolder.getBind().location.setVisibility(View.VISIBLE);
                } else {
                    myHolder.getBind().location.setVisibility(View.GONE);
                }
                myHolder.getBind().sex.setSexAndAge(Tool.getSexStr(_signInfo.getGender()), _signInfo.getAge());
                // setId runs before refreshWatchButton, so the final visibility of the two watch
                // buttons comes from the post's isOnLook flag.
                myHolder.setId(_signInfo.getUid());

                myHolder.refreshWatchButton(_signInfo.isIsOnLook());
                // Sends the opposite of the current watch state and passes myHolder as the
                // callback, whose onWatchGoal or onCancelGoal then updates the buttons.
                myHolder.getBind().rlFocus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            GoalManager.getInstance().getGoalReq().onSendWatchGoal(context,
                                    _signInfo.getAid(), _signInfo.getSid(), "" + _signInfo.getUid(), myHolder.isLookOn() == false, myHolder);
                        }
                    }
                });
                myHolder.getBind().goal.setText(Tool.getOkStr(_signInfo.getTitle()));
                // The challenge amount is formatted as a whole number with %d.
                myHolder.getBind().goalCash.setText(String.format("挑战金￥%d", _signInfo.getOverage()));
                // The thank amount is overage times proportion divided by 100, shown with one
                // decimal; for example, overage 200 and proportion 15 give 30.0.
                myHolder.getBind().goalThankCash.setText(String.format("感谢金￥%.1f", _signInfo.getOverage() * _signInfo.getProportion() / 100.0f));
                myHolder.getBind().btThankTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoalManager.showThankTip(context);
                    }
                });
                myHolder.getBind().content.setText(Tool.getOkStr(_signInfo.getContent()));
                myHolder.getBind().content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (_fatherNode != null) {
                            // Replies to the post pass id 0 and an empty quote, whereas comment
                            // rows pass the comment's cid and its colon-prefixed text.
                            _fatherNode.setTalkToId(0,
                                    _signInfo.getNickName(), "",true);
                        }
                    }
                });
                myHolder.getBind().makeThisGoal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens goal creation with autoCreate set to true and the post's title as
                        // goalName.
                        Intent it = new Intent(context, GoalCreateNameActivity.class);
                        it.putExtra("autoCreate", true);
                        it.putExtra("goalName", _signInfo.getTitle());
                        context.startActivity(it);
                    }
                });
                myHolder.getBind().time.setText(Tool.parseServerTimeToStr(_signInfo.getSignTime()));
                // Shows the sign count over the challenge days; for example, 12 and 30 give
                // 已坚持12/30天.
                myHolder.getBind().costDays.setText(String.format("已坚持%d/%d天", _signInfo.getSignNum(), _signInfo.getChallenDay()));
                // srcBig is assigned before refreshWithPic, which receives the parsed small-image
                // list.
                myHolder.getBind().allPic.srcBig = _signInfo.getSrc();
                myHolder.getBind().allPic.refreshWithPic(Tool.parseSignPic(_signInfo.getSrcMin()));
                myHolder.getBind().btJb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reporting the post sends its sid as oid with type 1. Nothing is sent if
                        // the request object is not ready when the reason is chosen.
                        Tool.showJbReasonDlg(new Tool.IJbReason() {
                            @Override
                            public void onSendJb(String reason) {
                                if (!GoalManager.getInstance().isGoalReqOk())
                                    return;
                                IGoalReq.ReqReport report = new IGoalReq.ReqReport();
                                report.oid = _signInfo.getSid();
                                report.type = 1;
                                report.reason = reason;
                                GoalManager.getInstance().getGoalReq().goalSignReport(context, report);
                            }
                        }, context);
                    }
                });
                myHolder.getBind().btReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (_fatherNode != null) {
                            _fatherNode.setTalkToId(0,
                                    _signInfo.getNickName(), "",true);
                        }
                    }
                });
                // A positive comment count replaces the label with the number; zero or less shows
                // the default text.
                if (_signInfo.getCommentNum() > 0) {
                    myHolder.getBind().replyText.setText("" + _signInfo.getCommentNum());
                } else {
                    myHolder.getBind().replyText.setText("评论");
                }

                if (_signInfo.isIsOnLook() == false && GoalManager.getInstance().getGoalReq() != null) {
                    GoalManager.getInstance().getGoalReq().checkIsMyId(_signInfo.getUid());
                }
                // A new LikeShow is built on every bind, wrapping the header's like views with the
                // post's current like count and liked flag.
                final LikeShow likeShow = new LikeShow(myHolder.getBind().zan, myHolder.getBind().zanNum, myHolder.getBind().btZan, _signInfo.getLikes());
                likeShow.setCheck(_signInfo.isIsLike());
                likeShow.setLikeZeroStr("点赞");
                likeShow.setCallback(new LikeShow.LikeButton() {
                    @Override
                    public void onClickLikeButton() {
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            IGoalReq.ReqGoalLike likeInfo = new IGoalReq.ReqGoalLike();
                            // Post likes use type 0 with the post's aid and sid.
                            likeInfo.aid = _signInfo.getAid();
                            likeInfo.sid = _signInfo.getSid();
                            likeInfo.type = 0;
                            GoalManager.getInstance().getGoalReq().onSendGoalLike(context, likeInfo, likeShow);
                        }
                    }
                });
            } else {
                // Comment row: every field comes from this row's own entry, except the aid used
                // for likes.
                final HolderItem myHolder = (HolderItem) holder;
                // Position 1 is the first comment after the header, so only that row shows the
                // all-comments label.
                if (position == 1) {
                    myHolder.getBind().allComment.setVisibility(View.VISIBLE);
                } else {
                    myHolder.getBind().allComment.setVisibility(View.GONE);
                }
                // The last row shows the end marker only when add() last reported no more pages;
                // with 8 rows that is position 7.
                if (position + 1 == _data.size() && !haveMore) {
                    myHolder.getBind().noMoreData.setVisibility(View.VISIBLE);
                } else {
                    myHolder.getBind().noMoreData.setVisibility(View.GONE);
                }


                final String head = Tool.getOkStr(info.getRAvator());
                GoalManager.getInstance().refreshHead(context,myHolder.getBind().head, head);
                myHolder.getBind().head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoalManager.showOtherInfo(info.getCUid(), context);
                    }
                });
                myHolder.getBind().name.setName(info.getRNikeName());
                myHolder.getBind().name.setJob(info.getRUType());
                myHolder.getBind().location.setText(info.getProvince());
                if (Tool.isOkStr(info.getProvince())) {
                    myHolder.getBind().location.setVisibility(View.VISIBLE);
                } else {
                    myHolder.getBind().location.setVisibility(View.GONE);
                }
                myHolder.getBind().sex.setSexAndAge(Tool.getSexStr(info.getGender()), info.getAge());
                String content = Tool.getOkStr(info.getContent());
                myHolder.getBind().content.setText(content);
                // Reply views are rebuilt on each bind because a recycled holder still contains
                // views from its previous row. The list stays hidden unless the comment has at
                // least one reply.
                myHolder.getBind().replyList.removeAllViews();
                myHolder.getBind().replyList.setVisibility(View.GONE);
                if (info.getComment() != null) {
                    if (info.getComment().size() > 0) {
                        myHolder.getBind().replyList.setVisibility(View.VISIBLE);
                    }
                    for (int iR = 0; iR < info.getComment().size(); ++iR) {
                        final GoalSignContentBean.RetDataBean.CommemtBean.CommentBean replyInfo = info.getComment().get(iR);
                        TextView tv = new TextView(context);
                        tv.setTextColor(context.getResources().getColor(R.color.gray));
                        // The text size is set in pixels from the dimension resolved through
                        // resources.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x24));
                        tv.setLineSpacing(0, 1.2f);
                        String talkTo = "";
                        if (!info.getRNikeName().equals(replyInfo.getPreNickName())) {
                            // The "reply to" prefix appears only when the reply targets someone
                            // other than the comment's author. Names go through htmlSafe so markup
                            // in user text shows literally; &#32 renders as a space.
                            talkTo = String.format(Locale.SIMPLIFIED_CHINESE, "回复<font color='#34baff'>%s</font>&#32", htmlSafe(replyInfo.getPreNickName()));
                        }
                        // Builds the blue author name, the optional reply-to prefix, and then the
                        // content after a full-width colon. For example, author A replying to B
                        // with hi renders roughly as A 回复B ：hi.
                        String replyStr = String.format(Locale.SIMPLIFIED_CHINESE, "<font color='#34baff'>%s</font>&#32%s&#32：%s", htmlSafe(replyInfo.getNickName()),
                                talkTo, htmlSafe(replyInfo.getContent()));
                        tv.setText(Html.fromHtml(replyStr));
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        myHolder.getBind().replyList.addView(tv);
                    }
                }
                // The row time comes from the comment's creation time, parsed by Tool.
                myHolder.getBind().time.setText(Tool.parseServerTimeToStr(info.getCreateTime()));
                myHolder.getBind().content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (_fatherNode != null) {
                            // Passes the comment's cid, its author and a colon-prefixed copy of
                            // its text, so the activity receives the comment being replied to.
                            _fatherNode.setTalkToId(info.getCid(),
                                    info.getRNikeName(), "：" + info.getContent(), true);
                        }
                    }
                });
                myHolder.getBind().btReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (_fatherNode != null) {
                            _fatherNode.setTalkToId(info.getCid(),
                                    info.getRNikeName(), "：" + info.getContent(), true);
                        }
                    }
                });
                // The comment's own like count and liked flag seed the like views.
                final LikeShow likeShow = new LikeShow(myHolder.getBind().zan, myHolder.getBind().zanNum, myHolder.getBind().btZan, info.getReplyLikes());
                likeShow.setCheck(info.isRLike());
                likeShow.setLikeZeroStr("点赞");
                likeShow.setCallback(new LikeShow.LikeButton() {
                    @Override
                    public void onClickLikeButton() {
                        if (GoalManager.getInstance().isGoalReqOk()) {
                            IGoalReq.ReqGoalLike likeInfo = new IGoalReq.ReqGoalLike();
                            // Comment likes keep the post's aid but put the comment's cid in the
                            // sid field and use type 1.
                            likeInfo.aid = _signInfo.getAid();
                            likeInfo.sid = info.getCid();
                            likeInfo.type = 1;
                            GoalManager.getInstance().getGoalReq().onSendGoalLike(context, likeInfo, likeShow);
                        }
                    }
                });
            }
        }
    }
}
