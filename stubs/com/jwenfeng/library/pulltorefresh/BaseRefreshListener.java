package com.jwenfeng.library.pulltorefresh;

/**
 * Stand-in for the unserved com.jwenfeng.library.pulltorefresh BaseRefreshListener: told by
 * PullToRefreshLayout when the user pulls down to refresh or pulls up to load more.
 */
public interface BaseRefreshListener {

    void refresh();

    void loadMore();
}
