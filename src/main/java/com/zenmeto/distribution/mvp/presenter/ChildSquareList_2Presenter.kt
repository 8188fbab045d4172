/*
 * Joins the ChildSquareList_2Contract model and view through BasePresenter, with no logic of its
 * own. Dagger calls the annotated constructor and then injects the four lateinit fields, which
 * throw UninitializedPropertyAccessException if read before that injection.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application

import com.zenmeto.distribution.mvp.contract.ChildSquareList_2Contract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class ChildSquareList_2Presenter @Inject
constructor(model: ChildSquareList_2Contract.Model, rootView: ChildSquareList_2Contract.View) :
    BasePresenter<ChildSquareList_2Contract.Model, ChildSquareList_2Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader
}
