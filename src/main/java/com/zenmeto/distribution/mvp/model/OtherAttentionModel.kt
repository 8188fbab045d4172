/*
 * Model for OtherAttentionContract that Dagger builds through the injected constructor, handing
 * the repository manager to BaseModel.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.OtherAttentionContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class OtherAttentionModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OtherAttentionContract.Model {
    // Field-injected after construction, so reading either lateinit field before that throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
}
