/*
 * Offers four repeat choices for a plan. The first three choices close at once and pass a type
 * code and a RepeatBean to the IOnGetRepeatType callback: type 1 with a default bean, type 2 with
 * all seven flags true, and type 3 with the first five true and the last two false. The fourth
 * choice opens PlanAddRepeatSelfDlg, giving it the same callback and the bean last passed to
 * setRepeatInfo, so the custom result goes straight to the caller. setRepeatInfo also highlights
 * the label for the current choice.
 */
package com.mimeza.goalcountdown.plan;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimeza.goalcountdown.R;

import java.util.List;

public class PlanAddRepeatDlg extends Dialog {
    @BindViews({R.id.text1, R.id.text2, R.id.text3, R.id.text4})
    List<TextView>
            textList;

    private IOnGetRepeatType _callBack = null;

    /**
     * The preset handed to the custom-days dialog. setRepeatInfo replaces it, so it becomes null
     * if null is passed there.
     */
    private ReqCreatePlanBean.RepeatBean _info = new ReqCreatePlanBean.RepeatBean();

    /**
     * Every branch ends in dismiss. When no callback is set, the choice is dropped without any
     * report.
     */
    @OnClick({R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1:
                //只有一次
                if (_callBack != null) {
                    _callBack.onGet(1, new ReqCreatePlanBean.RepeatBean());
                }
                dismiss();
                break;
            case R.id.bt2:
                //每天
                if (_callBack != null) {
                    _callBack.onGet(2, new ReqCreatePlanBean.RepeatBean(
                            true, true, true, true, true, true, true
                    ));
                }
                dismiss();
                break;
            case R.id.bt3:
                //工作日
                if (_callBack != null) {
                    _callBack.onGet(3, new ReqCreatePlanBean.RepeatBean(
                            true, true, true, true, true, false, false
                    ));
                }
                dismiss();
                break;
            case R.id.bt4:
                //自定义
                PlanAddRepeatSelfDlg dlg = new PlanAddRepeatSelfDlg(getContext());
                dlg.setCallBack(_callBack);
                dlg.refreshWithInfo(_info);
                dlg.show();
                dismiss();
                break;
        }
    }

    public PlanAddRepeatDlg(@NonNull Context context) {
        super(context);
        init();
    }

    protected PlanAddRepeatDlg(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected PlanAddRepeatDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * Binding runs after setContentView because the lookup starts from the window's decor view,
     * which must already hold the inflated layout.
     */
    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.plan_add_repeat_dlg, null);
        setContentView(view);
        ButterKnife.bind(this);
    }

    public void setCallBack(IOnGetRepeatType call) {
        _callBack = call;
    }

    public interface IOnGetRepeatType {
        //1为一次，2为每日，3为工作日，4位自定义
        void onGet(int iType, ReqCreatePlanBean.RepeatBean info);
    }

    /**
     * Colours one label blue and ignores indexes outside the list. Earlier highlights are never
     * cleared back.
     */
    private void setChosedIndex(int iIndex) {
        if (iIndex < 0 || iIndex >= textList.size()) {
            return;
        }
        textList.get(iIndex).setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
    }

    /**
     * Maps types 1 to 4 onto label indexes 0 to 3. Any other type, for example 0 or 7, highlights
     * index 0.
     */
    public void setRepeatInfo(int iType, ReqCreatePlanBean.RepeatBean info) {
        switch (iType) {
            case 1:
                setChosedIndex(0);
                break;
            case 2:
                setChosedIndex(1);
                break;
            case 3:
                setChosedIndex(2);
                break;
            case 4:
                setChosedIndex(3);
                break;
            default:
                setChosedIndex(0);
                break;
        }
        _info = info;
    }
}
