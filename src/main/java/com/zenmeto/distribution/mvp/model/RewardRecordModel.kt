/*
 * Model for RewardRecordContract; Dagger creates it through the injected constructor and then sets
 * its two lateinit fields.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.RewardRecordContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class RewardRecordModel
/**
 * Dagger calls this constructor and the repository manager passes straight to BaseModel.
 */
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), RewardRecordContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
}
