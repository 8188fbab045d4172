/*
 * Hosts the app's main tab screen: a radio group picks one of five fragments, which are shown one
 * at a time in a single container, and several overlay layers (sign-in week, level-up result,
 * publish menu) are drawn above them. Network results come back through the message handler by
 * numeric code and update the cart badge, the saved user, a snackbar, or the personal fragment's
 * sign data. EventBus subscribers refresh the cart badge and show certification dialogs;
 * registration happens in initViews and is undone in onDestroy. The personal fragment calls sign,
 * showUpgrade and showFailLevelUp to open the overlays, which close again through their own click
 * listeners.
 */
package com.zenmeto.distribution.views

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.cwc.mylibrary.Toast.MToastHelper
import com.cwc.mylibrary.app.AppMgr
import com.cwc.mylibrary.base.BaseActivity
import com.cwc.mylibrary.dialog.MDiaLogHelper
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.utils.GActHelper
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.custom.RefrushHomeEvent
import com.zenmeto.distribution.fragment.BlankFragment
import com.zenmeto.distribution.fragment.HomeFragment
import com.zenmeto.distribution.fragment.SortFragment
import com.zenmeto.distribution.https.HttpContans
import com.zenmeto.distribution.https.HttpTasks
import com.zenmeto.distribution.model.GoodsCardRefreshModel
import com.zenmeto.distribution.model.GoodsCartModel
import com.zenmeto.distribution.model.GoodsCartSection
import com.zenmeto.distribution.model.InMessageItemModel
import com.zenmeto.distribution.model.UserModel
import com.zenmeto.distribution.mvp.model.entity.PersonalUpgradeEntity
import com.zenmeto.distribution.mvp.model.entity.QuerySignEntity
import com.zenmeto.distribution.mvp.ui.fragment.PersonalCenterFragment
import com.zenmeto.distribution.mvp.ui.fragment.ShopCartFragment
import com.zenmeto.distribution.mvp.ui.fragment.ShrimpSquareFragment
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.utils.ArmsUtils
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnClickListener
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.tencent.bugly.beta.Beta
import com.zhy.autolayout.AutoRelativeLayout
import kotlinx.android.synthetic.main.activity_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main screen host: swaps the home, sort, square, cart and personal fragments in one container,
 * and shows the sign-in, level-up and publish overlays on top of them.
 */
@SuppressLint("CheckResult")
class MainActivity : BaseActivity(), View.OnClickListener {

    /**
     * The activity draws its own tabs and overlays, so the base class's title bar stays hidden.
     */
    override fun initTitleBar() {
        fl_title_bar.visibility = View.GONE
    }

    @SuppressLint("WrongViewCast")
    private var group: RadioGroup? = null
    var button_home: RadioButton? = null
    internal var button_car: RadioButton? = null
    internal var button_sort: RadioButton? = null
    internal var button_personal: RadioButton? = null
    internal var rb_2: RadioButton? = null
    /**
     * Cleared each time a cart result arrives on code 10050; nothing in this class adds to it.
     */
    internal var ods: MutableList<GoodsCartSection> = ArrayList()
    internal var showPosi: Int = 0

    private var fragmentManager: FragmentManager? = null


    private var tf: HomeFragment? = null
    private var sf: SortFragment? = null
    private var pf: PersonalCenterFragment? = null
    private lateinit var bf: BlankFragment
    private lateinit var ssf: ShrimpSquareFragment
    private var scf: ShopCartFragment? = null


    private lateinit var home_content: FrameLayout

    /**
     * Kept in a field so cancelRotate can stop the same animation that startRotate began.
     */
    private var rotate: Animation? = null

    private var tv_tips: TextView? = null

    private var check_update = HttpContans.UPDATE_ON

