/*
 * Supplies rows for the help list: each HelpListBean becomes a HowToUseItem shown by a HolderItem,
 * whose button opens WebActivity at the base URL joined with the item's url. refresh replaces the
 * data and add appends to it. headerIndex stays -1, so getItemViewType always returns NORMAL and
 * every non-null row is bound.
 */
package com.mimeza.goalcountdown.goal;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.HelpListBean;
import com.mimeza.goalcountdown.widget.WebActivity;

import java.util.ArrayList;

public class GoalHowToUseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int HEADER = 0;
    public static final int NORMAL = 1;
    private int headerIndex = -1;
    private Context context;
    private ArrayList<HelpListBean> _data = new ArrayList<>();

    public GoalHowToUseAdapter(Context context) {
        this.context = context;
    }

    public static class HowToUseItem {
        public HowToUseItem(String title, String url) {
            _title = title;
            _url = url;
        }

        public String _title = "";
        public String _url = "";
    }

    public void add(ArrayList<HelpListBean> data) {
        int insertIndex = _data.size();
        this._data.addAll(insertIndex, data);
        notifyItemInserted(insertIndex);
    }

    public void refresh(ArrayList<HelpListBean> data) {
        // A null argument leaves the list empty instead of failing.
        _data.clear();
        if (data != null) {
            _data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout, since no position ever maps to HEADER.
        return new HolderItem(LayoutInflater.from(context).inflate(R.layout.goal_how_to_use_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == headerIndex ? HEADER : NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HelpListBean bean = _data.get(position);
        // Null entries are skipped, and their holder is not refreshed.
        if (bean != null) {
            if (getItemViewType(position) != HEADER) {
                HolderItem holderItem = (HolderItem) holder;
                holderItem.refresh(new HowToUseItem(bean.getTitle(), bean.getUrl()));
            }
        }
    }

    class HolderItem extends RecyclerView.ViewHolder {

        TextView _content;
        private String _url = "";

        void show() {
            Intent intent = new Intent(context, WebActivity.class);
            // The stored url is appended directly to the configured base URL, with no separator
            // added.
            intent.putExtra("url", ConfigManager.getInstance().getBaseUrl() + _url);
            // An empty title is always passed, whatever the row shows.
            intent.putExtra("title", "");
            context.startActivity(intent);
        }

        public void refresh(HowToUseItem item) {
            _content.setText(item._title);
            // The url is stored so that show, run later on click, opens the page for the row this
            // holder last displayed.
            _url = item._url;
        }

        public HolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
