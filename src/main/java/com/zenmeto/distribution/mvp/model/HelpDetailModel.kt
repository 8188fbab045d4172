/*
 * Model for the HelpDetail contract, one per activity-scoped component, with BaseModel given the
 * repository manager and Gson and Application injected afterwards.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.HelpDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class HelpDetailModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
    HelpDetailContract.Model { //须实现 HelpDetailContract.Model
    /**
     * Set by field injection after construction; earlier reads throw.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    /**
     * Only runs BaseModel teardown; keep super when adding release code.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
