/*
 * Declares the View and Model interfaces of one MVP screen; the View is refreshed with a read-only
 * list of help entries.
 */
package com.zenmeto.distribution.mvp.contract

import com.zenmeto.distribution.mvp.model.entity.HelpListModel
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface HelpCenterContract {
    interface View : IView {
        fun updateView(hlm: List<HelpListModel>)
    }

    interface Model : IModel {

    }
}
