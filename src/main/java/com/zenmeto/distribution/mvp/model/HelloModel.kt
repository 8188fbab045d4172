/*
 * Model for the Hello contract, built once per activity-scoped component, passing the repository
 * manager to BaseModel and injecting Gson and Application into fields.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.HelloContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class HelloModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
    HelloContract.Model { //须实现 HelloContract.Model
    /**
     * Lateinit, so usable only after Dagger injects it.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    /**
     * Forwards to BaseModel teardown; keep super if extending.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
