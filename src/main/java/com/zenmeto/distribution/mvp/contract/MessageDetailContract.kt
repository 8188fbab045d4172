/*
 * Declares the View and Model interfaces of one MVP screen; the View is refreshed with one message
 * detail entity per call.
 */
package com.zenmeto.distribution.mvp.contract

import com.zenmeto.distribution.mvp.model.entity.MessageDetailEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface MessageDetailContract {
    interface View : IView {
        fun updateView(mde: MessageDetailEntity)
    }

    interface Model : IModel {
    }
}
