/*
 * Shows one editable plan entry: an EditText for the text, a level icon, a divider line and a
 * duration label. Each text change shows the duration label only when Tool.isOkStr accepts the
 * text, and then notifies the IClickCall delegate. Tapping the label opens a PlanTimeDialog, and
 * the value picked there becomes both the stored minute count and the label text. Focus swaps the
 * icon between the level_3 and level_4 drawables but leaves the stored level alone. The remaining
 * fields (todayTodo, isOver, extra info bean, add-next flag) only hold values that the owner sets
 * and reads back.
 */
package com.mimeza.goalcountdown.plan;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.antpower.fast.Tool;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.newPlan.PlanTimeDialog;

public class PlanAddContentItem extends RelativeLayout {

    /**
     * The owner implements this to react after each change to the content text; it gets no
     * arguments, so the owner calls getPlanContent itself when it needs the text.
     */
    public interface IClickCall{
        void onEditChange();
    }
    ImageView level;
    EditText planContent;
    View line;
    TextView todo;
    /**
     * Duration in minutes. It starts at 30 and is replaced by the dialog's choice or by setMinute;
     * no range check is applied here.
     */
    private int minute = 30;
    private int todayTodo = 0;
    /**
     * Priority level. setLevel maps any value other than 1, 2 or 3 to 4, so this stays within 1 to
     * 4.
     */
    private int _iLevel = 4;

    public int getTodayTodo() {
        return todayTodo;
    }

    public void setTodayTodo(int todayTodo) {
        this.todayTodo = todayTodo;
    }

    protected IClickCall _delegate = null;

    public IClickCall getDelegate() {
        return _delegate;
    }

    public void setDelegate(IClickCall delegate) {
        _delegate = delegate;
    }

    private boolean isOver = false;
    /**
     * Starts as an empty bean, so getExtralInfo returns non-null until setExtralInfo is passed
     * null.
     */
    private PlanMyBean.RetDataBean extralInfo = new PlanMyBean.RetDataBean();
    //是否添加下一条
    private boolean isAddNextItem = false;

    public PlanAddContentItem(Context context) {
        super(context);
        init();
    }

    public PlanAddContentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlanAddContentItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        View.inflate(getContext(), R.layout.plan_add_content_item,this);
        ButterKnife.bind(this);

        // Focus changes only the icon and never _iLevel, so getLevel returns the same value
        // whether or not the field has focus.
        planContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    level.setImageResource(R.drawable.level_3);
                } else {
                    level.setImageResource(R.drawable.level_4);
                }
            }
        });
        planContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The duration label is shown only while Tool.isOkStr accepts the current text, so
                // an entry can be timed only once it has content.
                if (Tool.isOkStr(s.toString())) {
                    todo.setVisibility(VISIBLE);
                } else {
                    todo.setVisibility(GONE);
                }

                // The delegate is called after the label visibility is updated, on every change,
                // whether or not the text was accepted.
                if (_delegate != null) {
                    _delegate.onEditChange();
                }
            }
        });
        todo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog. Picking 45, for example, sets minute to 45 and the
                // label text to 45 followed by the minutes suffix.
                PlanTimeDialog dlg = new PlanTimeDialog(getContext());
                dlg.show();
                dlg.setCallSure(new PlanTimeDialog.CallSure() {
                    @Override
                    public void timeSure(int time) {
                        minute = time;
                        todo.setText(time + "分钟");
                    }
                });
            }
        });
    }

    /**
     * Tags the EditText with this row so that code holding only the EditText can reach its item,
     * then makes it focusable and requests focus.
     */
    public void setFocus() {
        this.planContent.setTag(this);
        this.planContent.setFocusable(true);
        this.planContent.setFocusableInTouchMode(true);
        this.planContent.requestFocus();
    }

    /**
     * Stores the level and shows its icon. Values such as 0, 5 or -1 fall to the default branch,
     * which stores 4 and shows level_4.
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

    public void setLineVisi(boolean bShow) {
        if (bShow) {
            line.setVisibility(VISIBLE);
        } else {
            line.setVisibility(GONE);
        }
    }

    public int getLevel() {
        return _iLevel;
    }

    /**
     * Returns the text after passing it through Tool.getOkStr, not the raw EditText content.
     */
    public String getPlanContent() {
        return Tool.getOkStr(planContent.getText().toString());
    }

    public EditText getPlanContentEdit() {
        return planContent;
    }

    public int getMinute() {
        return minute;
    }

    /**
     * Updates the label text even while the label is hidden, so the value is already shown once
     * content makes the label visible.
     */
    public void setMinute(int minute) {
        this.minute = minute;
        todo.setText(minute+"分钟");
    }

    /**
     * Appends the given text to the current content through Tool.setEditText.
     */
    public void addString(String text){
         Tool.setEditText(planContent,planContent.getText().toString()+text);
    }

    public boolean isOver() {
        return isOver;
    }

    public void setOver(boolean over) {
        isOver = over;
    }

    public PlanMyBean.RetDataBean getExtralInfo() {
        return extralInfo;
    }

    public void setExtralInfo(PlanMyBean.RetDataBean extralInfo) {
        this.extralInfo = extralInfo;
    }

    public boolean isAddNextItem() {
        return isAddNextItem;
    }

    public void setAddNextItem(boolean addNextItem) {
        isAddNextItem = addNextItem;
    }
}
