// Replacement for SmartRefreshLayout 1.0 (com.scwang.smartrefresh.layout): called when a pull down starts a refresh.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
