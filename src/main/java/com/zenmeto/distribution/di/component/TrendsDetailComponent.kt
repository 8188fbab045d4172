/*
 * Dagger component that builds TrendsDetailModule's bindings under ActivityScope, drawing shared
 * objects only from AppComponent's exposed ones.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.TrendsDetailModule
import com.zenmeto.distribution.mvp.ui.activity.TrendsDetailActivity
import dagger.Component

@ActivityScope
@Component(modules = [TrendsDetailModule::class], dependencies = [AppComponent::class])
interface TrendsDetailComponent {
    /**
     * Fills the activity's injected members.
     */
    fun inject(activity: TrendsDetailActivity)
}
