/*
 * RecyclerView adapter for past motto entries, one row per day. add appends a page and notifies
 * only the new range; refresh replaces the whole list. Each bound row shows the day's image,
 * dates, content and author, plus a footer about the current user. Tapping the history button
 * opens the detail screen for that row's day if the user is logged in; otherwise it prompts
 * registration.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.MottoListHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class HomeMottoHistoryAdapter extends RecyclerView.Adapter<HomeMottoHistoryAdapter.MyHolder> {
    /**
     * Public and never set inside this class. onCreateViewHolder, Glide and the click handler all
     * need it before the first row is created.
     */
    public Context _context;
    private ArrayList<MottoListHistoryBean.RetDataBean> _data = new ArrayList<>();

    /**
     * Appends after the current last item and notifies only that range. For example, 10 rows plus
     * 5 new ones inserts positions 10 to 14. A null list is ignored.
     */
    public void add(List<MottoListHistoryBean.RetDataBean> r) {
        if (r != null) {
            int count = _data.size();
            //以集合类为例，用此方法来让position的位置来添加到集合
            _data.addAll(count, r);
            //用此方法才会刷新，第一个参数是position
            this.notifyItemRangeInserted(count, r.size());
        }
    }

    /**
     * Replaces every item and redraws the whole list. Null leaves the current data in place, while
     * an empty list clears it.
     */
    public void refresh(List<MottoListHistoryBean.RetDataBean> r) {
        if (r != null) {
            _data.clear();
            _data.addAll(r);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(_context).inflate(R.layout.home_motto_item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        if (position >= _data.size()) return;
        MottoListHistoryBean.RetDataBean mottoData = _data.get(position);

        Glide.with(_context).load(ConfigManager.getInstance().getFullUrl(mottoData.getSrc())).into(holder.bg);
        holder.time2.setText(Tool.parseServerTime(mottoData.getCreateTime(), "yyyy年MM月dd日"));
        // The tag carries the day as yyyy-MM-dd. The click listener reads it and passes it as the
        // time extra to the detail screen.
        holder.btHistory.setTag(Tool.parseServerTime(mottoData.getCreateTime(), "yyyy-MM-dd"));
        holder.time1.setText(Tool.parseServerTime(mottoData.getCreateTime(), "E"));
        holder.content.setText(mottoData.getContent());
        holder.userName.setText(Tool.addOwnerFlag(Tool.getOkNick(mottoData.getNickName())));

        // Today's count picks the footer. Above zero, it shows the current user's avatar, the
        // nickname from today's data and the count text. Otherwise it shows the logged-in user's
        // own name, or a default avatar and placeholder when logged out.
        int count = mottoData.getToday().getCount();

        if (count > 0) {
            holder.my.setVisibility(View.VISIBLE);
            DataManager.getInstance().
                    refreshHead(_context, holder.head,
                            DataManager.getInstance().getUserInfo().getHead());
            holder.name.setText(Tool.getOkNick(mottoData.getToday().getNickName()));
            holder.num.setText("已投" + count + "句");
        } else {
            holder.my.setVisibility(View.VISIBLE);
            if (DataManager.getInstance().isLogin()) {
                DataManager.getInstance().
                        refreshHead(_context, holder.head,
                                DataManager.getInstance().getUserInfo().getHead());
                holder.name.setText(Tool.getOkNick(DataManager.getInstance().getUserInfo().getName()));
                holder.num.setText("");
            } else {
                Glide.with(_context).load(R.drawable.head_1).into(holder.head);
                holder.name.setText("未登录");
                holder.num.setText("");
            }
        }
        // Each bind sets a new listener, replacing the one a recycled row already had. Login is
        // checked when the click happens, not at bind time.
        holder.btHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DataManager.getInstance().isLogin()) {
                    Intent intent = new Intent(_context, HomeMottoHistoryDetailActivity.class);
                    intent.putExtra("time", view.getTag().toString());
                    _context.startActivity(intent);
                } else {
                    DataManager.wantUserToRegist(_context);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    /**
     * Child views are looked up once per inflated row and reused on every rebind.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        View btHistory;
        ImageView bg;//背景图
        ImageView head;//头像
        TextView name;//姓名
        TextView num;//投句次数
        View my;
        TextView time1;//日期
        TextView time2;
        TextView content;
        TextView userName;

        public MyHolder(View v) {
            super(v);
            btHistory = v.findViewById(R.id.btHistory);
            bg = v.findViewById(R.id.bg);
            head = v.findViewById(R.id.head);
            name = v.findViewById(R.id.name);
            num = v.findViewById(R.id.num);
            my = v.findViewById(R.id.my);
            time1 = v.findViewById(R.id.time1);
            time2 = v.findViewById(R.id.time2);
            content = v.findViewById(R.id.content);
            userName = v.findViewById(R.id.userName);


        }
    }
}
