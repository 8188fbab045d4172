package com.zenmeto.distribution.mvp.ui.activity

import android.support.v7.widget.RecyclerView
import android.view.View

/** Shows [emptyView] while the list's adapter has no rows (set the adapter first). */
fun RecyclerView.setEmptyView(emptyView: View) {
    val adapter = adapter ?: return
    val check = { emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE }
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = check()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = check()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = check()
    })
    check()
}
