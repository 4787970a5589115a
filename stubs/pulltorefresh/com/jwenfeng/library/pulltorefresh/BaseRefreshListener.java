// Stand-in for PullToRefreshLayout (com.jwenfeng.library.pulltorefresh), written from this app's calls.
package com.jwenfeng.library.pulltorefresh;

/** 下拉刷新 / 上拉加载的回调。 */
public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
