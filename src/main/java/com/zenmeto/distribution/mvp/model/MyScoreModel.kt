/*
 * Backs MyScoreContract.Model by handing the injected IRepositoryManager to BaseModel; Dagger sets
 * Gson and Application only after the constructor has returned.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.MyScoreContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class MyScoreModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), MyScoreContract.Model {
    /**
     * Not set during construction, so code in an init block cannot read it without an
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
