/*
 * Model for the Comment contract, one per activity-scoped component, with the repository manager
 * given to BaseModel and Gson and Application injected afterwards.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.CommentContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class CommentModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
    CommentContract.Model { //须实现 CommentContract.Model
    /**
     * Lateinit and filled by injection, so unavailable during construction.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    /**
     * Delegates to BaseModel teardown only; keep the super call.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
