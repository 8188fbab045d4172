/*
 * Declares the View and Model interfaces of one MVP screen; the View receives sign data and
 * upgrade data and has a no-argument setJpush callback.
 */
package com.zenmeto.distribution.mvp.contract

import com.zenmeto.distribution.mvp.model.entity.PersonalUpgradeEntity
import com.zenmeto.distribution.mvp.model.entity.QuerySignEntity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface PersonalCenterContract{
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文本消息
    interface View : IView{
        /**
         * Despite its get prefix, this receives sign data and returns nothing.
         */
        fun getSignList(data: QuerySignEntity)
        fun upgradeData(data: PersonalUpgradeEntity)
        /**
         * Takes no arguments, so any setup data must already be held by the View.
         */
        fun setJpush()
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel{

    }
}
