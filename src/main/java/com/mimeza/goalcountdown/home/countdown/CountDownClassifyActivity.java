/*
 * Shows the category titles from the user's countdown config as rows; rows from the fifth on get a
 * delete button behind a confirmation dialog. Adding and deleting both go through send, which
 * posts the user id and the category to the server. Only on success does it change the title list,
 * save the user config and rebuild the rows with refresh. The add button checks the trimmed name
 * first, so blank and duplicate names never reach the server.
 */
package com.mimeza.goalcountdown.home.countdown;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.ClassifyActivityBinding;
import com.mimeza.goalcountdown.databinding.ContentEditClassifyBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The countdown categories kept in the user's config: the built-in ones, then the user's own,
 * which can be added and deleted on the server.
 */
public class CountDownClassifyActivity extends FastActivity {
    // MainActivity puts the four built-in categories first; they can't be deleted
    private static final int BUILT_IN = 4;
    private ClassifyActivityBinding _binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.classify_activity);
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _binding.btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed before the checks, so " Work " is tested and sent as "Work".
                String name = _binding.etName.getText().toString().trim();
                if (!Tool.isOkStr(name)) {
                    tip("请输入分类名称");
                } else if (titles().contains(name)) {
                    tip("该分类已存在");
                } else {
                    send(true, name);
                }
            }
        });
    }

    @Override
    protected void refresh() {
        // Rows are rebuilt from scratch each time, so a removed title leaves no stale row.
        _binding.list.removeAllViews();
        ArrayList<String> titles = titles();
        for (int i = 0; i < titles.size(); i++) {
            // Declared final so the dialog's delete handler deletes this row's title.
            final String title = titles.get(i);
            ContentEditClassifyBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.content_edit_classify, _binding.list, true);
            row.title.setText(title);
            // Rows at index 0 to 3 hide the delete button. With six titles, only rows 4 and 5 show
            // it.
            row.btDel.setVisibility(i < BUILT_IN ? View.GONE : View.VISIBLE);
            row.btDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tool.createCommonDlgTwoButton(CountDownClassifyActivity.this, "确定要删除分类“" + title + "”吗？",
                            "取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((AlertDialog) v.getTag()).dismiss();
                                }
                            }, "删除", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((AlertDialog) v.getTag()).dismiss();
                                    // The dialog is closed first, then the delete request goes
                                    // out. The row stays until the server confirms.
                                    send(false, title);
                                }
                            });
                }
            });
        }
    }

    private ArrayList<String> titles() {
        // Read fresh on each call; every check, row and change in this class goes through this
        // list.
        return DataManager.getInstance().getUserInfo().getCountDownManger().get_title();
    }

    /**
     * Adds (add) or deletes the category on the server; on success the config follows.
     */
    private void send(final boolean add, final String name) {
        Net.Req.ReqClassifyCountDown req = new Net.Req.ReqClassifyCountDown();
        req.uid = DataManager.getInstance().getUserInfo().getId();
        req.category = name;
        Net.Req net = NetManager.getInstance().create(Net.Req.class);
        // The loading indicator stays until either callback hides it.
        showLoading();
        (add ? net.addClassifyCountDown(Net.java2Map(req)) : net.delClassifyCountDown(Net.java2Map(req)))
                .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        hideLoading();
                        CommonRetBean bean = response.body();
                        // The server's message is shown whether or not the call succeeded.
                        tip(bean.getRet_msg());
                        if (bean.isRet_success()) {
                            if (add) {
                                // The local list changes only after success, so a failed call
                                // leaves the rows as they were.
                                titles().add(name);
                                // The input is cleared only after a successful add, so on failure
                                // the text stays for a retry.
                                _binding.etName.setText("");
                            } else {
                                // Removing by value drops the first equal title.
                                titles().remove(name);
                            }
                            DataManager.getInstance().saveUserConfig(CountDownClassifyActivity.this);
                            refresh();
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                    }
                });
    }
}
