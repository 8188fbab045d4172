/*
 * Collects bank card details and submits them for binding. initData requests the bank list from
 * the presenter, which returns it through setBankList. Tapping the bank selector opens a one-level
 * OptionsPickerView over that list, and the chosen entry sets bankName and bankCode. The submit
 * button checks the lengths of the card number and phone before passing bankCode and the form
 * fields to updateBankCard. backView shows a toast, opens WithdrawCashActivity and finishes this
 * screen.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.bigkoo.pickerview.OptionsPickerView
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerBindBankCardComponent
import com.zenmeto.distribution.di.module.BindBankCardModule
import com.zenmeto.distribution.mvp.contract.BindBankCardContract
import com.zenmeto.distribution.mvp.model.BankListModel
import com.zenmeto.distribution.mvp.presenter.BindBankCardPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_bind_bank_card.*

class BindBankCardActivity : BaseActivity<BindBankCardPresenter>(), BindBankCardContract.View {

    internal var pvOptions: OptionsPickerView<Any>? = null
    // Starts empty and is replaced by setBankList; the picker reads whichever list is held when it
    // opens.
    private var bankList: List<BankListModel>? = ArrayList<BankListModel>()
    // Stays empty until a bank is picked, and is sent to updateBankCard with whatever value it
    // holds at that moment.
    private var bankCode = ""
    private var bankName: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBindBankCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindBankCardModule(BindBankCardModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {

        return R.layout.activity_bind_bank_card
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "银行卡绑定"
    }

    override fun initData(savedInstanceState: Bundle?) {

        initView()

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

    fun initView() {
        // Sent once when the screen opens; if the picker opens before setBankList has run, it
        // shows the initial empty list.
        mPresenter.getBankList()


        all_bind_bank_select_bank.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                showPickerView()
            }
        })

        bt_bind_bank_submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The card number must be 16 to 19 characters long: a 15- or 20-character entry
                // shows a message, and no request is made.
                if (et_bind_bank_cardno.text.toString().length < 16 ||
                        et_bind_bank_cardno.text.toString().length > 19) {
                    showMessage("银行卡号不正确");
                    return
                }

                // The phone number must be exactly 11 characters long; for example, 10 characters
                // are rejected before any request is made.
                if (et_bind_bank_phone.text.toString().length != 11) {
                    showMessage("手机号码不正确");
                    return
                }
                // Argument order: bank code, et_bind_bank_sub_bank text, card number, name, phone,
                // all passed as raw text with no trimming.
                mPresenter.updateBankCard(bankCode, et_bind_bank_sub_bank.text.toString(), et_bind_bank_cardno.text.toString(),
                        et_bind_bank_name.text.toString(), et_bind_bank_phone.text.toString());
            }
        })
    }

    override fun setBankList(bankList: List<BankListModel>) {
        this.bankList = bankList
    }

    /*
     * 银行卡选择器
     */
    @SuppressLint("ResourceAsColor")
    private fun showPickerView() {// 弹出选择器

        //返回的分别是三个级别的选中位置
        pvOptions = OptionsPickerView.Builder(this, object : OptionsPickerView.OnOptionsSelectListener {
            // options1 is the selected index into bankList; option2 and options3 are not read,
            // because setPicker supplies only one level.
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                //返回的分别是三个级别的选中位置
                if (bankList?.getOrNull(options1) == null) return
                bankName = bankList?.get(options1)?.name
                // options1 indexes the same bankList that was given to setPicker. The line above
                // returns early when bankList is null or has no entry at options1.
                bankCode = bankList!![options1].id
                tv_bind_bank_select_bank.text = bankName
            }
        })
                .setTitleText("银行卡选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build() as OptionsPickerView<Any>
        // Gives the picker bankList as its single level, cast to List<Any> to match the picker's
        // type. A new picker is built each time showPickerView runs.
        pvOptions?.setPicker(bankList as List<Any>?)//一级选择器
        pvOptions?.show()
    }


    override fun backView() {
        Toast.makeText(this, "银行卡绑定成功", Toast.LENGTH_SHORT).show()
        // Starts the withdrawal screen and then finishes this one, so the form does not stay under
        // it.
        ArmsUtils.startActivity(WithdrawCashActivity::class.java)





        finish()
    }

}
