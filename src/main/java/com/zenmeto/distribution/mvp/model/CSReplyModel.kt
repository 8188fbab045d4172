/*
 * Acts as the CSReplyContract model. Dagger constructs it around a repository manager given to
 * BaseModel, then injects its Gson and Application fields.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.CSReplyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * This shares one instance per activity-scoped component.
 */
@ActivityScope
class CSReplyModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CSReplyContract.Model {
    // This field is filled after construction, and reading it before that throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
