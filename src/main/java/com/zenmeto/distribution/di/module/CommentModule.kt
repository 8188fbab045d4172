/*
 * Dagger module needing the view at construction; the component builder must be given this
 * instance, and both bindings are ActivityScope.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.CommentContract
import com.zenmeto.distribution.mvp.model.CommentModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as CommentContract.View and CommentModel as CommentContract.Model.
 */
@Module
class CommentModule(private val view: CommentContract.View) {
    @ActivityScope
    @Provides
    fun provideCommentView(): CommentContract.View {
        return this.view
    }

    /**
     * Dagger constructs CommentModel and this returns it unchanged.
     */
    @ActivityScope
    @Provides
    fun provideCommentModel(model: CommentModel): CommentContract.Model {
        return model
    }
}
