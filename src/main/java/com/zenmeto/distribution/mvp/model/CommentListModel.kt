/*
 * Activity-scoped model for the CommentList contract: Dagger builds one per activity-scoped
 * component, passes the repository manager to BaseModel and injects Gson and Application.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.CommentListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class CommentListModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
    CommentListContract.Model { //须实现 CommentListContract.Model
    /**
     * Set after construction by field injection; reading earlier throws.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    /**
     * Only calls BaseModel teardown; keep super when extending.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
