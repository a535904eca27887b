/*
 * Holds cash-out records for a RecyclerView; refresh replaces the list and add appends to it. An
 * empty refresh stores one blank record and sets a no-data flag. The item count then stays at 1,
 * every position takes the placeholder type, and nothing is bound. Normal rows show the amount
 * with two decimals, a state label and the time string.
 */
package com.mimeza.goalcountdown.my;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CashDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists cash-outs (amount, state, time) in the rows of MyBalanceDetailAdapter. An empty or null
 * refresh shows one placeholder row (empty_item).
 */
public class MyCashDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Labels indexed by state code 0, 1 and 2.
     */
    private static final String[] STATES = {"提现审核中", "提现成功", "提现未通过"};
    private List<CashDetailBean.RetDataBean> _data = new ArrayList<>();
    private boolean _noData = false;
    private Context context;

    public MyCashDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Items must be non-null. Added rows take whatever type the last refresh chose.
     */
    public void add(List<CashDetailBean.RetDataBean> items) {
        int i = _data.size();
        _data.addAll(items);
        notifyItemRangeInserted(i, items.size());
    }

    public void refresh(List<CashDetailBean.RetDataBean> items) {
        _data.clear();
        // Null and an empty list are treated the same way.
        _noData = items == null || items.isEmpty();
        if (_noData) {
            // The blank bean keeps getItemCount at 1 for the placeholder row.
            _data.add(new CashDetailBean.RetDataBean());
        } else {
            _data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return _noData ? MyBalanceDetailAdapter.NODATA : MyBalanceDetailAdapter.NORMAL;
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == MyBalanceDetailAdapter.NODATA) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.empty_item, parent, false)) {
            };
        }
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.my_balance_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows have no data to bind.
        if (_noData) {
            return;
        }
        CashDetailBean.RetDataBean data = _data.get(position);
        MyHolder h = (MyHolder) holder;
        h.num.setText(String.format("%.2f", data.getCashCount()));
        int state = data.getState();
        // Codes outside 0 to 2 fall back to the first label, so state 3 or -1 shows the same as
        // state 0.
        h.tip.setText(state >= 0 && state < STATES.length ? STATES[state] : STATES[0]);
        h.time.setText(data.getCreateTime());
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tip;
        TextView num;
        TextView time;

        MyHolder(View itemView) {
            super(itemView);
            // The shared row layout's flag picture is hidden here, so cash-out rows show only
            // text.
            itemView.findViewById(R.id.flagPic).setVisibility(View.GONE);
            tip = itemView.findViewById(R.id.tip);
            num = itemView.findViewById(R.id.num);
            time = itemView.findViewById(R.id.time);
        }
    }
}
