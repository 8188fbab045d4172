/*
 * Dagger builds one instance per fragment-scoped component, passing the repository manager to
 * BaseModel and then filling the Gson and Application fields for the ChildSquareList_3 model role.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.ChildSquareList_3Contract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class ChildSquareList_3Model @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
    ChildSquareList_3Contract.Model { //须实现 ChildSquareList_3Contract.Model
    /**
     * Lateinit and set only by injection, so reading it before injection throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    /**
     * Only runs BaseModel teardown; keep the super call when adding cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
