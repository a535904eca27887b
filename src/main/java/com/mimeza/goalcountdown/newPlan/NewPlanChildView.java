/*
 * A view for one plan subject that keeps the subject object itself as its state. setDone writes
 * the done flag back into the subject and redraws the icon, text colour and strike-through to
 * match. init must run before a tap or any call to isDone, getContent or setDone, because these
 * read the subject. On a tap the flag is flipped first, so the delegate receives the new state
 * together with the content, the plan-content id and the position given to init.
 */
package com.mimeza.goalcountdown.newPlan;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.NewPlanChildViewBinding;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;

/**
 * One subject of a plan row: its level (a tick when done), content and the minutes done today of
 * those planned. A tap ticks or unticks it and tells the delegate, which sends it.
 */
public class NewPlanChildView extends LinearLayout {

    public interface IOnPlanItemStateChanged {
        void onChosed(boolean isDone, String value, int id, int position);
    }

    /**
     * Level icons for levels 1 to 4. setDone clamps the level into that range, so level 0 uses
     * level_1 and level 7 uses level_4.
     */
    private static final int[] LEVELS = {R.drawable.level_1, R.drawable.level_2, R.drawable.level_3, R.drawable.level_4};
    private final NewPlanChildViewBinding _bind;
    private IOnPlanItemStateChanged _delegate;
    private PlanMainItemBean.Subject _subject;
    private int _position;

    public NewPlanChildView(Context context, PlanMainItemBean plan) {
        super(context);
        _bind = NewPlanChildViewBinding.inflate(LayoutInflater.from(context), this, true);
        setOnClickListener(v -> {
            setDone(!isDone());
            if (_delegate != null) {
                _delegate.onChosed(isDone(), getContent(), getId(), _position);
            }
        });
    }

    public void setDelegate(IOnPlanItemStateChanged delegate) {
        _delegate = delegate;
    }

    public void init(PlanMainItemBean.Subject subject, int position, int planId, String planDate) {
        _subject = subject;
        _position = position;
        _bind.tvContent.setText(subject.getContent());
        _bind.tvTime.setText(subject.getExtralInfo().getTodayTodo() + "/" + subject.getExtralInfo().getTodo() + "分钟");
        setDone(subject.isOver());
    }

    /** The subject's plan-content id. */
    @Override
    public int getId() {
        // Before init there is no subject, so the plain view id is returned.
        return _subject == null ? super.getId() : _subject.getExtralInfo().getPContId();
    }

    public boolean isDone() {
        return _subject.isOver();
    }

    public String getContent() {
        return _subject.getContent();
    }

    public void setDone(boolean done) {
        _subject.setOver(done);
        _bind.ivDone.setImageResource(done ? R.drawable.check_done : LEVELS[Math.max(1, Math.min(4, _subject.getLevel())) - 1]);
        _bind.tvContent.setTextColor(ContextCompat.getColor(getContext(), done ? R.color.planGray : R.color.bk));
        int flags = _bind.tvContent.getPaintFlags();
        // Setting or clearing only the strike-through bit keeps any other paint flags the text
        // view already has.
        _bind.tvContent.setPaintFlags(done ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
