/*
 * Shows an article detail screen with a comment list. initData only sets up the RecyclerView,
 * fills list with four default-constructed ArticleDetailEntity objects and hands that list to
 * ArticleDetailAdapter. No presenter call is made here, so those four entries are all the list
 * receives. The remaining View methods pass messages and navigation to ArmsUtils or close the
 * screen.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerArticleDetailComponent
import com.zenmeto.distribution.di.module.ArticleDetailModule
import com.zenmeto.distribution.mvp.contract.ArticleDetailContract
import com.zenmeto.distribution.mvp.model.entity.ArticleDetailEntity
import com.zenmeto.distribution.mvp.presenter.ArticleDetailPresenter
import com.zenmeto.distribution.mvp.ui.adapter.ArticleDetailAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_article_detail.*

class ArticleDetailActivity : BaseActivity<ArticleDetailPresenter>(), ArticleDetailContract.View {
    lateinit var adapter: ArticleDetailAdapter
    // Backing list for the adapter; each run of initview adds four more entries to it.
    var list: MutableList<ArticleDetailEntity> = ArrayList()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerArticleDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .articleDetailModule(ArticleDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_article_detail
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // Sets the middle title text after the base class has prepared the title bar.
        middle_text1.text = "文章详情"
    }

    override fun initData(savedInstanceState: Bundle?) {
        initview()
    }

    private fun initview() {
        // The layout manager is set before the adapter, so the rows can be laid out as soon as the
        // adapter is attached.
        rv_article_detail_comment.setLayoutManager(LinearLayoutManager(mContext))
        list.add(ArticleDetailEntity())
        list.add(ArticleDetailEntity())
        list.add(ArticleDetailEntity())
        list.add(ArticleDetailEntity())
        // The adapter receives this list object after the four entries have been added to it.
        adapter = ArticleDetailAdapter(list)
        rv_article_detail_comment.setAdapter(adapter)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }


    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
