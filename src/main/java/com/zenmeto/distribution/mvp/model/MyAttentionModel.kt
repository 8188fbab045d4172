/*
 * Provides the model layer for MyAttentionContract, taking the IRepositoryManager through its
 * constructor for BaseModel and receiving Gson and Application by field injection once Dagger
 * builds it.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.MyAttentionContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class MyAttentionModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), MyAttentionContract.Model {
    /**
     * Lateinit and injected after construction, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
