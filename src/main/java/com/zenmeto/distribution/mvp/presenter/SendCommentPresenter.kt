/*
 * Presenter for the send-comment screen, built by Dagger in fragment scope with its contract Model
 * and View handed to BasePresenter. It defines no requests or callbacks of its own. The four
 * helpers are injected after construction, so reading one earlier throws
 * UninitializedPropertyAccessException.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.zenmeto.distribution.mvp.contract.SendCommentContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * <pre>
 *     desc   : 发表评论
 * </pre>
 */
@FragmentScope
class SendCommentPresenter @Inject
constructor(model: SendCommentContract.Model, rootView: SendCommentContract.View) :
    BasePresenter<SendCommentContract.Model, SendCommentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    // Only delegates, so whatever teardown BasePresenter performs still runs.
    override fun onDestroy() {
        super.onDestroy()
    }
}
