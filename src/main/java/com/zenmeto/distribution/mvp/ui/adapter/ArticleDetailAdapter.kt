/*
 * Binds each article-detail row by filling its nested reply RecyclerView with a new
 * ArticleDetailCommentAdapter that holds four fixed comment entries, and by wiring the row's
 * "more" text view to append four more. The item only gates binding; none of its fields are read.
 * Because convert builds the list and adapter anew on every bind, comments appended by the click
 * last only until the row is bound again.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.TextView

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.mvp.model.entity.ArticleDetailCommentEntity
import com.zenmeto.distribution.mvp.model.entity.ArticleDetailEntity

class ArticleDetailAdapter(list: List<ArticleDetailEntity>) : BaseQuickAdapter<ArticleDetailEntity, BaseViewHolder>(R.layout.adapter_article_detail, list) {

    override fun convert(helper: BaseViewHolder?, item: ArticleDetailEntity?) {
        // The base adapter types both parameters as nullable, so a missing holder or item leaves
        // the row unbound.
        if (helper == null || item == null)
            return
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_adapter_article_detail_comment_reply)
        val tvMore = helper.getView<TextView>(R.id.rv_adapter_article_detail_comment_more)
        val mList = ArrayList<ArticleDetailCommentEntity>()
        mList.add(ArticleDetailCommentEntity("白马非马", "",
                "今天也是元气满满的一天哦!"))
        mList.add(ArticleDetailCommentEntity("西瓜郎", "白马非马",
                "今天心情不美丽，一直在下雨。"))
        mList.add(ArticleDetailCommentEntity("白马非马", "西瓜郎",
                "有时候，总觉得自己的梦想很大，终点很远，像是异想天开，但其实也没有那么遥远，就这样一步一步的走，走着走着就到了。"))
        mList.add(ArticleDetailCommentEntity("西瓜郎", "白马非马",
                "羡慕别人身材好，却不知他在健身房挥汗如雨;感慨为什么升职的不是你，却看不到别人悄悄努力，把每份工作都做到最优。抱怨自己没天生好命，殊不知，你的命运就藏在你的行动里。与其抱怨，不如改变。"))
        // The click listener below captures this adapter, so each row's "more" click appends to
        // that row's own nested list.
        val adapter = ArticleDetailCommentAdapter(mList)
        recyclerView.layoutManager = LinearLayoutManager(MyApp.mContext)
        recyclerView.adapter = adapter
        tvMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Log.d("czq", "点击了加载更多评论")
                // A fresh list is built on each click, so every click appends another four
                // entries, and addData places them after the existing ones.
                val mList = ArrayList<ArticleDetailCommentEntity>()
                mList.add(ArticleDetailCommentEntity("白马非马", "",
                        "今天也是元气满满的一天哦!"))
                mList.add(ArticleDetailCommentEntity("西瓜太郎", "白马非马",
                        "今天心情不美丽，一直在下雨。"))
                mList.add(ArticleDetailCommentEntity("白马非马", "西瓜太郎",
                        "有时候，总觉得自己的梦想很大，终点很远，像是异想天开，但其实也没有那么遥远，就这样一步一步的走，走着走着就到了。"))
                mList.add(ArticleDetailCommentEntity("西瓜太郎", "白马非马",
                        "羡慕别人身材好，却不知他在健身房挥汗如雨;感慨为什么升职的不是你，却看不到别人悄悄努力，把每份工作都做到最优。抱怨自己没天生好命，殊不知，你的命运就藏在你的行动里。与其抱怨，不如改变。"))
                adapter.addData(mList)
            }
        })
    }

}
