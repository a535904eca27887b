/*
 * Compound row for a plan list, with a content text and a delete area. It inflates its layout into
 * itself and lets the owner set the text and attach both click handlers through one OnClick
 * object.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ModifyPlanItemView extends LinearLayout {

    private TextView tvComtent;

    private LinearLayout llDelete;

    OnClick onClick;

    Context context;
    public ModifyPlanItemView(Context context) {
        super(context);
        init();
    }

    public ModifyPlanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ModifyPlanItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Each constructor calls this, so the two child views exist before setOnClick or setContent
     * can be reached. The layout is inflated with this view as its root, so its children attach
     * directly to this view.
     */
    private void init(){
        View.inflate(getContext(), R.layout.modify_item_plan,this);
        tvComtent = findViewById(R.id.tvComtent);
        llDelete = findViewById(R.id.llDelete);
    }

    /**
     * onClick must not be null. Each of its two methods is called once, here, and the listeners
     * they return stay attached until setOnClick is called again.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
        llDelete.setOnClickListener(this.onClick.deleteCall());
        tvComtent.setOnClickListener(this.onClick.modifyPlan());
    }

    public void setContent(String str){
        tvComtent.setText(str);
    }

    public interface OnClick{
        public View.OnClickListener deleteCall();
        public View.OnClickListener modifyPlan();
    }
}
