/*
 * Model half of the Suggest MVP contract, living for one activity; it declares no fetch methods,
 * so it holds just the repository manager and two field-injected dependencies.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application

import com.zenmeto.distribution.mvp.contract.SuggestContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class SuggestModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SuggestContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
