/*
 * Connects a StudyCenterBuyTool's view fields and click handlers to views found under a root view,
 * and removes those links again on unbind. The constructor looks up each view by resource id and
 * casts it where the field needs a concrete type. It then puts debouncing click listeners on four
 * buttons, which forward to dec, add, buy and sure on the target. It keeps its own references to
 * those four buttons, so unbind can still detach their listeners after it has nulled the target's
 * fields. unbind works once per binding; a second call throws.
 */
package com.mimeza.goalcountdown.goods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.tags.TagFlowLayout;

public class StudyCenterBuyTool_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind checks it for null to detect a repeated
     * call.
     */
    private StudyCenterBuyTool target;
    /**
     * Kept apart from the target's _btDec field so the listener can still be removed in unbind
     * after that field is cleared; the other three button fields work the same way.
     */
    private View viewBtDec = null;
    private View viewBtAdd = null;
    private View viewBtBuy = null;
    private View viewBtSure = null;

    public StudyCenterBuyTool_ViewBinding(StudyCenterBuyTool studyCenterBuyTool) {
        // Passes the target as the root view, so StudyCenterBuyTool must be a View whose own
        // subtree holds every id looked up below.
        this(studyCenterBuyTool, studyCenterBuyTool);
    }

    public StudyCenterBuyTool_ViewBinding(final StudyCenterBuyTool studyCenterBuyTool, View view) {
        this.target = studyCenterBuyTool;
        // If the id is missing, the lookup fails at once, and the quoted description names the
        // missing field or method in the error.
        studyCenterBuyTool._buyNode = Utils.findRequiredView(view, R.id.buyNode, "field '_buyNode'");
        // The typed lookup also casts, so a view of another type under this id fails here instead
        // of at first use.
        studyCenterBuyTool._buyNum = (EditText) Utils.findRequiredViewAsType(view, R.id.buyNum, "field '_buyNum'", EditText.class);
        View btDecView = Utils.findRequiredView(view, R.id.btDec, "field '_btDec' and method 'dec'");
        studyCenterBuyTool._btDec = btDecView;
        this.viewBtDec = btDecView;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap does not call dec twice.
        btDecView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the target parameter, which is why that
                // parameter is declared final.
                studyCenterBuyTool.dec();
            }
        });
        View btAddView = Utils.findRequiredView(view, R.id.btAdd, "field '_btAdd' and method 'add'");
        studyCenterBuyTool._btAdd = btAddView;
        this.viewBtAdd = btAddView;
        btAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                studyCenterBuyTool.add();
            }
        });
        studyCenterBuyTool._name = (EditText) Utils.findRequiredViewAsType(view, R.id.name, "field '_name'", EditText.class);
        studyCenterBuyTool._tel = (EditText) Utils.findRequiredViewAsType(view, R.id.tel, "field '_tel'", EditText.class);
        studyCenterBuyTool._address = (EditText) Utils.findRequiredViewAsType(view, R.id.address, "field '_address'", EditText.class);
        studyCenterBuyTool._moreInfo = (EditText) Utils.findRequiredViewAsType(view, R.id.moreInfo, "field '_moreInfo'", EditText.class);
        studyCenterBuyTool._dhlNode = Utils.findRequiredView(view, R.id.dhlNode, "field '_dhlNode'");
        studyCenterBuyTool._dhl = (EditText) Utils.findRequiredViewAsType(view, R.id.dhl, "field '_dhl'", EditText.class);
        View btBuyView = Utils.findRequiredView(view, R.id.btBuy, "field '_btBuy' and method 'buy'");
        studyCenterBuyTool._btBuy = btBuyView;
        this.viewBtBuy = btBuyView;
        btBuyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                studyCenterBuyTool.buy();
            }
        });
        studyCenterBuyTool._goodSelect = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.goodSelect, "field '_goodSelect'", LinearLayout.class);
        View btSureView = Utils.findRequiredView(view, R.id.btSure, "field '_btSure' and method 'sure'");
        studyCenterBuyTool._btSure = btSureView;
        this.viewBtSure = btSureView;
        btSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                studyCenterBuyTool.sure();
            }
        });
        studyCenterBuyTool.id_flowlayout = (TagFlowLayout) Utils.findRequiredViewAsType(view, R.id.id_flowlayout, "field 'id_flowlayout'", TagFlowLayout.class);
        studyCenterBuyTool.cbDiKou = (CheckBox) Utils.findRequiredViewAsType(view, R.id.cbDiKou, "field 'cbDiKou'", CheckBox.class);
        studyCenterBuyTool.ivGoods = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
        studyCenterBuyTool.selectNow = (TextView) Utils.findRequiredViewAsType(view, R.id.selectNow, "field 'selectNow'", TextView.class);
        // The field name and the id differ here: oldPrice is filled from tvYuanJia, so renaming
        // either side must keep this mapping.
        studyCenterBuyTool.oldPrice = (TextView) Utils.findRequiredViewAsType(view, R.id.tvYuanJia, "field 'oldPrice'", TextView.class);
        studyCenterBuyTool.tvKuCun = (TextView) Utils.findRequiredViewAsType(view, R.id.tvKuCun, "field 'tvKuCun'", TextView.class);
        studyCenterBuyTool.priseNow = (TextView) Utils.findRequiredViewAsType(view, R.id.priseNow, "field 'priseNow'", TextView.class);
        studyCenterBuyTool.tvDiKou = (TextView) Utils.findRequiredViewAsType(view, R.id.tvDiKou, "field 'tvDiKou'", TextView.class);
    }

    @Override
    public void unbind() {
        StudyCenterBuyTool studyCenterBuyTool = this.target;
        if (studyCenterBuyTool == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later unbind call sees null and throws.
        this.target = null;
        // After this point every bound field on the target is null, so target code that reads them
        // after unbind gets null.
        studyCenterBuyTool._buyNode = null;
        studyCenterBuyTool._buyNum = null;
        studyCenterBuyTool._btDec = null;
        studyCenterBuyTool._btAdd = null;
        studyCenterBuyTool._name = null;
        studyCenterBuyTool._tel = null;
        studyCenterBuyTool._address = null;
        studyCenterBuyTool._moreInfo = null;
        studyCenterBuyTool._dhlNode = null;
        studyCenterBuyTool._dhl = null;
        studyCenterBuyTool._btBuy = null;
        studyCenterBuyTool._goodSelect = null;
        studyCenterBuyTool._btSure = null;
        studyCenterBuyTool.id_flowlayout = null;
        studyCenterBuyTool.cbDiKou = null;
        studyCenterBuyTool.ivGoods = null;
        studyCenterBuyTool.selectNow = null;
        studyCenterBuyTool.oldPrice = null;
        studyCenterBuyTool.tvKuCun = null;
        studyCenterBuyTool.priseNow = null;
        studyCenterBuyTool.tvDiKou = null;
        // Listeners are removed through the binding's own references because the target's button
        // fields were nulled above; the listeners hold the target, so detaching them stops the
        // buttons from keeping it alive.
        this.viewBtDec.setOnClickListener(null);
        this.viewBtDec = null;
        this.viewBtAdd.setOnClickListener(null);
        this.viewBtAdd = null;
        this.viewBtBuy.setOnClickListener(null);
        this.viewBtBuy = null;
        this.viewBtSure.setOnClickListener(null);
        this.viewBtSure = null;
    }
}
