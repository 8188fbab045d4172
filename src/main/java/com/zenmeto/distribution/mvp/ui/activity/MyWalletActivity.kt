/*
 * Shows wallet data in one RecyclerView. initData attaches MyWalletAdapter over the shared list
 * and asks the presenter for the wallet. The reply reaches updateView, which gives the adapter the
 * fragment manager and this activity as callbacks, then calls update to rebuild the rows. update
 * puts a placeholder entry first, so real orders start at index 1.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.zenmeto.distribution.model.MyWalletModel
import com.zenmeto.distribution.model.WalletOrderModel
import com.zenmeto.distribution.mvp.contract.UpdateViewInterface
import com.zenmeto.distribution.mvp.ui.adapter.MyWalletAdapter
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerMyWalletComponent
import com.zenmeto.distribution.di.module.MyWalletModule
import com.zenmeto.distribution.mvp.contract.MyWalletContract
import com.zenmeto.distribution.mvp.presenter.MyWalletPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_my_wallet.*

/**
 * 我的钱包: wallet totals and the income list (MyWalletAdapter; its row 0 is the header).
 */
class MyWalletActivity : BaseActivity<MyWalletPresenter>(), MyWalletContract.View, UpdateViewInterface {

    private val list = ArrayList<WalletOrderModel>()
    // Assigned in initData; a presenter reply arriving before that would throw
    // UninitializedPropertyAccessException.
    private lateinit var adapter: MyWalletAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyWalletComponent
            .builder()
            .appComponent(appComponent)
            .myWalletModule(MyWalletModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_wallet
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "我的钱包"
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter = MyWalletAdapter(list)
        rv_my_wallet.layoutManager = LinearLayoutManager(mContext)
        rv_my_wallet.adapter = adapter
        // Requests the wallet only after the adapter is attached, so the reply always finds the
        // adapter ready.
        mPresenter.getWalletData()
    }

    override fun updateView(wallet: MyWalletModel) {
        // The four-argument form hands over the fragment manager and passes this activity twice;
        // update then repeats the one-argument form, which the adapter also reaches directly.
        adapter.setWalletData(wallet, supportFragmentManager, this, this)
        update(wallet)
    }

    // Also called by the adapter after its date filter re-queries.
    override fun update(wallet: MyWalletModel) {
        adapter.setWalletData(wallet)
        // Clearing first makes each call replace the rows: a wallet with 3 orders leaves 4
        // entries, not 4 more.
        list.clear()
        // Stands for the header row, which the adapter binds from the wallet totals.
        list.add(WalletOrderModel())
        // A null order list leaves only the placeholder row.
        wallet.list?.let { list.addAll(it) }
        adapter.notifyDataSetChanged()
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
