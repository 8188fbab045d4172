/*
 * Dagger module that keeps the view from its constructor and binds both contract types under
 * ActivityScope, reused within one component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.MyAttentionContract
import com.zenmeto.distribution.mvp.model.MyAttentionModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as MyAttentionContract.View and MyAttentionModel as MyAttentionContract.Model.
 */
@Module
class MyAttentionModule(private val view: MyAttentionContract.View) {
    @ActivityScope
    @Provides
    fun provideMyAttentionView(): MyAttentionContract.View {
        return this.view
    }

    /**
     * Dagger constructs MyAttentionModel and this returns it as the Model interface.
     */
    @ActivityScope
    @Provides
    fun provideMyAttentionModel(model: MyAttentionModel): MyAttentionContract.Model {
        return model
    }
}
