/*
 * Builds the injection graph for HelpCenterActivity from HelpCenterModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.HelpCenterModule
import com.zenmeto.distribution.mvp.ui.activity.HelpCenterActivity
import dagger.Component

@ActivityScope
@Component(modules = [HelpCenterModule::class], dependencies = [AppComponent::class])
interface HelpCenterComponent {
    fun inject(activity: HelpCenterActivity)
}
