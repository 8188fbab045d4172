/*
 * Dagger component that serves SuggestModule's ActivityScope bindings and takes app-wide objects
 * from AppComponent.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.SuggestModule
import com.zenmeto.distribution.mvp.ui.activity.SuggestActivity
import dagger.Component

@ActivityScope
@Component(modules = [SuggestModule::class], dependencies = [AppComponent::class])
interface SuggestComponent {
    /**
     * Populates the activity's injected members from this graph.
     */
    fun inject(activity: SuggestActivity)
}
