/*
 * Works as the OrderCommentListContract model, constructed by Dagger with an IRepositoryManager
 * for BaseModel, after which Gson and Application fields are injected.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.OrderCommentListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class OrderCommentListModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), OrderCommentListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Teardown is entirely BaseModel's; any new cleanup for this model would go here next to the
     * super call.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
