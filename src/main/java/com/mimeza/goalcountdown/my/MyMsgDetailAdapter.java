package com.mimeza.goalcountdown.my;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.UserNotify;
import com.mimeza.goalcountdown.databinding.MyMsgDetailItemBinding;
import fast.com.mimeza.mygoal.FastAdapter;

import fast.com.mimeza.mygoal.GoalContentActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Notification rows. An empty or null result is shown as one placeholder row of view type 3.
 */
public class MyMsgDetailAdapter extends FastAdapter {

    public MyMsgDetailAdapter(Context context) {
        super(context);
    }
    ArrayList<UserNotify.RetDataBean> _data=new ArrayList<>();

    /**
     * Appends at the end and notifies only the inserted range. A null or empty list changes
     * nothing.
     */
    public void add(List<UserNotify.RetDataBean> datas) {
        if(datas!=null){
            if(datas.size()>0){
                int pos=_data.size();
                _data.addAll(pos,datas);
                notifyItemRangeInserted(pos,datas.size());
            }
        }
    }

    /**
     * datas must not be null. Unread notify ids go out comma-joined in one request, e.g. ids 4, 9,
     * 15 become "4,9,15". The reply is ignored, and the local isRead flags stay as received.
     */
    public void setRead(List<UserNotify.RetDataBean> datas){
        List<Integer> ids=new ArrayList<>();
        for (int i = 0; i <datas.size() ; i++) {
            if(!datas.get(i).isIsRead()){
                ids.add(datas.get(i).getNotify());
            }
        }

        if(ids.size()>0){
            Net.Req.ReqReadUserNotify readUserNotify=new Net.Req.ReqReadUserNotify();
            readUserNotify.uid=DataManager.getInstance().getUserInfo().getId();
            String param=""+ids.get(0);
            if(ids.size()>1){
                for (int i = 1; i <ids.size() ; i++) {
                    param+=","+ids.get(i);
                }
            }
            readUserNotify.notifyids=param;

            NetManager.getInstance().create(Net.Req.class).readUserNotify(Net.java2Map(readUserNotify))
                    .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                        @Override
                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {

                        }

                        @Override
                        public void onFailed() {

                        }
                    });
        }
    }

    /**
     * Replaces all rows. An empty or null list becomes one blank bean, and index 0 is recorded in
     * _noDataIndex as the placeholder.
     */
    public void refresh(List<UserNotify.RetDataBean> data) {
        resetState();
        _data.clear();
        if(data!=null){
            if(data.size()>0){
                _data.addAll(data);
            }
            else{
                _noDataIndex.add(0);
                _data.add(new UserNotify.RetDataBean());
            }
        }
        else{
            _noDataIndex.add(0);
            _data.add(new UserNotify.RetDataBean());
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 3: empty placeholder row
        if(viewType == NODATA){
            // The placeholder holder has no binding and no data.
            return new HeadItem(LayoutInflater.from(_context).inflate(R.layout.empty_item,parent,false));
        }

        return new HolderItem(DataBindingUtil.inflate(LayoutInflater.from(_context),R.layout.my_msg_detail_item,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserNotify.RetDataBean info = _data.get(position);
        final int type=getItemViewType(position);
        // Placeholder rows hold a blank bean, so nothing is read or bound for them.
        if(type == NODATA){
            return;
        }

        HolderItem holderItem=(HolderItem)holder;

        DataManager.getInstance().refreshHead(_context, holderItem.getBind().head,info.getAvator());
        holderItem.getBind().nameAndFlag.setName(info.getNickName());
        holderItem.getBind().nameAndFlag.setJob(1);
        // The head area is hidden for rows without a nickname.
        if(!Tool.isOkStr(info.getNickName())){
            holderItem.showHead(false);
        }
        else{
            holderItem.showHead(true);
        }

        // Must follow the nickname check: announcements always show the head, with the app icon
        // and app name in place of avatar and nickname.
        if(info.getTargetType().equals("announce")){
            holderItem.showHead(true);

            int cornerRadius = (int)_context.getResources().getDimension(R.dimen.x10);
            Glide.with(_context)
                    .load(R.drawable.icon)
                    .apply(new RequestOptions().transforms(new RoundedCorners(cornerRadius)))
                    .into(holderItem.getBind().head);
            holderItem.getBind().nameAndFlag.setName(_context.getResources().getString(R.string.app_name));
        }

        holderItem.getBind().sex.setVisibility(View.GONE);

        String content=info.getContent();
        // "$1" is replaced with the HTML-escaped nickname in a coloured font before Html.fromHtml,
        // so markup in a nickname shows as text. A null nickname is formatted as "null".
        if(content.contains("$1")){
            String nickName=info.getNickName();
            content=content.replace("$1",String.format( "<font color='#34baff'>%s</>",nickName==null?null:TextUtils.htmlEncode(nickName)));
        }
        holderItem.getBind().content.setText(Html.fromHtml(content));

        holderItem.getBind().time.setText(Tool.parseServerTime(info.getCreateAt(),"MM-dd HH:mm"));

        // Set on every bind because holders are reused. Only "aims" items react, opening the goal
        // with target passed as "aid".
        holderItem.getBind().bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(info.getTargetType().equals("aims")){
                    int aid=info.getTarget();
                    Intent intent=new Intent(_context,GoalContentActivity.class);
                    intent.putExtra("aid",aid);
                    _context.startActivity(intent);
                }
            }
        });

        // The new flag follows isRead exactly as received from the server.
        if(info.isIsRead()){
            holderItem.getBind().newFlag.setVisibility(View.GONE);
        }
        else{
            holderItem.getBind().newFlag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    class HeadItem extends RecyclerView.ViewHolder{

        public HeadItem(View itemView) {
            super(itemView);
        }
    }

    class HolderItem extends RecyclerView.ViewHolder{
        private MyMsgDetailItemBinding _bind;
        public MyMsgDetailItemBinding getBind() {return _bind;}

        public HolderItem(MyMsgDetailItemBinding bind) {
            super(bind.getRoot());
            _bind =bind;
        }

        /**
         * Toggles the avatar and name block. It is set on every bind because holders are reused.
         */
        public void showHead(boolean isShow){
            if(isShow){
                _bind.headNode.setVisibility(View.VISIBLE);
            }
            else{
                _bind.headNode.setVisibility(View.GONE);
            }
        }
    }
}
