/*
 * Plays one video full screen in landscape. onCreate reads the "data" and "title" extras and shows
 * the title; when Tool.isOkStr accepts the data string, it hands that string to the GSY player and
 * starts playback. The activity lifecycle is forwarded to GSYVideoManager, so pausing, resuming
 * and destroying the screen also pause, resume and release playback. The back key first leaves the
 * player's full-window mode before it closes the activity.
 */
package com.mimeza.goalcountdown.newStudy;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ActivityLesson extends AppCompatActivity {
    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer _videoPlayer;
    @BindView(R.id.barrageView)
    BarrageView _barrageView;
    @BindView(R.id.title)
    TextView _title;

    @OnClick(R.id.btBack)
    void onBack(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏标题栏，横屏全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout is set only after the window feature request above, because Android rejects
        // feature requests once content exists.
        setContentView(R.layout.activity_lesson);
        ButterKnife.bind(this);
        // The barrage overlay from the layout is hidden on this screen.
        _barrageView.setVisibility(View.GONE);

        String data = getIntent().getStringExtra("data");
        String title = Tool.getOkStr(getIntent().getStringExtra("title"));
        _title.setText(Tool.getOkStr(title));
        if(Tool.isOkStr(data)){
            _videoPlayer.setUpLazy(data, false, null, null, Tool.getOkStr(title));
            _videoPlayer.startPlayLogic();
            // This is only wired when a video was set up; the player's own back button then closes
            // the activity, just as btBack does.
            _videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        // A true result means the press only closed a full-window player, so the activity stays
        // open.
        if(GSYVideoManager.backFromWindowFull(this)){
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
