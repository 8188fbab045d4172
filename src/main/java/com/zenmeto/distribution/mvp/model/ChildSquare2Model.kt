/*
 * Acts as the ChildSquare2Contract model. Dagger builds it from a repository manager passed to
 * BaseModel, then injects Gson and the Application.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.ChildSquare2Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * One instance is shared within a fragment-scoped component.
 */
@FragmentScope
class ChildSquare2Model
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChildSquare2Contract.Model {
    // This field is only assigned by field injection, so any access before that throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
