/*
 * Builds the injection graph for OrderCommentListActivity from OrderCommentListModule and the
 * bindings AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.OrderCommentListModule
import com.zenmeto.distribution.mvp.ui.activity.OrderCommentListActivity
import dagger.Component

@ActivityScope
@Component(modules = [OrderCommentListModule::class], dependencies = [AppComponent::class])
interface OrderCommentListComponent {
    fun inject(activity: OrderCommentListActivity)
}
