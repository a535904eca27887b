/*
 * Lets the user pick custom repeat days. Each of the seven day buttons toggles one checkbox and
 * recolours its label. The sure button sends type 4 with a RepeatBean built from the seven
 * checkbox states and then closes. The checkboxes are disabled and not clickable, so the day
 * buttons are the user's only way to change them. refreshWithInfo presets the boxes from an
 * existing bean, but it works by toggling, so it gives the intended result only on boxes that are
 * all unchecked.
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
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.List;

public class PlanAddRepeatSelfDlg extends Dialog {
    @BindViews({R.id.text1, R.id.text2, R.id.text3, R.id.text4,R.id.text5,R.id.text6,R.id.text7})
    List<TextView>
            textList;

    @BindViews({R.id.check1, R.id.check2, R.id.check3, R.id.check4,R.id.check5,R.id.check6,R.id.check7})
    List<CheckBox>
            checkList;

    private PlanAddRepeatDlg.IOnGetRepeatType _callBack = null;

    /**
     * Day buttons bt1 to bt7 map to indexes 0 to 6, the same Monday-first order that
     * refreshWithInfo uses and that the sure branch reads back.
     */
    @OnClick({R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4,R.id.bt5, R.id.bt6, R.id.bt7,R.id.btSure, R.id.btCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1:
                setChosedIndex(0);
                break;
            case R.id.bt2:
                setChosedIndex(1);
                break;
            case R.id.bt3:
                setChosedIndex(2);
                break;
            case R.id.bt4:
                setChosedIndex(3);
                break;
            case R.id.bt5:
                setChosedIndex(4);
                break;
            case R.id.bt6:
                setChosedIndex(5);
                break;
            case R.id.bt7:
                setChosedIndex(6);
                break;
            case R.id.btSure:
                // The size check guards the get(6) call below. Cancel, or sure with no callback
                // set, closes the dialog without reporting anything.
                if (checkList.size() >= 7) {
                    if (_callBack != null) {
                        _callBack.onGet(4, new ReqCreatePlanBean.RepeatBean(
                                checkList.get(0).isChecked(),
                                checkList.get(1).isChecked(),
                                checkList.get(2).isChecked(),
                                checkList.get(3).isChecked(),
                                checkList.get(4).isChecked(),
                                checkList.get(5).isChecked(),
                                checkList.get(6).isChecked()
                        ));
                    }
                }
                dismiss();
                break;
            case R.id.btCancel:
                dismiss();
                break;
        }
    }

    protected PlanAddRepeatSelfDlg(@NonNull Context context) {
        super(context);
        init();
    }

    protected PlanAddRepeatSelfDlg(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    protected PlanAddRepeatSelfDlg(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.plan_add_repeat_self_dlg, null);
        setContentView(view);
        ButterKnife.bind(this);

        // Disabling the boxes leaves the day buttons as the only path that changes them, which
        // keeps each box and its label colour in step.
        for (int i = 0; i < checkList.size(); i++) {
            checkList.get(i).setEnabled(false);
            checkList.get(i).setClickable(false);
        }
    }

    public void setCallBack(PlanAddRepeatDlg.IOnGetRepeatType call) {
        _callBack = call;
    }

    /**
     * Flips the checkbox at iIndex, then paints its label blue if it is now checked and black if
     * not. An index outside either list changes nothing visible. Calling this twice with index 2,
     * for example, leaves that day unchecked and its label black.
     */
    public void setChosedIndex(int iIndex) {
        boolean bChose = false;

        if (iIndex >= 0 && iIndex < checkList.size()) {
            bChose = !checkList.get(iIndex).isChecked();
            checkList.get(iIndex).setChecked(bChose);
        }

        if (iIndex < 0 || iIndex >= textList.size()) {
            return;
        }
        if (bChose) {
            textList.get(iIndex).setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
        } else {
            textList.get(iIndex).setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    /**
     * Toggles, rather than sets, each day that is true in the bean. On a new dialog, a bean with
     * Monday and Friday true checks indexes 0 and 4; calling it again with the same bean would
     * uncheck them. A null bean returns immediately and leaves the boxes as they are.
     */
    public void refreshWithInfo(ReqCreatePlanBean.RepeatBean info) {
        if (info == null) {
            return;
        }
        List<Boolean> days = new ArrayList<>();
        // Monday first through Sunday, so list index i matches day button i and checkbox i.
        days.add(info.isMon());
        days.add(info.isTues());
        days.add(info.isWed());
        days.add(info.isThur());
        days.add(info.isFri());
        days.add(info.isSat());
        days.add(info.isSun());

        for (int i = 0; i < days.size(); i++) {
            if (days.get(i)) {
                setChosedIndex(i);
            }
        }
    }
}
