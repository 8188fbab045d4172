/*
 * Builds the injection graph for CSReplyActivity from CSReplyModule and AppComponent's exposed
 * bindings, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.CSReplyModule
import com.zenmeto.distribution.mvp.ui.activity.CSReplyActivity
import dagger.Component

@ActivityScope
@Component(modules = [CSReplyModule::class], dependencies = [AppComponent::class])
interface CSReplyComponent {
    fun inject(activity: CSReplyActivity)
}
