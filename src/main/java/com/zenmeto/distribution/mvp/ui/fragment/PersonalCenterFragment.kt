/*
 * Shows the personal center screen as a single RecyclerView whose first row is a header and whose
 * other rows are menu entries, and turns taps on it into screen launches or presenter calls. The
 * presenter is injected through Dagger in setupFragmentComponent. It is asked for user data each
 * time the fragment becomes visible, and it answers through the View callbacks. setJpush builds
 * the screen: initView creates the adapter from the cached "newUser" JSON, initEvent attaches the
 * click handler and initData fills the row list. Sign and upgrade results are handed to the
 * hosting MainActivity.
 */
package com.zenmeto.distribution.mvp.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cwc.mylibrary.app.AppMgr
import com.cwc.mylibrary.utils.GActHelper
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.di.component.DaggerPersonalCenterComponent
import com.zenmeto.distribution.di.module.PersonalCenterModule
import com.zenmeto.distribution.mvp.contract.PersonalCenterContract
import com.zenmeto.distribution.mvp.model.entity.NewUserModel
import com.zenmeto.distribution.mvp.model.entity.PersonalCenterModel
import com.zenmeto.distribution.mvp.model.entity.PersonalUpgradeEntity
import com.zenmeto.distribution.mvp.model.entity.QuerySignEntity
import com.zenmeto.distribution.mvp.presenter.PersonalCenterPresenter
import com.zenmeto.distribution.mvp.ui.activity.ExchangeGoodsActivity
import com.zenmeto.distribution.mvp.ui.activity.MyFansActivity
import com.zenmeto.distribution.mvp.ui.activity.MyScoreActivity
import com.zenmeto.distribution.mvp.ui.activity.MyWalletActivity
import com.zenmeto.distribution.mvp.ui.activity.SystemMessageActivity
import com.zenmeto.distribution.mvp.ui.adapter.PersonalCenterAdapter
import com.zenmeto.distribution.views.AddressListActivity
import com.zenmeto.distribution.views.LoginActivity
import com.zenmeto.distribution.views.MainActivity
import com.zenmeto.distribution.views.OrderManagerActivity
import com.zenmeto.distribution.views.PersonalActivity
import com.zenmeto.distribution.views.SettingActivity
import com.zenmeto.distribution.views.ShareActivity
import com.google.gson.Gson
import com.jess.arms.base.BaseFragment
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.fragment_personal_center.*

class PersonalCenterFragment : BaseFragment<PersonalCenterPresenter>(), PersonalCenterContract.View {

    // Stays null until the first setJpush call, which uses that null check to add the item spacing
    // only once.
    private var adapter: PersonalCenterAdapter? = null
    private lateinit var model: NewUserModel
    // Row data passed to the adapter; the index of each entry is the position the click handler
    // matches in the arl_person_bt_wrap branch.
    private val list = ArrayList<PersonalCenterModel>()

    companion object {
        fun newInstance(): PersonalCenterFragment {
            return PersonalCenterFragment()
        }
    }

