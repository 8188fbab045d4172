/*
 * Dagger component for UpdateBankCardModule under ActivityScope; anything app-wide must be exposed
 * by AppComponent to reach here.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.UpdateBankCardModule
import com.zenmeto.distribution.mvp.ui.activity.UpdateBankCardActivity
import dagger.Component

@ActivityScope
@Component(modules = [UpdateBankCardModule::class], dependencies = [AppComponent::class])
interface UpdateBankCardComponent {
    /**
     * Sets the activity's injected members from this graph.
     */
    fun inject(activity: UpdateBankCardActivity)
}
