/*
 * Satisfies OtherHomeContract.Model with no members beyond two injected fields; its constructor
 * only forwards the repository manager.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.OtherHomeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class OtherHomeModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OtherHomeContract.Model {
    // Set by Dagger after the constructor runs, so constructor code cannot use it.
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
}
