/*
 * Declares View and Model interfaces that add nothing to IView and IModel.
 */
package com.zenmeto.distribution.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface NewCommentGoodsContract {
    interface View : IView {

    }

    interface Model : IModel {

    }
}
