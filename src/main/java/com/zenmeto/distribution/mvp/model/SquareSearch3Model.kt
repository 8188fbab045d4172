/*
 * Activity-scoped MVP model for the SquareSearch3 contract with no requests of its own; Dagger
 * constructs it with the repository manager and then injects both fields.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application

import com.zenmeto.distribution.mvp.contract.SquareSearch3Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class SquareSearch3Model @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SquareSearch3Contract.Model {

    /**
     * Lateinit, so reading it before member injection runs throws an exception.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
