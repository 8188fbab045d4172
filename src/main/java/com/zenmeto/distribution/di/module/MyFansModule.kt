/*
 * Dagger module built with the caller's view; the component builder must receive it, and both
 * bindings are ActivityScope.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.MyFansContract
import com.zenmeto.distribution.mvp.model.MyFansModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as MyFansContract.View and MyFansModel as MyFansContract.Model.
 */
@Module
class MyFansModule(private val view: MyFansContract.View) {
    @ActivityScope
    @Provides
    fun provideMyFansView(): MyFansContract.View {
        return this.view
    }

    /**
     * Dagger creates MyFansModel and this passes it through unchanged.
     */
    @ActivityScope
    @Provides
    fun provideMyFansModel(model: MyFansModel): MyFansContract.Model {
        return model
    }
}
