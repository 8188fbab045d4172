/*
 * Binds a square list row whose nested RecyclerView shows images through TotalImageAdapter, and
 * registers four child views for click handling by whoever listens on this adapter. On every bind
 * the row builds its own list of nine PictureModel entries with the same address instead of
 * reading images from the item. Tapping an image passes every thumbnail path and the tapped
 * position to ShowBigPicActivity.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.cwc.mylibrary.Log.MLogHelper
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.cwc.mylibrary.utils.GActHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.adapter.TotalImageAdapter
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.custom.CustomLinearLayoutManager
import com.zenmeto.distribution.model.PictureModel
import com.zenmeto.distribution.mvp.model.entity.ChildSquare2Model
import com.zenmeto.distribution.views.ShowBigPicActivity

class ChildSquare2Adapter(list: List<ChildSquare2Model>) :
    BaseQuickAdapter<ChildSquare2Model, BaseViewHolder>(R.layout.adapter_child_square_list2, list) {
    override fun convert(helper: BaseViewHolder?, item: ChildSquare2Model?) {
        // Declared before the null check and assigned after it, so nothing is allocated for a row
        // that is not bound.
        val picLists: ArrayList<PictureModel>
        if (helper == null || item == null)
            return
        picLists = ArrayList()
        picLists.add(
            PictureModel(
                "http://cywbucket.oss-cn-shenzhen.aliyuncs.com/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"
            )
        )
        picLists.add(
            PictureModel(
                "http://cywbucket.oss-cn-shenzhen.aliyuncs.com/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"
            )
        )
        picLists.add(
            PictureModel(
                "http://cywbucket.oss-cn-shenzhen.aliyuncs.com/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"
            )
        )
        picLists.add(
            PictureModel(
                "http://cywbucket.oss-cn-shenzhen.aliyuncs.com/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"
            )
        )
        picLists.add(
            PictureModel(
                "http://cywbucket.oss-cn-shenzhen.aliyuncs.com/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"
            )
        )
        picLists.add(
            PictureModel(
                "http://cywbucket.oss-cn-shenzhen.aliyuncs.com/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"
            )
        )
        picLists.add(
            PictureModel(
                "http://cywbucket.oss-cn-shenzhen.aliyuncs.com/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"
            )
        )
        picLists.add(
            PictureModel(
                "http://cywbucket.oss-cn-shenzhen.aliyuncs.com/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"
            )
        )
        picLists.add(
            PictureModel(
                "http://cywbucket.oss-cn-shenzhen.aliyuncs.com/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"
            )
        )

        val recyclerView = helper.getView<RecyclerView>(R.id.rv_adapter_child_square2)
        // With nested scrolling disabled, the inner list does not start nested-scroll exchanges
        // with its parent, the usual setup for a list embedded in a row of an outer list.
        recyclerView.isNestedScrollingEnabled = false
        val layoutManager = CustomLinearLayoutManager(3, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager   // 设置layout管理器
        // Each bind creates its own TotalImageAdapter over this bind's picLists, which the click
        // listener below also reads.
        val imageAdapter = TotalImageAdapter(
            R.layout.info_image_item,
            picLists
        )
        recyclerView.adapter = imageAdapter
        imageAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The path list is rebuilt from picLists on each tap, taking each entry's
                // thumbnail, so with nine entries list.size is 9 and position ranges from 0 to 8.
                val list = ArrayList<String>()
                for (picture in picLists) {
                    list.add(picture.thumbnail)
                }

                // Any reader of this bundle has to use these same key names, posi for the tapped
                // index and picList for the paths.
                val bundle = Bundle()
                bundle.putInt("posi", position) //当前需要加载的图片的所在的位置
                bundle.putStringArrayList("picList", list)  //保存的是列表图片,图片的路径,类型是字符串
                GActHelper.startAct(MyApp.mContext, ShowBigPicActivity::class.java, bundle)//将点击的图片传到下一个activity中

                MLogHelper.i("onClick", "posi = $position\nsize = ${list.size}")
            }
        })

        // addOnClickListener registers these child view ids so taps on them reach the outer
        // adapter's child click listener with this row's position instead of being handled here.
        helper.addOnClickListener(R.id.tv_adapter_child_square2_detail)
        helper.addOnClickListener(R.id.tv_adapter_child_square2_comment)
        helper.addOnClickListener(R.id.iv_adapter_child_square_list_share)
        helper.addOnClickListener(R.id.iv_adapter_child_square_list_head_img)
    }

}
