/*
 * A home page with two buttons whose actions belong to the host. The host registers callbacks
 * through the two setters, and each button calls its callback only when one is set. Before handing
 * control to the host, the back-to-old button stores "isOldHome" as "true" in ShareFormalData.
 */
package com.mimeza.goalcountdown.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.antpower.fast.FastFragment;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.NewHomeFragmentBinding;

/**
 * The new home page: one button to the goals, one back to the old home. The host decides what
 * each does.
 */
public class NewHomeFragment extends FastFragment {
    public interface OnButtonClick {
        void onClick();
    }

    public interface ToSquare {
        void onClick();
    }

    private OnButtonClick onButtonClick;
    private ToSquare toSquare;

    public static NewHomeFragment newInstance() {
        NewHomeFragment fragment = new NewHomeFragment();
        // An empty argument bundle, so getArguments is non-null for this fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    public void setOnToSquare(ToSquare toSquare) {
        this.toSquare = toSquare;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NewHomeFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.new_home_fragment, container, false);
        binding.btToSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, the click does nothing.
                if (toSquare != null) {
                    toSquare.onClick();
                }
            }
        });
        binding.btToOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClick != null) {
                    // This is saved before the callback runs, and only when a callback is set, so
                    // the host already sees the choice when it acts.
                    ShareFormalData.saveData(getContext(), "isOldHome", "true");
                    onButtonClick.onClick();
                }
            }
        });
        return binding.getRoot();
    }
}
