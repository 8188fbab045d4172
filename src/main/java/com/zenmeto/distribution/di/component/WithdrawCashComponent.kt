/*
 * Dagger component that serves WithdrawCashModule's ActivityScope bindings, with AppComponent
 * supplying shared objects.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.WithdrawCashModule
import com.zenmeto.distribution.mvp.ui.activity.WithdrawCashActivity
import dagger.Component

@ActivityScope
@Component(modules = [WithdrawCashModule::class], dependencies = [AppComponent::class])
interface WithdrawCashComponent {
    /**
     * Fills the activity's injected members; call it before they are read.
     */
    fun inject(activity: WithdrawCashActivity)
}
