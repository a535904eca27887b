/*
 * Shows a list of study articles in a RecyclerView, drawing each row from one
 * GoalAdBean.RetDataBean with the same item layout. The refresh methods replace the rows and set
 * the display type. add appends a page and can mix in one entry drawn at random from the pool
 * chaList. getItemViewType turns the display type and the positions held in _adIndex into a view
 * type, which onBindViewHolder uses to pick which fields show and what a tap does. Rows that open
 * details start WebActivity with a news-detail URL built on ConfigManager's base URL.
 */
package com.mimeza.goalcountdown.study;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.GoalAdBean;
import com.mimeza.goalcountdown.widget.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class StudyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<GoalAdBean.RetDataBean> _data=new ArrayList<>();
    /**
     * Display type for the rows. getItemViewType returns it unchanged unless it equals AD. The
     * constructor and each refresh method overwrite it.
     */
    private int ACTIVITY_STUDY_TYPE=10;//10都是公用  20是浏览量    30是方法技巧  40是没规则
    /**
     * add and refreshMethodDetailData fill this list, and both refreshMethod methods empty it.
     * refresh leaves it as it is.
     */
    private ArrayList<Integer> _adIndex=new ArrayList<>();//是广告的位置   这个位置上面要显示代入广告
    protected GoalAdBean.RetDataBean _lastAd =null;//当前显示的广告
    private boolean isFun=false;
    public static int MAIN=10;
    public static int VIEWS=20;
    public static int METHOD=30;
    public static int AD=40;
    Context context;
    /**
     * Static, so all adapter instances share it. refresh sets it and both refreshMethod methods
     * reset it to false.
     */
    private static boolean isTongyong=false;

    /**
     * Pool for getRandomAD and for the block that refreshMethodDetailData inserts. The refresh
     * methods empty it and keep a copy of the list the caller passes, which stays as it is.
     */
    List<GoalAdBean.RetDataBean> chaList=new ArrayList<>();
    private int _currentAddNum=0;


    public StudyAdapter(Context context,int ACTIVITY_STUDY_TYPE) {
        this.context=context;
        this.ACTIVITY_STUDY_TYPE=ACTIVITY_STUDY_TYPE;
    }

    /**
     * Appends a page after the current rows. With isAd true and a non-empty pool, one more pool
     * entry follows and its position goes into _adIndex. The null check and the inserted entry
     * come from separate random draws and may differ. Example: 5 rows and 3 new with ad on puts
     * the ad at position 8, and notifyItemRangeInserted(5, 4) reports it together with the page.
     */
    public void add(List<GoalAdBean.RetDataBean> lists,boolean isAd) {
        int size = _data.size();
        _data.addAll(size, lists);
        if(isAd) {
            if(getRandomAD()!=null) {
                _adIndex.add(_data.size());
                _data.add(getRandomAD());
            }
        }
        notifyItemRangeInserted(size, _data.size() - size);
    }

    /**
     * Replaces all rows and sets the type and the shared isTongyong flag. An empty list becomes a
     * single blank bean, so the list still shows one row. A list of 3 gives 3 rows.
     */
    public void refresh(List<GoalAdBean.RetDataBean> lists, boolean isTongyo, int type) {

        this.ACTIVITY_STUDY_TYPE = type;
        isTongyong = isTongyo;
        _data.clear();
        if(lists.size()>0)
        {
            _data.addAll(lists);
        }else
        {
            _data.add(new GoalAdBean.RetDataBean());
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the rows from lists when it is non-null and non-empty; otherwise the list has zero
     * rows. The list argument only refills the pool, whose entries appear later through add with
     * isAd true.
     */
    public void refreshMethodData(List<GoalAdBean.RetDataBean> list,List<GoalAdBean.RetDataBean> lists,int type) {
        _currentAddNum=0;
        chaList.clear();
        chaList=new ArrayList<>(list);
        ACTIVITY_STUDY_TYPE=type;
        isTongyong=false;
        _data.clear();
        _adIndex.clear();
        // Both branches add lists, so any non-null, non-empty size ends the same way as a size of
        // exactly 10.
        if(lists!=null && lists.size()==10)
        {
            _data.addAll(lists);
        }else {
            if(lists!=null&&lists.size()!=0)
            {
                _data.addAll(lists);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the rows as lists followed by every pool entry. Each pool entry's position is
     * recorded in _adIndex, so getItemViewType can tell those rows apart when the type is AD.
     * Example: lists of 4 and a pool of 2 give 6 rows with _adIndex {4, 5}.
     */
    public void refreshMethodDetailData(List<GoalAdBean.RetDataBean> list,List<GoalAdBean.RetDataBean> lists,int type) {
        _currentAddNum=0;
        chaList.clear();
        chaList=new ArrayList<>(list);
        ACTIVITY_STUDY_TYPE=type;
        isTongyong=false;
        _data.clear();
        _adIndex.clear();
        int index=0;
        if(lists!=null) {
            _data.addAll(lists);
        }

        if(chaList!=null&&chaList.size()>0)
        {
            if(lists==null)
            {
                index=0;
            }else
            {
                index=lists.size();
            }
            // The loop runs once per pool entry, from index to index + size - 1, matching the
            // positions the following addAll fills.
            for(int i=index;i<chaList.size()+index;i++)
            {
                _adIndex.add(i);
            }
            _data.addAll(index,chaList);
        }
        notifyDataSetChanged();

    }

    /**
     * Picks a random pool entry, or returns null for an empty pool. Math.random is below 1, so
     * size times it truncates to 0..size-1. With 3 entries, 0.99 gives 2.97 and index 2.
     */
    private GoalAdBean.RetDataBean getRandomAD()
    {
        if(chaList!=null&&chaList.size()>0)
        {
            int index=(int)((chaList.size())*Math.random());
            return chaList.get(index);
        }
        return null;

    }




    /**
     * Every view type inflates the same layout into HolderNormal, so the cast in onBindViewHolder
     * holds for any type. The types only keep recycled views in separate pools.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if(viewType==MAIN) {
            return new HolderNormal(LayoutInflater.from(context).inflate(R.layout.item_study_center_main, viewGroup, false));
        }else if(viewType==VIEWS){
            return new HolderNormal(LayoutInflater.from(context).inflate(R.layout.item_study_center_main, viewGroup, false));
        }else {
            return new HolderNormal(LayoutInflater.from(context).inflate(R.layout.item_study_center_main, viewGroup, false));
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoalAdBean.RetDataBean info= _data.get(position);
        // A null entry is skipped, so its row keeps whatever the recycled holder last showed.
        if(info!=null) {
            int type=getItemViewType(position);
            // MAIN rows show read and like counts instead of the date, and a tap opens the detail
            // page with showTalk set.
            if(type==MAIN) {
                final HolderNormal normal = (HolderNormal) holder;
                normal.tvTime.setVisibility(View.GONE);
                normal.llViewsItem.setVisibility(View.VISIBLE);
                normal.tvReadNumber.setText(info.getWatchNum() + "人阅读");
                normal.tvLikeNumber.setText(info.getLikes() + "人点赞");
                normal.studyCenterTitle.setText(info.getTitle());
                Glide.with(context).load(ConfigManager.getInstance().getBaseUrl() + info.getLogo())
                        .into(normal.studyCenterItemImage);

                // Only the last row hides the divider.
                if (position == _data.size() - 1) {
                    normal.fengexian.setVisibility(View.GONE);
                }

                normal.item_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, WebActivity.class);
                        // The detail URL is base URL + System/News/Detail?id=<nid>&appVersion=<app
                        // type>. The other extras carry title, intro, nid, event type and goodsId
                        // under the key classId.
                        intent.putExtra("adUrl", ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=" + info.getNid() + "&appVersion=" + ConfigManager.getInstance().getAppType());
                        intent.putExtra("title", info.getTitle());
                        intent.putExtra("intro", info.getIntro());
                        intent.putExtra("showTalk",true);
                        intent.putExtra("nid",info.getNid());
                        intent.putExtra("EventType",info.getEventType());
                        intent.putExtra("classId",info.getGoodsId());
                        context.startActivity(intent);
                    }
                });
            }else if(type==VIEWS) {
                final HolderNormal normal = (HolderNormal) holder;
                normal.tvTime.setVisibility(View.VISIBLE);
                normal.llViewsItem.setVisibility(View.GONE);
                normal.tvTime.setText(Tool.parseServerTime(info.getCreateTime(), "yyyy-MM-dd"));
                normal.studyCenterTitle.setText(info.getTitle());
                Glide.with(context).load(ConfigManager.getInstance().getBaseUrl() + info.getLogo())
                        .into(normal.studyCenterItemImage);

                normal.item_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("adUrl", ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=" + info.getNid() + "&appVersion=" + ConfigManager.getInstance().getAppType());
                        intent.putExtra("title", info.getTitle());
                        intent.putExtra("intro", info.getIntro());
                        intent.putExtra("showTalk",true);
                        intent.putExtra("EventType",info.getEventType());
                        intent.putExtra("nid",info.getNid());
                        intent.putExtra("classId",info.getGoodsId());
                        context.startActivity(intent);
                    }
                });
            }else {
                final HolderNormal normal = (HolderNormal) holder;
                normal.studyCenterTitle.setText(info.getTitle());
                if(info.isVideo) {
                    normal.isVideo.setVisibility(View.VISIBLE);
                }else {
                    normal.isVideo.setVisibility(View.GONE);
                }
                Glide.with(context).load(ConfigManager.getInstance().getBaseUrl() + info.getLogo())
                        .into(normal.studyCenterItemImage);
                // When refresh has set the shared isTongyong flag, rows show the date and a tap
                // does nothing. Otherwise they show counts and open the detail page.
                if (isTongyong) {
                    normal.tvTime.setVisibility(View.VISIBLE);
                    normal.llViewsItem.setVisibility(View.GONE);
                    normal.tvTime.setText(Tool.parseServerTime(info.getCreateTime(), "yyyy-MM-dd"));
                    normal.item_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    normal.tvTime.setVisibility(View.GONE);
                    normal.llViewsItem.setVisibility(View.VISIBLE);
                    normal.tvReadNumber.setText(info.getWatchNum() + "人阅读");
                    normal.tvLikeNumber.setText(info.getLikes() + "人点赞");
                    normal.item_click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, WebActivity.class);
                            intent.putExtra("adUrl", ConfigManager.getInstance().getBaseUrl() + "System/News/Detail?id=" + info.getNid() + "&appVersion=" + ConfigManager.getInstance().getAppType());
                            intent.putExtra("title", info.getTitle());
                            intent.putExtra("intro", info.getIntro());
                            intent.putExtra("showTalk",true);
                            intent.putExtra("nid",info.getNid());
                            intent.putExtra("EventType",info.getEventType());
                            intent.putExtra("classId",info.getGoodsId());
                            context.startActivity(intent);
                        }
                    });

                }

            }

        }

    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    /**
     * Returns the display type for every row, except under AD, where positions listed in _adIndex
     * report METHOD and the rest report AD. Example: type AD with _adIndex {4, 5} gives AD for
     * rows 0 to 3 and METHOD for rows 4 and 5.
     */
    @Override
    public int getItemViewType(int position) {
        int itemViewType=ACTIVITY_STUDY_TYPE;
        if(ACTIVITY_STUDY_TYPE==AD)
        {
            if(_adIndex.contains(position))
            {//广告
                itemViewType=METHOD;
            }else {//代入 判断是否是广告位置进行数据的获取与赋值
                itemViewType=AD;
            }
        }

        return itemViewType;
    }


    /**
     * Holds the views that every type uses. ButterKnife looks up each annotated ID in the inflated
     * row when the holder is built.
     */
    class HolderNormal extends RecyclerView.ViewHolder {
        @BindView(R.id.study_center_item_image)
        ImageView studyCenterItemImage;
        @BindView(R.id.study_center_title)
        TextView studyCenterTitle;
        @BindView(R.id.is_video)
        View isVideo;
        @BindView(R.id.fengexian)
        View fengexian;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_read_number)
        TextView tvReadNumber;
        @BindView(R.id.tv_like_number)
        TextView tvLikeNumber;
        @BindView(R.id.ll_views_item)
        LinearLayout llViewsItem;
        @BindView(R.id.item_click)
        View item_click;

        public HolderNormal(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
