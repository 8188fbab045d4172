/*
 * Model for SquareSearch2Contract in fragment scope; the constructor only hands the repository
 * manager to BaseModel.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.SquareSearch2Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * One instance per fragment-scoped component, shared within that component.
 */
@FragmentScope
class SquareSearch2Model
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SquareSearch2Contract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
}
