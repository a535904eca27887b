/*
 * Runs a timed focus session for a team goal task, with the task details taken from the Intent and
 * a WaterWaveProgress view animating the session. When the progress view reports the end, a
 * positive saved time is uploaded with an AddTodo request and the screen closes after the reply. A
 * saved time of zero or less closes the screen at once. The close button and the back key both ask
 * for confirmation before stopping the timer. A network failure shows a one-button dialog instead
 * of closing directly.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.ActivityTimerViewBinding;
import com.mimeza.goalcountdown.todo.WaterWaveProgress;

import me.leefeng.promptlibrary.PromptDialog;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityTeamToDo  extends FastActivity {
    protected ActivityTimerViewBinding _binding;
    private PromptDialog promptDialog;
    private String subject="";
    /**
     * Value handed to the progress view, taken from the timeminutes extra with 5 as the default.
     */
    private int timeAll=5;
    private int timeSave=0;
    /**
     * tid, teamId and aid come from Intent extras, default to 0 and are sent back unchanged in the
     * AddTodo request.
     */
    private int tid=0;
    private int teamId;
    private int aid=0;


    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding=DataBindingUtil.setContentView(this,
                R.layout.activity_timer_view);
        subject=getIntent().getStringExtra("text");
        timeAll=getIntent().getIntExtra("timeminutes",5);
        tid=getIntent().getIntExtra("tid",0);
        teamId=getIntent().getIntExtra("teamId",0);
        aid=getIntent().getIntExtra("aid",0);
        promptDialog=new PromptDialog(ActivityTeamToDo.this);
        // Without a text extra the title keeps its layout text.
        if (subject!=null){
            _binding.title.setText(subject);
        }
        _binding.waterWaveProgress.setShowProgress(true);
        _binding.waterWaveProgress.animateWave();
        _binding.waterWaveProgress.setValue(timeAll);
        _binding.waterWaveProgress.setFontSize(75);
        _binding.waterWaveProgress.setWaterAlpha(0.1f);
        _binding.waterWaveProgress.setOnFinish(new WaterWaveProgress.onFinish() {
            @Override
            public void timeOnFinish(boolean isCompleted,int timeSaves) {
                // Example: a finish with timeSaves of 0 skips the upload and closes. Any positive
                // value shows the loading prompt, which sendTodo's callbacks dismiss.
                if (timeSaves>0){
                    promptDialog.showLoading("正在上传数据");
                    sendTodo(timeSaves);
                }else
                {
                    finish();
                }
            }

        });
        // The user's main background. A value containing Content/Images/ is expanded through
        // ConfigManager.getFullUrl, and any other accepted value is loaded as it is. bg1main
        // serves both as the placeholder and as the fallback.
        String url= DataManager.getInstance().getUserInfo().getCountDownManger().getMainBg();
        if(Tool.isOkStr(url))
        {
            String imageUrl=url;

            if (url.contains("Content/Images/"))
            {
                imageUrl=ConfigManager.getInstance().getFullUrl(url);
            }
            Glide.with(this).load(imageUrl).apply(new RequestOptions().placeholder(R.drawable.
                    bg1main)).into(_binding.bg);
        }else {
            Glide.with(this).load(R.drawable.bg1main).into(_binding.bg);
        }

        // Stopping needs confirmation. Both handlers take the AlertDialog from the clicked
        // button's tag in order to dismiss it.
        _binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tool.createCommonDlgTwoButton(ActivityTeamToDo.this, "确定要停止计时吗？", "取消",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((AlertDialog)v.getTag()).dismiss();
                    }
                }, "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((AlertDialog)v.getTag()).dismiss();
                        _binding.waterWaveProgress.stopTimer();
                    }
                });
            }
        });
    }

    @Override
    protected void refresh() {
    }

    /**
     * Shows a message with one 好的 button that dismisses the dialog and finishes the activity. The
     * row's background is made transparent, and touching outside does not dismiss the dialog.
     */
    private void initDia(String message)
    {
        View item=LayoutInflater.from(this).inflate(R.layout.dlg_common6,null);
        item.setBackgroundColor(0);
        TextView text=(TextView)item.findViewById(R.id.text);
        TextView btCenter=(TextView) item.findViewById(R.id.btCenter);
        btCenter.setText("好的");
        text.setText(message);
        final AlertDialog dialog=new AlertDialog.Builder(this,R.style.MyDialog).setView(item).show();
        dialog.setCanceledOnTouchOutside(false);
        btCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Every exit path ends here, including finish after an upload, so destroyTimer runs each time
     * the screen goes away.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        _binding.waterWaveProgress.destroyTimer();
    }

    /**
     * super is not called, so the back key never closes the screen directly. It opens the same
     * stop confirmation as the close button.
     */
    @Override
    public void onBackPressed() {
        Tool.createCommonDlgTwoButton(this, "确定要停止计时吗？", "取消",new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AlertDialog)v.getTag()).dismiss();
            }
        }, "确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AlertDialog)v.getTag()).dismiss();
                _binding.waterWaveProgress.stopTimer();

             }
        });
    }
    /**
     * Reports the finished session: subject, aid, tid and teamId from the Intent, and learn set to
     * timeSaves. The request is sent with the user's tick from DataManager.
     */
    private void sendTodo(int timeSaves)
    {
        Net.MyGoal.AddTodo info = new Net.MyGoal.AddTodo();
        info.subject = subject;
        info.learn = timeSaves;
        info.aid=aid;
        info.tid=tid;
        info.teamId=teamId;
        NetManager.getInstance().create(Net.MyGoal.class).AddTodo(
                Net.java2Map(info)
                , DataManager.getInstance().getUserInfo().getTick()
        ).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
            @Override
            public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                CommonRetBean bean = response.body();
                if (promptDialog!=null){
                    promptDialog.dismiss();
                }
                // A success and a failed result both finish the screen. Only a network failure
                // keeps it open, behind the message dialog.
                if (bean.isRet_success()) {
                    finish();
                } else {
                    finish();
                }
            }

            @Override
            public void onFailed() {
                if (promptDialog!=null){
                    promptDialog.dismiss();
                }
                // The user is told that the time was not recorded; the dialog closes the screen.
                initDia("数据上传失败，本次专注时间未能记录");
            }
        });
    }

}
