/*
 * Dagger module that needs the view at construction, so it must be handed to the component
 * builder; both bindings are ActivityScope.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.MessageDetailContract
import com.zenmeto.distribution.mvp.model.MessageDetailModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as MessageDetailContract.View and MessageDetailModel as MessageDetailContract.Model.
 */
@Module
class MessageDetailModule(private val view: MessageDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideMessageDetailView(): MessageDetailContract.View {
        return this.view
    }

    /**
     * Dagger builds MessageDetailModel itself, and this returns the instance typed as the contract
     * interface.
     */
    @ActivityScope
    @Provides
    fun provideMessageDetailModel(model: MessageDetailModel): MessageDetailContract.Model {
        return model
    }
}
