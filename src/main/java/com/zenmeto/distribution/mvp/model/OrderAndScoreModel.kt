/*
 * Supplies the OrderAndScoreContract model, one per activity component, giving BaseModel the
 * repository manager and receiving Gson and Application by injection after construction.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.OrderAndScoreContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class OrderAndScoreModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), OrderAndScoreContract.Model {
    /**
     * Filled by Dagger after construction, so it is unset while the constructor and any init block
     * run.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
