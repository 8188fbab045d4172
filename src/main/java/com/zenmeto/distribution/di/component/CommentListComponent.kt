/*
 * Builds the injection graph for CommentListActivity from CommentListModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.CommentListModule
import com.zenmeto.distribution.mvp.ui.activity.CommentListActivity
import dagger.Component

@ActivityScope
@Component(modules = [CommentListModule::class], dependencies = [AppComponent::class])
interface CommentListComponent {
    fun inject(activity: CommentListActivity)
}
