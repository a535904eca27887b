/*
 * Adapter for the user's own motto list in HomeMottoMyActivity. The activity feeds it pages
 * through refresh, which replaces the rows, and add, which appends. An empty first page becomes a
 * single placeholder row drawn with a no-data layout. Each normal row shows the motto text and its
 * creation time. The edit button shows only for mottos dated today, and the use button passes the
 * motto to the user's motto manager. A saved edit goes to the server, and then the activity
 * reloads page 1.
 */
package com.mimeza.goalcountdown.home;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.MyGeYanHistoryBean;
import com.mimeza.goalcountdown.bean.RecommendMottoBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeMottoMyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int NODATA = 2;
    public static final int NORMAL = 1;
    public Context _context;
    /**
     * Row data; in the no-data state it holds one empty bean, so getItemCount returns 1 and the
     * placeholder row is drawn.
     */
    private ArrayList<MyGeYanHistoryBean.RetDataBean> _data = new ArrayList<>();
    /**
     * These positions render the no-data layout. Only refresh writes this list, and only ever with
     * position 0.
     */
    private List<Integer> _noDataIndex = new ArrayList<>();
    HomeMottoMyActivity homeMottoMyActivity;

    public HomeMottoMyAdapter(Context context, HomeMottoMyActivity homeMottoMyActivity) {
        _context = context;
        this.homeMottoMyActivity = homeMottoMyActivity;
    }

    /**
     * Appends after the current rows and notifies only the inserted range; with 20 rows and 20 new
     * ones, positions 20 to 39 are inserted. Any placeholder from an empty refresh stays at row 0.
     */
    public void add(List<MyGeYanHistoryBean.RetDataBean> data) {
        int posStart = _data.size();
        _data.addAll(posStart, data);
        notifyItemRangeInserted(posStart, data.size());
    }

    /**
     * Replaces every row and redraws the whole list. Null or empty input adds one empty bean at
     * position 0, marked in _noDataIndex, so the list shows a single no-data row instead of
     * nothing.
     */
    public void refresh(List<MyGeYanHistoryBean.RetDataBean> data) {
        _data.clear();
        _noDataIndex.clear();
        if (data != null && data.size() > 0) {
            _data.addAll(data);

        } else {
            _noDataIndex.add(0);
            _data.add(new MyGeYanHistoryBean.RetDataBean());
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type NODATA gets an anonymous holder with no bound fields; every other type gets a
        // MyHolder with the four bound views.
        if (NODATA == i) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(_context).inflate(R.layout.home_motto_item_no_data, viewGroup, false)) {
            };
        }
        return new MyHolder(LayoutInflater.from(_context).inflate(R.layout.home_motto_my_item, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        return _noDataIndex.contains(position) ? NODATA : NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        int viewType = getItemViewType(i);
        if (i >= _data.size()) {
            return;
        }
        MyGeYanHistoryBean.RetDataBean info = _data.get(i);
        // The placeholder row has nothing to bind; only normal rows are filled in.
        if (NODATA != viewType) {
            MyHolder holder = (MyHolder) viewHolder;
            holder.content.setText(Tool.getOkStr(info.getContent()));

            String timeStr = Tool.getOkStr(info.getCreateTime());
            // If parsing returns null, the time text and the edit button's visibility are not set
            // here, so a recycled holder keeps the values from its last row.
            Date date = DataManager.parseServerTime(timeStr);
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                // Calendar months count from 0, so 1 is added; month index 2 is shown as 03.
                int month = 1 + calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);

                // The same Calendar is reused for the current time, so the row's fields must be
                // read before this line.
                calendar.setTime(new Date(System.currentTimeMillis()));
                int curYear = calendar.get(Calendar.YEAR);
                int curMonth = 1 + calendar.get(Calendar.MONTH);
                int curDay = calendar.get(Calendar.DAY_OF_MONTH);

                // Only mottos created today can be edited
                if(year == curYear && month == curMonth && day == curDay) {
                    holder.btEdit.setVisibility(View.VISIBLE);
                } else {
                    holder.btEdit.setVisibility(View.GONE);
                }


                // Month, day, hour and minute are zero-padded to two digits, so hour 9 and minute
                // 5 show as 09:05.
                holder.time.setText(String.format("%d-%02d-%02d %02d:%02d", year, month, day, hour, minute));
            }

            // Listeners are set again on every bind so they capture this row's info, even when the
            // holder is recycled.
            holder.btEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = LayoutInflater.from(_context).inflate(R.layout.dlg_modify_my_ge_yan, null);
                    view.setBackgroundColor(Color.TRANSPARENT);
                    AlertDialog.Builder builder = new AlertDialog.Builder(_context).setView(view);
                    // show() builds and displays the dialog; ad is kept so both dialog buttons can
                    // dismiss it.
                    AlertDialog ad = builder.show();
                    EditText content = view.findViewById(R.id.content);
                    Tool.setEditText(content, info.getContent());

                    view.findViewById(R.id.btRight).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Text that Tool.isOkStr rejects is not sent; a tip is shown and the
                            // dialog stays open.
                            if (!Tool.isOkStr(content.getText() + "")) {
                                Tool.Tip("字数不符合要求！", _context);
                                return;
                            }
                            Net.Req.ReqModifyMyHistoryGeYan request = new Net.Req.ReqModifyMyHistoryGeYan();
                            request.content = content.getText().toString();
                            // The motto is identified by the uid and mid from this row's bean.
                            request.uid = info.getUid();
                            request.mid = info.getMid();
                            NetManager.getInstance().create(Net.Req.class).modifyMyHistoryGeYan(Net.java2Map(request))
                                    .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                                        @Override
                                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                            CommonRetBean data = response.body();
                                            Tool.Tip(data.getRet_msg(), _context);
                                            ad.dismiss();
                                            // After a successful save the dialog closes and the
                                            // activity reloads from page 1, which replaces the
                                            // whole list.
                                            homeMottoMyActivity.getList(1);
                                        }

                                        @Override
                                        public void onFailed() {

                                        }
                                    });
                        }
                    });
                    view.findViewById(R.id.btLeft).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ad.dismiss();
                        }
                    });
                }
            });

            holder.btUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a recommend-motto bean from this row's text and the current user's
                    // name, then passes it to the motto manager with false; the tip is shown after
                    // that call returns.
                    RecommendMottoBean.RetObjectBean data = new RecommendMottoBean.RetObjectBean();
                    data.setContent(info.getContent());
                    data.setNickName(DataManager.getInstance().getUserInfo().getName());
                    DataManager.getInstance().getUserInfo().getMottoManger().onGetMotto(data, false, _context);
                    Tool.Tip("更改首页格言成功！", _context);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.btEdit)
        TextView btEdit;
        @BindView(R.id.btUse)
        TextView btUse;

        /**
         * ButterKnife fills the four fields from itemView, so the item layout must hold all four
         * ids.
         */
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
