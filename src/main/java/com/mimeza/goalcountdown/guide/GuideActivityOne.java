/*
 * Shows the first guide screen and decides whether the guide is needed at all. initView inflates
 * the layout through data binding, sets the intro text and makes the next button open
 * GuideActivityTwo. refresh checks the stored user info: if the guide was already shown it opens
 * MainActivity and finishes, otherwise it fills the pager with four fragments and tracks the page
 * index while scrolling. refresh uses _binding, so it relies on initView having run first.
 */
package com.mimeza.goalcountdown.guide;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.GuideOneBinding;

import java.util.ArrayList;
import java.util.List;

public class GuideActivityOne extends FastActivity {
    protected GuideOneBinding _binding;
    private List<Integer> list = new ArrayList<>();
    /**
     * Last page index reported by onPageScrolled; starts at 0 for the first page.
     */
    private int position = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        this._binding = DataBindingUtil.setContentView(this, R.layout.guide_one);
        this._binding.textContent1.setText("目标就像是射箭的靶子。\n人生不知道射箭靶子在哪里，每天拉弓\n还有什么意义？\n懒得拉弓，缺乏目标；\n直至，荒废光阴。\n这一定不是你想要的人生！");
        this._binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuideActivityOne.this, GuideActivityTwo.class);
                // This activity is not finished here, so it stays below GuideActivityTwo on the
                // back stack.
                GuideActivityOne.this.startActivity(intent);
            }
        });
    }

    @Override
    protected void refresh() {
        // Guide already seen: go straight to the main screen
        if (DataManager.getInstance().getUserInfo().isShowGuide()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // Returning here skips pager setup on an activity that is already finishing.
            return;
        }
        this._binding.viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), getFragment()));
        this._binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the leftmost visible page, so while swiping from page 1
                // to page 2 this holds 1 until page 2 fully settles.
                GuideActivityOne.this.position = position;
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    /**
     * Builds new fragment instances on each call; list order is page order, with ViewPagerFour
     * last at index 3.
     */
    private List<Fragment> getFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ViewPagerOne());
        fragmentList.add(new ViewPagerTwo());
        fragmentList.add(new ViewPagerThree());
        fragmentList.add(new ViewPagerFour());
        return fragmentList;
    }
}
