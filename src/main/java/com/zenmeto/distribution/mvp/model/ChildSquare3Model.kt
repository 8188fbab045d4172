/*
 * Acts as the ChildSquare3Contract model. Dagger constructs it with a repository manager that goes
 * to BaseModel, then fills its Gson and Application fields.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.ChildSquare3Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * This keeps one instance per fragment-scoped component.
 */
@FragmentScope
class ChildSquare3Model
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChildSquare3Contract.Model {
    // This lateinit field is unset until injection runs, and an earlier read throws.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
