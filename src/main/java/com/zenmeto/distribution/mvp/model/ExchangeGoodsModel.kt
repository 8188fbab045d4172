/*
 * Activity-scoped model for the ExchangeGoods contract: Dagger constructs it with the repository
 * manager for BaseModel, then sets the Gson and Application fields.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.ExchangeGoodsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class ExchangeGoodsModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
    ExchangeGoodsContract.Model { //须实现 ExchangeGoodsContract.Model
    /**
     * Injected after the constructor runs; reading it sooner throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    /**
     * Only runs BaseModel teardown; keep super when adding cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
