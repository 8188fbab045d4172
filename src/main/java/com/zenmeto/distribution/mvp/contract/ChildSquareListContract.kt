/*
 * Declares the View and Model interfaces of one MVP screen; the View receives trend entries in a
 * mutable list through updateView.
 */
package com.zenmeto.distribution.mvp.contract

import com.zenmeto.distribution.mvp.model.entity.ShrimpTrendsEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface ChildSquareListContract {
    interface View : IView {
        fun updateView(list: MutableList<ShrimpTrendsEntity>)
    }

    interface Model : IModel {

    }
}
