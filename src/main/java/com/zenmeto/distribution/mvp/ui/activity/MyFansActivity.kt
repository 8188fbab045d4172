/*
 * Shows a paged list of a user's fans, with a side drawer of grouped filter options and a from/to
 * date range that narrow the query. Setup fills the list adapter, the filter adapter and the date
 * dialog. Pull-to-refresh, load-more, the drawer's confirm button, keyboard dismissal and date
 * picks all call the presenter's reqFansByOption with the current filters, dates, search keyword
 * and page. Results return through getFansInfoData, which uses pageNo to decide whether to replace
 * the list or append to it.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.custom.SoftKeyBoardListener
import com.zenmeto.distribution.di.component.DaggerMyFansComponent
import com.zenmeto.distribution.di.module.MyFansModule
import com.zenmeto.distribution.mvp.contract.MyFansContract
import com.zenmeto.distribution.mvp.model.MyFansInfoEntity
import com.zenmeto.distribution.mvp.model.entity.FansSelectEntity
import com.zenmeto.distribution.mvp.presenter.MyFansPresenter
import com.zenmeto.distribution.mvp.ui.adapter.FansAdapter
import com.zenmeto.distribution.mvp.ui.adapter.FansSelectionAdapter
import com.zenmeto.distribution.utils.OtherUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener
import kotlinx.android.synthetic.main.activity_my_fans.*

/**
 * 我的粉丝界面
 */
class MyFansActivity : BaseActivity<MyFansPresenter>(), MyFansContract.View,OnDateSetListener {

    // Created in initView; every later use of it depends on initView running first.
    private lateinit var adapter: FansAdapter
    private var per_page = 10
    private var pageNo = 1
    // Range bounds are Unix timestamps in seconds, not milliseconds, and are sent to the presenter
    // as strings.
    private var mDateFrom:Long? = null
    private var mDateTo:Long? = null
    private var refreshOrLoad = true
    private lateinit var datePickerDialog:TimePickerDialog
    private lateinit var mFansSelectionAdapter: FansSelectionAdapter
    private val mFansList = ArrayList<MyFansInfoEntity.ListBean>()
    private val mFansSelectList = ArrayList<FansSelectEntity>()
    // Id of the last tapped fan, kept so enterFans can open that fan's own fan list after the
    // presenter calls back.
    private var fansID:String? = null
    // Id passed in through the "message" extra; null means the screen lists the current user's own
    // fans.
    private var mFansId:String? = null
    private var isSlidingShowing:Boolean? = false
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyFansComponent.builder()
                .appComponent(appComponent)
                .myFansModule(MyFansModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_fans
    }

    override fun initTitleBar() {
        super.initTitleBar()
        right_text.visibility = View.VISIBLE
        right_text.text = "筛选"
        // The title bar's right text toggles the filter drawer open or closed.
        right_text.setOnClickListener {
            if (drawer_my_fans.isDrawerOpen(drawer_fans_option)) {
                drawer_my_fans.closeDrawer(drawer_fans_option)
            }else {
                drawer_my_fans.openDrawer(drawer_fans_option)
            }
        }
        middle_text1.text = "我的粉丝"

    }

