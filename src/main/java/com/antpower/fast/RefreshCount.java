package com.antpower.fast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Paging of a list shown in a SmartRefreshLayout: the page asked for last, the page size and the
 * total the server reported. Load-more stays on while pages remain.
 */
public class RefreshCount {
    private int _pageSize;
    private int _currentPage = 1;
    private int _maxCount = 0;

    public RefreshCount(int pageSize) {
        _pageSize = pageSize;
    }

    public int getPageSize() {
        return _pageSize;
    }

    public void setPageSize(int pageSize) {
        _pageSize = pageSize;
    }

    public int getCurrentPage() {
        return _currentPage;
    }

    public void setCurrentPage(int currentPage) {
        _currentPage = currentPage;
    }

    /**
     * Takes the server's total, ends the refresh or load-more that asked for it and keeps
     * load-more on while pages remain. A list that gives no total keeps load-more as it is.
     */
    public void setMaxCount(int maxCount, SmartRefreshLayout layout) {
        _maxCount = maxCount;
        loadOver(true, layout);
        if (layout != null)
            layout.setEnableLoadMore(_currentPage * _pageSize < _maxCount);
    }

    public void loadOver(boolean ok, SmartRefreshLayout layout) {
        if (layout == null)
            return;
        layout.finishRefresh(ok);
        layout.finishLoadMore();
    }
}
