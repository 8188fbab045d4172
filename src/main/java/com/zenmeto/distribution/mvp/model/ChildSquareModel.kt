/*
 * Model for the ChildSquare contract: Dagger builds one per fragment-scoped component, hands the
 * repository manager to BaseModel, then injects Gson and Application.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.ChildSquareContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class ChildSquareModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
    ChildSquareContract.Model { //须实现 ChildSquareContract.Model
    /**
     * Field injection runs after construction, so constructor code cannot read this.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    /**
     * Delegates straight to BaseModel; any added release logic should still call super.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
