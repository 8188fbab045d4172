/*
 * Acts as the BindBankCardContract model. Dagger creates it with a repository manager handed to
 * BaseModel and afterwards injects Gson and the Application.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.BindBankCardContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class BindBankCardModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BindBankCardContract.Model {
    // This field is set by injection after the constructor, so reading it sooner throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // This only delegates to BaseModel's teardown.
    override fun onDestroy() {
        super.onDestroy()
    }
}
