/*
 * Declares the View and Model interfaces of one MVP screen; the View is handed reply entries as a
 * read-only list.
 */
package com.zenmeto.distribution.mvp.contract

import com.zenmeto.distribution.mvp.model.entity.ReplyEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface CSReplyContract {
    interface View : IView {
        fun update(model: List<ReplyEntity>)
    }

    interface Model : IModel {

    }
}
