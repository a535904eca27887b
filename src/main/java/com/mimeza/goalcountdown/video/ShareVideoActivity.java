/*
 * Reads its extras once in initView, builds the overlay text, sets up the GSY player lazily on
 * path and starts playing. The share button branches on selfVideo. The lifecycle overrides forward
 * pause, resume and destroy to GSYVideoManager, so playback follows the screen and the players are
 * released with it.
 */
package com.mimeza.goalcountdown.video;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.databinding.ShareVideoActivityBinding;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Plays a goal's share video, the days signed ("time") and the watchers ("localNum") over it, and
 * shares it: the user's own video ("selfVideo", a local "path") as a file, a template by its link.
 */
public class ShareVideoActivity extends FastActivity {
    private ShareVideoActivityBinding _bind;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.share_video_activity);
        final String path = getIntent().getStringExtra("path");
        final boolean selfVideo = getIntent().getBooleanExtra("selfVideo", false);
        // The same text serves as the overlay and as the shared message in both share branches.
        final String text = String.format("我已坚持目标%d天，%d人正在围观", getIntent().getIntExtra("time", 0),
                getIntent().getIntExtra("localNum", 0));
        _bind.dayText.setText(text);
        // In GSYVideoPlayer's setUpLazy the second argument asks for caching while playing, so
        // only videos not marked isLocal are cached.
        _bind.videoPlayer.setUpLazy(path, !getIntent().getBooleanExtra("isLocal", false), null, null, "");
        _bind.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        _bind.videoPlayer.startPlayLogic();
        _bind.btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selfVideo) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    // The path is parsed as it stands, so it must already be a URI string the
                    // receiving app can open.
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(intent, "分享视频"));
                } else {
                    // Template videos are shared through the app's own share dialog, with the path
                    // passed as the link.
                    Share.showShareTextExDlg(ShareVideoActivity.this, getString(R.string.app_name), text, path);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player GSYVideoManager holds, not only this screen's.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player is in full screen, back only leaves full screen and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this))
            return;
        super.onBackPressed();
    }
}
