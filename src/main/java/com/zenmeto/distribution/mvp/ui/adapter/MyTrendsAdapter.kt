/*
 * Renders each MyTrendsEntity row with a nested image list and a clickable detail view. On every
 * bind, convert builds a fixed nine-entry PictureModel list without reading any field of item. It
 * then hands that list to a new TotalImageAdapter inside the row's image RecyclerView. Taps on the
 * detail view are passed to the adapter's child-click listener rather than handled here.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R
import com.zenmeto.distribution.adapter.TotalImageAdapter
import com.zenmeto.distribution.custom.CustomLinearLayoutManager
import com.zenmeto.distribution.model.PictureModel
import com.zenmeto.distribution.mvp.model.entity.MyTrendsEntity

class MyTrendsAdapter(list: List<MyTrendsEntity>) : BaseQuickAdapter<MyTrendsEntity, BaseViewHolder>(R.layout.adapter_my_trends, list) {

    override fun convert(helper: BaseViewHolder?, item: MyTrendsEntity?) {
        // A null helper or item skips the bind, so a recycled row keeps whatever it showed before.
        if (helper != null && item != null) {

            //测试数据
            var imgList: ArrayList<PictureModel>  = ArrayList()
            // Every row gets the same nine pictures, whatever the item holds.
            imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
            imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
            imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
            imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
            imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
            imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
            imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
            imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
            imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))

            val recyclerView = helper.getView<RecyclerView>(R.id.rv_my_trends_list_img)
            // With nested scrolling off, the inner list does not take scroll gestures from the
            // outer one, so dragging over the images moves the outer list.
            recyclerView.isNestedScrollingEnabled = false
            val layoutManager = CustomLinearLayoutManager(3, GridLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            // A new layout manager and adapter are made on each bind, so a recycled row never
            // keeps the previous row's image adapter.
            val totalImageAdapter = TotalImageAdapter(
                R.layout.info_image_item, imgList
            )
            recyclerView.adapter = totalImageAdapter
            // Registers this view with the adapter, so its taps reach the item-child click
            // listener instead of being consumed by the row.
            helper.addOnClickListener(R.id.tv_my_trends_list_detail)

        }
    }
}
