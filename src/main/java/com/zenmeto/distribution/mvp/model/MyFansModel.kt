/*
 * Serves as the MyFansContract model, built by Dagger with an IRepositoryManager for BaseModel,
 * then filled with Gson and Application through field injection.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.MyFansContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class MyFansModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MyFansContract.Model {
    @Inject
    lateinit var mGson: Gson

    /**
     * The ActivityScope annotation gives one instance per activity component, so this Application
     * reference lives as long as that component.
     */
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
