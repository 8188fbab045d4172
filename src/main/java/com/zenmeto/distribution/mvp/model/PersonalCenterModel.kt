/*
 * Fragment-scoped model for PersonalCenterContract; Dagger passes the repository manager to the
 * constructor, then fills both lateinit fields.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.PersonalCenterContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

/**
 * One instance per fragment-scoped component, shared by whatever that component injects.
 */
@FragmentScope
class PersonalCenterModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PersonalCenterContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
}
