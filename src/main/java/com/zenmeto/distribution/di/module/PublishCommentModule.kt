/*
 * Dagger module that keeps the given view and exposes it and the model through their contracts,
 * each cached once per ActivityScope component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.PublishCommentContract
import com.zenmeto.distribution.mvp.model.PublishCommentModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as PublishCommentContract.View and PublishCommentModel as PublishCommentContract.Model.
 */
@Module
class PublishCommentModule(private val view: PublishCommentContract.View) {
    @ActivityScope
    @Provides
    fun providePublishCommentView(): PublishCommentContract.View {
        return this.view
    }

    /**
     * Dagger constructs PublishCommentModel and this returns the same instance as
     * PublishCommentContract.Model.
     */
    @ActivityScope
    @Provides
    fun providePublishCommentModel(model: PublishCommentModel): PublishCommentContract.Model {
        return model
    }
}
