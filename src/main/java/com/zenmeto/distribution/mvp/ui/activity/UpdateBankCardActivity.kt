/*
 * Lets the user edit an already bound bank card. It pre-fills the form from the WithdrawCashModel
 * passed in the "message" intent extra. initData runs initView, which fills the fields, seeds
 * bankCode with the card's current bank and asks the presenter for the bank list. setBankList
 * stores that list, and the picker reads it when the bank row is tapped. On submit, the card
 * number and phone lengths are checked before the presenter is asked to update the card; backView
 * then toasts success, opens WithdrawCashActivity and closes this screen.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.Toast

import com.bigkoo.pickerview.OptionsPickerView
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerUpdateBankCardComponent
import com.zenmeto.distribution.di.module.UpdateBankCardModule
import com.zenmeto.distribution.mvp.contract.UpdateBankCardContract
import com.zenmeto.distribution.mvp.model.BankListModel
import com.zenmeto.distribution.mvp.model.entity.WithdrawCashModel
import com.zenmeto.distribution.mvp.presenter.UpdateBankCardPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_bind_bank_card.*

/**
 * 修改银行卡

 */
class UpdateBankCardActivity : BaseActivity<UpdateBankCardPresenter>(), UpdateBankCardContract.View {
    override fun setBankList(bankList: List<BankListModel>) {
        this.bankList = bankList
    }

    override fun backView() {
        Toast.makeText(this, "银行卡修改成功", Toast.LENGTH_SHORT).show()
        ArmsUtils.startActivity(WithdrawCashActivity::class.java)
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerUpdateBankCardComponent
                .builder()
                .appComponent(appComponent)
                .updateBankCardModule(UpdateBankCardModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bind_bank_card
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
    }

    private var wcm: WithdrawCashModel? = null
    fun initView() {
        // Needs a WithdrawCashModel under the "message" extra; the non-null cast throws if it is
        // missing.
        wcm = intent.getSerializableExtra("message") as WithdrawCashModel
        et_bind_bank_cardno.setText(wcm?.account)
        tv_bind_bank_select_bank.setText(wcm?.bank_name)
        et_bind_bank_sub_bank.setText(wcm?.sub_branch)
        et_bind_bank_name.setText(wcm?.cardholder)
        et_bind_bank_phone.setText(wcm?.mobile)
        // Seeding bankCode here means a submit without opening the picker keeps the card's current
        // bank.
        bankCode = wcm!!.bank_info_id
        mPresenter.getBankList()
        all_bind_bank_select_bank.setOnClickListener { view ->
            showPickerView()
        }
        bt_bind_bank_submit.setOnClickListener {
            // Accepts 16 to 19 characters inclusive on the raw text, so 15 or 20 are rejected and
            // spaces count toward the length.
            if (et_bind_bank_cardno.text.toString().length < 16 || et_bind_bank_cardno.text.toString().length > 19) {
                showMessage("银行卡号不正确")
            } else if (et_bind_bank_phone.text.toString().length != 11) {
                showMessage("手机号码不正确")
            } else {
                // bank_id from the loaded model identifies the record. bankCode holds either the
                // original bank_info_id or the picker's choice.
                mPresenter.updateBankCard(wcm!!.bank_id, bankCode, et_bind_bank_sub_bank.text.toString(), et_bind_bank_cardno.text.toString(),
                        et_bind_bank_name.text.toString(), et_bind_bank_phone.text.toString())
            }
        }

    }

    internal var pvOptions: OptionsPickerView<Any>? = null
    private var bankName: String? = null
    private var bankCode = ""
    // Starts empty so the picker can open before setBankList delivers the real list.
    private var bankList: List<BankListModel>? = ArrayList()

    @SuppressLint("ResourceAsColor")
    private fun showPickerView() {//条件选择器初始化
        // The picker is rebuilt on every tap. options1 indexes into whichever list setBankList
        // last stored, and a bank with a null id throws at the !! below.
        pvOptions = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            bankName = bankList?.get(options1)?.name
            bankCode = bankList!![options1].id!!
            tv_bind_bank_select_bank.text = bankName
        })
                .setTitleText("银行卡选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)  //设置选中项文字颜色
                .setContentTextSize(18)
                .build()

        // Only one level is set, so options2 and options3 carry nothing the listener uses.
        pvOptions?.setPicker(bankList as MutableList<Any>?)//一级选择器

        pvOptions?.show()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "银行卡修改"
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
