/*
 * Activity-scoped model for the HelpCenter contract: the repository manager goes to BaseModel
 * through the constructor, and Gson and Application arrive by field injection.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.HelpCenterContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class HelpCenterModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
    HelpCenterContract.Model { //须实现 HelpCenterContract.Model
    /**
     * Unset until injection, so constructor code must not read it.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    /**
     * Only delegates to BaseModel; added cleanup should still call super.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
