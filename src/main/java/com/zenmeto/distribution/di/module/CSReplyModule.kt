/*
 * Dagger module that keeps the caller's view and exposes it and the model through their contracts,
 * one instance each per ActivityScope component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.CSReplyContract
import com.zenmeto.distribution.mvp.model.CSReplyModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as CSReplyContract.View and CSReplyModel as CSReplyContract.Model.
 */
@Module
class CSReplyModule(private val view: CSReplyContract.View) {
    @ActivityScope
    @Provides
    fun provideCSReplyView(): CSReplyContract.View {
        return this.view
    }

    /**
     * Dagger creates CSReplyModel and this returns it unchanged.
     */
    @ActivityScope
    @Provides
    fun provideCSReplyModel(model: CSReplyModel): CSReplyContract.Model {
        return model
    }
}
