/*
 * A single checklist line: a title plus a checkbox whose state also styles the title, with a
 * strike-through and darker colour when checked and plain grey text when not. Taps on the checkbox
 * or on the bt area both go to onCheck, which calls setCheck. Each constructor inflates
 * plan_main_item_line into this view and binds it before use.
 */
package com.mimeza.goalcountdown.plan;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimeza.goalcountdown.R;

public class PlanMainItemLine extends RelativeLayout {
    /**
     * Kept for the colour lookups in setCheck.
     */
    private Context _context;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.check)
    CheckBox check;

    public PlanMainItemLine(Context context) {
        super(context);
        init(context);
    }

    public PlanMainItemLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlanMainItemLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Both the checkbox and the bt area route to the same toggle. A tap on the checkbox has already
     * toggled it, so only its style follows.
     */
    @OnClick({R.id.check, R.id.bt})
    void onCheck(View v) {
        // A tap on bt while unchecked gives setCheck(true). A tap on check passes its already
        // toggled state unchanged.
        setCheck(v == check ? check.isChecked() : !check.isChecked());
    }

    private void init(Context context) {
        _context = context;
        // Inflation must come before bind, because binding looks up title, check and bt inside
        // this view's children.
        View.inflate(getContext(), R.layout.plan_main_item_line, this);
        ButterKnife.bind(this);
    }

    public void setText(String text) {
        title.setText(text);
    }

    /**
     * Also sets the checkbox itself, so an outside caller keeps the box and the title style in
     * step. OR and AND-NOT change only the strike-through bit of the paint flags.
     */
    public void setCheck(boolean checked) {
        check.setChecked(checked);
        if (checked) {
            title.setTextColor(ContextCompat.getColor(_context, R.color.lightBlack));
            title.setPaintFlags(title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            title.setTextColor(ContextCompat.getColor(_context, R.color.gray));
            title.setPaintFlags(title.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }
}
