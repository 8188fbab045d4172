/*
 * Activity-scoped model for the MessageDetail contract: Dagger passes the repository manager to
 * BaseModel and then injects the Gson and Application fields.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.MessageDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class MessageDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
    MessageDetailContract.Model { //须实现 MessageDetailContract.Model
    /**
     * Lateinit and filled only by injection, so reading it before then throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    /**
     * Only forwards to BaseModel teardown; keep the super call when adding cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
