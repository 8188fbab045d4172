/*
 * Builds the injection graph for PublishCommentActivity from PublishCommentModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.PublishCommentModule
import com.zenmeto.distribution.mvp.ui.activity.PublishCommentActivity
import dagger.Component

@ActivityScope
@Component(modules = [PublishCommentModule::class], dependencies = [AppComponent::class])
interface PublishCommentComponent {
    fun inject(activity: PublishCommentActivity)
}
