/*
 * Dagger module that holds the view given at construction, so the builder must receive it; both
 * bindings are ActivityScope and reused by one component.
 */
package com.zenmeto.distribution.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.mvp.contract.OrderCommentListContract
import com.zenmeto.distribution.mvp.model.OrderCommentListModel
import dagger.Module
import dagger.Provides

/**
 * Provides the screen as OrderCommentListContract.View and OrderCommentListModel as OrderCommentListContract.Model.
 */
@Module
class OrderCommentListModule(private val view: OrderCommentListContract.View) {
    @ActivityScope
    @Provides
    fun provideOrderCommentListView(): OrderCommentListContract.View {
        return this.view
    }

    /**
     * Dagger builds OrderCommentListModel and this returns it unchanged as
     * OrderCommentListContract.Model for its dependents.
     */
    @ActivityScope
    @Provides
    fun provideOrderCommentListModel(model: OrderCommentListModel): OrderCommentListContract.Model {
        return model
    }
}
