/*
 * Builds the injection graph for ExchangeGoodsActivity from ExchangeGoodsModule and the bindings
 * AppComponent exposes, under ActivityScope.
 */
package com.zenmeto.distribution.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenmeto.distribution.di.module.ExchangeGoodsModule
import com.zenmeto.distribution.mvp.ui.activity.ExchangeGoodsActivity
import dagger.Component

@ActivityScope
@Component(modules = [ExchangeGoodsModule::class], dependencies = [AppComponent::class])
interface ExchangeGoodsComponent {
    fun inject(activity: ExchangeGoodsActivity)
}
