/*
 * Feeds the purchased-items list with three kinds of row, chosen by position: header rows listed
 * in headerIndex, a no-data row at nodataIndex, and item rows for every other position. refresh
 * replaces the whole list and puts in one placeholder item when the new data is null or empty. add
 * appends a page after the current rows. Positions index _data directly, so the placeholder keeps
 * getItemCount at 1 and the no-data layout is drawn in its place. Item rows show the picture,
 * title and stage tip, and for types 0 and 3 their button opens ActivityStudyTools.
 */
package com.mimeza.goalcountdown.goods;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.List;

public class AdpterStudyCenterMy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int HEADER = 0;
    public static final int NORMAL = 1;
    public static final int NODATA = 2;
    private List<Integer> headerIndex = new ArrayList<>();
    /**
     * -1 means there is no no-data row. refresh sets it to 0 only when it inserts the placeholder.
     */
    private int nodataIndex = -1;
    private ArrayList<Net.ReqAsk.StudyCenterMyItem> _data = new ArrayList<>();
    private Context context;

    public AdpterStudyCenterMy(Context context) {
        this.context = context;
    }

    /**
     * Appends after the current rows and reports only the inserted range; for example, 10 rows
     * plus 10 new ones inserts positions 10 to 19. Null data changes nothing.
     */
    public void add(ArrayList<Net.ReqAsk.StudyCenterMyItem> data) {
        int index = _data.size();
        if (null != data) {
            _data.addAll(index, data);
            notifyItemRangeInserted(index, data.size());
        }
    }

    /**
     * Clears all rows and both markers, then fills from data. A null or empty list leaves one
     * blank StudyCenterMyItem at position 0, marked as the no-data row.
     */
    public void refresh(ArrayList<Net.ReqAsk.StudyCenterMyItem> data) {
        headerIndex.clear();
        nodataIndex = -1;
        _data.clear();

        if (null == data || 0 == data.size()) {
            nodataIndex = 0;
            _data.add(new Net.ReqAsk.StudyCenterMyItem());
        }
        else {

            if (null != data) {
                _data.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Picks the layout from the type returned by getItemViewType: the header title layout, the
     * no-data layout, or the item layout bound by MyHolder. Only a MyHolder is cast back in
     * onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        if (viewType == HEADER) {
            viewHolder = new HolderTile(LayoutInflater.from(context).inflate(R.layout.item_make_plan_ex_title, parent, false)) {
            };
        }
        else if (viewType == NODATA) {
            viewHolder = new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_study_center_my_no_data, parent, false)) {
            };
        }
        else {
            viewHolder = new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_study_center_my, parent, false)) {
            };
        }
        return viewHolder;
    }

    /**
     * Header and no-data rows are left as inflated, and only item rows are bound. The tip is
     * hidden first and shown only when Tool.isOkStr accepts StageName, so a recycled row does not
     * keep an old tip.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);
        final Net.ReqAsk.StudyCenterMyItem info = _data.get(position);

        if (HEADER != type && NODATA != type) {
            MyHolder myHolder = (MyHolder) holder;
            myHolder._tip.setVisibility(View.GONE);
            if (Tool.isOkStr(info.StageName)) {
                myHolder._tip.setVisibility(View.VISIBLE);
                myHolder._tip.setText(Tool.getOkStr(info.StageName));
            }

            // Type 3 takes its image and title from GoodType and labels the button "详情". Other
            // types use Src and ShopName, and only when Src is set. The picture, title and label
            // are first put back as a new row has them, so a recycled holder shows none of the
            // previous row's.
            Glide.with(context).clear(myHolder._pic);
            myHolder._title.setText("");
            myHolder._btLearn.setText("学习");
            if (3 == info.Type) {
                myHolder._btLearn.setText("详情");
                if (null != info.getGoodType()) {
                    Glide.with(context).load(ConfigManager.getInstance().getFullUrl(info.getGoodType().getSrc())).into(myHolder._pic);
                    myHolder._title.setText(Tool.getOkStr(info.getGoodType().getTitle()));
                }
            }
            else {
                if (Tool.isOkStr(info.Src)) {
                    Glide.with(context).load(ConfigManager.getInstance().getFullUrl(info.Src)).into(myHolder._pic);//Src
                    myHolder._title.setText(Tool.getOkStr(info.ShopName));
                }
            }
            // A new listener is set on every bind because it captures this row's info. Only types
            // 0 and 3 open ActivityStudyTools, passing ClassId as "id", ID as "id2" and ShopName
            // as "title"; type 1 and any other type do nothing.
            myHolder._btLearn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (1 != info.Type && (3 == info.Type || 0 == info.Type)) {
                        Intent intent = new Intent(context, ActivityStudyTools.class);
                        intent.putExtra("id", info.ClassId);
                        intent.putExtra("id2", info.ID);
                        intent.putExtra("title", info.ShopName);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Header positions are checked before the no-data position, so a position found in both counts
     * as a header.
     */
    @Override
    public int getItemViewType(int position) {
        if (headerIndex.contains(position)) {
            return HEADER;
        }
        else if (position == nodataIndex) {
            return NODATA;
        }
        else {
            return NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    /**
     * ButterKnife fills the four fields from the item layout when the holder is built.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        ImageView _pic;
        @BindView(R.id.title)
        TextView _title;
        @BindView(R.id.bt_learn)
        TextView _btLearn;
        @BindView(R.id.tip)
        TextView _tip;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for header rows; only the title view of item_make_plan_ex_title is bound.
     */
    class HolderTile extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title)
        TextView _title;

        public HolderTile(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
