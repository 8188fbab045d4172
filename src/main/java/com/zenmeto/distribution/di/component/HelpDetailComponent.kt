/*
 * Builds the injection graph for HelpDetailActivity from HelpDetailModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.HelpDetailModule
import com.zenmeto.distribution.mvp.ui.activity.HelpDetailActivity
import dagger.Component

@ActivityScope
@Component(modules = [HelpDetailModule::class], dependencies = [AppComponent::class])
interface HelpDetailComponent {
    fun inject(activity: HelpDetailActivity)
}
