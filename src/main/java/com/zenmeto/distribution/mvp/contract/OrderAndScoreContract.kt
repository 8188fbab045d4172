/*
 * Declares the View and Model interfaces of one MVP screen; the View has two updateView overloads,
 * one taking order goods data.
 */
package com.zenmeto.distribution.mvp.contract

import com.zenmeto.distribution.mvp.model.entity.OrderGoodsEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface OrderAndScoreContract {
    interface View : IView {
        fun updateView(odm: OrderGoodsEntity)
        /**
         * This overload carries no data, so it only signals the View.
         */
        fun updateView()
    }

    interface Model : IModel {

    }
}