    // Must run before mPresenter is used; the module receives this fragment as the contract View
    // that the presenter reports back to.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPersonalCenterComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .personalCenterModule(PersonalCenterModule(this))
            .build()
            .inject(this)
    }

    override fun killMyself() {}

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)

    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_personal_center, container, false)
    }

    override fun hideLoading() {

    }

    override fun showLoading() {
    }

    // Refreshes user data each time the fragment is shown, not when it is hidden; context!! throws
    // if the fragment is no longer attached.
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            mPresenter?.getUserData(context!!)
        }
    }

    override fun setData(data: Any?) {

    }

    private fun initEvent() {
        adapter?.setOnItemClickListener(
                object : DefaultAdapter.OnRecyclerViewItemClickListener<Any?> {
                    override fun onItemClick(view: View, viewType: Int, data: Any?, position: Int) {
                        // Branches on the id of the tapped child view, so one listener serves the
                        // header buttons, the menu rows and the logout text.
                        when (view.id) {

                            // Upgrading goes through the presenter, whose result comes back in
                            // upgradeData.
                            R.id.btn_level_up -> {
                                mPresenter?.personalUpgrade()
                            }
                            R.id.iv_my_score -> {
                                ArmsUtils.startActivity(MyScoreActivity::class.java)
                            }
                            R.id.iv_my_exchange -> {
                                ArmsUtils.startActivity(ExchangeGoodsActivity::class.java)
                            }
                            R.id.iv_my_wallet -> {
                                ArmsUtils.startActivity(MyWalletActivity::class.java)
                            }
                            // The four order icons open OrderManagerActivity with 0 to 3 as the
                            // passed value; the all-orders link passes 0, the same value as
                            // iv_pre_pay.
                            R.id.iv_pre_pay -> {
                                ArmsUtils.startActWithData(OrderManagerActivity::class.java, 0)
                            }
                            R.id.iv_pre_send -> {
                                ArmsUtils.startActWithData(OrderManagerActivity::class.java, 1)
                            }
                            R.id.iv_already_send -> {
                                ArmsUtils.startActWithData(OrderManagerActivity::class.java, 2)
                            }
                            R.id.iv_complete -> {
                                ArmsUtils.startActWithData(OrderManagerActivity::class.java, 3)
                            }
                            R.id.tv_all_order -> {
                                ArmsUtils.startActWithData(OrderManagerActivity::class.java, 0)
                            }
                            R.id.iv_person_info -> ArmsUtils.startActivity(PersonalActivity::class.java)

                            // Menu rows share one id, so the row is told apart by adapter
                            // position, which follows the order in initData: 1 messages, 2
                            // address, 3 fans, 4 share, 5 settings.
                            R.id.arl_person_bt_wrap -> {
                                when (position) {
                                    1 -> {
                                        ArmsUtils.startActivity(SystemMessageActivity::class.java)
                                    }
                                    2 -> {
                                        GActHelper.startAct(mContext, AddressListActivity::class.java, "666")
                                    }
                                    3 -> {
                                        ArmsUtils.startActivity(MyFansActivity::class.java)
                                    }
                                    4 -> {
                                        // Requires "newUser" to hold NewUserModel JSON. For
                                        // example, a stored level of "0" shows the membership
                                        // prompt instead of opening ShareActivity; any other level
                                        // opens it.
                                        val userData = SPHelper.get(MyApp.mContext, "newUser", "") as String
                                        var model = Gson().fromJson(userData, NewUserModel::class.java)

                                        if (model.level == "0") {
                                            showMessage("请先消费升级成为我们的会员")
                                        } else {
                                            GActHelper.startAct(context, ShareActivity::class.java)
                                        }
                                    }

                                    5 -> {
                                        ArmsUtils.startActivity(SettingActivity::class.java)
                                    }
                                }
                            }

                            // Logging out removes the three cached session entries, including the
                            // user JSON that initView reads, before the login screen is started
                            // and AppMgr closes its tracked activities.
                            R.id.left_text -> {
                                SPHelper.remove(context, "usermodel");
                                SPHelper.remove(context, "token");
                                SPHelper.remove(context, "newUser")
                                ArmsUtils.startActivity(LoginActivity::class.java)
                                AppMgr.getInstance().closeAllActs()
                                ArmsUtils.startActWithData(LoginActivity::class.java, 0)
                            }
                        }
                    }
                }
                )
    }

    // Asks the presenter for sign data; the result arrives in getSignList.
    fun getSignData() {
        mPresenter?.querySign()
    }

    //初始化RecyclerView数据
    private fun initData() {
        // Cleared first so that repeated setJpush calls rebuild the six rows instead of appending
        // duplicates; row 0 is the header and has no icon.
        list.clear()
        list.add(PersonalCenterModel(0, "header"))
        list.add(PersonalCenterModel(com.zenmeto.distribution.R.drawable.icon_per_information, "系统消息"))
        list.add(PersonalCenterModel(com.zenmeto.distribution.R.drawable.icon_per_address, "收货地址"))
        list.add(PersonalCenterModel(com.zenmeto.distribution.R.drawable.icon_per_customer, "我的粉丝"))
        list.add(PersonalCenterModel(com.zenmeto.distribution.R.drawable.icon_per_share, "我的分享"))
        list.add(PersonalCenterModel(com.zenmeto.distribution.R.drawable.icon_per_system, "系统设置"))
    }

    // Creates a new adapter on every call from the cached "newUser" JSON, which must parse to a
    // NewUserModel that is handed to the adapter.
    private fun initView() {
        mRvTitle.layoutManager = LinearLayoutManager(context)
        adapter = PersonalCenterAdapter(list)

        var userData = SPHelper.get(MyApp.mContext, "newUser", "") as String
        val model = (Gson().fromJson(userData, NewUserModel::class.java))
        adapter?.setContext(context, model)
        mRvTitle.adapter = adapter
    }

    // Offsets by adapter position: position 1 gets 10dp on top, 2 gets 3px above and below, 3, 7
    // and 8 get 10dp below, and every other position gets 3px below. RecyclerView keeps each added
    // decoration, so repeated calls would stack these offsets.
    private fun setItemSpase() {
        mRvTitle.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition == 1) {
                    outRect.top = ArmsUtils.dip2px(context!!, 10f)
                } else if (itemPosition == 2) {
                    outRect.top = 3
                    outRect.bottom = 3
                } else if (itemPosition == 3) {
                    outRect.bottom = ArmsUtils.dip2px(context!!, 10f)
                } else if (itemPosition == 7) {
                    outRect.bottom = ArmsUtils.dip2px(context!!, 10f)
                } else if (itemPosition == 8) {
                    outRect.bottom = ArmsUtils.dip2px(context!!, 10f)
                } else {
                    outRect.bottom = 3
                }
            }
        })

    }

    // initView runs first so that initEvent attaches the listener to the new adapter, and initData
    // then fills the row list. setItemSpase runs only while adapter is still null, which means
    // only on the first call.
    override fun setJpush() {
        if (adapter == null) {
            initView()
            initEvent()
            initData()
            setItemSpase()
        } else {
            initView()
            initEvent()
            initData()
        }
    }

    // Both result callbacks cast the host to MainActivity and throw ClassCastException if this
    // fragment is hosted by any other activity.
    override fun getSignList(data: QuerySignEntity) {
        (activity as MainActivity).sign(data)
    }

    override fun upgradeData(data: PersonalUpgradeEntity) {
        (activity as MainActivity).showUpgrade(data)
    }
}
