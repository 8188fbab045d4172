/*
 * Declares the View and Model interfaces of one MVP screen; the View receives exchange data
 * together with a page number and a boolean flag per call.
 */
package com.zenmeto.distribution.mvp.contract

import com.zenmeto.distribution.mvp.model.entity.MyExchangeEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface ExchangeGoodsContract {
    interface View : IView {
        fun onGetExchangeList(data: MyExchangeEntity, page: Int, refreshOrLoad: Boolean)
    }

    interface Model : IModel {

    }
}
