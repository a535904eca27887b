/*
 * Shows a title and a body text passed in the launching intent, with a back button that closes the
 * page.
 */
package fast.com.mimeza.mygoal;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;

import fast.com.mimeza.mygoal.databinding.GoalRuleActivityBinding;

/**
 * A text page: the "title" extra over the "content" extra, which is HTML (with "\n" as line
 * breaks) when "isHtml" is set.
 */
public class GoalRuleActivity extends FastActivity {
    private GoalRuleActivityBinding _bind;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.goal_rule_activity);
        _bind.title.setText(Tool.getOkStr(getIntent().getStringExtra("title")));
        String content = Tool.getOkStr(getIntent().getStringExtra("content"));
        // For HTML, newlines become <br> first, because Html.fromHtml treats plain line breaks as
        // whitespace.
        if (getIntent().getBooleanExtra("isHtml", false))
            _bind.content.setText(Html.fromHtml(content.replace("\n", "<br>")));
        else
            _bind.content.setText(content);
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
