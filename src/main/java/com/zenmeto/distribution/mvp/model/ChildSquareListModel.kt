/*
 * Acts as the ChildSquareListContract model. Dagger constructs it from a repository manager passed
 * to BaseModel, then fills its Gson and Application fields.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.ChildSquareListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * This class is activity-scoped, unlike its sibling list models, which are fragment-scoped.
 */
@ActivityScope
class ChildSquareListModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChildSquareListContract.Model {
    // This field is injected after the constructor, so an earlier read throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // This only calls BaseModel's teardown.
    override fun onDestroy() {
        super.onDestroy()
    }
}
