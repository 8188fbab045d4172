/*
 * Builds the injection graph for MyWalletActivity from MyWalletModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.MyWalletModule
import com.zenmeto.distribution.mvp.ui.activity.MyWalletActivity
import dagger.Component

@ActivityScope
@Component(modules = [MyWalletModule::class], dependencies = [AppComponent::class])
interface MyWalletComponent {
    fun inject(activity: MyWalletActivity)
}
