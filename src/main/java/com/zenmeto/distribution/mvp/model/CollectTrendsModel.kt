/*
 * Fragment-scoped model for the CollectTrends contract: Dagger supplies the repository manager to
 * BaseModel through the constructor and sets Gson and Application by field injection.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.CollectTrendsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class CollectTrendsModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
    CollectTrendsContract.Model { //须实现 CollectTrendsContract.Model
    /**
     * Lateinit, so it is unusable until Dagger has injected the instance.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    /**
     * Runs only BaseModel teardown; preserve super when adding cleanup here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
