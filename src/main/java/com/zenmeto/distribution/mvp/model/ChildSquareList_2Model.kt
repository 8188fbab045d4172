/*
 * Acts as the ChildSquareList_2Contract model. Dagger builds it with a repository manager handed
 * to BaseModel, then field-injects Gson and the Application.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.ChildSquareList_2Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * One instance is kept per fragment-scoped component.
 */
@FragmentScope
class ChildSquareList_2Model
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChildSquareList_2Contract.Model {
    // This lateinit field is assigned only by injection, and reading it first throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // This delegates solely to BaseModel's teardown.
    override fun onDestroy() {
        super.onDestroy()
    }
}
