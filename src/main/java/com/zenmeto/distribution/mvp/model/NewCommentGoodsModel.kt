/*
 * Provides the NewCommentGoodsContract model as an activity-scoped BaseModel built from an
 * IRepositoryManager, with Gson and Application injected into fields once the object exists.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.NewCommentGoodsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class NewCommentGoodsModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), NewCommentGoodsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only forwards to BaseModel.onDestroy, so this class has no teardown of its own to keep in
     * order.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