    // Order matters: initView creates the adapters that initData and initEvent use, and it sets
    // the default dates that the first request sends.
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initData()
        initEvent()
    }

    private fun initData() {
        mFansId = intent.getStringExtra("message")
        adapter.data.clear()
        // The first load uses getFansList with every filter left null and only the owner id, the
        // date range and page 1.
        mPresenter.getFansList(mFansId,null,null,null,null,mDateFrom.toString(),mDateTo.toString(),pageNo,per_page)

    }

    private fun initEvent() {
        tv_cancel.setOnClickListener {
            if (drawer_my_fans.isDrawerOpen(drawer_fans_option)) {
                drawer_my_fans.closeDrawer(drawer_fans_option)
            }

        }

        srl_fans_wrap.setOnRefreshListener {
            // Refresh starts over at page 1 and empties the list right away, before new data
            // arrives.
            pageNo = 1
            refreshOrLoad = true
            adapter.data.clear()
            mPresenter.reqFansByOption(mFansSelectionAdapter.data,mDateFrom.toString(),mDateTo.toString(),mFansId,adapter.keyword,pageNo,per_page)
        }

        srl_fans_wrap.setOnLoadmoreListener {
            // Load-more asks for the next page. getFansInfoData appends that page because pageNo
            // is no longer 1.
            pageNo++
            refreshOrLoad = false
            mPresenter.reqFansByOption(mFansSelectionAdapter.data,mDateFrom.toString(),mDateTo.toString(),mFansId,adapter.keyword,pageNo,per_page)
        }

        var dialog = TimePickerDialog.Builder()
                .setTitleStringId("请选择日期")
                .setThemeColor(this@MyFansActivity.resources.getColor(R.color.title_back))
                .setType(Type.YEAR_MONTH_DAY)
                .setCallBack(this@MyFansActivity)
                .build()
        datePickerDialog = dialog
        // The date-picker labels belong to the list adapter's rows, so their taps come through the
        // list adapter. Each tap opens the shared dialog under its own tag, which onDateSet reads
        // later.
        adapter.setOnItemClickListener(object : DefaultAdapter.OnRecyclerViewItemClickListener<Any> {
            override fun onItemClick(view: View?, viewType: Int, data: Any?, position: Int) {
                when(view!!.id) {
                    R.id.tv_date_picker_from ->{
                        datePickerDialog.show(supportFragmentManager,"dateFrom")
                    }
                    R.id.tv_date_picker_to ->{
                        datePickerDialog.show(supportFragmentManager,"dateTo")
                    }
                }
            }

        })

        // Applying filters resets to page 1. The old rows are not cleared here, but
        // getFansInfoData replaces them when page 1 returns.
        tv_confirm_select.setOnClickListener {
            pageNo = 1
            mPresenter.reqFansByOption(mFansSelectionAdapter.data,mDateFrom.toString(),mDateTo.toString(),mFansId,adapter.keyword,pageNo,per_page)
            drawer_my_fans.closeDrawer(drawer_fans_option)
        }

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
            }

            // Closing the soft keyboard sends a new page-1 query that uses the adapter's current
            // search keyword.
            override fun keyBoardHide(height: Int) {
                pageNo = 1
                mPresenter.reqFansByOption(mFansSelectionAdapter.data,mDateFrom.toString(),mDateTo.toString(),mFansId,adapter.keyword,pageNo,per_page)
            }
        })

    }

    // The "isFansMyself" flag is shared storage. Tapping a fan opens another instance of this
    // screen, and its initView rewrites the flag. Resetting it on each restart puts the flag back
    // to this screen's own mode.
    override fun onRestart() {
        super.onRestart()
        if (intent.getStringExtra("message")==null){
            SPHelper.remove(this, "isFansMyself")
        } else {
            SPHelper.put(this,"isFansMyself","1")
        }
    }

    private fun initView() {
        val srl_fans_wrap = srl_fans_wrap
        val paramsFans = drawer_fans_option!!.layoutParams
        // The drawer takes 80% of the screen width. The integer division runs first, so a width of
        // 1080 gives 1080 / 10 * 8 = 864 pixels.
        paramsFans.width = (OtherUtils.getScreenWidthHeight().widthPixels / 10 * 8)
        drawer_fans_option!!.layoutParams = paramsFans
        // The default range is the last 90 days: 3600 * 24 * 90 = 7,776,000 seconds before now.
        mDateFrom = System.currentTimeMillis() / 1000 - 3600 * 24 * 90
        mDateTo = System.currentTimeMillis() / 1000
        // The flag is removed when no fan id was passed, and set to "1" when viewing another
        // user's fans.
        if (intent.getStringExtra("message")==null){
            SPHelper.remove(this, "isFansMyself")
        } else {
            SPHelper.put(this,"isFansMyself","1")
        }
        adapter = FansAdapter(mFansList)
        adapter.initDate(mDateFrom.toString(),mDateTo.toString())
        rv_fans!!.layoutManager = LinearLayoutManager(this@MyFansActivity, LinearLayoutManager.VERTICAL, false)
        rv_fans!!.adapter = adapter
        adapter.setOnClickListener(object : FansAdapter.OnItemClickListener {
            override fun onClick(view: View, type: Int, data: Any, position: Int) {
                when(view.id){
                    R.id.edt_search ->{
                        ArmsUtils.snackbarText("32423234")
                    }

                    R.id.view_item_click ->{
                        fansID=(data as MyFansInfoEntity.ListBean).user_id
                        // fansID has to be set before this call, because enterFans reads it when
                        // the presenter calls back.
                        mPresenter.getFansClickable(fansID!!)
                    }
                }

            }

        })

        // Filter options come in three groups, and the fourth field is the group key ("1", "2",
        // "3"). Group titles and the "divider" rows use "-1" and are not choices.
        mFansSelectList.add(FansSelectEntity("推荐形式","-3",false,"-1"))
        mFansSelectList.add(FansSelectEntity("直推用户","1",false,"1"))
        mFansSelectList.add(FansSelectEntity("间推用户","2",false,"1"))
        mFansSelectList.add(FansSelectEntity("divider","-3",false,"-1"))

        mFansSelectList.add(FansSelectEntity("是否领取", "-3", false, "-1"))
        mFansSelectList.add(FansSelectEntity("领取", "1", false, "2"))
        mFansSelectList.add(FansSelectEntity("未领取", "-1", false, "2"))
        mFansSelectList.add(FansSelectEntity("divider", "-3", false, "-1"))

        mFansSelectList.add(FansSelectEntity("用户等级","-3",false,"-1"))
        mFansSelectList.add(FansSelectEntity("粉丝","1",false,"3"))
        mFansSelectList.add(FansSelectEntity("店铺","2",false,"3"))
        mFansSelectList.add(FansSelectEntity("V1店铺","3",false,"3"))
        mFansSelectList.add(FansSelectEntity("V2店铺","4",false,"3"))
        mFansSelectList.add(FansSelectEntity("V3店铺","5",false,"3"))
        mFansSelectList.add(FansSelectEntity("divider","-3",false,"-1"))

        mFansSelectionAdapter = FansSelectionAdapter(mFansSelectList)

        mFansSelectionAdapter.setOnItemClickListener(object : DefaultAdapter.OnRecyclerViewItemClickListener<Any>{
            override fun onItemClick(view: View?, viewType: Int, data: Any?, position: Int) {
                when(view!!.id){
                    R.id.btn_option_normal ->{
                        // Each group allows one choice. Tapping an option clears every entry that
                        // shares its group key, then selects it. For example, tapping 间推用户 clears
                        // 直推用户.
                        var mfanType = (mFansSelectionAdapter.data[position] as FansSelectEntity).type
                        for (index in mFansSelectionAdapter.data.indices){
                            if ((mFansSelectionAdapter.data[index] as FansSelectEntity).type == mfanType){
                                (mFansSelectionAdapter.data[index] as FansSelectEntity).select=false
                            }
                        }
                        (mFansSelectionAdapter.data[position] as FansSelectEntity).select = true
                        mFansSelectionAdapter.notifyDataSetChanged()
                    }

                    // Tapping an option that is already selected clears it, leaving its group with
                    // no filter.
                    R.id.btn_option_select ->{
                        (mFansSelectionAdapter.data[position] as FansSelectEntity).select = false
                        mFansSelectionAdapter.notifyItemChanged(position)
                    }

                }
            }
        })
        // The grid has three columns. Group titles and dividers span all three, while options take
        // one cell each, so the five level options fill one row of three and a second row of two.
        val gridLayoutManager = GridLayoutManager(this@MyFansActivity,3, GridLayoutManager.VERTICAL,false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                var isTitle = when(mFansSelectionAdapter.getItemViewType(position)){
                    mFansSelectionAdapter.TITLE1 ->{
                        3
                    }
                    mFansSelectionAdapter.TITLE2 ->{
                        3
                    }
                    mFansSelectionAdapter.TITLE3 ->{
                        3
                    }
                    mFansSelectionAdapter.DIVIDER ->{
                        3
                    }

                    else ->{
                        1
                    }
                }
                return isTitle
            }
        }
        rv_fans_option!!.layoutManager =gridLayoutManager
        rv_fans_option!!.adapter = mFansSelectionAdapter
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

        override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun killMyself() {
        finish()
    }

    // Back first closes an open filter drawer, and only leaves the screen when the drawer is
    // already closed.
    override fun onBackPressed() {
        if (drawer_my_fans.isDrawerOpen(drawer_fans_option)) {
            drawer_my_fans.closeDrawer(drawer_fans_option)
        }else {
            super.onBackPressed()
        }

    }

    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        var time =OtherUtils.getStamp2Date(millseconds)
        // The dialog's tag, set when it was shown, decides which end of the range the picked date
        // updates. The value is converted from milliseconds to seconds.
        when(datePickerDialog.tag){
            "dateFrom" ->{
                adapter.setDatePickerFrom(time)
                mDateFrom = millseconds/1000
            }
            "dateTo" ->{
                adapter.setDatePickerTo(time)
                mDateTo = millseconds/1000
            }
        }
        adapter.initDate(mDateFrom.toString(),mDateTo.toString())
        pageNo = 1
        // A new query is sent only when the range is not reversed. If the end comes before the
        // start, only the labels change.
        if (mDateTo!! >= mDateFrom!!){
            mPresenter.reqFansByOption(mFansSelectionAdapter.data,mDateFrom.toString(),mDateTo.toString(),mFansId,adapter.keyword,pageNo,per_page)
        }
        datePickerDialog.dismiss()
    }

    override fun getFansInfoData(model: MyFansInfoEntity) {
        // Page 1 replaces the whole list, and any later page is appended to it.
        if (pageNo == 1){
            if (srl_fans_wrap.isRefreshing){
                srl_fans_wrap.finishRefresh()
            }
            adapter.setMyFansInfoModel(model)
            var tempArray = ArrayList<MyFansInfoEntity.ListBean>()
            // Two blank entries are put ahead of the fans, so the first real fan sits at position
            // 2.
            tempArray.add(MyFansInfoEntity.ListBean())
            tempArray.add(MyFansInfoEntity.ListBean())
            // A null list still leaves the two blank entries in place.
            if (model.list != null)
                tempArray.addAll(model.list!!)
            mFansList.addAll(tempArray)
            adapter.data.clear()
            adapter.data.addAll(tempArray)
            adapter.notifyDataSetChanged()
        }else {
            // Later pages end the load-more animation and append only the returned fans, without
            // the blank entries.
            srl_fans_wrap.finishLoadmore()
            adapter.setMyFansInfoModel(model)
            model.list?.let { adapter.data.addAll(it) }
            adapter.notifyDataSetChanged()
        }
    }

    override fun enterFans() {
        // This opens another instance of this screen for the fan chosen in the item click.
        ArmsUtils.startActWithData(MyFansActivity::class.java, fansID)
    }
}
