/*
 * Dagger module whose view must come from the caller, so the builder needs this instance; both
 * bindings use FragmentScope, one of each per component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.FragmentScope
import com.zenmeto.distribution.mvp.contract.SendCommentContract
import com.zenmeto.distribution.mvp.model.SendCommentModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as SendCommentContract.View and SendCommentModel as SendCommentContract.Model.
 */
@Module
class SendCommentModule(private val view: SendCommentContract.View) {
    @FragmentScope
    @Provides
    fun provideSendCommentView(): SendCommentContract.View {
        return this.view
    }

    /**
     * Dagger creates SendCommentModel itself and this returns it unchanged.
     */
    @FragmentScope
    @Provides
    fun provideSendCommentModel(model: SendCommentModel): SendCommentContract.Model {
        return model
    }
}
