/*
 * Shows the second guide screen: it sets the description text on the data-bound layout, and its
 * next button opens MainActivity and finishes this activity. refresh does nothing here.
 */
package com.mimeza.goalcountdown.guide;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.GuideTwoBinding;

public class GuideActivityTwo extends FastActivity {
    protected GuideTwoBinding _binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        this._binding = DataBindingUtil.setContentView(this, R.layout.guide_two);
        this._binding.textContent1.setText("您可以收到志同道合的朋友监督、关注、鞭策和激励；\n您可以收到平台为您量身定做的克服拖延或懒惰的方法、鼓励和陪伴；\n您可以邀请好友监督你，为您加油打气；\n您可以写下目标心语，激励自己完成；\n您可以看到别人的心语，和他们一起砥砺前行；\n您也可以监督和关注别人，帮助他人完成目标。");
        this._binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuideActivityTwo.this, MainActivity.class);
                GuideActivityTwo.this.startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing back in
                // MainActivity does not return to it.
                GuideActivityTwo.this.finish();
            }
        });
    }

    @Override
    protected void refresh() {
    }
}
