/*
 * Holds one day's mottos for a RecyclerView. refresh replaces the rows with page 1 and records the
 * day's total, and add appends later pages. The view type and item count switch between normal
 * rows and a single no-data row, depending on whether the list is empty. Each bound row fills in
 * the avatar, the formatted nickname, the creation time and the text. Its share button opens
 * HomeMottoShareActivity with the motto's raw content and nickname.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.MottoListTodayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One day's mottos, one row each with its author and a share button. A day with none shows one
 * no-data row.
 */
public class HomeMottoTodayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NODATA = 2;
    private static final int NORMAL = 1;
    public Context _context;
    private ArrayList<MottoListTodayBean.RetObjectBean.AllMottoBean> _data = new ArrayList<>();
    /**
     * The day's total as given to refresh. Here only whether it is zero matters, in getItemCount.
     */
    private int _totalCount;

    public HomeMottoTodayAdapter(Context context) {
        _context = context;
    }

    /**
     * Page 1 of a day: its mottos replace the rows; totalCount is how many the day has in all.
     */
    public void refresh(MottoListTodayBean.RetObjectBean data, int totalCount) {
        _totalCount = totalCount;
        _data.clear();
        // A null page or a null motto list leaves the rows empty rather than failing.
        if (data != null && data.getAllMotto() != null) {
            _data.addAll(data.getAllMotto());
        }
        notifyDataSetChanged();
    }

    public void add(List<MottoListTodayBean.RetObjectBean.AllMottoBean> data) {
        if (data != null) {
            // New rows go after the current ones, so the insert starts at the old size. For
            // example, 10 rows plus 5 more notifies positions 10 to 14.
            int posStart = _data.size();
            _data.addAll(data);
            notifyItemRangeInserted(posStart, data.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the list, not on the position: with no mottos, every position is the
        // no-data type.
        return _data.isEmpty() ? NODATA : NORMAL;
    }

    @Override
    public int getItemCount() {
        // An empty list with a total of 0 gives the one no-data row. An empty list with a total
        // of, say, 5 gives no rows at all. Otherwise there is one row per motto.
        return _data.isEmpty() && _totalCount == 0 ? 1 : _data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (NODATA == viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(_context).inflate(R.layout.home_motto_item_no_data, parent, false)) {
            };
        }
        return new MyHolder(LayoutInflater.from(_context).inflate(R.layout.home_motto_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // While the list is empty, the no-data row sits at position 0. Returning here keeps it
        // from reaching the MyHolder cast below.
        if (position >= _data.size()) {
            return;
        }
        // Declared final so the click listener below can use this row's motto.
        final MottoListTodayBean.RetObjectBean.AllMottoBean info = _data.get(position);
        MyHolder holder = (MyHolder) viewHolder;
        DataManager.getInstance().refreshHead(_context, holder.head, info.getAvator());
        holder.name.setText(Tool.getOkNick(info.getNickName()));
        holder.time.setText(Tool.parseServerTime(info.getCreateTime(), "HH:mm"));
        holder.content.setText(Tool.getOkStr(info.getContent()));
        // The share card puts the owner flag before the name itself.
        holder.btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context, HomeMottoShareActivity.class);
                // The share screen gets the raw content and nickname, not the Tool-formatted
                // strings shown in the row.
                intent.putExtra("content", info.getContent());
                intent.putExtra("user", info.getNickName());
                _context.startActivity(intent);
            }
        });
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView name;
        TextView time;
        TextView content;
        View btShare;

        public MyHolder(View v) {
            super(v);
            head = v.findViewById(R.id.head);
            name = v.findViewById(R.id.name);
            time = v.findViewById(R.id.time);
            content = v.findViewById(R.id.content);
            btShare = v.findViewById(R.id.btShare);
        }
    }
}
