/*
 * Declares the View and Model interfaces of one MVP screen; the View is refreshed with a single
 * HelpListModel, the element type of HelpCenterContract's list.
 */
package com.zenmeto.distribution.mvp.contract

import com.zenmeto.distribution.mvp.model.entity.HelpListModel
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface HelpDetailContract {
    interface View : IView {
        fun updateView(hlm: HelpListModel)
    }

    interface Model : IModel {

    }
}
