/*
 * Supplies the Test screen's data with a GET through NetUtil, typed as GoodsModel; the parameters
 * travel as one JWT token in the jwt query value.
 */
package com.zenmeto.distribution.mvp.model

import android.app.Application

import com.cwc.mylibrary.utils.JWTHelper
import com.zenmeto.distribution.model.GoodsModel
import com.zenmeto.distribution.mvp.contract.TestContract
import com.zenmeto.distribution.utils.NetUtil
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class TestModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TestContract.Model {

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getData(baseUrl: String?, maps: Map<String, Any>): Observable<GoodsModel> {
        // Built even for an empty map; a null baseUrl becomes the text "null" here.
        val str: String = baseUrl + "?jwt=" + JWTHelper.encodeJwt(maps)
        // An empty map sends baseUrl unchanged, with no jwt query.
        return if (maps.size > 0) {
            NetUtil.requestToObjectByGet(mRepositoryManager, str)
        } else {
            NetUtil.requestToObjectByGet(mRepositoryManager, baseUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
