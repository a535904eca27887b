/*
 * Shows one plan as a card: a title, a repeat flag and a vertical list of PlanContentLineItem rows
 * that refresh builds from the plan's subjects. A toggle of one row (onChosed) or of the whole
 * title (onClickTitle) becomes a send pack in a FIFO queue. checkSend posts one modify request at
 * a time, guarded by _isSending. Each successful response stores subject ids and row states, sends
 * the next pack, then recomputes the title's done look in checkTileDone. Subjects are matched by
 * their content text in both getIdByTitle and refreshInfo.
 */
package com.mimeza.goalcountdown.plan;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanContentWidget extends RelativeLayout implements PlanContentLineItem.IOnPlanItemStateChanged {

    /**
     * One queued request: the subject text that identifies the row, and the done state to send.
     */
    public class PlantItemSendPack {
        public String _title = "";
        public boolean _done = false;

        public PlantItemSendPack(String title, boolean done) {
            _title = title;
            _done = done;
        }
    }

    @BindView(R.id.title)
    TextView _title;
    @BindView(R.id.levelChose)
    View _titleChosePic;
    @BindView(R.id.repeatFlag)
    ImageView _repeatFlag;
    @BindView(R.id.upNode)
    View _upNode;
    @BindView(R.id.downNode)
    View _downNode;

    @BindView(R.id.contentList)
    LinearLayout _contentList;

    /**
     * Same items in display order. _itemByContent indexes them by content text, so with duplicate
     * texts the map keeps only the last item.
     */
    private ArrayList<PlanContentLineItem> _allContent = new ArrayList<>();

    private HashMap<String, PlanContentLineItem> _itemByContent = new HashMap<>();
    /**
     * onClickTitle flips this flag, and setPlanDone overwrites it each time the rows are checked
     * after a response.
     */
    private boolean _bPlanDone = false;
    /**
     * Starts as an empty bean so that calls made before refresh still have an object. refresh
     * replaces it with the caller's bean, and later responses change that bean in place.
     */
    private PlanMainItemBean _info = new PlanMainItemBean();
    public PlanContentWidget(Context context) {
        super(context);
        this.init();
    }

    @OnClick(R.id.title)
    void onEdit(){
        // Passes the current bean, which is still the initial empty one if refresh has not run.
        DataManager.getInstance().enterModifyPlan(this.getContext(),this._info);
    }
    public PlanContentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public PlanContentWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    @OnClick(R.id.btTitle)
    void onClickTitle(){
        this._bPlanDone = !this._bPlanDone;
        for(int i=0;i<this._allContent.size();i++){
            this.sendReq(this._allContent.get(i).getContent(), this._bPlanDone);
        }
        if(this._allContent.size()<=0){
            this.setPlanDone(this._bPlanDone);
            this._info.setTitleDone(this._bPlanDone);
            this.sendReq("4399kkkoooo", this._bPlanDone);

        }
    }

    @OnClick(R.id.btShare)
    void share(){
        // A plan id of 0 or below ends the call without sharing.
        int planId = this._info.getPlanId();
        if(this._info==null || planId<=0){
            return;
        }
        DataManager.sharePlan(this.getContext(), planId ,this._info.getTitle());
    }
    /**
     * All three constructors call this. It inflates home_plan_item into this layout and binds the
     * annotated views before anything else uses them, then empties any rows the layout already
     * contains.
     */
    protected void init() {

        inflate(this.getContext(), R.layout.home_plan_item, this);

        ButterKnife.bind(this);

        this._contentList.removeAllViews();
    }

    public void refresh(PlanMainItemBean info, int index) {
        if (info == null) {
            return;
        }
        // A null info leaves the card as it was. All three collections are cleared, so items from
        // the previous plan get no further updates. A plan without a subject list gets an empty
        // one.
        this._info = info;
        if (info.getAllSubject() == null) {
            info.setAllSubject(new ArrayList<PlanMainItemBean.Subject>());
        }

        this._title.setText(info.getTitle());
        this._contentList.removeAllViews();
        this._allContent.clear();
        this._itemByContent.clear();


        for(PlanMainItemBean.Subject item : info.getAllSubject()){
            // Each subject becomes a row that reports toggles back through onChosed.
            PlanContentLineItem lineItem = new PlanContentLineItem(this.getContext());
            lineItem.setDelegate(this);
            lineItem.setContent(item.getContent());
            lineItem.setLevel(item.getLevel());
            lineItem.setDone(item.isOver());

            // The row's view id is the subject's content id. getExtralInfo is dereferenced for
            // every subject, so each subject must carry one.
            lineItem.setId(item.getExtralInfo().getPContId());
            this._contentList.addView(lineItem);
            this._allContent.add(lineItem);
            this._itemByContent.put(item.getContent(), lineItem);
        }

        // An empty subject list adds the no-content layout. A non-empty one makes _downNode
        // visible.
        if(info.getAllSubject() == null || info.getAllSubject().size() <=0){

            View v = LayoutInflater.from(getContext()).inflate(R.layout.home_plan_item_no_content,null);
            this._contentList.addView(v);
        }else{
            this._downNode.setVisibility(View.VISIBLE);
        }

        if (info.isRepeat()) {
            this._repeatFlag.setVisibility(View.VISIBLE);
        } else {
            this._repeatFlag.setVisibility(View.GONE);
        }
        // Sets the title's done look from the rows just built, or from the bean's title-done flag
        // when there are no rows.
        this.checkTileDone();
    }


    @Override
    public void onChosed(boolean bDone, String content) {
        this.sendReq(content, bDone);
    }

    /**
     * The title counts as done only when every row's getChosed is true, and the loop stops at the
     * first unchosen row. For example, rows chosen, chosen, unchosen give false. With no rows, the
     * bean's title-done flag decides, and a null bean gives false.
     */
    private void checkTileDone(){
        boolean bDone = false;
        for(int i=0;i<this._allContent.size();i++){
            bDone = true;
            if(!this._allContent.get(i).getChosed()){
                bDone = false;
                break;
            }
        }

        if(this._allContent.size()>0){
            this.setPlanDone(bDone);
        }else{
            this.setPlanDone(this._info != null && this._info.isTitleDone());
        }
    }

    /**
     * Packs wait here in arrival order. _isSending is true while a request is outstanding, so this
     * card runs at most one modify call at a time.
     */
    private Queue<PlantItemSendPack> _sendData = new LinkedList<>();
    private boolean _isSending = false;
    public void sendReq(String content, boolean done) {

        PlantItemSendPack item = new PlantItemSendPack(content, done);
        this._sendData.add(item);

        this.checkSend();
    }

    private void checkSend() {

        // Returns when a request is in flight or the queue is empty. The response handler calls
        // back here to drain the remaining packs.
        if(this._isSending || this._sendData.size()<=0){
            return;
        }
        this._isSending = true;

        PlantItemSendPack item = this._sendData.poll();
        final Net.Req.ReqModifyPlanContent modify = new Net.Req.ReqModifyPlanContent();
        // The content id is looked up when the pack is sent, not when it is queued. A later pack
        // for the same text therefore uses any id that an earlier response stored.
        modify.id = this.getIdByTitle(item._title);
        modify.uid = DataManager.getInstance().getUserInfo().getId();
        modify.complete = item._done;
        modify.pid = this._info.getPlanId();
        // isall carries the same value as complete.
        modify.isall = item._done;
        modify.plandate = this._info.getPlanDate();

        NetManager.getInstance().create(Net.Req.class).
                modifyPlanContent(Net.java2Map(modify)).
                enqueue(new Callback<PlanDoneBean>() {
                    @Override
                    public void onResponse(Call<PlanDoneBean> call, Response<PlanDoneBean> response) {

                        PlanDoneBean bean = response.body();
                        // An HTTP error has no body: handled as onFailure.
                        if (bean == null) {
                            onFailure(call, null);
                            return;
                        }

                        if (bean.isRet_success()) {
                            // Only a positive result replaces the bean's plan id; 0 and -1 leave
                            // it unchanged.
                            int pid = Tool.getInt(bean.getRet_ticket().toString(), -1);
                            if (pid > 0) {
                                _info.setPlanId(pid);
                            }
                        } else {
                            // A failed result shows the server message and applies no row data,
                            // but the queue still advances below.
                            Tool.Tip(bean.getRet_msg(), PlanContentWidget.this.getContext());
                        }
                        if (bean.isRet_success() && bean.getRet_data() != null && bean.getRet_data().size() > 0) {
                            for (PlanDoneBean.RetDataBean item : bean.getRet_data()) {
                                PlanContentWidget.this.refreshInfo(item.getData(), item.getId(),
                                        item.getPlanId(), item.isComplete());
                            }
                        }

                        // The flag is cleared before checkSend so the next pack can go out. The
                        // title look is then recomputed from the row states that refreshInfo just
                        // set.
                        _isSending = false;
                        PlanContentWidget.this.checkSend();
                        PlanContentWidget.this.checkTileDone();
                    }

                    @Override
                    public void onFailure(Call<PlanDoneBean> call, Throwable t) {
                        // Only the flag is reset here, so packs still in the queue go out on the
                        // next sendReq call.
                        _isSending = false;
                    }
                });
    }

    /**
     * Stores the server ids on every subject whose text equals content, then sets the done state
     * of the row mapped to that text. The caller passes the response item's id as pContId and its
     * planId as id.
     */
    private void refreshInfo(String content, int pContId, int id, boolean bChosed){
        if(this._info==null){
            return;
        }

        for(PlanMainItemBean.Subject item : this._info.getAllSubject()){
            if(item.getContent().equals(content)){
                item.getExtralInfo().setPContId(pContId);
                item.getExtralInfo().setId(id);
            }
        }

        // A text with no row returns here, after the subject ids have already been stored.
        if(this._itemByContent==null || this._itemByContent.containsKey(content)==false){
            return;
        }

        this._itemByContent.get(content).setDone(bChosed);
    }

    /**
     * Returns the content id of the last subject whose text equals content, or 0 when no subject
     * matches.
     */
    private int getIdByTitle(String content){

        int ret = 0;
        if(this._info != null) {

            for(PlanMainItemBean.Subject item : this._info.getAllSubject()){
                if(item.getContent().equals(content)){
                    ret = item.getExtralInfo().getPContId();
                }
            }

        }

        return ret;
    }

    /**
     * Both branches set the same white text color. Done adds the strike-through flag with OR and
     * shows the check image. Not done removes only that flag with AND NOT, so other paint flags
     * are kept. The up-node background switches between two drawables.
     */
    private void setPlanDone(boolean bDone){
        this._bPlanDone = bDone;

        if(bDone){
            this._title.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
            this._title.setPaintFlags(this._title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            this._titleChosePic.setVisibility(View.VISIBLE);

            this._upNode.setBackgroundResource(R.drawable.plan_title_1);
        }else{
            this._title.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
            this._title.setPaintFlags(this._title.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            this._titleChosePic.setVisibility(View.GONE);

            this._upNode.setBackgroundResource(R.drawable.plan_title_2);
        }
    }
}
