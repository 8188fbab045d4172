/*
 * Shows the detail screen for one post: a grid of images, a list of sections below it, and buttons
 * for the author avatar, commenting and liking. Dagger first injects this view through
 * setupActivityComponent. initData then fills both lists with fixed entries, attaches adapters and
 * layout managers, and wires the click handlers. The images list is shared by the grid adapter and
 * the tap handler that opens the large-picture screen. The contract's view callbacks either do
 * nothing, delegate to ArmsUtils, or finish the activity.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import com.cwc.mylibrary.Log.MLogHelper
import com.cwc.mylibrary.utils.GActHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.adapter.TotalImageAdapter
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.custom.CustomLinearLayoutManager
import com.zenmeto.distribution.di.component.DaggerTrendsDetailComponent
import com.zenmeto.distribution.di.module.TrendsDetailModule
import com.zenmeto.distribution.model.PictureModel
import com.zenmeto.distribution.mvp.contract.TrendsDetailContract
import com.zenmeto.distribution.mvp.model.entity.TrendsDetailEntity
import com.zenmeto.distribution.mvp.presenter.TrendsDetailPresenter
import com.zenmeto.distribution.mvp.ui.adapter.TrendsDetailAdapter
import com.zenmeto.distribution.views.ShowBigPicActivity
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import kotlinx.android.synthetic.main.activity_trends_detail.*

class TrendsDetailActivity : BaseActivity<TrendsDetailPresenter>(), TrendsDetailContract.View {

    // The same list instance is handed to TotalImageAdapter and read again in the tap handler, so
    // the positions the adapter reports line up with indexes here.
    var imgList: MutableList<PictureModel> = mutableListOf()
    var trendsList: MutableList<TrendsDetailEntity> = mutableListOf()

    // Assigned in initimgList. Reading it before initData has run throws
    // UninitializedPropertyAccessException.
    lateinit var imgAdapter: TotalImageAdapter
    // Assigned in inittrendsList, with the same lateinit constraint as imgAdapter.
    lateinit var trendsAdapter: TrendsDetailAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app-wide component plus a module that holds this activity
        // as the view, then injects this activity's fields.
        DaggerTrendsDetailComponent
            .builder()
            .appComponent(appComponent)
            .trendsDetailModule(TrendsDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Returns the layout id. The synthetic view properties used below, such as middle_text1
        // and the recycler views, resolve against this layout.
        return R.layout.activity_trends_detail
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // The fixed title text shown for this screen.
        middle_text1.text = "动态详情"
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both lists are built and bound before the click handlers are set. The click handlers do
        // not depend on the adapters.
        initimgList()
        inittrendsList()
        initevent()
    }

    private fun initevent() {
        //头像点击跳转到他人主页
        iv_adapter_child_square2_icon.setOnClickListener {
            // Opens the other user's home page without passing any extras.
            GActHelper.startAct(mContext, OtherHomeActivity::class.java)
        }
        //评论按钮
        tv_trends_detail_comment.setOnClickListener {
            GActHelper.startAct(mContext, PublishCommentActivity::class.java)
        }
        //点赞
        tv_trends_detail_fabulous.setOnClickListener {
            // Only plays the floating like animation. No request or count change happens here.
            btnLikeAnimation(iv_trends_detail_like_anim)
        }
    }

    private fun inittrendsList() {
        // The order of these entries is the order the adapter shows them in.
        trendsList.add(TrendsDetailEntity(1))
        trendsList.add(TrendsDetailEntity(2))
        trendsList.add(TrendsDetailEntity(2))
        trendsList.add(TrendsDetailEntity(2))
        trendsList.add(TrendsDetailEntity(3))
        trendsList.add(TrendsDetailEntity(4))
        trendsList.add(TrendsDetailEntity(4))
        trendsList.add(TrendsDetailEntity(4))
        trendsAdapter = TrendsDetailAdapter(trendsList)
        val manager1 = LinearLayoutManager(mContext)
        rv_trends_detail_trends.layoutManager = manager1
        rv_trends_detail_trends.adapter = trendsAdapter
        // Only the two "more" views start activities. Taps on any other child view match no branch
        // and do nothing.
        trendsAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view?.id){
                //跳转更多打赏列表 Activity
                R.id.tv_adapter_trends_detail_reward_more -> GActHelper.startAct(mContext, RewardRecordActivity::class.java)
                //跳转更多评论列表 Activity
                R.id.tv_adapter_trends_detail_comment_more -> GActHelper.startAct(mContext, CommentListActivity::class.java)
            }
            false
        }
    }

    private fun initimgList() {
        imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
        imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
        imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
        imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
        imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
        imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
        imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
        imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
        imgList.add(PictureModel("http://images.example/images/20190327/85bb709e9f8deda616d6fce70d506c90.jpg?x-oss-process=style/thumbnail"))
        imgAdapter = TotalImageAdapter(R.layout.info_image_item, imgList)
        val manager = CustomLinearLayoutManager(3,LinearLayoutManager.VERTICAL,false)
        rv_trends_detail_img.layoutManager = manager
        rv_trends_detail_img.adapter = imgAdapter
        // The tap position indexes into imgList. For example, tapping the fourth of nine images
        // sends posi = 3 with a nine-entry URL list.
        imgAdapter.setOnItemClickListener { adapter, view, position ->
            val arrayList = arrayListOf<String>()
            for(p in imgList){
                // Each picture contributes its thumbnail value, in list order, so the index in
                // picList matches the grid position.
                arrayList.add(p.thumbnail)
            }
            val bundle = Bundle()
            bundle.putInt("posi", position)
            bundle.putStringArrayList("picList", arrayList)
            // Started from the application context held in MyApp rather than from this activity.
            GActHelper.startAct(MyApp.mContext, ShowBigPicActivity::class.java, bundle)
            MLogHelper.i("onClick","posi = $position" +"\nsize = ${arrayList.size}")
        }
    }

    // Intentionally empty: this screen shows no loading indicator.
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        // Messages from the presenter appear as a snackbar.
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    private fun btnLikeAnimation(plusImg: ImageView) {
        plusImg.visibility = View.VISIBLE
        val set = AnimationSet(true)
        // Moves the image 150 pixels upward from its own position while the alpha animation fades
        // it from opaque to transparent.
        val translateAnimation = TranslateAnimation(0.0f, 0.0f, 0.0f, -150.0f)
        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        set.addAnimation(translateAnimation)
        set.addAnimation(alphaAnimation)
        // The duration is set on the whole set, so both animations run together for 1500 ms.
        set.duration = 1500
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Hides the image again once the animation ends. Without this it would reappear at
                // its start position, because the animation does not keep its end state.
                plusImg.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        // Tapping again during the animation restarts it from the beginning on the same view.
        plusImg.startAnimation(set)
    }
}
