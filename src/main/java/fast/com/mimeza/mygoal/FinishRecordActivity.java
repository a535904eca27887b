/*
 * Shows a just-recorded video, whose path arrives as the "path" intent extra, muted and looping in
 * a full-screen VideoView, and offers to share it through the system chooser. initView(Bundle)
 * asks the media scanner to index the file, then shows either a dialog whose confirm button calls
 * openFileThirdApp or, if the file is missing, a long toast. Playback starts in the private
 * initView(), stops in onStop and is set up again from onRestart. Static helpers turn a Bitmap
 * into PNG bytes and grab a frame from a video file.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.antpower.fast.CreateTimerDialog;
import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;

import fast.com.mimeza.mygoal.databinding.FinishRecordActivityBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class FinishRecordActivity extends FastActivity {
    protected FinishRecordActivityBinding _binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.finish_record_activity);
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        File file = new File(getIntent().getStringExtra("path"));
        // The scan request is sent before the existence check, so the gallery is asked to index
        // the path even when the file is missing.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        if (file.exists()) {
            final CreateTimerDialog createTimerDialog = new CreateTimerDialog(this);
            createTimerDialog.show();
            createTimerDialog.setData(false, false, null, 0);
            createTimerDialog.setFinishToast("视频已保存到相册，可上传到微信朋友圈进行编辑分享，也可在此分享到其他途径。", "去分享", "知道了");
            createTimerDialog.setCanceledOnTouchOutside(false);
            // Only OnSaveOk and OnSaveCancel return listeners; the other three callbacks return
            // null.
            createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                @Override
                public View.OnClickListener OnSaveOk() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createTimerDialog.dismiss();
                            openFileThirdApp(FinishRecordActivity.this, getIntent().getStringExtra("path"));
                        }
                    };
                }

                @Override
                public View.OnClickListener OnSaveCancel() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //取消
                            createTimerDialog.dismiss();
                        }
                    };
                }

                @Override
                public View.OnClickListener OnModifyOk() {
                    return null;
                }

                @Override
                public View.OnClickListener OnTimerCancel() {
                    return null;
                }

                @Override
                public View.OnClickListener OnTimerOk() {
                    return null;
                }
            });
        } else {
            Toast.makeText(this, "录屏功能暂不支持您的手机机型", Toast.LENGTH_LONG).show();
        }
        // Playback is set up whether or not the file exists, so a missing file only shows the
        // toast above.
        initView();
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _binding.btnModifyClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("PATH123", getIntent().getStringExtra("path"));
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("/storage/emulated/0/record//1589013422743.mp4")));
                File file = new File(getIntent().getStringExtra("path"));
                file.listFiles();
                // Existence is checked again at click time, so a file deleted after launch shows a
                // tip instead of the chooser.
                if (file.exists()) {
                    openFileThirdApp(FinishRecordActivity.this, getIntent().getStringExtra("path"));
                } else {
                    Tool.Tip("录屏功能暂不支持您的手机机型", FinishRecordActivity.this);
                }
            }
        });
    }


    private void initView() {
        _binding.videoView.setVideoPath(getIntent().getStringExtra("path"));
        _binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                // Volume 0 on both channels mutes the preview.
                mp.setVolume(0, 0);
            }
        });

        _binding.videoView.start();
        // Restarting on completion makes the preview loop.
        _binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                _binding.videoView.start();
            }
        });
    }

    @Override
    protected void refresh() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        // onStop calls stopPlayback, which releases the player, so the path must be set again
        // before the activity is shown again.
        initView();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        _binding.videoView.stopPlayback();
        super.onStop();
    }

    private DisplayMetrics metrics;

    /**
     * Compresses to PNG, so the quality argument 100 has no effect. When needRecycle is true the
     * bitmap is recycled only after compress has written its bytes, and the caller must not use it
     * afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type: type "video" at 1000 ms gives
        // "video1000", and null gives just "1000".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 获取视频第一帧图片
     */

    public static Bitmap getVideoBitmap(String mUri) {
        Log.e("Icon", "path:" + mUri);
        // Returns the retriever's default frame, or null if setting the source or decoding throws;
        // the retriever is released in finally on both paths.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(mUri);// 设置数据源
            return media.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            // release() declares IOException from API 29 on.
            try { media.release(); } catch (Exception e) { }
        }
        return null;
    }

    //调用第三方app打开文件
    public void openFileThirdApp(Context context, String url) {
        // Only a null or empty path is rejected here; an existing file is not required.
        if (!TextUtils.isEmpty(url)) {
            File file = new File(url);
            checkFileUriExposure();//解决android.os.FileUriExposedException: file:///storage/emulated/0/... exposed beyond app through Intent
            Intent intent = new Intent(Intent.ACTION_SEND);  //创建分享的Intent
            // NEW_TASK lets the chooser start even when the given context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            intent.setType("video/*");
            context.startActivity(Intent.createChooser(intent, "分享"));
        } else {
            Tool.Tip("文件不存在，请重新选择", this);
        }
    }

    private void checkFileUriExposure() {
        // Installs a VmPolicy built from a fresh builder, which replaces the current VM policy for
        // the whole process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }
}
