// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
// vertical layout around its content. A pull down at the content's top (or autoRefresh) calls the
// refresh listener, a pull up at its bottom calls the load-more listener; finishRefresh and
// finishLoadMore end them. A refresh header, when set, shows while a refresh runs.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshListener _refreshListener;
    private OnLoadMoreListener _loadMoreListener;
    private boolean _enableRefresh = true;
    private boolean _enableLoadMore = true;
    private boolean _refreshing;
    private boolean _loading;
    private View _header;
    private float _downY;
    private final int _pullDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        _pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        _refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        _loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        _enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        _enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (_header != null) {
            removeView(_header);
        }
        _header = header.getView();
        _header.setVisibility(_refreshing ? VISIBLE : GONE);
        addView(_header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public boolean autoRefresh() {
        if (!_enableRefresh || _refreshing) {
            return false;
        }
        _refreshing = true;
        if (_header != null) {
            _header.setVisibility(VISIBLE);
        }
        if (_refreshListener != null) {
            _refreshListener.onRefresh(this);
        }
        return true;
    }

    private void loadMore() {
        if (!_enableLoadMore || _loading || _refreshing) {
            return;
        }
        _loading = true;
        if (_loadMoreListener != null) {
            _loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored here and the header just hides; in SmartRefreshLayout it picks
     * whether the header shows a success or a failure finish.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        _refreshing = false;
        if (_header != null) {
            _header.setVisibility(GONE);
        }
        return this;
    }

    /**
     * This stub has no footer, so only the loading flag clears; SmartRefreshLayout also shows and
     * hides its load-more footer.
     */
    @Override
    public RefreshLayout finishLoadMore() {
        _loading = false;
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != _header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private float pull(MotionEvent ev) {
        float dy = ev.getY() - _downY;
        View content = content();
        if (content == null) {
            return 0;
        }
        if (dy > _pullDistance && !content.canScrollVertically(-1)) {
            return dy;
        }
        if (dy < -_pullDistance && !content.canScrollVertically(1)) {
            return dy;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            _downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            _downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = pull(ev);
            if (dy > 0) {
                autoRefresh();
            } else if (dy < 0) {
                loadMore();
            }
        }
        return true;
    }
}
