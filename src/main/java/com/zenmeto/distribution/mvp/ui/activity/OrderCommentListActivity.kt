/*
 * Shows a single product comment. initData reads two strings from the launching intent and asks
 * the injected presenter to load the comment, and updateView fills the layout once a CommentModel
 * arrives. The avatar and nickname come from the user JSON stored in preferences under "newUser",
 * while the time, text and pictures come from the comment itself. Up to three picture slots are
 * sized to a third of the screen width and loaded with Glide. Tapping a slot opens
 * ShowBigPicActivity at that picture's position, with the full picture list.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.cwc.mylibrary.utils.GActHelper
import com.cwc.mylibrary.utils.SPHelper
import com.cwc.mylibrary.utils.ScreenHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.di.component.DaggerOrderCommentListComponent
import com.zenmeto.distribution.di.module.OrderCommentListModule
import com.zenmeto.distribution.mvp.contract.OrderCommentListContract
import com.zenmeto.distribution.mvp.model.entity.CommentModel
import com.zenmeto.distribution.mvp.model.entity.NewUserModel
import com.zenmeto.distribution.mvp.presenter.OrderCommentListPresenter
import com.zenmeto.distribution.views.ShowBigPicActivity
import com.google.gson.Gson
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import de.hdodenhof.circleimageview.CircleImageView

class OrderCommentListActivity: BaseActivity<OrderCommentListPresenter>(), OrderCommentListContract.View{

    override fun hideLoading() {

    }

    override fun showLoading() {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module that wraps this view, then injects this
        // activity, which supplies the mPresenter used in initData.
        DaggerOrderCommentListComponent.builder()
            .appComponent(appComponent)
            .orderCommentListModule(OrderCommentListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.goods_appraise_item
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // super runs first, then the middle title text is replaced with this screen's title.
        middle_text1.text = "商品评价"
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

    override fun initData(savedInstanceState: Bundle?) {
        // The "message" extra must hold at least two strings, and the first and second are passed
        // to getData in that order.
        var list = intent.getStringArrayListExtra("message")
        mPresenter.getData(list[0],list[1])
    }

    override fun updateView(model: CommentModel) {
        
        // The stored JSON is parsed with Gson into NewUserModel, and the avatar and nickname shown
        // beside the comment are taken from it, not from the CommentModel.
        val newUserString = SPHelper.get(MyApp.mContext,"newUser","") as String
        val newUserModel = Gson().fromJson(newUserString, NewUserModel::class.java)

        var req : RequestManager = Glide.with(MyApp.mContext)
        req.load(newUserModel.face).into(findViewById<CircleImageView>(R.id.goods_appraise_icon))

        var tvNickName = findViewById<TextView>(R.id.goods_appraise_name)
        tvNickName.text = newUserModel.nickname

        var tvTime = findViewById<TextView>(R.id.goods_appraise_time)
        tvTime.text = model.human_time

        var tvApprise = findViewById<TextView>(R.id.goods_appraise_content)
        tvApprise.text = model.body

        var pics = model.pics
        var size = 0
        // A null or empty picture list takes the else branch and hides the whole image row.
        if (pics != null && pics.size > 0) {
            findViewById<LinearLayout>(R.id.goods_appraise_ll_image).visibility = View.VISIBLE
            //一行显示3张动态图
            val pic3Width = (ScreenHelper.getScreenWidth(MyApp.mContext) - ScreenHelper.dp2px(MyApp.mContext,10f) * 4) / 3
            //对前三张图片初始化大小
            for (i in 0..2) {
                // Each of the three slots gets square LayoutParams of pic3Width, which is the
                // screen width minus four 10dp gaps, split in three; on a 1080px screen at density
                // 3 that is (1080 - 4*30) / 3 = 320px.
                var iv = findViewById<View>(picIds[i]) as ImageView
                var set = LinearLayout.LayoutParams(pic3Width,pic3Width)
                iv.layoutParams = set
            }

            // Positions count from 1, so pics[n-1] is the matching picture. For n = 1 the wrapping
            // layout of the first slot is made visible, and for 2 and 3 the ImageView itself. size
            // then holds the view id that the Glide load and the click handler use.
            for (n in 1..pics.size) {
                when(n) {
                    1 -> {
                        size = R.id.pic_image1_1
                        findViewById<LinearLayout>(R.id.ll_pic_image1_1).visibility = View.VISIBLE
                    }
                    2 -> {
                        size = R.id.pic_image1_2
                        findViewById<ImageView>(size).visibility = View.VISIBLE
                    }
                    3 -> {
                        size = R.id.pic_image1_3
                        findViewById<ImageView>(size).visibility = View.VISIBLE
                    }
                }
                var req : RequestManager = Glide.with(MyApp.mContext)
                req.load(pics[n-1]).into(findViewById<ImageView>(size))

                // The lambda captures n, so tapping the second picture passes posi 1, and the
                // whole list goes along so the viewer receives every picture.
                findViewById<ImageView>(size).setOnClickListener {
                    var bundle = Bundle()
                    bundle.putInt("posi",n-1)
                    // putStringArrayList takes an ArrayList, so the picture list is cast to one
                    // here.
                    bundle.putStringArrayList("picList",pics as ArrayList<String>)
                    GActHelper.startAct(MyApp.mContext,ShowBigPicActivity::class.java,bundle)
                }
            }

        } else {
            findViewById<LinearLayout>(R.id.goods_appraise_ll_image).visibility = View.GONE

        }
    }

    /**
     * View ids of the three picture slots in display order, read by the sizing loop in updateView.
     */
    internal var picIds: IntArray = intArrayOf(
        R.id.pic_image1_1,
        R.id.pic_image1_2,
        R.id.pic_image1_3)
}
