/*
 * One guide page: it only inflates viewpager_two, with no parent passed in, and keeps no state or
 * arguments.
 */
package com.mimeza.goalcountdown.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mimeza.goalcountdown.R;

public class ViewPagerTwo extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.viewpager_two, null);
    }
}
