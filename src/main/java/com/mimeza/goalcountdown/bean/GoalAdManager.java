/*
 * Eager singleton that requests the study-centre ads through NetManager and keeps the list it gets
 * back. getData returns at once, and the reply replaces the list only when its body and its list
 * are both present. A failed reply, or one with no list, keeps the previous list.
 */
package com.mimeza.goalcountdown.bean;

import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the study-centre ads at start-up and keeps the last list received.
 */
public class GoalAdManager {
    private static GoalAdManager ourInstance = new GoalAdManager();
    /**
     * Starts empty and is only ever replaced by a non-null list, so it is never null.
     */
    private List<GoalAdBean.RetDataBean> _data = new ArrayList<>();

    public static GoalAdManager getInstance() {
        return ourInstance;
    }

    public void getData() {
        NetManager.getInstance().create(Net.Req.class).getGoalAd().enqueue(new NetManager.CallbackEx<GoalAdBean>() {
            @Override
            public void onOk(Call<GoalAdBean> call, Response<GoalAdBean> response) {
                if (response.body() != null && response.body().getRet_data() != null) {
                    _data = response.body().getRet_data();
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }
}
