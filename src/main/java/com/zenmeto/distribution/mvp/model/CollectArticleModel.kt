/*
 * Model for the CollectArticle contract, created once per fragment-scoped component, with the
 * repository manager passed to BaseModel and Gson and Application injected into fields.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application
import com.zenmeto.distribution.mvp.contract.CollectArticleContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class CollectArticleModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager),
    CollectArticleContract.Model { //须实现 CollectArticleContract.Model
    /**
     * Not set until injection finishes; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    /**
     * Only forwards to BaseModel teardown; extra cleanup belongs before or after super.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
