/*
 * Gives MyTrendsContract its model within a fragment scope, so each fragment component shares one
 * instance holding the repository manager, Gson and Application.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.MyTrendsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class MyTrendsModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MyTrendsContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Delegates teardown to BaseModel without extra steps, so references held here remain until
     * the fragment component is discarded.
     */
    override fun onDestroy() {
        super.onDestroy()

    }
}
