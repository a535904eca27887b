/*
 * Offers only navigation: back closes this screen and next opens CreateTeamMyGoal.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.antpower.fast.FastActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamMoneyBinding;

public class CreateTeamGoalMoney extends FastActivity {
    protected ActivityCreateTeamMoneyBinding _binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding=DataBindingUtil.setContentView(this,
                R.layout.activity_create_team_money);
    }

    @Override
    protected void refresh() {

        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The Intent carries no extras and this screen does not finish, so going back from
        // CreateTeamMyGoal returns here.
        _binding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CreateTeamGoalMoney.this,CreateTeamMyGoal.class);
                startActivity(intent);
            }
        });

    }
}
