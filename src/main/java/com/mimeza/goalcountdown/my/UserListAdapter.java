/*
 * RecyclerView adapter for UserListBean rows, where refresh replaces the data and add appends to
 * it. When refresh receives an empty list, it adds one blank bean and records its position in
 * headerIndex. getItemViewType turns that position into HEADER, so the empty_item layout is shown
 * instead of a user row. onBindViewHolder fills user rows and leaves the placeholder unbound.
 */
package com.mimeza.goalcountdown.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.UserListBean;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.widget.NameAndFlag;
import fast.com.mimeza.mygoal.widget.SexAndAge;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int HEADER = 0;
    public static final int NORMAL = 1;
    /**
     * Positions that show the empty_item layout. Only refresh writes to it, so rows appended later
     * by add appear after the placeholder.
     */
    private List<Integer> headerIndex = new ArrayList<>();
    private ArrayList<UserListBean.RetDataBean> _data = new ArrayList<>();
    private Context context;

    /**
     * Null input is ignored. Otherwise only the new range is announced; for example, 20 existing
     * rows plus 20 new ones is an insertion of 20 items at position 20.
     */
    public void add(List<UserListBean.RetDataBean> infos) {
        if (null != infos) {
            int size = _data.size();
            this._data.addAll(size, infos);
            this.notifyItemRangeInserted(size, infos.size());
        }
    }


    /**
     * Null input leaves the data unchanged, and an empty list yields exactly one row: the
     * placeholder at position 0.
     */
    public void refresh(List<UserListBean.RetDataBean> infos) {
        if (null != infos) {
            _data.clear();
            headerIndex.clear();
            if (null != infos) {
                _data.addAll(infos);
            }
            if(infos.size()<=0){
                headerIndex.add(_data.size());
                UserListBean.RetDataBean info = new UserListBean.RetDataBean();
                _data.add(info);
            }
            this.notifyDataSetChanged();
        }
    }


    public UserListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.empty_item, parent, false);
            holder = new HolderHeader(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.user_list_item, parent, false);
            holder = new HolderItem(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is boxed, so contains compares values, not list indexes.
        if (headerIndex.contains(position)) {
            return HEADER;
        }
        return NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final UserListBean.RetDataBean info = _data.get(position);
        // Null entries from the server list are skipped, and the holder keeps whatever it showed
        // before.
        if (null == info) {
            return;
        }
        if (getItemViewType(position) == HEADER) {
            HolderHeader holderHeader = (HolderHeader) holder;
        } else {
            HolderItem itemHolder = (HolderItem) holder;
            // A new listener is set on each bind and captures this row's info, so a recycled
            // holder opens the right user.
            itemHolder._btInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoalManager.showOtherInfo(info.getUid(), context);
                }
            });
            DataManager.getInstance().refreshHead(context, itemHolder._icon, info.getAvator());
            itemHolder._name.setName(info.getNickName());
            itemHolder._name.setJob(info.getType());
            itemHolder._sex.setSexAndAge(Tool.getSexStr(info.getGender()), info.getAge());

            // Reset to GONE first because holders are reused; the location shows only when
            // Tool.isOkStr accepts the province.
            itemHolder._location.setVisibility(View.GONE);
            if(Tool.isOkStr(info.getProvince())){
                itemHolder._location.setText(Tool.getOkStr(info.getProvince()));
                itemHolder._location.setVisibility(View.VISIBLE);
            }
            // The signNew marker shows only for getNew() values above 0.
            if(info.getNew()>0){
                itemHolder.signNew.setVisibility(View.VISIBLE);
            }else{
                itemHolder.signNew.setVisibility(View.GONE);
            }
        }
    }

    class HolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id._btInfo)
        View _btInfo;
        @BindView(R.id._icon)
        ImageView _icon;
        @BindView(R.id._name)
        NameAndFlag _name;
        @BindView(R.id._sex)
        SexAndAge _sex;
        @BindView(R.id._location)
        TextView _location;
        @BindView(R.id.signNew)
        TextView signNew;

        public HolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class HolderHeader extends RecyclerView.ViewHolder {
        public HolderHeader(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
