/*
 * Shows the last guide page as a fragment. Its only action is the btnToMain button, which marks
 * the guide as shown in the shared user info, saves the user config, opens MainActivity and
 * finishes the hosting activity. GuideActivityOne.refresh reads that flag to skip the guide on
 * later launches.
 */
package com.mimeza.goalcountdown.guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;

public class ViewPagerFour extends Fragment {
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.viewpager_four, null);
        this.view.findViewById(R.id.btnToMain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remember that the guide was shown, then open the main screen
                DataManager.getInstance().getUserInfo().setShowGuide(true);
                // The flag has to be set before this save so that the saved config includes it.
                DataManager.getInstance().saveUserConfig(ViewPagerFour.this.getContext());
                ViewPagerFour.this.startActivity(new Intent(ViewPagerFour.this.getContext(), MainActivity.class));
                // Finishes the host activity rather than just this fragment, so pressing back in
                // MainActivity does not reopen the guide pager.
                ViewPagerFour.this.getActivity().finish();
            }
        });
        return this.view;
    }
}
