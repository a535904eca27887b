/*
 * Feeds a RecyclerView with plan rows, plus a single placeholder row when there is no data.
 * refresh replaces the list and calls notifyDataSetChanged. onCreateViewHolder and
 * onBindViewHolder then pick Holder for NODATA positions and MyHolder for the rest. Each MyHolder
 * lays its item out on alternating sides by position and opens a popup with share, delete and
 * modify actions. A confirmed delete goes to the server through delPlan, and only a successful
 * reply calls clickDel.refreshData so the owner can reload and call refresh again.
 */
package com.mimeza.goalcountdown.plan;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antpower.fast.LoadingDlg;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.Constant;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import fast.com.mimeza.mygoal.FastAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanMainAdapter extends FastAdapter {
    /**
     * Backs getItemCount; when refresh gets no data it holds one blank bean, so the placeholder
     * still counts as a row.
     */
    private ArrayList<PlanMainItemBean> _data = new ArrayList<>();

    private ClickL clickL;
    /**
     * delPlan calls this without a null check after a successful delete, so the constructor
     * argument must not be null.
     */
    clickDel clickDelThis;

    public PlanMainAdapter(Context context, PlanMainAdapter.clickDel clickDel) {
        super(context);
        clickDelThis = clickDel;
    }

    public void add(ArrayList<PlanMainItemBean> data) {
    }

    /**
     * resetState runs before the rebuild, so placeholder state from an earlier refresh is cleared
     * first. For example, refresh(null) or an empty list leaves _data with one blank bean and
     * records position 0 in _noDataIndex, while a three-item list leaves three rows and adds no
     * placeholder index.
     */
    public void refresh(ArrayList<PlanMainItemBean> data) {
        resetState();
        _data.clear();
        if (data != null && data.size() > 0) {
            _data.addAll(data);
        } else {
            _noDataIndex.add(0);
            _data.add(new PlanMainItemBean());
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout and holder type chosen here must match the casts in onBindViewHolder.
        if (viewType == NODATA) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_main_item_no_data, parent, false)) {
            };
        }

        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_main_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // NODATA is inflated as Holder in onCreateViewHolder, so this cast and the MyHolder cast
        // below depend on both methods agreeing on that type. Taps on the placeholder are ignored
        // until setClickL supplies a listener.
        if (NODATA == getItemViewType(position)) {
            Holder noDataHolder = (Holder) holder;

            // A fresh listener replaces the old one on every bind. It reads clickL at tap time, so
            // a later setClickL still takes effect.
            noDataHolder.ccvb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickL != null) {
                        clickL.clickL();
                    }
                }
            });
            return;
        }

        MyHolder itemHolder = (MyHolder) holder;
        // Positions index _data directly, so a position is valid only while _data is unchanged
        // since the last notifyDataSetChanged.
        PlanMainItemBean item = _data.get(position);
        if (item != null) {
            itemHolder.refresh(item, position);
        }
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.centerFlag)
        ImageView _centerFlag;
        @BindView(R.id.time1)
        TextView _time1;
        @BindView(R.id.timeNode1)
        RelativeLayout _timeNode1;
        @BindView(R.id.timeNode2)
        RelativeLayout _timeNode2;
        @BindView(R.id.planContent1)
        PlanContentWidget _planContent1;
        @BindView(R.id.time2)
        TextView _time2;
        @BindView(R.id.planContent2)
        PlanContentWidget _planContent2;
        /**
         * Row position from the latest refresh; it picks the side in refresh and is passed to
         * delPlan.
         */
        protected int _index = 0;

        /**
         * Replaced by the bound bean in refresh; the popup actions read it when tapped, not when
         * the popup opens.
         */
        private PlanMainItemBean _info = new PlanMainItemBean();

        /**
         * 设置屏幕透明度
         * @param bgAlpha
         */
        public void backgroundAlpha(float bgAlpha) {
            // Casts the adapter's context to Activity, so the adapter must be built with an
            // Activity or this throws ClassCastException.
            WindowManager.LayoutParams lp = ((Activity) _context).getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            ((Activity) _context).getWindow().setAttributes(lp);
        }

        @OnClick({R.id.btCenter})
        void onClickCenter(final View view) {
            View viewgroup = LayoutInflater.from(_context).inflate(R.layout.plan_op_dlg, null);
            // The final true makes the popup focusable, so it takes key input and closes on back.
            final PopupWindow popupWindow = new PopupWindow(viewgroup, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // 设置背景颜色，影响到透明度
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x0));
            // Anchored below _centerFlag, not below the tapped view.
            popupWindow.showAsDropDown(_centerFlag);

            popupWindow.setOutsideTouchable(true);

            // Dims the whole window to 30%. The dismiss listener restores 1.0 however the popup
            // closes, including each button's dismiss call below.
            backgroundAlpha(0.3f);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1.0f);
                }
            });

            viewgroup.findViewById(R.id.btShare).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first %s takes the plan title and the second takes the app name.
                    String str = "我定了一个【%s】计划，快来点击查看吧！  ——%s";
                    str = String.format(str, _info.getTitle(), _context.getResources().getString(R.string.app_name));
                    // The share link carries the plan id, so planId 42 gives
                    // getFullUrl("/Share/MyPlan/42").
                    Share.showShareTextExDlg(_context, _info.getTitle(), str, ConfigManager.getInstance().getFullUrl("/Share/MyPlan/" + _info.getPlanId()));
                    popupWindow.dismiss();
                }
            });

            viewgroup.findViewById(R.id.btDel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes at once, and deletion waits for the confirm button. Both
                    // buttons expect their view tag to hold the dialog they dismiss.
                    Tool.createCommonDlgTwoButton(_context, "确定删除？", "删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((AlertDialog) v.getTag()).dismiss();
                            delPlan(_info.getPlanId(), _index);
                        }
                    }, "不删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((AlertDialog) v.getTag()).dismiss();
                        }
                    });
                    popupWindow.dismiss();
                }
            });

            viewgroup.findViewById(R.id.btModify).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the bound bean to DataManager, which opens the edit flow.
                    DataManager.getInstance().enterModifyPlan(_context, _info);
                    popupWindow.dismiss();
                }
            });
        }

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through PlanMainAdapter$MyHolder_ViewBinding and routes
            // btCenter to onClickCenter.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every slot is hidden first, so a reused view shows no leftovers, and then parity decides
         * which pair shows. Index 0 shows _time2 with _planContent1, and index 1 shows _time1 with
         * _planContent2, which makes rows alternate sides.
         */
        public void refresh(PlanMainItemBean bean, int index) {
            _info = bean;
            _index = index;
            _time1.setVisibility(View.GONE);
            _planContent1.setVisibility(View.GONE);
            _time2.setVisibility(View.GONE);
            _planContent2.setVisibility(View.GONE);

            if (index % 2 == 0) {
                refresh(bean, _time2, _planContent1, index);
            } else {
                refresh(bean, _time1, _planContent2, index);
            }

            // The centre icon comes from the plan type through Constant.getResFromPlanType.
            _centerFlag.setImageResource(Constant.getResFromPlanType(bean.getType()));
            if (bean.isRepeat()) {

            }
        }

        /**
         * Shows one time label and one content widget, fills the label, and passes the bean and
         * index to the widget.
         */
        private void refresh(PlanMainItemBean bean, TextView textView, PlanContentWidget widget, int index) {
            textView.setVisibility(View.VISIBLE);
            widget.setVisibility(View.VISIBLE);

            try {
                // The text is the hour and minute, a newline, then the selected-day string. A plan
                // at 09:05 shows "09:05\n" followed by that string.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm\n");
                String str = format.format(new Date(bean.getTime()));
                str += DataManager.getInstance().getPlanSeletDayStr();
                textView.setText(str);
            } catch (Exception e) {
            }
            widget.refresh(bean, index);
        }
    }

    /**
     * Holder for the placeholder row; its only bound view is the tappable ccvb area.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.ccvb_no_data)
        RelativeLayout ccvb;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows a loading dialog and sends an async delete request with the current user id and the
     * plan id. Both callbacks hide the loading dialog. The list reloads only when the body reports
     * success, so a failure or rejected request leaves the rows as they were.
     */
    private void delPlan(int planid, int index) {
        LoadingDlg.showLoading(_context);
        Net.Req.ReqDelPlan reqDelPlan = new Net.Req.ReqDelPlan();
        reqDelPlan.uid = DataManager.getInstance().getUserInfo().getId();
        reqDelPlan.planid = "" + planid;
        NetManager.getInstance().create(Net.Req.class).delPlan(Net.java2Map(reqDelPlan)).enqueue(new Callback<CommonRetBean>() {
            @Override
            public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                LoadingDlg.hideLoading();
                CommonRetBean commonRetBean = response.body();
                // Retrofit gives a null body for non-2xx responses, which this check treats as a
                // failure.
                if (commonRetBean != null && commonRetBean.isRet_success()) {
                    clickDelThis.refreshData();
                }
            }

            @Override
            public void onFailure(Call<CommonRetBean> call, Throwable t) {
                LoadingDlg.hideLoading();
            }
        });
    }

    /**
     * May be called before or after binding, since the placeholder listener reads this field on
     * each tap.
     */
    public void setClickL(ClickL clickL) {
        this.clickL = clickL;
    }

    public interface ClickL {
        void clickL();
    }

    public interface clickDel {
        void refreshData();
    }
}
