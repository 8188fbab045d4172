/*
 * Implements MyHomeContract.Model on BaseModel, with Dagger supplying the IRepositoryManager to
 * the constructor and Gson and Application as injected fields afterwards.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.MyHomeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class MyHomeModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), MyHomeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Adds nothing of its own, so teardown is whatever BaseModel.onDestroy does; any cleanup added
     * here belongs beside that call.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
