/*
 * Shows a two-page motto screen: a pager with a current page and a history page, a tab strip with
 * custom tab labels, a submit button shown only on the first page, and a right-hand button. The
 * root view is inflated once. init runs right after ButterKnife.bind, which fills the view fields.
 * Later onCreateView calls hand back the same view. onResume reads a one-shot DataManager flag to
 * return to the first page. The host context must implement OnFragmentInteractionListener.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.antpower.fast.FastFragment;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.List;

public class HomeMottoFragmentEx extends FastFragment {
    /**
     * These four view fields are package-private so the binding class can assign them. They are
     * null until ButterKnife.bind runs, and unbind sets them back to null.
     */
    View btBack;
    View _btSubmit;
    ViewPager _viewPager;
    TabLayout _tabLayout;
    /**
     * Cached root, so the layout is inflated, bound and set up only on the first onCreateView
     * call.
     */
    private View rootView;

    private OnFragmentInteractionListener mListener;

    public HomeMottoFragmentEx() {
    }

    public static HomeMottoFragmentEx newInstance() {
        HomeMottoFragmentEx fragment = new HomeMottoFragmentEx();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Skipping init when the root is reused keeps pages, the adapter and the listeners from
        // being added a second time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.home_motto_activity, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A reused root may still sit in the previous container, and Android refuses to add a view
        // that already has a parent, so the root is detached first.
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
        // A host without the listener interface fails here with a RuntimeException, not later in
        // onButtonPressed.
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

    @Override
    public void onResume() {
        super.onResume();
        // The flag is used up: after the jump to page 0 without animation it is cleared, so later
        // resumes leave the user on the page they chose.
        if (DataManager.getInstance().isForceGoToWriteMotto()) {
            _viewPager.setCurrentItem(0, false);
            DataManager.getInstance().setForceGoToWriteMotto(false);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Finds the label inside a custom tab view. Each tab callback builds a fresh holder; none is
     * stored on the tab.
     */
    class ViewHolder {
        TextView tvTabName;

        public ViewHolder(View view) {
            tvTabName = view.findViewById(R.id.name);
        }
    }

    protected void init() {
        // 隐藏默认导航条上的返回
        btBack.setVisibility(View.GONE);

        // Page order fixes the indexes used elsewhere. Index 0 is the current page, which
        // onPageSelected ties to the submit button and onResume jumps to. Index 1 is history.
        List<View> pages = new ArrayList<>();
        pages.add(new HomeMottoPageNow(getMyActivity()));
        pages.add(new HomeMottoPageHistory(getMyActivity()));
        HomeMottoFragmentEx.MyPagerAdapter pagerAdapter = new HomeMottoFragmentEx.MyPagerAdapter(pages);
        _viewPager.setAdapter(pagerAdapter);

        _viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    _btSubmit.setVisibility(View.VISIBLE);
                } else {
                    _btSubmit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // This creates one tab per adapter page. It must follow setAdapter and come before
        // getTabAt below. titles needs at least pages.size() entries.
        _tabLayout.setupWithViewPager(_viewPager);

        List<String> titles = new ArrayList<>();
        titles.add("今日");
        titles.add("往日");
        HomeMottoFragmentEx.ViewHolder holder;
        // Both sizes are pixel values, which is why setTextSize takes COMPLEX_UNIT_PX. The
        // selected tab uses the larger one.
        int maxSize = getResources().getDimensionPixelSize(R.dimen.x34);
        int normalSize = getResources().getDimensionPixelSize(R.dimen.x30);
        for (int i = 0; i < pages.size(); i++) {
            TabLayout.Tab tab = _tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.goal_tab_item);
            holder = new HomeMottoFragmentEx.ViewHolder(tab.getCustomView());
            holder.tvTabName.setText(titles.get(i));
            // The first tab is styled as selected by hand because the pager starts on item 0. The
            // selection listener is only added afterwards, so no callback has styled this tab.
            if (i == 0) {
                holder.tvTabName.setSelected(true);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
            } else {
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.titleUnChosed));
            }
        }


        // Keeps label styles in step with the selection: the newly selected tab gets larger white
        // text, and the tab it replaces goes back to the smaller unselected colour.
        _tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                HomeMottoFragmentEx.ViewHolder holder = new HomeMottoFragmentEx.ViewHolder(tab.getCustomView());
                holder.tvTabName.setSelected(true);
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                HomeMottoFragmentEx.ViewHolder holder = new HomeMottoFragmentEx.ViewHolder(tab.getCustomView());
                holder.tvTabName.setSelected(false);
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.titleUnChosed));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });
    }

    void onBack() {

    }

    void onSubmit() {
        startActivity(new Intent(getMyActivity(), HomeMottoSubmitActivity.class));
    }

    /**
     * Bound to the right-hand button. A logged-in user opens their own mottos; anyone else gets
     * DataManager's registration prompt.
     */
    void my() {
        if (DataManager.getInstance().isLogin()) {
            startActivity(new Intent(getMyActivity(), HomeMottoMyActivity.class));
        } else {
            DataManager.wantUserToRegist(getMyActivity());
        }
    }

    /**
     * ViewPager适配器
     */
    public class MyPagerAdapter extends PagerAdapter {
        /**
         * The pages are the prebuilt views themselves. instantiateItem returns each view as its
         * own key object, so isViewFromObject is a plain identity check.
         */
        private List<View> views;

        public MyPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view by position from the list, which is the same view instantiateItem
            // returned as the key.
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
}
