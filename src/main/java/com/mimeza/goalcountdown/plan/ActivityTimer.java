/*
 * A full-screen countdown that keeps the screen on. It sets up the water-wave view, starts it with
 * the minutes from the intent and reacts to its finish callback. Both the close button and back go
 * through a confirm dialog, and confirming stops the timer. The finish callback chooses between a
 * completion message, a partial-time message and closing at once, and each message closes the
 * screen once it is acknowledged.
 */
package com.mimeza.goalcountdown.plan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityTimerViewBinding;
import com.mimeza.goalcountdown.todo.WaterWaveProgress;

//自律时钟：专注"text"，倒计时"timeminutes"分钟
public class ActivityTimer extends FastActivity {
    protected ActivityTimerViewBinding _binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_timer_view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        String text = getIntent().getStringExtra("text");
        if (text != null) {
            _binding.title.setText(text);
        }
        _binding.waterWaveProgress.setShowProgress(true);
        _binding.waterWaveProgress.animateWave();
        _binding.waterWaveProgress.setFontSize(75);
        _binding.waterWaveProgress.setWaterAlpha(0.1f);
        // Completed shows the congratulation with the minutes; otherwise any minutes above zero
        // show the time focused, and zero closes at once. For example, stopping after 12 minutes
        // shows 您已专注12分钟.
        _binding.waterWaveProgress.setOnFinish(new WaterWaveProgress.onFinish() {
            @Override
            public void timeOnFinish(boolean isCompleted, int timeSaves) {
                if (isCompleted) {
                    showDone("恭喜你，完成了" + timeSaves + "分钟的专注！");
                } else if (timeSaves > 0) {
                    showDone("您已专注" + timeSaves + "分钟");
                } else {
                    finish();
                }
            }
        });
        // Uses 5 minutes when the timeminutes extra is absent.
        _binding.waterWaveProgress.setValue(getIntent().getIntExtra("timeminutes", 5));

        String bg = DataManager.getInstance().getUserInfo().getCountDownManger().getMainBg();
        if (Tool.isOkStr(bg)) {
            // A relative server image path is expanded to a full URL, and other values load as
            // given, with the bundled background as the placeholder.
            if (bg.contains("Content/Images/")) {
                bg = ConfigManager.getInstance().getFullUrl(bg);
            }
            Glide.with(this).load(bg).apply(new RequestOptions().placeholder(R.drawable.bg1main)).into(_binding.bg);
        } else {
            // When no background is set, the bundled image is used.
            Glide.with(this).load(R.drawable.bg1main).into(_binding.bg);
        }
        _binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askStop();
            }
        });
    }

    private void askStop() {
        Tool.createCommonDlgTwoButton(this, "确定要停止计时吗？", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AlertDialog) v.getTag()).dismiss();
            }
        }, "确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AlertDialog) v.getTag()).dismiss();
                _binding.waterWaveProgress.stopTimer();
            }
        });
    }

    private void showDone(String msg) {
        View v = LayoutInflater.from(this).inflate(R.layout.dlg_common6, null);
        // Colour 0 is fully transparent, which clears the layout's own background behind the
        // dialog.
        v.setBackgroundColor(0);
        ((TextView) v.findViewById(R.id.text)).setText(msg);
        TextView btCenter = v.findViewById(R.id.btCenter);
        btCenter.setText("好的");
        // The dialog is not cancelable, so the screen closes only through the 好的 button.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyDialog).setView(v).setCancelable(false).show();
        btCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the screen directly; it asks for confirmation just like the close
        // button.
        askStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyTimer is called on every destroy, whether or not the countdown ever ran.
        _binding.waterWaveProgress.destroyTimer();
    }
}
