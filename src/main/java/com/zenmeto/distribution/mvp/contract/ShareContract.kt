/*
 * Declares the View and Model interfaces of one MVP screen; neither adds members to IView or
 * IModel.
 */
package com.zenmeto.distribution.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface ShareContract{
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文本消息
    interface View : IView{

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel{

    }
}
