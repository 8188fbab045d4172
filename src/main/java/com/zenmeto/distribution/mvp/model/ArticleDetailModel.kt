/*
 * Acts as the ArticleDetailContract model. Dagger constructs it with a repository manager passed
 * to BaseModel, then field-injects Gson and the Application.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.ArticleDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * One instance is shared within the activity-scoped component.
 */
@ActivityScope
class ArticleDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ArticleDetailContract.Model {
    // This lateinit field is unset until field injection runs, and any read before then throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
