/*
 * Lists the server's video templates as plain text rows and passes the chosen video, with the day
 * and watcher count from the intent, to GoToShare on the request object. initView builds the list
 * over _data, then asks the request object for a cache proxy (answered through CachCall) and for
 * the template list (answered through IVideoCall). A template tap wraps the full URL in the proxy
 * when one has arrived and uses the plain URL otherwise. The local button opens the system content
 * picker, whose answer returns through onActivityResult.
 */
package fast.com.mimeza.mygoal;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.danikula.videocache.HttpProxyCacheServer;

import fast.com.mimeza.mygoal.bean.VideoListBean;
import fast.com.mimeza.mygoal.databinding.SelectModuleVideoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the background video of a goal's share video: one of the server's templates (played
 * through the video cache) or a video of the user's own. The video opens with the "day" signed
 * and the "num" of watchers over it.
 */
public class SelectVideoActivity extends FastActivity implements IVideoCall, CachCall {
    /**
     * Request code that matches the picker's answer in onActivityResult; results with any other
     * code are ignored there.
     */
    private static final int REQ_VIDEO = 302;
    private SelectModuleVideoBinding _bind;
    /**
     * Null until getHttpProxyCacheServer runs; each tap checks it again.
     */
    private HttpProxyCacheServer _proxy;
    /**
     * Backing list of the adapter; only VideoData changes it, and it replaces the contents whole.
     */
    private List<VideoListBean.RetDataBean> _data = new ArrayList<>();
    private int _day;
    private int _num;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.select_module_video);
        // Both extras default to 0 when missing and go to GoToShare unchanged.
        _day = getIntent().getIntExtra("day", 0);
        _num = getIntent().getIntExtra("num", 0);
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _bind.btLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, REQ_VIDEO);
            }
        });
        _bind.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        _bind.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                // Rows are plain TextViews built in code, so no item layout is needed; the 2-pixel
                // top margin leaves a gap between the white rows.
                tv.setPadding(40, 40, 40, 40);
                tv.setTextSize(16);
                tv.setBackgroundColor(getResources().getColor(R.color.white));
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.topMargin = 2;
                tv.setLayoutParams(lp);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(Tool.getOkStr(_data.get(position).getTitle()));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at tap time, so the row's current index is
                        // used even if the list changed after binding; getFullUrl turns the
                        // template's src into the URL.
                        String url = GoalManager.getInstance().getFullUrl(_data.get(holder.getAdapterPosition()).getSrc());
                        // false marks a server template, not a local file.
                        share(_proxy != null ? _proxy.getProxyUrl(url) : url, false);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return _data.size();
            }
        });
        // If the request object is not ready, no templates or proxy are ever requested and the
        // list stays empty; a local pick then also does nothing, because share makes the same
        // check.
        if (!GoalManager.getInstance().isGoalReqOk())
            return;
        IGoalReq req = GoalManager.getInstance().getGoalReq();
        // SetFalseFirst is called right after the tip is shown, so the flag is cleared once the
        // tip has appeared.
        if (req.getIsFirst()) {
            new AlertDialog.Builder(this).setMessage("选一个视频模板，生成你坚持目标的打卡视频，分享给好友吧！")
                    .setPositiveButton("知道了", null).show();
            req.SetFalseFirst(this);
        }
        // Two separate requests: the proxy answers in getHttpProxyCacheServer and the list answers
        // in VideoData.
        req.CachVideo(this, this);
        req.GetVideoData(this, this);
    }

    /** local: the user's own video. */
    private void share(String path, boolean local) {
        // Without a ready request object the choice is dropped silently; local is passed to both
        // of GoToShare's boolean parameters.
        if (GoalManager.getInstance().isGoalReqOk())
            GoalManager.getInstance().getGoalReq().GoToShare(this, path, _num, local, local, _day);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a Uri is used, so a cancel does nothing; the Uri
        // string, not a file path, is passed as the path.
        if (REQ_VIDEO == requestCode && Activity.RESULT_OK == resultCode && data != null && data.getData() != null)
            share(data.getData().toString(), true);
    }

    @Override
    public void VideoData(VideoListBean bean) {
        _data.clear();
        // A null ret_data empties the list and shows noData instead of failing.
        if (bean.getRet_data() != null)
            _data.addAll(bean.getRet_data());
        _bind.noData.setVisibility(_data.isEmpty() ? View.VISIBLE : View.GONE);
        // The whole list is rebound because its contents were replaced.
        _bind.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void getHttpProxyCacheServer(HttpProxyCacheServer proxy) {
        _proxy = proxy;
    }
}
