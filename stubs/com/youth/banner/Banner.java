// Stand-in for Banner 1.x (com.youth.banner.Banner): pages through its images (each shown by the
// ImageLoader) in a ViewPager, turns the page every delay while auto-play is on and the view is
// attached, shows one dot per page (style 1, placed by indicator gravity 5/6/7 = left/center/
// right; style 0 = none), and reports taps on a page.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager _pager;
    private final LinearLayout _dots;
    private ImageLoader _loader;
    private List<?> _images = new ArrayList<>();
    private OnBannerListener _listener;
    private boolean _autoPlay = true;
    private int _delay = 2000;
    private int _style = 1;
    private int _gravity = 6;
    private final Runnable _next = new Runnable() {
        @Override
        public void run() {
            if (_images.size() > 1) {
                // From the last page this scrolls back to the first; Banner 1.x loops through
                // extra pages, so auto-play keeps moving in the same direction.
                _pager.setCurrentItem((_pager.getCurrentItem() + 1) % _images.size());
            }
            schedule();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        _pager = new ViewPager(context);
        addView(_pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        _dots = new LinearLayout(context);
        addView(_dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        _pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public Banner setBannerStyle(int style) {
        _style = style;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        _gravity = gravity;
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        _loader = loader;
        return this;
    }

    public Banner setImages(List<?> images) {
        _images = images;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        _autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delay) {
        _delay = delay;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        _listener = listener;
        return this;
    }

    public Banner start() {
        _pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return _images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (_loader != null) {
                    _loader.displayImage(getContext(), _images.get(position), iv);
                }
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (_listener != null) {
                            _listener.OnBannerClick(position);
                        }
                    }
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        _dots.removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; _style != 0 && i < _images.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xFFFFFFFF);
            dot.setBackground(circle);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            _dots.addView(dot, lp);
        }
        ((LayoutParams) _dots.getLayoutParams()).gravity = Gravity.BOTTOM
                | (_gravity == 5 ? Gravity.LEFT : _gravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        _dots.requestLayout();
        showDot(0);
        schedule();
        return this;
    }

    private void showDot(int position) {
        for (int i = 0; i < _dots.getChildCount(); i++) {
            _dots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    private void schedule() {
        removeCallbacks(_next);
        if (_autoPlay && isAttachedToWindow() && _pager.getAdapter() != null) {
            postDelayed(_next, _delay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(_next);
        super.onDetachedFromWindow();
    }
}
