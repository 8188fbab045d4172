/*
 * Acts as the ChildSquareList2Contract model. Dagger creates it from a repository manager handed
 * to BaseModel, then field-injects Gson and the Application.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.ChildSquareList2Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * One instance lives for each fragment-scoped component.
 */
@FragmentScope
class ChildSquareList2Model
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChildSquareList2Contract.Model {
    // This field is injected after construction, so reading it sooner throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // This only delegates to BaseModel.
    override fun onDestroy() {
        super.onDestroy()
    }
}
