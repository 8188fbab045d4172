/*
 * Dagger module that keeps the caller's view and binds both contract types under ActivityScope,
 * one instance of each per component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.CommentListContract
import com.zenmeto.distribution.mvp.model.CommentListModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as CommentListContract.View and CommentListModel as CommentListContract.Model.
 */
@Module
class CommentListModule(private val view: CommentListContract.View) {
    @ActivityScope
    @Provides
    fun provideCommentListView(): CommentListContract.View {
        return this.view
    }

    /**
     * Dagger builds CommentListModel and this passes it through as the contract's Model.
     */
    @ActivityScope
    @Provides
    fun provideCommentListModel(model: CommentListModel): CommentListContract.Model {
        return model
    }
}
