/*
 * Builds a screen with a three-page swipeable pager under a tab strip, a search button, and a
 * button that opens a bottom sheet of goal actions. onCreateView inflates the data-bound layout
 * and then calls init. init wires both buttons, fills the pager with three NewGoal views through
 * MyPagerAdapter, gives each tab a custom label view, and restyles the labels as the selection
 * changes. The initial styling loop and the tab listener share the same two text sizes and colors,
 * so a selected tab is drawn large in white and the others smaller in titleUnChosed.
 * selectGoalType builds a new bottom sheet on every tap of the right button.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.antpower.fast.FastFragment;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.FragmentNewGoalTeamBinding;
import com.mimeza.goalcountdown.square.SearchActivity;
import com.mimeza.goalcountdown.teamGoal.CreateTeamGoalName;
import com.mimeza.goalcountdown.teamGoal.NewSquareFragment;
import com.mimeza.goalcountdown.teamGoal.SearchGoalDialog;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalTipActivity;

import java.util.ArrayList;
import java.util.List;

public class TeamAndGoalFragment extends FastFragment {

    protected FragmentNewGoalTeamBinding _binding;
    private View view;
    private NewSquareFragment.OnFragmentInteractionListener mListener;

    /**
     * The arguments bundle is attached empty, so no state is passed in and every instance starts
     * out the same.
     */
    public static TeamAndGoalFragment newInstance() {
        TeamAndGoalFragment fragment = new TeamAndGoalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself. init reads its views through _binding, so it must run after this
        // inflate.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_goal_team, container, false);
        view = _binding.getRoot();
        init();
        return view;
    }

    private void init() {

        _binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMyActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

        _binding.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGoalType();
            }
        });

        // Each page is a NewGoal view built with index 1, 2 or 3 and the shared ViewPager. The
        // list order fixes the page order, which matches the tab titles below.
        final List<View> viewList = new ArrayList<>();
        int[] indexGoal = new int[]{1, 2, 3};
        for (int i = 0; i < 3; i++) {
            NewGoal newGoal = new NewGoal(getMyActivity(), indexGoal[i], _binding.viewPager);
            viewList.add(newGoal);
        }
        _binding.viewPager.setAdapter(new MyPagerAdapter(viewList));
        // setupWithViewPager creates one tab per adapter page. The getTabAt(0..2) calls below
        // return tabs only because the adapter holds exactly three views and this line has already
        // run.
        _binding.tabLayout.setupWithViewPager(_binding.viewPager);

        final List<String> titles = new ArrayList<>();
        titles.add("最新");
        titles.add("推荐");
        titles.add("团队");

        // The sizes are read in pixels and applied with COMPLEX_UNIT_PX, so setTextSize does not
        // scale them a second time.
        final int maxSize = getResources().getDimensionPixelSize(R.dimen.x34);
        final int normalSize = getResources().getDimensionPixelSize(R.dimen.x30);

        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = _binding.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.goal_tab_item);
            final ViewHolder holder = new ViewHolder(tab.getCustomView());
            holder.tvTabName.setText(titles.get(i));
            // Tab 0 starts out styled as selected to match the pager's default first page. The
            // listener below handles every later change.
            if (i == 0) {
                holder.tvTabName.setSelected(true);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
            } else {
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.titleUnChosed));
            }
        }

        // Reselecting a tab changes nothing, so only select and unselect restyle the label. A new
        // ViewHolder is made on each call because no holder is stored on the tab.
        _binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewHolder holder = new ViewHolder(tab.getCustomView());
                holder.tvTabName.setSelected(true);
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewHolder holder = new ViewHolder(tab.getCustomView());
                holder.tvTabName.setSelected(false);
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.titleUnChosed));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Switching to page 1 after the listener is registered fires onTabSelected for the second
        // tab and onTabUnselected for the first. The screen therefore opens on "推荐" with its label
        // enlarged, and the first label is shrunk back.
        _binding.viewPager.setCurrentItem(1);
    }

    /**
     * Serves a fixed list of views that are already built. instantiateItem attaches the view at a
     * position and returns that view as its own key, which is why isViewFromObject compares by
     * identity. destroyItem only detaches the view, so the same instance is added again when the
     * page comes back.
     */
    public class MyPagerAdapter extends PagerAdapter {
        // 界面列表
        private List<View> views;

        public MyPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }
    }


    /**
     * The three listeners given to NewGoalSelectTool open, in order, the team-goal naming screen,
     * the goal search dialog, and the goal tip screen (after GoalManager resets the goal day).
     * Each one dismisses the sheet first, so the sheet does not stay behind the new screen.
     */
    private void selectGoalType() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);

        NewGoalSelectTool newGoalSelectTool = new NewGoalSelectTool(getContext());
        newGoalSelectTool.setDialog(bottomSheetDialog);

        newGoalSelectTool.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                Intent intent = new Intent(getMyActivity(), CreateTeamGoalName.class);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                final SearchGoalDialog searchGoalDialog = new SearchGoalDialog(getMyActivity());
                searchGoalDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchGoalDialog.showInput();
                    }
                }, 300);
                searchGoalDialog.showInput();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                GoalManager.getInstance().resetGoalDay();
                Intent intent = new Intent(getMyActivity(), GoalTipActivity.class);
                startActivity(intent);
            }
        });
        bottomSheetDialog.setContentView(newGoalSelectTool);
        // The translucent-status flag lets the sheet's window draw under the status bar.
        bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
        // This runs after show. The parent is the container the dialog wraps the content in, and
        // clearing its background leaves only NewGoalSelectTool's own background visible. If there
        // is no parent, the null value throws here; the exception is printed and ignored, and the
        // sheet stays open with its default background.
        try {
            ViewGroup parent = (ViewGroup) newGoalSelectTool.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the tab label (id name) inside a goal_tab_item custom view. It keeps no other state,
     * so building one per event costs little.
     */
    class ViewHolder {
        TextView tvTabName;

        public ViewHolder(View view) {
            tvTabName = (TextView) view.findViewById(R.id.name);
        }
    }

}
