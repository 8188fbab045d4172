/*
 * Joins an ArticleDetailContract model and view through BasePresenter and adds no logic of its
 * own: the four fields are filled by injection after construction, and onDestroy only calls the
 * base class.
 */
package com.zenmeto.distribution.mvp.presenter

import android.app.Application
import com.zenmeto.distribution.mvp.contract.ArticleDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class ArticleDetailPresenter @Inject
constructor(model: ArticleDetailContract.Model, rootView: ArticleDetailContract.View) : BasePresenter<ArticleDetailContract.Model, ArticleDetailContract.View>(model, rootView) {
    // These lateinit fields must not be read before injection runs, or Kotlin throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    override fun onDestroy() {
        super.onDestroy()
    }

}
