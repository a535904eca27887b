/*
 * Feeds a RecyclerView with up to three kinds of rows: an optional head row of hot tags, the goal
 * items, and an empty-state row. head() adds one position in square mode when hot names exist.
 * Every later position maps to _data shifted by that offset, or to the single empty row when _data
 * is empty and _onEmpty is set. refresh replaces the data and hot names, add appends, and both
 * redraw the whole list.
 */
package com.mimeza.goalcountdown.square;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.List;

import fast.com.mimeza.mygoal.GoalContentActivity;
import fast.com.mimeza.mygoal.bean.GoalListBean;

/**
 * Goal rows (owner, title, days signed, watchers); a tap opens the goal. In the square
 * (isSquare) the hot classes head the list as tags that open the search. With onEmpty set, an
 * empty list shows one row whose button runs it.
 */
public class GoalMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEAD = 0, ITEM = 1, EMPTY = 2;
    protected Context _context;
    private boolean _showUser;
    private boolean _isSquare;
    /**
     * Starts empty so counting works before the first refresh. refresh swaps in a copy, so later
     * calls to add never touch the caller's list.
     */
    private List<GoalListBean.RetDataBean> _data = new ArrayList<>();
    private ArrayList<String> _hotNames;
    /**
     * No setter here; being protected, it is assigned by a subclass or by code in this package.
     * While it is null, an empty list shows nothing but the head.
     */
    protected View.OnClickListener _onEmpty;

    public GoalMainAdapter(Context context, boolean showUser, boolean isSquare) {
        _context = context;
        _showUser = showUser;
        _isSquare = isSquare;
    }

    public void refresh(List<GoalListBean.RetDataBean> list, ArrayList<String> hotNames) {
        // A null list counts as empty.
        _data = list == null ? new ArrayList<GoalListBean.RetDataBean>() : new ArrayList<>(list);
        _hotNames = hotNames;
        notifyDataSetChanged();
    }

    public void add(List<GoalListBean.RetDataBean> list) {
        if (list != null)
            _data.addAll(list);
        notifyDataSetChanged();
    }

    private int head() {
        // Example: square mode with three hot names gives 1. Outside the square, or with null or
        // no names, it gives 0.
        return _isSquare && _hotNames != null && _hotNames.size() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Examples: square with hot names and 5 goals gives 6. No goals with _onEmpty set gives
        // the head plus 1. No goals without it gives just the head, 0 or 1.
        return head() + (_data.isEmpty() && _onEmpty != null ? 1 : _data.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Past the head, an empty _data makes the row EMPTY; getItemCount then allows only that
        // one row.
        return position < head() ? HEAD : _data.isEmpty() ? EMPTY : ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The head is a bare LinearLayout that showHot fills. EMPTY and ITEM both use
        // square_user_item and differ only in how they are bound.
        View view = viewType == HEAD ? new LinearLayout(_context)
                : LayoutInflater.from(_context).inflate(R.layout.square_user_item, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; each bind looks
        // its views up by id.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View v = holder.itemView;
        if (getItemViewType(position) == HEAD) {
            showHot(_context, (LinearLayout) v, _hotNames);
        } else if (getItemViewType(position) == EMPTY) {
            // The empty row hides the avatar and turns the row's button into a link that runs
            // _onEmpty.
            v.findViewById(R.id.head).setVisibility(View.GONE);
            ((TextView) v.findViewById(R.id.title)).setText("还没有关注的目标");
            TextView bt = (TextView) v.findViewById(R.id.bt);
            bt.setVisibility(View.VISIBLE);
            bt.setText("去广场看看");
            bt.setOnClickListener(_onEmpty);
        } else {
            // Shifted by the head, so the first goal sits at position 1 when the tag row is shown.
            final GoalListBean.RetDataBean item = _data.get(position - head());
            // With _showUser false, the avatar and nickname are hidden, though the avatar is still
            // loaded below.
            v.findViewById(R.id.head).setVisibility(_showUser ? View.VISIBLE : View.GONE);
            v.findViewById(R.id.name).setVisibility(_showUser ? View.VISIBLE : View.GONE);
            DataManager.getInstance().refreshHead(_context, (ImageView) v.findViewById(R.id.head), item.getAvator());
            ((TextView) v.findViewById(R.id.name)).setText(item.getNickName());
            ((TextView) v.findViewById(R.id.title)).setText(item.getTitle());
            ((TextView) v.findViewById(R.id.content)).setText(String.format("已签到%d/%d天 · %d人关注 · %s",
                    item.getSignDay(), item.getChallenDay(), item.getOnlookNum(), item.getTag()));
            // Opens the goal's page, passing its aid under the "aid" extra.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(_context, GoalContentActivity.class);
                    intent.putExtra("aid", item.getAid());
                    _context.startActivity(intent);
                }
            });
        }
    }

    /** The hot names as tags in box; a tag opens the search for it. */
    public static void showHot(final Context context, LinearLayout box, List<String> names) {
        // Clears the old tags first, so rebinding the head row does not stack duplicates.
        box.removeAllViews();
        // Padding values here and below are raw pixels.
        box.setPadding(20, 20, 20, 20);
        for (final String name : names) {
            TextView tag = new TextView(context);
            // The '#' is only for display; the search receives the bare name under the "tag"
            // extra.
            tag.setText("#" + name);
            tag.setPadding(0, 0, 30, 0);
            tag.setTextColor(context.getResources().getColor(R.color.blue));
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SearchActivity.class);
                    intent.putExtra("tag", name);
                    context.startActivity(intent);
                }
            });
            box.addView(tag);
        }
    }
}
