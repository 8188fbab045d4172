/*
 * Presenter that holds the Dagger-injected helpers for NewCommentGoodsContract's model and view
 * but adds no behaviour of its own; onDestroy only delegates to BasePresenter.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.zenmeto.distribution.mvp.contract.NewCommentGoodsContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class NewCommentGoodsPresenter @Inject constructor(model: NewCommentGoodsContract.Model, rootView: NewCommentGoodsContract.View) :
    BasePresenter<NewCommentGoodsContract.Model, NewCommentGoodsContract.View>(model, rootView) {
    /**
     * These fields are filled in by field injection after the constructor runs; they are lateinit,
     * so access before that throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
