/*
 * Builds the injection graph for MessageDetailActivity from MessageDetailModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.MessageDetailModule
import com.zenmeto.distribution.mvp.ui.activity.MessageDetailActivity
import dagger.Component

@ActivityScope
@Component(modules = [MessageDetailModule::class], dependencies = [AppComponent::class])
interface MessageDetailComponent {
    fun inject(activity: MessageDetailActivity)
}
