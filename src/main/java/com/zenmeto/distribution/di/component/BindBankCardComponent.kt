/*
 * Builds the injection graph for BindBankCardActivity from BindBankCardModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.BindBankCardModule
import com.zenmeto.distribution.mvp.ui.activity.BindBankCardActivity
import dagger.Component

@ActivityScope
@Component(modules = [BindBankCardModule::class], dependencies = [AppComponent::class])
interface BindBankCardComponent {
    fun inject(activity: BindBankCardActivity)
}
