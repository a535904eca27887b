/*
 * initView builds a three-column grid whose adapter reads _data. refresh, an override of
 * FastActivity, fetches the picture list and, on a usable reply, replaces _data and notifies the
 * adapter. Each cell loads its picture from the full URL but hands the raw src to onChose. The
 * type extra is read once and checked only in onChose.
 */
package com.mimeza.goalcountdown.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.antpower.fast.FastActivity;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.WallPaperBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the server's background pictures. The one tapped becomes the background of what the
 * "type" extra names (3: the motto share card) and the screen closes.
 */
public class ChoseWallPaperActivity extends FastActivity {
    private int _type;
    private List<WallPaperBean.RetDataBean> _data = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> _adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.chose_wall_paper_activity);
        // Defaults to 0 when the extra is missing; only 3 stores the choice.
        _type = getIntent().getIntExtra("type", 0);
        findViewById(R.id.btBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        _adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The item layout's root view is later cast to ImageView, so chose_wall_paper_item
                // must have an ImageView at its root.
                return new RecyclerView.ViewHolder(LayoutInflater.from(ChoseWallPaperActivity.this)
                        .inflate(R.layout.chose_wall_paper_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // getFullUrl builds the address to load from, while the shorter src is the value
                // that gets saved.
                final String src = _data.get(position).getSrc();
                Glide.with(ChoseWallPaperActivity.this).load(ConfigManager.getInstance().getFullUrl(src))
                        .into((ImageView) holder.itemView);
                // The listener is set again on every bind, so a recycled cell always chooses the
                // picture it now shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onChose(src);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return _data.size();
            }
        };
        recyclerView.setAdapter(_adapter);
    }

    @Override
    protected void refresh() {
        // The loading view is hidden again in both callbacks.
        showLoading();
        NetManager.getInstance().create(Net.Req.class).getWallPaper()
                .enqueue(new NetManager.CallbackEx<WallPaperBean>() {
                    @Override
                    public void onOk(Call<WallPaperBean> call, Response<WallPaperBean> response) {
                        hideLoading();
                        WallPaperBean bean = response.body();
                        // A missing body or list keeps the pictures already shown.
                        if (bean != null && bean.getRet_data() != null) {
                            // Clearing first means a repeated refresh replaces the list instead of
                            // appending to it.
                            _data.clear();
                            _data.addAll(bean.getRet_data());
                            _adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                    }
                });
    }

    private void onChose(String src) {
        if (3 == _type) {
            DataManager.getInstance().getUserInfo().getConfig().setChosedMottoSharePic(src);
            // The choice is written to the saved user config, so it lasts beyond this screen.
            DataManager.getInstance().saveUserConfig(this);
        }
        // The screen closes for every type; types other than 3 close without saving anything.
        finish();
    }
}
