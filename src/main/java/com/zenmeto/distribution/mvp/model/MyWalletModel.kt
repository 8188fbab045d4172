/*
 * Acts as the MyWalletContract model, passing its constructor's IRepositoryManager to BaseModel
 * while Gson and Application come in through field injection.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.MyWalletContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class MyWalletModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), MyWalletContract.Model {
    /**
     * Lateinit because Dagger writes it after the constructor runs; reading it beforehand throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()

    }
}
