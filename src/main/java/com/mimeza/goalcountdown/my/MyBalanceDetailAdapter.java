/*
 * Supplies a RecyclerView with rows of balance changes, and shows a single placeholder row when
 * refresh receives nothing. refresh replaces the whole list and decides whether the placeholder
 * appears, while add appends a later page. getItemViewType marks the placeholder position as
 * NODATA, so onCreateViewHolder inflates empty_item for it and onBindViewHolder leaves it unbound.
 */
package com.mimeza.goalcountdown.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CashChangeBean;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int NORMAL = 1;
    public static final int NODATA = 2;
    // Position of the placeholder row shown when the list is empty, -1 if none
    private int nodataIndex = -1;
    /**
     * Rows in display order; while the placeholder is shown, this holds one empty bean at index 0.
     */
    private List<CashChangeBean.RetDataBean> _data = new ArrayList<>();

    private Context context;

    public MyBalanceDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends at the end and announces only the new range: with 10 rows and 5 new items, positions
     * 10 to 14 are inserted.
     */
    public void add(List<CashChangeBean.RetDataBean> items) {
        int i = _data.size();
        _data.addAll(i, items);
        notifyItemRangeInserted(i, items.size());
    }

    public void refresh(List<CashChangeBean.RetDataBean> items) {
        _data.clear();
        nodataIndex = -1;
        if (items != null && items.size() > 0) {
            _data.addAll(items);
        } else {
            // The empty bean keeps getItemCount at 1, so there is a row for empty_item; null and
            // empty input both end up here.
            _data.add(new CashChangeBean.RetDataBean());
            nodataIndex = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == nodataIndex) {
            return NODATA;
        }
        return NORMAL;
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NODATA) {
            return new MyHolderNoData(LayoutInflater.from(context).inflate(R.layout.empty_item, parent, false));
        }
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.my_balance_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        CashChangeBean.RetDataBean data = _data.get(position);
        if (data != null && type != NODATA) {
            MyHolder viewHolder = (MyHolder) holder;
            viewHolder.flagPic.setVisibility(View.GONE);
            // Only positive amounts get a plus sign, and negatives carry their own minus from the
            // format: 12.5 shows as +12.50 in light blue, while -3 shows as -3.00 and 0 as 0.00,
            // both in black.
            String prefix = data.getOverageCount() > 0 ? "+" : "";
            viewHolder.num.setText(String.format("%s%.2f", prefix, data.getOverageCount()));
            if (data.getOverageCount() > 0) {
                viewHolder.num.setTextColor(context.getResources().getColor(R.color.lightBlue));
            } else {
                viewHolder.num.setTextColor(context.getResources().getColor(R.color.black));
            }
            viewHolder.tip.setText(data.getSource());
            // A failure while setting the time is printed and skipped, and the amount and source
            // set above stay in place.
            try {
                viewHolder.time.setText(data.getCreateTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class MyHolder extends RecyclerView.ViewHolder {

        ImageView flagPic;
        TextView tip;
        TextView num;
        TextView time;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyHolderNoData extends RecyclerView.ViewHolder {


        public MyHolderNoData(View itemView) {
            super(itemView);

        }
    }

}