    /**
     * Created with the no-argument Handler constructor while the activity is built, so it uses the
     * main looper and every message it gets is handled on the UI thread. HttpTasks calls receive
     * it and post their results here, and initBugly also uses it for a delayed post.
     */
    private val handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {

            // Codes not listed are ignored; each branch casts msg.obj to the type its sender is
            // expected to put there, so a wrong object type would throw ClassCastException.
            when (msg.what) {
                10024 -> {
                    // Stores the user under the "usermodel" key so that it survives after this
                    // screen is gone.
                    val user = msg.obj as UserModel
                    SPHelper.savObj(mActivity, "usermodel", user)
                }
                10000 -> {
                    val model = msg.obj as ErrModel
                    ArmsUtils.snackbarText(model.message)
                }


                // Cart result: a non-empty list shows a badge counting the goods, and an empty
                // list hides it.
                10050 -> {
                    ods.clear()
                    val model = msg.obj as List<GoodsCartModel>
                    if (model.isNotEmpty()) {
                        Log.d("czq", "size:" + model[0].goodslist?.size)
                        tv_tips?.visibility = View.VISIBLE

                        val params = tv_tips?.layoutParams as RelativeLayout.LayoutParams

                        val dm = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(dm)
                        val width = dm.widthPixels

                        // The badge is pushed in from the right edge by a quarter plus a fifteenth
                        // of the screen width. For example, a width of 1080 gives 1080/4 = 270 and
                        // 1080/15 = 72, so right = 342 px. The top margin is a fifth of the
                        // badge's own layout height, e.g. 50 gives 10.
                        val right = width / 4 + width / 15
                        val top = params.height / 5

                        params.setMargins(0, top, right, 0)
                        tv_tips?.layoutParams = params

                        // The count comes from the first entry's goodslist when that list is
                        // non-null; otherwise it falls back to the number of entries in the
                        // result.
                        tv_tips?.text = if (model[0].goodslist == null) "${model.size}" else "${model[0].goodslist.size}"
                    } else {
                        tv_tips?.visibility = View.GONE
                    }

                }
                // Sign-in reply: after the snackbar, the personal fragment reloads its sign data,
                // so the overlay it shows matches the new state.
                10156 -> {
                    ArmsUtils.snackbarText("签到成功")
                    pf?.getSignData()
                }
            }
        }
    }

    /**
     * Set once from the measured size of rv_sign before the first draw; SignAdapter sizes every
     * cell from mItemWidth.
     */
    private var mItemWidth: Int = 0
    private var mItemHeight: Int = 0
    private var isMeasureView: Boolean = false
    private var signAdapter: SignAdapter? = null
    private var signPos: Int? = -1
    /**
     * Opens the weekly sign-in overlay. The first call builds the grid and its adapter; later
     * calls only push the new week into the existing adapter. data.week is changed in place.
     */
    fun sign(data: QuerySignEntity) {

        // Rotate the week so the first day moves to the end
        val first = data.week[0]
        // Assumes week has at least seven entries. For example, [a,b,c,d,e,f,g] becomes
        // [b,c,d,e,f,g,a].
        for (index in 0..5) {
            data.week[index] = data.week[index + 1]
        }
        data.week[6] = first


        val layout = findViewById<AutoRelativeLayout>(R.id.rl_sign)
        layout.visibility = View.VISIBLE

        if (signAdapter == null) {
            // Four columns, so seven days fill one row of four and a second row of three.
            val layoutManager = GridLayoutManager(this@MainActivity, 4, GridLayoutManager.VERTICAL, false)
            rv_sign.layoutManager = layoutManager

            val list = ArrayList<Boolean>()
            for (index in data.week.indices) {
                signPos = index
                list.add(data.week[index])
            }
            signAdapter = SignAdapter(list)
            // The adapter is attached only in the first pre-draw pass. By then rv_sign has been
            // measured, so bindData sees a real mItemWidth and not zero. isMeasureView keeps later
            // passes from attaching it again, and returning true lets each draw go ahead.
            rv_sign.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (!isMeasureView) {
                        mItemHeight = rv_sign.measuredHeight
                        mItemWidth = rv_sign.measuredWidth
                        rv_sign.adapter = signAdapter
                        rv_sign.scrollToPosition(list.size - 1)
                        isMeasureView = true
                    }
                    return true
                }
            })
            // Adds 8dp above every sign cell. It is added only with the first adapter, so repeated
            // calls don't stack the spacing.
            rv_sign.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.top = ArmsUtils.dip2px(this@MainActivity, 8f)
                }
            })
        } else {
            // Reuses the grid built on the first call, whose sizes were already measured.
            signAdapter?.updateData(data.week)
        }

    }

    /**
     * Binds one Boolean per day: true shows the selected mark over that day's image. The position
     * picks the day artwork, from 0 up to 6.
     */
    inner class SignAdapter(infos: List<Boolean>) : DefaultAdapter<Boolean>(infos) {
        override fun bindData(holder: BaseHolder<*>, position: Int, item: Boolean) {

            val rl_sign_status = holder.getView<RelativeLayout>(R.id.rl_sign_status)
            val params = rl_sign_status.layoutParams
            // Integer division truncates before scaling: a width of 1050 gives 1050/100 = 10,
            // times 22 = 220 px. The height then keeps a 1000:1259 ratio, 220/1000*1259 = 276.98,
            // stored as 276.
            params.width = mItemWidth / 100 * 22
            params.height = (params.width / 1000f * 1259).toInt()
            holder.getView<RelativeLayout>(R.id.rl_sign_status).layoutParams = params
            if (item) {
                holder.getImageView(R.id.iv_sign_select).visibility = View.VISIBLE
            } else {
                holder.getImageView(R.id.iv_sign_select).visibility = View.GONE
            }
            // Positions outside 0..6 load no image, so the cell keeps whatever the reused view
            // held before.
            when (position) {
                0 -> Glide.with(this@MainActivity)
                    .load(R.drawable.sign_select_mon)
                    .into(holder.getImageView(R.id.iv_sign_normal))
                1 -> Glide.with(this@MainActivity)
                    .load(R.drawable.sign_select_tue)
                    .into(holder.getImageView(R.id.iv_sign_normal))
                2 -> Glide.with(this@MainActivity)
                    .load(R.drawable.sign_select_thir)
                    .into(holder.getImageView(R.id.iv_sign_normal))
                3 -> Glide.with(this@MainActivity)
                    .load(R.drawable.sign_select_thurs)
                    .into(holder.getImageView(R.id.iv_sign_normal))
                4 -> Glide.with(this@MainActivity)
                    .load(R.drawable.sign_select_fri)
                    .into(holder.getImageView(R.id.iv_sign_normal))

                5 -> Glide.with(this@MainActivity)
                    .load(R.drawable.sign_select_satu)
                    .into(holder.getImageView(R.id.iv_sign_normal))
                6 -> Glide.with(this@MainActivity)
                    .load(R.drawable.sign_select_sun)
                    .into(holder.getImageView(R.id.iv_sign_normal))
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_sign_status
        }
    }

    /**
     * Pairs with the register call in initViews, so events stop reaching the activity after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun loadTitleBarXml(): Int {
        return 0
    }

    /**
     * Registers for events before any listener or fragment is set up. All six fragments are
     * created here once and reused for every tab switch.
     */
    override fun initViews() {
        EventBus.getDefault().register(this)

        isOpen2Back = true


        fragmentManager = supportFragmentManager

        home_content = findViewById<View>(R.id.home_content) as FrameLayout

        button_home = findViewById<View>(R.id.button_home) as RadioButton
        button_sort = findViewById<View>(R.id.button_sort) as RadioButton
        button_car = findViewById<View>(R.id.button_car) as RadioButton
        button_personal = findViewById<View>(R.id.button_personal) as RadioButton

        tv_tips = findViewById<View>(R.id.tv_tips) as TextView

        group = findViewById<View>(R.id.group) as RadioGroup

        tf = HomeFragment()
        sf = SortFragment()
        pf = PersonalCenterFragment()
        bf = BlankFragment()
        ssf = ShrimpSquareFragment()
        scf = ShopCartFragment()

        // Tapping Home posts a refresh event in addition to the group's checked-change handling,
        // so a tap on the tab that is already selected still refreshes.
        button_home?.setOnClickListener {
            EventBus.getDefault().post(RefrushHomeEvent())
        }

        // The result of the sign request is posted back to the handler, whose code 10156 branch
        // handles the reply.
        btn_sign.setOnClickListener {
            HttpTasks.getSign(handler)
        }

        group?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Only the square tab shows the floating publish button; every other branch hides
                // it.
                R.id.button_home -> {
                    showFragment(tf!!, false)
                    iv_main_publish.visibility = View.GONE
                }
                R.id.button_car -> {
                    // Without a saved token, the group's first child is checked instead. That
                    // fires this listener again with that child's id, and then the login screen
                    // opens. The cart is not shown.
                    if ((SPHelper.get(this@MainActivity, "token", "") as String).isEmpty()) {
                        val rb = group!!.getChildAt(0) as RadioButton
                        rb.isChecked = true
                        GActHelper.startAct(mActivity, LoginActivity::class.java)
                        MToastHelper.showShort(mActivity, "请先登录")
                        return@setOnCheckedChangeListener
                    }
                    showFragment(scf!!, false)
                    iv_main_publish.visibility = View.GONE
                }
                R.id.button_personal -> {

                    iv_main_publish.visibility = View.GONE
                    if ((SPHelper.get(this@MainActivity, "token", "") as String).isEmpty()) {
                        val rb = group!!.getChildAt(0) as RadioButton
                        rb.isChecked = true
                        MToastHelper.showShort(mActivity, "请先登录")
                        GActHelper.startAct(mActivity, LoginActivity::class.java)
                        return@setOnCheckedChangeListener
                    }
                    showFragment(pf!!, false)

                }
                R.id.button_sort -> {
                    showFragment(sf!!, false)
                    iv_main_publish.visibility = View.GONE
                }
                R.id.button_square -> {
                    showFragment(ssf, false)
                    iv_main_publish.visibility = View.VISIBLE
                }
            }
        }

        // Tapping anywhere on the level-up layer closes it; its OK image also switches the
        // container to the personal fragment without changing the radio selection.
        rl_level_up.setOnClickListener { rl_level_up.visibility = View.GONE }
        iv_level_up_ok.setOnClickListener { showFragment(pf!!, false);rl_level_up.visibility = View.GONE }
        rl_sign.setOnClickListener { rl_sign.visibility = View.GONE }
        iv_level_up_fail_ok.setOnClickListener { arl_level_up_black_view.visibility = View.GONE }
        // An empty listener makes the failure layer consume taps, so they don't reach the views
        // underneath; only its OK image closes it.
        arl_level_up_black_view.setOnClickListener { }

        // The publish button and its menu layer swap visibility, so only one of them is shown at a
        // time.
        iv_main_publish.setOnClickListener {
            arl_publish_black_view.visibility = View.VISIBLE
            iv_main_publish.visibility = View.GONE
        }
        arl_publish_black_view.setOnClickListener {
            arl_publish_black_view.visibility = View.GONE
            iv_main_publish.visibility = View.VISIBLE
        }

        // Opens the publish screen with a three-element parameter list, then closes the menu and
        // brings back the publish button.
        tv_main_trends.setOnClickListener {
            val params = arrayListOf<String>()
            params.add("")
            params.add("")
            params.add("")

            GActHelper.startAct(mContext, PublishTrendsActivity::class.java, params)
            arl_publish_black_view.visibility = View.GONE
            iv_main_publish.visibility = View.VISIBLE
        }

        tv_main_help.setOnClickListener {
            arl_publish_black_view.visibility = View.GONE
            iv_main_publish.visibility = View.VISIBLE
        }

        tv_main_strategy.setOnClickListener {
            arl_publish_black_view.visibility = View.GONE
            iv_main_publish.visibility = View.VISIBLE
        }

        // Home is shown first. The cart count is then fetched with the saved token, or with the
        // empty default when there is none, and its reply arrives on code 10050.
        showFragment(tf!!, false)
        //初始化购物车数量
        HttpTasks.getGoodsCartGoods(handler, SPHelper.get(mContext, "token", "") as String)
        initBugly()

    }

    /**
     * Waits two seconds on the main looper, then asks Bugly's Beta to check for an upgrade, only
     * when it already holds upgrade info.
     */
    private fun initBugly() {

        handler.postDelayed({
            if (Beta.getUpgradeInfo() != null)
                Beta.checkUpgrade(false, false)
        }, 2000L)
    }

    /**
     * Opens the level-up layer with a background image that keeps rotating, the level badge, the
     * user's avatar loaded from data.face, and the nickname.
     */
    fun showUpgrade(data: PersonalUpgradeEntity) {
        val layout = findViewById<AutoRelativeLayout>(R.id.rl_level_up)
        layout.visibility = View.VISIBLE
        val iv_upgrade_bg = findViewById<ImageView>(R.id.iv_upgrade_bg)
        startRotate(iv_upgrade_bg)

        // These checks run in order, so the specific "V1/V2/V3店铺" names are tested before the
        // generic "店铺" match: 店铺 loads level1, V1 level2, V2 level3 and V3 level4. A name with
        // none of these keeps the previous image.
        if (data.level_name.contains("V1店铺")) {
            Glide.with(this).load(R.drawable.levelup_level2).into(findViewById<ImageView>(R.id.iv_level_value))
        } else if (data.level_name.contains("V2店铺")) {
            Glide.with(this).load(R.drawable.levelup_level3).into(findViewById<ImageView>(R.id.iv_level_value))
        } else if (data.level_name.contains("V3店铺")) {
            Glide.with(this).load(R.drawable.levelup_level4).into(findViewById<ImageView>(R.id.iv_level_value))
        } else if (data.level_name.contains("店铺")) {
            Glide.with(this).load(R.drawable.levelup_level1).into(findViewById<ImageView>(R.id.iv_level_value))
        }
        Glide.with(this).load(data.face).into(findViewById<QMUIRadiusImageView>(R.id.iv_level_up_avatar))
        val tv_level_up_name = findViewById<TextView>(R.id.tv_level_up_name)
        tv_level_up_name.text = data.nickname
    }

    /**
     * Shows the failure layer; it is hidden again only by its OK image.
     */
    fun showFailLevelUp() {
        val layout = findViewById<AutoRelativeLayout>(R.id.arl_level_up_black_view)
        layout.visibility = View.VISIBLE
    }


    /**
     * Each fragment is added to the container the first time it is shown and tracked in
     * fragmentList. Every call then hides all tracked fragments and shows the requested one in the
     * same transaction, so fragments keep their state between tab switches.
     */
    fun showFragment(fragment: Fragment, isInit: Boolean) {
        val ft = if (fragmentManager != null) {
            fragmentManager!!.beginTransaction()
        } else {
            null
        }
        if (!fragmentList.contains(fragment)) {
            fragmentList.add(fragment)
            ft?.add(R.id.home_content, fragment)
        }
        // Hiding all fragments, the requested one included, and then showing it leaves exactly one
        // visible after the commit.
        hideFragment(ft!!)
        ft.show(fragment)
        ft.commit()

        if (isInit) this.rb_2!!.performClick()
    }


    /**
     * 隐藏所有fragment
     */
    private fun hideFragment(ft: FragmentTransaction) {
        for (i in fragmentList) {
            ft.hide(i)
        }
    }

    override fun loadContentXml(): Int {
        return R.layout.activity_home
    }

    /**
     * Holds each fragment already added to home_content, in the order it was first shown;
     * showFragment uses it to avoid adding a fragment twice.
     */
    internal var fragmentList: MutableList<Fragment> = ArrayList()

    @SuppressLint("DefaultLocale")
    override fun onClick(v: View) {
        when (v.id) {
        }
    }


    internal var pub_dialog: DialogPlus? = null

    /**
     * POSTING mode runs this on the thread that posted the event. "pass" opens login and then
     * closes every activity through AppMgr, so the user has to sign in again. "reject" shows the
     * message from model.data. Other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun cert(model: InMessageItemModel) {
        when (model.action) {
            "pass" -> {
                MDiaLogHelper.showErrDia(mActivity, "恭喜！你的认证已经通过", "请重新登录", "确定", OnClickListener{plus, view ->
                    GActHelper.startAct(mActivity, LoginActivity::class.java)
                    AppMgr.getInstance().closeAllActs()
                })
            }
            "reject" -> {
                MDiaLogHelper.showErrDia(mActivity, "审核情况", model.data.msg, "关闭", OnClickListener{plus,view -> plus.dismiss()})
            }
        }
    }

    /**
     * Delivered on the main thread; each cart change fetches the count again, so the badge follows
     * the server's cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reUnReadMun(rf: GoodsCardRefreshModel) {
        HttpTasks.getGoodsCartGoods(handler, SPHelper.get(this@MainActivity, "token", "") as String)
    }

    /**
     * One full turn every 6 seconds around the image's centre, with a linear interpolator so the
     * speed stays constant. It repeats Int.MAX_VALUE times and is always started on iv_upgrade_bg.
     */
    private fun startRotate(view: View) {
        rotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // 设置插补器
        val lir = LinearInterpolator()
        rotate?.interpolator = lir
        // 设置执行时间
        rotate?.duration = 6000
        // 设置一直重复
        rotate?.repeatCount = Int.MAX_VALUE
        // 控件停留在起始或末点位置
        rotate?.fillAfter = true
        findViewById<ImageView>(R.id.iv_upgrade_bg).startAnimation(rotate)
    }

    private fun cancelRotate() {
        rotate?.cancel()
    }

    private fun querySign() {
    }

}
