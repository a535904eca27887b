/*
 * Gates app startup on a stored user-agreement flag: when it is set, the guide opens straight
 * away; otherwise a permission notice dialog must be accepted first. Accepting saves the flag and
 * continues, while declining asks for confirmation and then either closes the activity or shows
 * the notice again. Two more callbacks open the privacy page and the user agreement page in a web
 * screen, and neither callback dismisses the notice.
 */
package com.mimeza.goalcountdown;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.guide.GuideActivityOne;
import com.mimeza.goalcountdown.widget.WebActivity;

public class NewLoadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_loading);
        // The flag is read on every creation, so once it is saved, later launches skip the dialog.
        if(!DataManager.getInstance().getAgreeUserAgreement(this))
            showPermissionTip();
        else
            onAgreePermission();
    }

    protected void onAgreePermission(){
        // The guide opens the main screen itself, at once when it was already seen.
        startActivity(new Intent(this, GuideActivityOne.class));
    }


    /**
     * Builds the notice text by concatenation: a welcome line naming the app, then ten numbered
     * permission explanations, each ending in a newline.
     */
    protected void showPermissionTip() {
        String content = "欢迎来到" + getResources().getString(R.string.app_name) + "！";
        content += "我们依据最新的监管要求，特向您说明如下：\n";
        content += "1、使用相机：如您需要拍照进行打卡签到、上传壁纸，请开启相机使用权限。\n";
        content += "2、读取外置存储器：如您需要添加本地头像或使用本地图片进行签到功能，请开启读取外置存储器。\n";
        content += "3、写入外置存储器：如您需要打卡签到发布图片，写入缓存信息，请开启写入外置存储器权限。\n";
        content += "4、录音：如您填写计划的时候，语音录入，此时会用到录音功能。如需要请开启录音权限。\n";
        content += "5、读日历：如您需要读取添加的系统日历提醒，请开启读日历权限。\n";
        content += "6、写日历：如您需要添加提醒到系统日历，请开启写日历权限。\n";
        content += "7、修改壁纸：如您需要修改壁纸，请开启修改壁纸权限。\n";
        content += "8、网络权限：为了发布、回答问题，平台需要获取您的网络权限并会获取您的ip地址，针对部分手机机型，申请网络权限时，手机系统还会附带申请短信权限，如不开启网络权限，平台将不能正常展示信息或提供服务。\n";
        content += "9、MAC地址：为了统计分析、微信支付、支付宝支付，平台需要获取您MAC地址，如不开启此权限，平台将不能正常提供统计和支付信息校验服务。\n";
        content += "10、读取电话状态（获取设备IMSI、IMEI号、android ID）：为了统计分析、微信支付、支付宝支付，平台需要获取您电话状态，如不开启此权限，平台将不能正常提供统计和支付信息校验服务。\n";

        // The button listeners close their dialog through the clicked view's tag, which the code
        // casts to AlertDialog. Outside taps are turned off, so the user must pick a button.
        Tool.createCommonDlgTwoButton(this, content,
                "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View.OnClickListener leftClickListener = view -> {
                    NewLoadingActivity.this.finish();
                };

                // Dismisses the confirmation and rebuilds the whole notice, so the user can
                // decline and reconsider any number of times.
                View.OnClickListener rightClickListener = view -> {
                    ((AlertDialog) view.getTag()).dismiss();
                    showPermissionTip();
                };
                Tool.createCommonDlgTwoButton(NewLoadingActivity.this, "拒绝协议将退出应用，确定吗？", "确定退出", leftClickListener, "再想想看", rightClickListener).setCanceledOnTouchOutside(false);
                ((AlertDialog) v.getTag()).dismiss();
            }
        }, "同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before navigating, so the check in onCreate finds it on the
                // next launch.
                DataManager.getInstance().setAgreeUserAgreement(NewLoadingActivity.this);
                onAgreePermission();
                ((AlertDialog) v.getTag()).dismiss();
            }
        }, "权限申请", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy page URL comes from ConfigManager for this context, isShowB is
                // passed as 1, and the title is a single space.
                Intent intent = new Intent(NewLoadingActivity.this, WebActivity.class);
                intent.putExtra("title", " ");
                intent.putExtra("url", ConfigManager.getInstance().getUserPrivate(NewLoadingActivity.this));
                intent.putExtra("isShowB",1);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the privacy link, this URL is the base URL plus a fixed path.
                Intent intent = new Intent(NewLoadingActivity.this, WebActivity.class);
                intent.putExtra("url", ConfigManager.getInstance().getBaseUrl() + "Help/GetUserAgreement");
                intent.putExtra("title", "用户协议");

                startActivity(intent);
            }
        }).setCanceledOnTouchOutside(false);

    }
}
