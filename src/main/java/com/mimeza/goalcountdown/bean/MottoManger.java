package com.mimeza.goalcountdown.bean;

import android.content.Context;

import com.mimeza.goalcountdown.DataManager;

import java.util.Calendar;
import java.util.Date;

/**
 * Holds the current motto and when it was last fetched. When fixed is true, the motto is kept
 * instead of being replaced each day.
 */
public class MottoManger {
    // 格言信息
    protected RecommendMottoBean.RetObjectBean info;
    protected long lastReqTime;

    // 格言信息是否被固定
    protected boolean fixed = false;

    // 能否要一个格言
    public boolean canGetMotto() {
        // A new motto is due when today's date differs from that of the last request, e.g. last
        // on the 5th and now the 6th, or the 5th of the next month. A null motto is always due,
        // even when fixed.
        boolean needGet = false;
        if(!fixed && info != null){
            Calendar cld = Calendar.getInstance();
            int day = cld.get(Calendar.YEAR) * 1000 + cld.get(Calendar.DAY_OF_YEAR);
            cld.setTime(new Date(lastReqTime));
            int lastReqDay = cld.get(Calendar.YEAR) * 1000 + cld.get(Calendar.DAY_OF_YEAR);
            needGet = day != lastReqDay;
        }
        if(info == null){
            needGet = true;
        }
        return needGet;
    }

    /**
     * 得到一个新格言
     * @param bean
     * @param onlyShowOnce
     */
    public void onGetMotto(RecommendMottoBean.RetObjectBean bean, boolean onlyShowOnce, Context context) {
        lastReqTime = System.currentTimeMillis();
        info = bean;

        // onlyShowOnce true leaves the motto unfixed, so it is replaced on a later day; false
        // keeps it.
        setFixed(!onlyShowOnce);

        DataManager.getInstance().saveUserConfig(context);
    }

    // 获取格言
    public RecommendMottoBean.RetObjectBean getMotto() {
        return info;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }
}
