/*
 * Builds a child row by inflating plan_child_view into itself and showing a subject's content as
 * its title; setLine hides the row's divider.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;

public class PlanChildView extends LinearLayout {
    private View view;
    private Context context;
    private TextView title,timeProgress;
    private View line;
    public PlanChildView(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public PlanChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView();
    }

    public PlanChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView();
    }
    /**
     * Every constructor calls this, so the title, progress and line views are found before init or
     * setLine run.
     */
    private void initView(){
        view=inflate(context, R.layout.plan_child_view,this);

        title=view.findViewById(R.id.title);
        timeProgress=view.findViewById(R.id.timeProgressTv);
        line=view.findViewById(R.id.line);
    }

    /**
     * A null subject leaves the title as inflated.
     */
    public void init(PlanMainItemBean.Subject subject){
        if(subject!=null){
            title.setText(subject.getContent());
        }
    }
    public void setLine(){
        line.setVisibility(GONE);
    }
}
