/*
 * Builds the square screen: a cached root view holding a two-page ViewPager of NewGoal views, and
 * a TabLayout whose custom tab labels grow and turn white when selected. It also sets up a search
 * entry, a start button, and a button that opens a bottom sheet leading to team-goal creation or
 * search. onCreateView inflates and binds the layout once, then init fills the pager and tabs and
 * attaches the click handlers, so the bound fields and list are ready by onResume. The hosting
 * context must implement OnFragmentInteractionListener, which onAttach enforces, and onResume asks
 * the second NewGoal page to refresh with the index of the page now shown.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.antpower.fast.FastFragment;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goalTeamNew.NewGoal;
import com.mimeza.goalcountdown.square.SearchActivity;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalTipActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Square screen: two tabbed pages of NewGoal views, plus search, create-team-goal and start
 * buttons.
 */
public class NewSquareFragment extends FastFragment {
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    /**
     * The arguments are an empty Bundle, and the fragment reads no arguments back.
     */
    public static NewSquareFragment newInstance() {
        NewSquareFragment fragment = new NewSquareFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the context while the fragment is attached; onDetach clears it, so onButtonPressed
     * then does nothing.
     */
    private OnFragmentInteractionListener mListener;

    public NewSquareFragment() {

    }

    /**
     * These five fields are filled by NewSquareFragment_ViewBinding through ButterKnife.bind in
     * onCreateView and are null before that call.
     */
    TabLayout _tabLayout;

    ViewPager _viewPager;

    RelativeLayout _search;

    RelativeLayout _btRight;

    ImageView _btStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated, bound and initialised only the first time; later calls reuse it,
        // so init and the NewGoal pages are built once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.new_square_fragment, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        // A reused view may still sit in the container from an earlier creation, and a View can
        // have only one parent, so it is detached before being returned for the framework to add
        // again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails immediately with a RuntimeException
        // naming the context.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Holds the pages in pager order: index 0 is built with type 1 and index 1 with type 2. The
     * adapter reads this same list.
     */
    List<NewGoal> list = new ArrayList<>();

    protected void init() {
        _search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMyActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        _btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGoalType();
            }
        });
        _btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalManager.getInstance().resetGoalDay();
                Intent intent = new Intent(getMyActivity(), GoalTipActivity.class);
                startActivity(intent);
            }
        });

        // One page per entry, with the value passed to NewGoal as its type (1 first, 2 second).
        // The tab loop and titleNameList must match this length.
        int[] types = {1, 2};

        for (int i = 0; i < types.length; i++) {
            NewGoal newGoal = new NewGoal(getMyActivity(), types[i], _viewPager);
            list.add(newGoal);
        }
        _viewPager.setAdapter(new MyPagerAdapter(list));
        // setupWithViewPager makes one tab per adapter page, so getTabAt(i) below is non-null only
        // for i < types.length.
        _tabLayout.setupWithViewPager(_viewPager);

        //设置标题内容
        List<String> titleNameList = new ArrayList<>();

        // Titles are matched by index, so tab 0 shows the first string and tab 1 the second; this
        // list needs at least types.length entries.
        titleNameList.add("最新");
        titleNameList.add("推荐");
        // getDimensionPixelSize already returns pixels, which is why every setTextSize call below
        // uses COMPLEX_UNIT_PX rather than scaled units.
        final int maxSize = getResources().getDimensionPixelSize(R.dimen.x34);
        final int normalSize = getResources().getDimensionPixelSize(R.dimen.x30);

        for (int i = 0; i < types.length; i++) {
            TabLayout.Tab tab = _tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.goal_tab_item);
            ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
            viewHolder.tvTabName.setText(titleNameList.get(i));
            // Tab 0 is styled as selected here because the pager starts on page 0 when the adapter
            // is set; every other tab gets the unselected look.
            if (i == 0) {
                viewHolder.tvTabName.setSelected(true);
                viewHolder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                viewHolder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
            } else {
                viewHolder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                viewHolder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.titleUnChosed));

            }
        }

        _tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh ViewHolder is made per callback and only finds the label inside the
                // tab's custom view, so this relies on every tab having the goal_tab_item view set
                // in the loop above.
                NewSquareFragment.ViewHolder viewHolder = new NewSquareFragment.ViewHolder(tab.getCustomView());
                viewHolder.tvTabName.setSelected(true);
                viewHolder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
                viewHolder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                NewSquareFragment.ViewHolder viewHolder = new NewSquareFragment.ViewHolder(tab.getCustomView());
                viewHolder.tvTabName.setSelected(false);
                viewHolder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                viewHolder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.titleUnChosed));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Because the selection listener is already registered, moving to page 1 restyles the tabs
        // through it. The first label reverts to normalSize and the unselected colour, and the
        // second becomes white at maxSize.
        _viewPager.setCurrentItem(1);
    }

    public class MyPagerAdapter extends PagerAdapter {
        /**
         * This is the same list object the fragment filled, not a copy, so getCount follows its
         * size.
         */
        private List<NewGoal> views; //資料源

        public MyPagerAdapter(List<NewGoal> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page object is the NewGoal view itself, added to the pager as is, which is why
            // isViewFromObject can compare by identity.
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Removes the view that instantiateItem added for this position; the view stays in the
            // list and is added back when the page is needed again.
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    class ViewHolder {
        TextView tvTabName;

        public ViewHolder(View view) {
            // Looks up the label with id name inside the goal_tab_item layout; the holder keeps no
            // other state.
            tvTabName = (TextView) view.findViewById(R.id.name);
        }
    }

    private void selectGoalType() {
        // The first listener passed to setOnClick opens CreateTeamGoalName and the second opens
        // SearchGoalDialog; both dismiss this sheet first.
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        GoalSelectTool tool = new GoalSelectTool(getContext());
        tool.setDialog(bottomSheetDialog);

        tool.setOnClick(new View.OnClickListener() {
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
                final SearchGoalDialog toTeamDialog = new SearchGoalDialog(getMyActivity());
                toTeamDialog.show();
                // After the dialog is shown, showInput runs once right away and again 300 ms later
                // through a Handler posting to the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toTeamDialog.showInput();
                    }
                }, 300);
                toTeamDialog.showInput();
            }
        });
        // Once set as content, tool sits inside a container view of the sheet, and that
        // container's background is made transparent after show.
        bottomSheetDialog.setContentView(tool);
        bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
        // If that parent is missing or is not a ViewGroup, the exception is printed and the sheet
        // stays open with its default background.
        try {
            ((ViewGroup) tool.getParent())
                    .setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface callBack1 {
        void toRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Whichever page is showing, the page refreshed is list.get(1); only the argument changes,
        // being 0 or 1 for the two pages built in init. This reads _viewPager, so onCreateView
        // must already have run.
        if (_viewPager.getCurrentItem() == 1) {
            list.get(1).refreshTeamData(1);
        } else if (_viewPager.getCurrentItem() == 0) {
            list.get(1).refreshTeamData(0);
        } else if (_viewPager.getCurrentItem() == 2) {
            list.get(1).refreshTeamData(2);
        }
    }
}
