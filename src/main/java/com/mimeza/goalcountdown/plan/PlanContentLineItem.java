/*
 * Shows one plan line with a level icon. setDone switches it between grey text and light-grey
 * struck-through text with a visible check icon. A tap on the cell does not change the state; it
 * tells the delegate the opposite of the current done flag together with the text, and leaves any
 * call to setDone to the owner.
 */
package com.mimeza.goalcountdown.plan;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimeza.goalcountdown.R;

public class PlanContentLineItem extends RelativeLayout {

    public interface IOnPlanItemStateChanged{
        void onChosed(boolean bNewChosen,String content);
    }
    private boolean _bDone = false;
    ImageView level;
    TextView content;
    ImageView levelChose;
    private int _iLevel = 4;
    /**
     * Replaces the framework view id: getId and setId read and write this field instead.
     */
    public int _id = 0;

    @Override
    public int getId() {
        return _id;
    }

    @Override
    public void setId(int id) {
        this._id = id;
    }

    private IOnPlanItemStateChanged _delegate = null;

    public IOnPlanItemStateChanged getDelegate() {
        return _delegate;
    }

    public void setDelegate(IOnPlanItemStateChanged delegate) {
        _delegate = delegate;
    }

    public PlanContentLineItem(Context context) {
        super(context);
        init();
    }

    public PlanContentLineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlanContentLineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init(){
        View.inflate(getContext(), R.layout.home_plan_item_line,this);
        ButterKnife.bind(this);
        // Applies the not-done look straight after inflation, so a new row has no strike-through
        // and a hidden check icon.
        setDone(_bDone);
    }

    public void setDone(boolean bDone) {
        _bDone = bDone;

        if (!_bDone) {
            levelChose.setVisibility(GONE);
            content.setTextColor(ContextCompat.getColor(getContext(),R.color.gray));
            // Clears only the strike-through bit and keeps any other paint flags. The done branch
            // sets the same bit with an OR.
            content.setPaintFlags(content.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            levelChose.setVisibility(VISIBLE);
            content.setTextColor(ContextCompat.getColor(getContext(),R.color.lightGray));
            content.setPaintFlags(content.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public boolean getChosed(){
        return _bDone;
    }

    /**
     * The same level rule as the edit row: anything other than 1, 2 or 3 is stored as 4 and shows
     * level_4.
     */
    public void setLevel(int iLevel) {
        _iLevel = iLevel;
        switch (iLevel) {
            case 1:
                level.setImageResource(R.drawable.level_1);
                break;
            case 2:
                level.setImageResource(R.drawable.level_2);
                break;
            case 3:
                level.setImageResource(R.drawable.level_3);
                break;
            default:
                _iLevel = 4;
                level.setImageResource(R.drawable.level_4);
                break;
        }
    }

    public int getLevel(){
        return _iLevel;
    }

    public void setContent(String str) {
        content.setText(str);
    }

    public String getContent(){
        return content.getText().toString();
    }

    /**
     * Reports !_bDone, so tapping a done row proposes false and tapping an open row proposes true.
     * Without a delegate, a tap does nothing.
     */
    @OnClick(R.id.layoutCell)
    public void onViewClicked() {
        if (_delegate != null) {
            _delegate.onChosed(!_bDone,content.getText().toString());
        }
    }
}
