/*
 * Builds the injection graph for AccountDetailActivity from AccountDetailModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.AccountDetailModule
import com.zenmeto.distribution.mvp.ui.activity.AccountDetailActivity
import dagger.Component

@ActivityScope
@Component(modules = [AccountDetailModule::class], dependencies = [AppComponent::class])
interface AccountDetailComponent {
    fun inject(activity: AccountDetailActivity)
}
