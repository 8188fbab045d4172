/*
 * Declares the View and Model interfaces of one MVP screen; the View receives score goods entries
 * as a read-only list.
 */
package com.zenmeto.distribution.mvp.contract

import com.zenmeto.distribution.mvp.model.entity.ScoreGoodsEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface ScoreGoodsContract {
    interface View : IView {
        fun onGetScoreGoods(data: List<ScoreGoodsEntity>)
    }

    interface Model : IModel {

    }
}
